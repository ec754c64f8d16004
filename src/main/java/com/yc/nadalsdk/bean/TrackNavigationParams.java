/*
 * Holds three int counts and limits for track sync, mapped to JSON by Gson under syncTrackCount,
 * maxDataPoint and maxTrackCount.
 */
package com.yc.nadalsdk.bean;

import com.google.gson.annotations.SerializedName;

public class TrackNavigationParams {
    /**
     * All three default to 0 and the setters accept any value, so nothing keeps syncTrackCount
     * within maxTrackCount.
     */
    @SerializedName("syncTrackCount")
    private int syncTrackCount;

    @SerializedName("maxDataPoint")
    private int maxDataPoint;

    @SerializedName("maxTrackCount")
    private int maxTrackCount;

    public int getSyncTrackCount() {
        return syncTrackCount;
    }

    public void setSyncTrackCount(int syncTrackCount) {
        this.syncTrackCount = syncTrackCount;
    }

    public int getMaxDataPoint() {
        return maxDataPoint;
    }

    public void setMaxDataPoint(int maxDataPoint) {
        this.maxDataPoint = maxDataPoint;
    }

    public int getMaxTrackCount() {
        return maxTrackCount;
    }

    public void setMaxTrackCount(int maxTrackCount) {
        this.maxTrackCount = maxTrackCount;
    }
}
