/*
 * Runnable for one GATT connect attempt. It holds the tracker, gatt object and attempt id from its
 * creation. When it runs, it checks under the ConnectPhaseTracker class lock that its attempt is
 * still current and not yet connected. Only then does it clear the tracker's connectTimeoutTask
 * and report a failure through handleConnectFailure(gatt, true).
 */
package com.yc.nadalsdk.protocol;

import android.bluetooth.BluetoothGatt;

/**
 * Timeout task for a single connection attempt.
 */
public final class GattConnectTimeoutTask implements Runnable {
    public final ConnectPhaseTracker owner;
    public final BluetoothGatt gatt;
    public final String address;
    public final int attemptId;

    public GattConnectTimeoutTask(ConnectPhaseTracker owner, BluetoothGatt gatt, String address, int attemptId) {
        this.owner = owner;
        this.gatt = gatt;
        this.address = address;
        this.attemptId = attemptId;
    }

    @Override
    public final void run() {
        ConnectPhaseTracker owner = this.owner;
        BluetoothGatt gatt = this.gatt;
        String address = this.address;
        int attemptId = this.attemptId;
        synchronized (ConnectPhaseTracker.class) {
            // 已被新的连接尝试取代
            if (attemptId != owner.currentAttemptId || gatt != owner.currentGatt) {
                ConnectPhaseTracker.log("gatt_connect_callback_timeout_stale address=" + address + ",attemptId=" + attemptId
                        + ",currentAttemptId=" + owner.currentAttemptId + ",gatt=" + gatt + ",currentGatt="
                        + owner.currentGatt);
                return;
            }
            // 已经连上则跳过超时处理
            if (owner.connectPhase >= 2 || owner.isGattConnected(gatt)) {
                ConnectPhaseTracker.log("gatt_connect_callback_timeout_skip_connected address=" + address + ",attemptId="
                        + attemptId + ",phase=" + ConnectPhaseTracker.phaseName(owner.connectPhase) + ",gatt=" + gatt);
                owner.connectTimeoutTask = null;
                return;
            }
            owner.connectTimeoutTask = null;
        }
        ConnectPhaseTracker.log("gatt_connect_callback_timeout address=" + address + ",attemptId=" + attemptId + ",gatt=" + gatt);
        // Called after the lock is released, once the task reference has been cleared.
        owner.handleConnectFailure(gatt, true);
    }
}
