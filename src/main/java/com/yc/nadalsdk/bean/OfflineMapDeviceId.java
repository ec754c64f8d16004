/*
 * Wraps a raw-byte device ID under the key deviceId. Gson writes a byte[] as an array of numbers,
 * and the getter returns the stored array itself, not a copy.
 */
package com.yc.nadalsdk.bean;

import com.google.gson.annotations.SerializedName;

/**
 * 定义:设备ID
 */

public class OfflineMapDeviceId {

    @SerializedName("deviceId")
    private byte[] deviceId;

    public OfflineMapDeviceId() {
    }

    public OfflineMapDeviceId(byte[] deviceId) {
        this.deviceId = deviceId;
    }

    public byte[] getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(byte[] deviceId) {
        this.deviceId = deviceId;
    }

}
