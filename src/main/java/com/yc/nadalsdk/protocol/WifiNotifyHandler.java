package com.yc.nadalsdk.protocol;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.yc.nadalsdk.bean.Notify;

/**
 * Handler for Wi-Fi notifications: passes the Notify of what 1 to the device listener.
 */
public final class WifiNotifyHandler extends Handler {
    public final WifiNotifyManager owner;

    public WifiNotifyHandler(WifiNotifyManager owner, Looper looper) {
        super(looper);
        this.owner = owner;
    }

    @Override
    public final void handleMessage(Message msg) {
        // deviceListener is checked on each message, so notifications that arrive before a
        // listener is set are dropped, not kept.
        if (msg.what == 1 && owner.deviceListener != null) {
            // The Wi-Fi link has no BLE connect phase to report.
            owner.deviceListener.onNotify(0, (Notify) msg.obj);
        }
    }
}
