package com.yc.nadalsdk.protocol;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.yc.nadalsdk.log.LogUtils;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * BleSender's looper: message 1 queues a whole packet, message 2 one to be sent in sections. Each
 * packet is sent, then the next one waits until the device has answered (CountDownGate) or 3
 * seconds have passed.
 */
public final class PacketHandler extends Handler {
    public final BleSender owner;

    public PacketHandler(BleSender owner, Looper looper) {
        super(looper);
        this.owner = owner;
    }

    @Override
    public final void handleMessage(Message msg) {
        // Only what 1 and 2 carry packets; any other message returns here without replacing the
        // gate's latch.
        if (msg.what != 1 && msg.what != 2) {
            return;
        }
        CountDownGate gate = CountDownGate.getInstance();
        CountDownLatch latch = new CountDownLatch(1);
        // The gate is open for replies before the packet goes out, so a quick answer is not lost.
        gate.latch = latch;
        // pendingQueue is added to and sent from while holding owner's lock, so the two steps are
        // not interleaved with another thread doing the same.
        synchronized (owner) {
            owner.pendingQueue.add(msg.obj);
            owner.sendNext();
        }
        // Without a GATT connection the handler returns at once instead of waiting out the 3
        // seconds.
        if (BleClient.getInstance().gatt == null) {
            return;
        }
        try {
            // A timeout only logs; either way this message ends and the next packet goes out.
            if (!latch.await(3L, TimeUnit.SECONDS)) {
                LogUtils.i("SubPackageUtil--", "等待设备回复超时");
            }
        } catch (InterruptedException e) {
            LogUtils.e("myCmdWait异常 e = " + e.getMessage());
        }
    }
}
