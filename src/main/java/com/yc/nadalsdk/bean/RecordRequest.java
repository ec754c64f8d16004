/*
 * Time-range request body with startTime and endTime keys for Gson to write.
 */
package com.yc.nadalsdk.bean;

import com.google.gson.annotations.SerializedName;

public class RecordRequest {

    /**
     * These fields are package-private, so classes in com.yc.nadalsdk.bean can set them without
     * the setters. Both ints are always written, as 0 when unset.
     */
    @SerializedName("startTime")
    int startTime;
    @SerializedName("endTime")
    int endTime;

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
