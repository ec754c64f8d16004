/*
 * Carries a heart rate warning query as three ints bound by Gson: a start timestamp, an end
 * timestamp and a type that selects high or low threshold detection.
 */
package com.yc.nadalsdk.bean;

import com.google.gson.annotations.SerializedName;

/**
 * 心率异常数据查询请求
 */
public class WarningEventRequest {
    /**
     * A request whose type is never set keeps 0, which is HIGH_THRESHOLD, so such a request asks
     * for high-threshold events.
     */
    public static final int HIGH_THRESHOLD = 0; //高阈值检测
    public static final int LOW_THRESHOLD = 1;  //低阈值检测
    /**
     * 心率异常开始时间戳
     */
    @SerializedName("startTime")
    private int startTime;
    /**
     * 心率异常结束时间戳
     */
    @SerializedName("endTime")
    private int endTime;
    /**
     * 心率阈值检测类型
     * <p>-- 0：高阈值检测</p>
     * <p>-- 1：低阈值检测</p>
     */
    @SerializedName("type")
    private int type;

    public int getEndTime() {
        return endTime;
    }

    public int getStartTime() {
        return startTime;
    }

    public int getType() {
        return type;
    }

    public void setEndTime(int endTime) {
        this.endTime = endTime;
    }

    public void setStartTime(int startTime) {
        this.startTime = startTime;
    }

    /**
     * Stores any int, although only 0 and 1 have constants here.
     */
    public void setType(int type) {
        this.type = type;
    }
}
