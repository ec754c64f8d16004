/*
 * Handles what==1 messages while the BLE link is flagged busy: it re-posts the message, keeping
 * arg1, to the session's own handler 20 ms later. Any other message, or a what==1 message while
 * not busy, gets no action here.
 */
package com.yc.nadalsdk.protocol;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.yc.nadalsdk.jx.HealthDataSession;
import com.yc.nadalsdk.log.LogUtils;

public final class HealthBusyRetryHandler extends Handler {
    public final HealthDataSession service;

    public HealthBusyRetryHandler(HealthDataSession session, Looper looper) {
        super(looper);
        service = session;
    }

    @Override
    public final void handleMessage(Message message) {
        if (message.what == 1 && BleBusyState.getInstance().busy) {
            LogUtils.i("设备忙，等20ms");
            Message retryMessage = new Message();
            retryMessage.what = 1;
            retryMessage.arg1 = message.arg1;
            service.handler.sendMessageDelayed(retryMessage, 20L);
        }
    }
}
