/*
 * Sends a time range as the JSON keys startTime and endTime, with the same layout as
 * StatusFrameCountRequest. Nothing checks start against end.
 */
package com.yc.nadalsdk.bean;

import com.google.gson.annotations.SerializedName;

public class StressFileRequest {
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
