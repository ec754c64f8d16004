/*
 * Handles what 1 on its looper. While BleBusyState reports busy, it reposts the message, with its
 * arg1, to the controller's handler after 1000 ms. Otherwise it blocks until no other thread holds
 * the controller's monitor. Other what values are ignored.
 */
package com.yc.nadalsdk.protocol;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.yc.nadalsdk.log.LogUtils;

/**
 * 处理重试机制
 */
public final class RetryHandler extends Handler {

    public final CommandDispatcher controller;

    public RetryHandler(CommandDispatcher controller, Looper looper) {
        super(looper);
        this.controller = controller;
    }

    @Override
    public final void handleMessage(Message msg) {
        switch (msg.what) {
            case 0x01:
                if (BleBusyState.getInstance().busy) {
                    LogUtils.i("设备忙，等1000ms");
                    Message retryMsg = new Message();
                    retryMsg.what = 1;
                    retryMsg.arg1 = msg.arg1;
                    controller.handler.sendMessageDelayed(retryMsg, 1000);
                } else {
                    // 仅等待当前持有者释放锁
                    synchronized (controller) {
                    }
                }
                break;
        }
    }
}
