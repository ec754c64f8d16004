package com.yc.nadalsdk.listener;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;

/**
 * The raw GATT events of the connection, for callers that read characteristics themselves.
 */
public interface GattCallbackListener {
    /**
     * setOnGattCallbackListener stores this as the router's single gattListener, so a later call
     * replaces the earlier listener.
     */
    void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic);

    void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status);

    void onConnectionStateChange(int state);
}
