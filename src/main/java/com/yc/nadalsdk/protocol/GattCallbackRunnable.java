/*
 * Carries a BluetoothGatt and a ConnectPhaseTracker so that, when posted and run, it calls
 * applyGatt with that gatt. The enabled value passed along is always true, because the only
 * constructor sets it.
 */
package com.yc.nadalsdk.protocol;

import android.bluetooth.BluetoothGatt;

public final class GattCallbackRunnable implements Runnable {

    public final ConnectPhaseTracker controller;
    public final BluetoothGatt gatt;
    public final boolean enabled;

    public GattCallbackRunnable( ConnectPhaseTracker controller, BluetoothGatt gatt) {
        this.controller = controller;
        this.gatt = gatt;
        this.enabled=true;
    }

    @Override
    public void run() {
        controller. applyGatt(gatt, enabled);
    }
}
