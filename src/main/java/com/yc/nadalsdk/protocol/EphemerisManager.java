package com.yc.nadalsdk.protocol;

import android.os.Handler;
import android.os.HandlerThread;

import com.yc.nadalsdk.listener.FileService;

/**
 * 星历数据发送：BleSendHandler（消息 2）在链路空闲时发下一包，CommandTimeoutTimer 超时后同样投递消息 2。
 * SDK 中没有星历的开始命令与包格式，pendingData 与 totalPackets 没有代码设置。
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
     * 发送第 index 包：SDK 中没有星历包格式，不发送
     */
    public final void sendPacket(int index) {
    }
}
