/*
 * On/off switch for continuous heart-rate measurement as a one-field Gson-mapped bean; it is off
 * until enabled by the constructor or setter.
 */
package com.yc.nadalsdk.bean;

import com.google.gson.annotations.SerializedName;

public class ContinuousHeartRate {
    @SerializedName("enable")
    private boolean enable;

    public ContinuousHeartRate() {
    }

    public ContinuousHeartRate(boolean enable) {
        this.enable = enable;
    }

    public boolean getEnable() {
        return enable;
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
    }
}
