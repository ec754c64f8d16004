/*
 * Holds the start and end of a time range as ints, serialised by Gson under the keys "mStartTime"
 * and "mEndTime".
 */
package com.yc.nadalsdk.bean;

import com.google.gson.annotations.SerializedName;

public class SciSleepFileRequest {
    /**
     * The JSON keys carry an "m" prefix that the Java field names lack, so renaming either side
     * breaks the mapping. Nothing checks that endTime is not before startTime.
     */
    @SerializedName("mStartTime")
    private int startTime;//开始时间
    @SerializedName("mEndTime")
    private int endTime;//结束时间

    public int getEndTime() {
        return endTime;
    }

    public int getStartTime() {
        return startTime;
    }

    //设置结束时间
    public void setEndTime(int endTime) {
        this.endTime = endTime;
    }

    //设置开始时间
    public void setStartTime(int startTime) {
        this.startTime = startTime;
    }
}
