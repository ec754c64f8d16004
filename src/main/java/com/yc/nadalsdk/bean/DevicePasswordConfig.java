/*
 * Pairs an enable flag with a password string, keyed enable and password, and its three
 * constructors let a caller set neither, only the flag, or both.
 */
package com.yc.nadalsdk.bean;

import com.google.gson.annotations.SerializedName;

public class DevicePasswordConfig {
    @SerializedName("enable")
    private boolean enable;

    @SerializedName("password")
    private String password;

    public DevicePasswordConfig() {
    }

    /**
     * This constructor leaves password null, and since Gson omits null fields by default, the JSON
     * then carries only enable.
     */
    public DevicePasswordConfig(boolean enable) {
        this.enable = enable;
    }

    public DevicePasswordConfig(boolean enable, String password) {
        this.enable = enable;
        this.password = password;
    }


    public boolean getEnable() {
        return enable;
    }

    public String getPassword() {
        return password;
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
