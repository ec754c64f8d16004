/*
 * Holds back a message with what 1 while BleBusyState reports busy, posting a copy with the same
 * arg1 to the owner's handler 20 ms later. Any other message, or any message when not busy, is
 * dropped.
 */
package com.yc.nadalsdk.protocol;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.yc.nadalsdk.log.LogUtils;

public final class DelayedMessageHandler extends Handler {

    public final WeatherProtocolHandler owner;

    public DelayedMessageHandler(WeatherProtocolHandler owner, Looper testable) {
        super(testable);
        this.owner = owner;
    }

    @Override
    public final void handleMessage(Message msg) {
        if (msg.what == 1 && BleBusyState.getInstance().busy) {
            LogUtils.i("设备忙，等20ms");
            // A new Message is built because the Looper recycles msg after handleMessage returns,
            // so msg itself cannot be sent again.
            Message next = new Message();
            next.what = 1;
            next.arg1 = msg.arg1;
            owner.handler.sendMessageDelayed(next, 20);
        }
    }
}
