/*
 * Holds firmware version info for Gson: the file size as a long, a version number string, a
 * detected flag and a check time int, each with a plain getter and setter.
 */
package com.yc.nadalsdk.bean;

import com.google.gson.annotations.SerializedName;

/**
 * 固件版本信息
 */
public class VersionConfig {
    /**
     * 最新固件文件大小
     */
    @SerializedName("size")
    private long size;
    /**
     * 最新固件版本号
     */
    @SerializedName("versionNumber")
    private String versionNumber;

    /**
     * The field and its JSON key are named isDetected, but the accessors are getDetected and
     * setDetected. A search for isDetected() finds no method.
     */
    @SerializedName("isDetected")
    private boolean isDetected;

    /**
     * checkTime is an int while size is a long, so only size can hold values above
     * Integer.MAX_VALUE.
     */
    @SerializedName("checkTime")
    private int checkTime;

    public int getCheckTime() {
        return checkTime;
    }

    public boolean getDetected() {
        return isDetected;
    }

    public long getSize() {
        return size;
    }

    public String getVersionNumber() {
        return versionNumber;
    }

    public void setCheckTime(int checkTime) {
        this.checkTime = checkTime;
    }

    public void setDetected(boolean detected) {
        isDetected = detected;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public void setVersionNumber(String versionNumber) {
        this.versionNumber = versionNumber;
    }
}
