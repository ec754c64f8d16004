/*
 * Combines an enable flag and an int interval in one Gson bean. The two are set independently, so
 * a disabled config may still carry an interval.
 */
package com.yc.nadalsdk.bean;

import com.google.gson.annotations.SerializedName;

public class AutoStressConfig {
    @SerializedName("enable")
    private boolean enable;

    @SerializedName("interval")
    private int interval;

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
