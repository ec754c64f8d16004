/*
 * Handler that retries a sport message while the device is busy. When message 1 arrives and
 * BleBusyState reports busy, it posts a copy with the same arg1 to the SportState's own handler
 * after 20 ms. Any other message, or message 1 when the device is not busy, is ignored.
 */
package com.yc.nadalsdk.protocol;

import com.yc.nadalsdk.jx.SportState;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.yc.nadalsdk.log.LogUtils;

public final class SportBusyRetryHandler extends Handler {
    // 设备忙时，延迟 20ms 后把消息重新发给同步管理器的 Handler
    public final SportState manager;

    public SportBusyRetryHandler(SportState manager, Looper looper) {
        super(looper);
        this.manager = manager;
    }

    @Override
    public final void handleMessage(Message msg) {
        if (msg.what == 1 && BleBusyState.getInstance().busy) {
            LogUtils.i("设备忙，等20ms");
            // A new Message is built because the one being handled is still in dispatch and cannot
            // be sent again.
            Message delayed = new Message();
            delayed.what = 1;
            delayed.arg1 = msg.arg1;
            // The copy goes to manager.handler, not to this handler, so the retry is handled by
            // the SportState's handler.
            manager.handler.sendMessageDelayed(delayed, 20);
        }
    }
}
