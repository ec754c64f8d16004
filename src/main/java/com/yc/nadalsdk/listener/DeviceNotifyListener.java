package com.yc.nadalsdk.listener;

import com.yc.nadalsdk.bean.Notify;

/**
 * Receives the notifications the device sends on its own (a Notify with its type and data).
 */
public interface DeviceNotifyListener {
    /**
     * phase is the connect phase the SDK is in when the notification is delivered.
     */
    void onNotify(int phase, Notify notify);
}
