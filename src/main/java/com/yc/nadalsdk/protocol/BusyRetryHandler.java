/*
 * Re-posts a queued message to the owner's handler every 20 ms while the BLE busy flag stays set.
 */
package com.yc.nadalsdk.protocol;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.yc.nadalsdk.log.LogUtils;

public final class BusyRetryHandler extends Handler {

    public final DeviceStateCache owner;

    public BusyRetryHandler(DeviceStateCache owner, Looper looper) {

        super(looper);
        this.owner = owner;

    }

    @Override
    public final void handleMessage(Message msg) {

        switch (msg.what) {
            case 1:

                // 设备忙时延迟20ms重新投递
                if (BleBusyState.getInstance().busy) {

                    LogUtils.i("设备忙，等" + 20 + "ms");

                    // A fresh Message copies what and arg1 because Android recycles msg after
                    // handleMessage returns, so msg itself cannot be resent.
                    Message retryMsg = new Message();
                    retryMsg.what = 1;
                    retryMsg.arg1 = msg.arg1;

                    owner.handler.sendMessageDelayed(retryMsg, 20);
                }
                break;
            default:
                break;
        }
    }
}
