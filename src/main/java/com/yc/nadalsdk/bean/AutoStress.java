/*
 * Wraps one boolean enable flag for Gson; an empty bean or a missing key reads false.
 */
package com.yc.nadalsdk.bean;

import com.google.gson.annotations.SerializedName;

public class AutoStress {
    @SerializedName("enable")
    private boolean enable;

    public AutoStress() {
    }

    public AutoStress(boolean enable) {
        this.enable = enable;
    }

    public boolean getEnable() {
        return enable;
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
    }
}
