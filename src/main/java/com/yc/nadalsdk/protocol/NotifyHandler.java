/*
 * Delivers device notifications on the looper it is given. A message with what = 1 carries a
 * Notify in obj, which goes to the owner's deviceNotifyListener together with the current
 * connection phase; other codes are ignored.
 */
package com.yc.nadalsdk.protocol;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.yc.nadalsdk.bean.Notify;

/**
 * 通知Handler
 */
public final class NotifyHandler extends Handler {
    public final BleConnectionRouter owner;

    public NotifyHandler(BleConnectionRouter owner, Looper l) {
        super(l);
        this.owner = owner;
    }

    @Override
    public final void handleMessage(Message msg) {
        switch (msg.what) {
            case 1:
                owner.deviceNotifyListener.onNotify(ConnectPhaseTracker.getPhase(), (Notify) msg.obj);
                break;
            default:
                break;
        }
    }
}
