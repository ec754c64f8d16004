package com.yc.nadalsdk.scan;

import android.bluetooth.BluetoothDevice;

/**
 * One device found by a scan, with the signal strength it was last seen at.
 */
public class UteScanDevice {

    private final BluetoothDevice device;
    private final int rssi;

    /**
     * Both values are fixed at construction; a later reading of the same device needs a new
     * object.
     */
    public UteScanDevice(BluetoothDevice device, int rssi) {
        this.device = device;
        this.rssi = rssi;
    }

    public BluetoothDevice getDevice() {
        return device;
    }

    public int getRssi() {
        return rssi;
    }
}
