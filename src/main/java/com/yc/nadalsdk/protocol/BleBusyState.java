package com.yc.nadalsdk.protocol;

/**
 * "A GATT operation is in flight": set under lock before a write, read or descriptor write, and
 * cleared under the same lock by every completed operation in BleGattCallback.
 */
public final class BleBusyState {

    public static BleBusyState instance;

    /**
     * BleGattCallback clears busy under this same lock.
     */
    public final Object lock = new Object();

    /**
     * It is volatile so that the 20 ms polling wait in BleClient.sendLocked sees the change
     * without taking lock.
     */
    public volatile boolean busy = false;

    public static synchronized BleBusyState getInstance() {
        if (instance == null) {
            instance = new BleBusyState();
        }
        return instance;
    }
}
