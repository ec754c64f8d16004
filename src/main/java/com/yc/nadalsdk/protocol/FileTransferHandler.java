/*
 * Steps a file transfer on a WatchFaceUploadSession's looper. Message what 1 sends the packet
 * numbered arg1, and what 2 advances the session's index and reports progress. While BleBusyState
 * reports busy, a send is retried after 20 ms and a what-2 message ends the session through
 * finishSend(2). A lost connection clears the session's pending data and retry count and reports
 * failure 620. Any other message type does nothing.
 */
package com.yc.nadalsdk.protocol;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.yc.nadalsdk.ble.open.UteBleClient;
import com.yc.nadalsdk.listener.FileService;
import com.yc.nadalsdk.log.LogUtils;

/**
 * Drives packet sending and progress reporting for a file transfer.
 */
public final class FileTransferHandler extends Handler {
    public final WatchFaceUploadSession owner;

    public FileTransferHandler(WatchFaceUploadSession owner, Looper looper) {
        super(looper);
        this.owner = owner;
    }

    @Override
    public final void handleMessage(Message msg) {
        int command = msg.what;
        if (command != 1) {
            if (command == 2) {
                if (UteBleClient.getUteBleClient().isConnected()) {
                    if (BleBusyState.getInstance().busy) {
                        owner.finishSend(2);
                        return;
                    }
                    // The index is advanced before the callback, so onProgress receives the new
                    // index together with totalCount.
                    owner.setSendIndex(++owner.sendIndex);
                    if (owner.callback != null) {
                        owner.callback.onProgress(owner.sendIndex, owner.totalCount);
                    }
                } else {
                    if (owner.timeoutHandler != null) {
                        owner.pendingData = null;
                        owner.retryCount = 0;
                        owner.timeoutHandler.removeMessages(2);
                    }
                    FileService.Callback callback = owner.callback;
                    if (callback != null) {
                        callback.onFail(620, new Throwable("蓝牙已断开连接"));
                    }
                }
            }
            return;
        }
        // 设备忙时延迟20ms后重发同一包
        if (BleBusyState.getInstance().busy) {
            LogUtils.i("设备忙，等20ms");
            Message retryMsg = new Message();
            retryMsg.what = 1;
            retryMsg.arg1 = msg.arg1;
            // The retry goes through owner.timeoutHandler, which must be non-null here, and keeps
            // arg1 so the same packet is sent again.
            owner.timeoutHandler.sendMessageDelayed(retryMsg, 20);
        } else {
            owner.sendPacket(msg.arg1);
        }
    }
}
