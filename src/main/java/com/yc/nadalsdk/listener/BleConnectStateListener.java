package com.yc.nadalsdk.listener;

/**
 * The BLE connection state of the device. One method only, so Kotlin can pass a lambda.
 */
public interface BleConnectStateListener {
    /**
     * BleClient hands these states to BleConnectionRouter: 1 when a connect starts, 3 when the
     * stack gives no gatt, then 2 and 4 once setup ends.
     */
    void onConnecteStateChange(int state);
}
