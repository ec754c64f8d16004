/*
 * Holds an upgrade state code and a version string, which Gson serializes as otaState and version.
 */
package com.yc.nadalsdk.bean;

import com.google.gson.annotations.SerializedName;

/**
 * 手环升级状态
 */
public class JLOtaStateInfo {

    /**
     * Package-private rather than private, so other classes in this package can read and write it
     * directly without the setters.
     */
    @SerializedName("otaState")
    int otaState;

    @SerializedName("version")
    String version;

    public int getOtaState() {
        return otaState;
    }

    public String getVersion() {
        return version;
    }

    public void setOtaState(int otaState) {
        this.otaState = otaState;
    }

    public void setVersion(String version) {
        this.version = version;
    }
}
