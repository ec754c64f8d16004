/*
 * Wraps one int interval under the JSON key interval. It has only the implicit constructor and
 * starts at 0.
 */
package com.yc.nadalsdk.bean;

import com.google.gson.annotations.SerializedName;

public class AutoMoodIntervalInfo {
    @SerializedName("interval")
    private int interval;

    public int getInterval() {
        return interval;
    }

    public void setInterval(int interval) {
        this.interval = interval;
    }
}
