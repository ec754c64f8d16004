/*
 * Defers BleClient.dispatchPending until the client is idle. Each "what 1" message checks
 * owner.busyState.busy. If the flag is set, it re-posts an empty "what 1" to owner.handler after
 * 50 ms. Otherwise it dispatches once and logs any exception, so the exception does not escape
 * into the Looper.
 */
package com.yc.nadalsdk.protocol;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.yc.nadalsdk.log.LogUtils;

public final class PendingTaskHandler extends Handler {
    public final BleClient owner;

    public PendingTaskHandler(BleClient parent, Looper looper) {
        super(looper);
        owner = parent;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        if (msg.what == 1) {
            boolean busy =owner.busyState.busy;
            if (busy) {
                owner.handler.sendEmptyMessageDelayed(1, 50L);
            } else {
                try {
                 BleClient.dispatchPending(owner);
                } catch (Exception e) {
                    LogUtils.e("Notify Exception =" + e);
                }

            }
        }
    }
}
