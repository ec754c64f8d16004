/*
 * Polls a busy flag: a message with what 1 that is handled while BleBusyState reports busy is
 * reposted after 20 ms with the same arg1. Once busy clears, or for any other what, the message is
 * dropped.
 */
package com.yc.nadalsdk.protocol;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.yc.nadalsdk.log.LogUtils;

public final class MusicBusyRetryHandler extends Handler {
    public final MusicControlDispatcher owner;

    public MusicBusyRetryHandler(MusicControlDispatcher musicControlDispatcher, Looper looper) {
        super(looper);
        this.owner = musicControlDispatcher;
    }

    @Override
    public final void handleMessage(Message msg) {
        if (msg.what != 1 || !BleBusyState.getInstance().busy) {
            return;
        }
        LogUtils.i("设备忙，等20ms");
        // A new Message is built because the one being handled cannot be queued again.
        Message m = new Message();
        m.what = 1;
        m.arg1 = msg.arg1;
        this.owner.retryHandler.sendMessageDelayed(m, 20L);
    }
}
