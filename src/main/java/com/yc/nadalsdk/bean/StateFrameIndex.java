package com.yc.nadalsdk.bean;

import com.google.gson.annotations.SerializedName;

/**
 * Summarises a span of frames as four ints mapped to JSON by Gson: start time, end time, frame
 * count and frame type. The setters store values as given, so nothing keeps startTime at or below
 * endTime or frameCount non-negative.
 */
public class StateFrameIndex {
    @SerializedName("endTime")
    private int endTime;
    @SerializedName("startTime")
    private int startTime;
    @SerializedName("frameCount")
    private int frameCount;
    @SerializedName("frameType")
    private int frameType;

    public int getEndTime() {
        return endTime;
    }

    public int getFrameCount() {
        return frameCount;
    }

    public int getFrameType() {
        return frameType;
    }

    public int getStartTime() {
        return startTime;
    }

    public void setEndTime(int endTime) {
        this.endTime = endTime;
    }

    public void setFrameCount(int frameCount) {
        this.frameCount = frameCount;
    }

    public void setFrameType(int frameType) {
        this.frameType = frameType;
    }

    public void setStartTime(int startTime) {
        this.startTime = startTime;
    }
}
