/*
 * Watches GATT write results and, when a write to one specific characteristic carries bytes
 * starting with AABB, records success or failure on the shared AuthStateManager. It then wakes
 * whoever waits on that manager's authInfoListeners.
 */
package com.yc.nadalsdk.protocol;

import android.bluetooth.BluetoothGattCharacteristic;
import android.text.TextUtils;

import com.yc.nadalsdk.utils.open.GBUtils;

import java.util.UUID;

/**
 * AABB 特征回调监听器：收到以 AABB 开头的数据时记录结果并唤醒等待方。
 */
public final class AabbCharacteristicListener implements CharacteristicCallback {
    public final AuthStateManager manager;

    public AabbCharacteristicListener(AuthStateManager manager) {
        this.manager = manager;
    }

    @Override
    public final void onWriteResult(BluetoothGattCharacteristic characteristic, int status) {
        // Writes to any other characteristic are ignored, so only this UUID can change
        // responseState.
        if (!UUID.fromString("00004a02-0000-1000-8000-00805f9b34fb").equals(characteristic.getUuid())) {
            return;
        }
        byte[] value = characteristic.getValue();
        String hex = null;
        if (value != null && value.length > 0) {
            hex = GBUtils.getInstance().bytes2HexString(value);
        }
        // An empty or null value gives a null hex string, which TextUtils.isEmpty rejects before
        // startsWith is reached.
        if (!TextUtils.isEmpty(hex) && hex.toUpperCase().startsWith("AABB")) {
            // GATT status 0 is success and maps to 100000; any other status maps to 400.
            manager.responseState = status == 0 ? 100000 : 400;
            CommandQueue.getInstance().signalLatch(manager.authInfoListeners);
        }
    }
}
