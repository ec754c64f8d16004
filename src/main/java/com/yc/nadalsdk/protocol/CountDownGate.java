package com.yc.nadalsdk.protocol;

import java.util.concurrent.CountDownLatch;

/**
 * The BLE twin of SyncLatchHolder: after a command has gone out, PacketHandler waits on latch
 * until the device answers (BleGattCallback counts it down for every reply that is not a
 * continuation or a device push) or 3 seconds pass, so commands reach the device one at a time.
 */
public final class CountDownGate {

    public static CountDownGate instance;

    public volatile CountDownLatch latch;

    public static synchronized CountDownGate getInstance() {
        if (instance == null) {
            instance = new CountDownGate();
        }
        return instance;
    }

    /**
     * 0 when no command is waiting for its reply.
     */
    public final long pendingCount() {
        // Read once into a local, so a latch cleared by another thread between the null check and
        // getCount cannot throw.
        CountDownLatch current = latch;
        return current != null ? current.getCount() : 0L;
    }
}
