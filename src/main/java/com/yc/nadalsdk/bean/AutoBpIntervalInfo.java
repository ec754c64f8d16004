/*
 * Wraps one int interval under the JSON key interval. The setter and the constructor accept any
 * value, including 0 and negatives.
 */
package com.yc.nadalsdk.bean;

import com.google.gson.annotations.SerializedName;

public class AutoBpIntervalInfo {
    @SerializedName("interval")
    private int interval;

    public AutoBpIntervalInfo() {
    }

    public AutoBpIntervalInfo(int interval) {
        this.interval = interval;
    }

    public int getInterval() {
        return interval;
    }

    public void setInterval(int interval) {
        this.interval = interval;
    }
}
