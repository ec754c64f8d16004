/*
 * Carries a startTime and endTime pair as ints under JSON keys of the same names. The setters
 * accept any values, so an endTime earlier than startTime is kept as given.
 */
package com.yc.nadalsdk.bean;

import com.google.gson.annotations.SerializedName;

public class MotionFrameIndexRequest {

    @SerializedName("startTime")
    private int startTime;

    @SerializedName("endTime")
    private int endTime;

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
