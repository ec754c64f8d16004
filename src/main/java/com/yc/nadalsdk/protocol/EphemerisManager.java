package com.yc.nadalsdk.protocol;

import android.os.Handler;
import android.os.HandlerThread;

import com.yc.nadalsdk.listener.FileService;
import com.yc.nadalsdk.log.LogUtils;

import java.util.Arrays;

/**
 * 星历数据发送：pendingData 分成 totalPackets 包，由 BleSendHandler 在链路空闲时逐包写出。
 */
public final class EphemerisManager {
    public static EphemerisManager instance;
    public final Handler handler;
    public Handler sendHandler;
    public FileService.MultiCallback multiCallback;
    public byte[] pendingData;
    public int packetIndex;
    public int totalPackets;
    public int sendStatus;

    public EphemerisManager() {
        HandlerThread thread = new HandlerThread("EphemerisThread");
        thread.start();
        handler = new BleSendHandler(this, thread.getLooper());
        sendHandler = handler;
    }

    public static synchronized EphemerisManager getInstance() {
        if (instance == null) {
            instance = new EphemerisManager();
        }
        return instance;
    }

    /**
     * 设备忙时稍后再投递同一步
     */
    public final void scheduleMessage(int what) {
        sendHandler.sendEmptyMessageDelayed(what, 20);
    }

    /**
     * Writes packet index of pendingData; past the last packet the upload is complete.
     */
    public final void sendPacket(int index) {
        byte[] data = pendingData;
        if (data == null || totalPackets <= 0) {
            return;
        }
        if (index >= totalPackets) {
            LogUtils.i("星历发送完成 total=" + totalPackets);
            pendingData = null;
            sendStatus = 0;
            if (multiCallback != null) {
                multiCallback.onCompleted("");
            }
            return;
        }
        int size = (data.length + totalPackets - 1) / totalPackets;
        int from = Math.min(index * size, data.length);
        BleClient.getInstance().write(Arrays.copyOfRange(data, from, Math.min(from + size, data.length)));
    }
}
