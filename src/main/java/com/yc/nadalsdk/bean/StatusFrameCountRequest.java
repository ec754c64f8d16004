/*
 * Carries a start and an end int under the JSON keys startTime and endTime. The setters store any
 * values, so keeping the range in order is up to the caller.
 */
package com.yc.nadalsdk.bean;

import com.google.gson.annotations.SerializedName;

public class StatusFrameCountRequest {
    @SerializedName("endTime")
    private int endTime;
    @SerializedName("startTime")
    private int startTime;

    public int getEndTime() {
        return endTime;
    }

    public int getStartTime() {
        return startTime;
    }

    public void setEndTime(int endTime) {
        this.endTime = endTime;
    }

    public void setStartTime(int startTime) {
        this.startTime = startTime;
    }
}
