/*
 * Holds the watch's classic Bluetooth state as a Gson bean with plain getters and setters. Each
 * JSON key is fixed by @SerializedName, so a Java field can be renamed without changing the wire
 * format. Keys absent from the JSON leave the int states at 0 and the strings null.
 */
package com.yc.nadalsdk.bean;

import com.google.gson.annotations.SerializedName;

/**
 * The classic Bluetooth (BT 3.0) side of the watch: switch, pairing and connection state, and its
 * own MAC and name.
 */
public class DeviceBt3StateInfo {

    /**
     * The switch state as the device sends it; this class neither checks nor maps its values, so
     * any int passes through the setter unchanged.
     */
    @SerializedName("deviceBtSwitch")
    private int deviceBtSwitch;

    /**
     * The pairing state, kept as a raw int like the switch state.
     */
    @SerializedName("deviceBtPairedState")
    private int deviceBtPairedState;

    /**
     * The connection state, kept as a raw int; no values are defined here.
     */
    @SerializedName("deviceBtConnectState")
    private int deviceBtConnectState;

    /**
     * Upper case in colon form, e.g. "A1:B2:C3:D4:E5:F6".
     */
    @SerializedName("deviceAddressBt3")
    private String deviceAddressBt3;

    /**
     * The name as reported by the watch; null when the key is missing.
     */
    @SerializedName("deviceNameBt3")
    private String deviceNameBt3;

    public int getDeviceBtSwitch() {
        return deviceBtSwitch;
    }

    public void setDeviceBtSwitch(int deviceBtSwitch) {
        this.deviceBtSwitch = deviceBtSwitch;
    }

    public int getDeviceBtPairedState() {
        return deviceBtPairedState;
    }

    public void setDeviceBtPairedState(int deviceBtPairedState) {
        this.deviceBtPairedState = deviceBtPairedState;
    }

    public int getDeviceBtConnectState() {
        return deviceBtConnectState;
    }

    public void setDeviceBtConnectState(int deviceBtConnectState) {
        this.deviceBtConnectState = deviceBtConnectState;
    }

    public String getDeviceAddressBt3() {
        return deviceAddressBt3;
    }

    public void setDeviceAddressBt3(String deviceAddressBt3) {
        this.deviceAddressBt3 = deviceAddressBt3;
    }

    public String getDeviceNameBt3() {
        return deviceNameBt3;
    }

    public void setDeviceNameBt3(String deviceNameBt3) {
        this.deviceNameBt3 = deviceNameBt3;
    }
}
