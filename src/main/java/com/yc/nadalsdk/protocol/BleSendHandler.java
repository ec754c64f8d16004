/*
 * Drives an ephemeris transfer one packet at a time on a looper thread: each message 2 sends the
 * packet after EphemerisManager.packetIndex and reports progress to its multiCallback. While
 * BleBusyState reports busy, the message is handed back to scheduleMessage(2) for a later try. On
 * disconnect the pending data and send status are cleared, queued message 2s are removed, and the
 * callback fails with 620.
 */
package com.yc.nadalsdk.protocol;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.yc.nadalsdk.ble.open.UteBleClient;
import com.yc.nadalsdk.listener.FileService;

/**
 * 蓝牙发送 handler
 */
public final class BleSendHandler extends Handler {
    // 星历管理
    public final EphemerisManager mEphemerisManager;

    /**
     * 构造
     *
     * @param ephemerisManager 星历管理
     * @param looper           异步处理队列
     */
    public BleSendHandler(EphemerisManager ephemerisManager, Looper looper) {
        super(looper);
        this.mEphemerisManager = ephemerisManager;
    }

    /**
     * 处理消息
     *
     * @param message 消息
     */
    @Override
    public final void handleMessage(Message message) {
        // Messages with any other code are ignored.
        if (message.what == 2) {
            // 检查蓝牙连接状态
            if (UteBleClient.getUteBleClient().isConnected()) {
                if (!BleBusyState.getInstance().busy) {
                    // 发送下一包数据
                    mEphemerisManager.sendPacket(++mEphemerisManager.packetIndex);
                    FileService.MultiCallback callback = mEphemerisManager.multiCallback;
                    if (callback != null)
                        callback.onProgress("", mEphemerisManager.packetIndex, mEphemerisManager.totalPackets);
                } else {
                    mEphemerisManager.scheduleMessage(2);
                }
            } else {
                Handler sendHandler = mEphemerisManager.sendHandler;
                if (sendHandler != null) {
                    mEphemerisManager.pendingData = null;
                    mEphemerisManager.sendStatus = 0;
                    sendHandler.removeMessages(2);
                }
                FileService.MultiCallback callback = mEphemerisManager.multiCallback;
                if (callback != null)
                    callback.onFail(620, new Throwable("蓝牙已断开连接"));
            }
        }
    }
}
