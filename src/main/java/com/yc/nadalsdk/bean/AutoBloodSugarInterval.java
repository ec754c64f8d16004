/*
 * Wraps one int interval under the JSON key interval. It defaults to 0, has no unit stated here
 * and is not range-checked.
 */
package com.yc.nadalsdk.bean;

import com.google.gson.annotations.SerializedName;

public class AutoBloodSugarInterval {
    @SerializedName("interval")
    private int interval;

    public AutoBloodSugarInterval() {
    }

    public AutoBloodSugarInterval(int interval) {
        this.interval = interval;
    }

    public int getInterval() {
        return interval;
    }

    public void setInterval(int interval) {
        this.interval = interval;
    }
}
