/*
 * Carries one device storage path string under the key storagePath. It stays null until it is set
 * or parsed, and nothing here checks its form.
 */
package com.yc.nadalsdk.bean;

import com.google.gson.annotations.SerializedName;

/**
 * 定义:设备存储路径
 */

public class OfflineMapStoragePath {

    /**
     * storagePath : /home
     */

    @SerializedName("storagePath")
    private String storagePath;

    public String getStoragePath() {
        return storagePath;
    }

    public void setStoragePath(String storagePath) {
        this.storagePath = storagePath;
    }
}
