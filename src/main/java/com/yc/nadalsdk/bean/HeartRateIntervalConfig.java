/*
 * Holds a heart-rate measuring interval and an on/off flag, which Gson serializes as interval and
 * enable.
 */
package com.yc.nadalsdk.bean;

import com.google.gson.annotations.SerializedName;

/**
 * 心率间隔设置
 */
public class HeartRateIntervalConfig {

    /**
     * A plain int that defaults to 0 and is not range-checked.
     */
    @SerializedName("interval")
    private int interval;

    @SerializedName("enable")
    private boolean enable;

    public boolean getEnable() {
        return enable;
    }

    public int getInterval() {
        return interval;
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
    }

    public void setInterval(int interval) {
        this.interval = interval;
    }
}
