package com.yc.nadalsdk.listener;

import android.bluetooth.BluetoothGattCharacteristic;

/**
 *  FileName: ClipDeviceWriteListener
 *  Description:
 *  设备代理监听
 *
 */
public interface ClipDeviceWriteListener {
    /**
     * 写入回调
     *
     * @param characteristic
     * @param status
     */
    void onClipDeviceWrite(BluetoothGattCharacteristic characteristic, int status);

    /**
     * 监听回调
     */
    void onClipDeviceNotify(BluetoothGattCharacteristic characteristic);

}
