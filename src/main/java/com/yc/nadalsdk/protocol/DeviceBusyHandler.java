package com.yc.nadalsdk.protocol;

import com.yc.nadalsdk.jx.SleepHistorySession;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.yc.nadalsdk.log.LogUtils;

/**
 * While the device is busy, re-posts message 1 every 20 ms with the same arg1; when not busy it
 * does nothing here.
 */
public final class DeviceBusyHandler extends Handler {
    public final SleepHistorySession owner;
    public DeviceBusyHandler(SleepHistorySession tmpParent, Looper tmpLooper) {
        super(tmpLooper);
        owner=tmpParent;
    }

    @Override
    public void handleMessage(Message msg) {
        switch(msg.what) {
            case 1:
                if(BleBusyState.getInstance().busy) {
                    LogUtils.i("\u8bbe\u5907\u5fd9\uff0c\u7b4920ms");
                    Message msg1 = new Message();
                    msg1.what = 1;
                    msg1.arg1 = msg.arg1;
                    // Posts through the owner's handler, which may be a different handler than
                    // this one.
                    owner.handler.sendMessageDelayed(msg1, 20);
                }
                break;
        }

    }
}
