/*
 * Holds the device's WiFi state code together with a network name and password, mapped by Gson to
 * the keys "state", "wiFiSSID" and "wiFiPassword".
 */
package com.yc.nadalsdk.bean.smart;

import com.google.gson.annotations.SerializedName;

/**
 * DeviceWiFiInfo
 * 设备WiFi信息
 */
public class DeviceWiFiInfo {
    /**
     * 设备WiFi状态
     */
    @SerializedName("state")
    private int state;

    /**
     * WiFi名称
     */
    @SerializedName("wiFiSSID")
    private String wiFiSSID;

    /**
     * WiFi密码
     */
    @SerializedName("wiFiPassword")
    private String wiFiPassword;

    /**
     * Leaves state at 0 and both strings null; a parsed instance keeps the same values for any key
     * absent from the JSON.
     */
    public DeviceWiFiInfo() {
        super();
    }

    public int getState() {
        return state;
    }

    public String getWiFiPassword() {
        return wiFiPassword;
    }

    public String getWiFiSSID() {
        return wiFiSSID;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setWiFiPassword(String wiFiPassword) {
        this.wiFiPassword = wiFiPassword;
    }

    public void setWiFiSSID(String wiFiSSID) {
        this.wiFiSSID = wiFiSSID;
    }
}
