package com.yc.nadalsdk.protocol;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;

import com.yc.nadalsdk.listener.FileService;
import com.yc.nadalsdk.log.LogUtils;

import java.util.Arrays;

/**
 * 表盘文件逐包上传：pendingData 分成 totalCount 包，FileTransferHandler 发包（what 1）并在设备确认后
 * 前进（what 2）。
 */
public final class WatchFaceUploadSession {
    public final Handler timeoutHandler;
    public FileService.Callback callback;
    public byte[] pendingData;
    public int sendIndex;
    public int totalCount;
    public int retryCount;

    public WatchFaceUploadSession() {
        HandlerThread thread = new HandlerThread("WatchFaceUploadThread");
        thread.start();
        timeoutHandler = new FileTransferHandler(this, thread.getLooper());
    }

    /**
     * Moves to packet index: sends it, or completes the upload past the last one.
     */
    public final void setSendIndex(int index) {
        sendIndex = index;
        if (index >= totalCount) {
            finishSend(0);
            return;
        }
        Message msg = new Message();
        msg.what = 1;
        msg.arg1 = index;
        timeoutHandler.sendMessage(msg);
    }

    public final void sendPacket(int index) {
        byte[] data = pendingData;
        if (data == null || totalCount <= 0) {
            return;
        }
        int size = (data.length + totalCount - 1) / totalCount;
        int from = Math.min(index * size, data.length);
        BleClient.getInstance().write(Arrays.copyOfRange(data, from, Math.min(from + size, data.length)));
    }

    /**
     * Ends the upload: code 0 is success, any other code is reported as the failure.
     */
    public final void finishSend(int code) {
        LogUtils.i("表盘上传结束 code=" + code + ",sendIndex=" + sendIndex);
        pendingData = null;
        retryCount = 0;
        timeoutHandler.removeMessages(1);
        if (callback != null) {
            if (code == 0) {
                callback.onCompleted();
            } else {
                callback.onFail(code, new Throwable("upload stopped"));
            }
        }
    }
}
