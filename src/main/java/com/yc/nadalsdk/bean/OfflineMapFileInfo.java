/*
 * Pairs a phone-side File with a device-side directory name. Both fields start null, and nothing
 * here checks that the File exists or that the name matches any directory on the device. Each
 * getter returns the stored reference as is.
 */
package com.yc.nadalsdk.bean;

import com.google.gson.annotations.SerializedName;

import java.io.File;

/**
 * 定义:离线地图文件目录信息
 */

public class OfflineMapFileInfo {

    /**
     * 文件路径
     */
    @SerializedName("phonefolderFile")
    private File phonefolderFile;
    /**
     * 设备端目录名称
     */
    @SerializedName("deviceDirectoryName")
    private String deviceDirectoryName;


    public String getDeviceDirectoryName() {
        return deviceDirectoryName;
    }

    public File getPhonefolderFile() {
        return phonefolderFile;
    }

    public void setDeviceDirectoryName(String deviceDirectoryName) {
        this.deviceDirectoryName = deviceDirectoryName;
    }

    public void setPhonefolderFile(File phonefolderFile) {
        this.phonefolderFile = phonefolderFile;
    }
}
