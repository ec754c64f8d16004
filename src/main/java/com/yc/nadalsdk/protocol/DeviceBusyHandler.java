/*
 * Polls the shared BleBusyState flag for a SleepHistorySession. While the flag is busy, a "what 1"
 * message logs and posts a copy of itself, with the same arg1, to the owner's handler 20 ms later.
 * The poll therefore repeats until the flag clears, after which the message is dropped with no
 * further action here.
 */
package com.yc.nadalsdk.protocol;

import com.yc.nadalsdk.jx.SleepHistorySession;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.yc.nadalsdk.log.LogUtils;

public final class DeviceBusyHandler extends Handler {
    public final SleepHistorySession owner;
    public DeviceBusyHandler(SleepHistorySession parent, Looper looper) {
        super(looper);
        owner=parent;
    }

    @Override
    public void handleMessage(Message msg) {
        switch(msg.what) {
            case 1:
                if(BleBusyState.getInstance().busy) {
                    LogUtils.i("\u8bbe\u5907\u5fd9\uff0c\u7b4920ms");
                    Message retryMsg = new Message();
                    retryMsg.what = 1;
                    retryMsg.arg1 = msg.arg1;
                    owner.handler.sendMessageDelayed(retryMsg, 20);
                }
                break;
        }

    }
}
