/*
 * Callback that receives a written GATT characteristic and its write status.
 */
package com.yc.nadalsdk.protocol;

import android.bluetooth.BluetoothGattCharacteristic;

public interface CharacteristicCallback {

    void onWriteResult(BluetoothGattCharacteristic characteristic, int status);

}
