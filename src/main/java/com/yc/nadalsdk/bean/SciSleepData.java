/*
 * Holds one sleep session: start and end times, a total, and a list of detail segments. Each
 * segment, a SleepDetailData, has its own start, end, duration and type. Gson maps every field to
 * a key of the same name. The class computes nothing, so the total is not checked against the
 * segments and the segments are not checked to lie inside the session.
 */
package com.yc.nadalsdk.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SciSleepData {
    /**
     * The eight type codes run from 1 to 8, so a sleepType of 0, the default, matches none of
     * them.
     */
    public static final int SCI_SLEEP_TYPE_DEEP = 1;
    public static final int SCI_SLEEP_TYPE_LIGHT = 2;
    public static final int SCI_SLEEP_TYPE_AWAKE = 3;
    public static final int SCI_SLEEP_TYPE_REM = 4;//快速眼动
    public static final int SCI_SLEEP_TYPE_SNOOZE = 5;//小睡
    public static final int SCI_SLEEP_TYPE_SNORE = 6;//打呼噜
    public static final int SCI_SLEEP_TYPE_START = 7;//睡眠开始
    public static final int SCI_SLEEP_TYPE_END = 8;//睡眠结束

    public int getEndTime() {
        return endTime;
    }

    public List<SleepDetailData> getSleepDetailList() {
        return sleepDetailList;
    }

    public int getSleepTotalTime() {
        return sleepTotalTime;
    }

    public int getStartTime() {
        return startTime;
    }

    public void setEndTime(int endTime) {
        this.endTime = endTime;
    }

    public void setSleepDetailList(List<SleepDetailData> sleepDetailList) {
        this.sleepDetailList = sleepDetailList;
    }

    public void setSleepTotalTime(int sleepTotalTime) {
        this.sleepTotalTime = sleepTotalTime;
    }

    public void setStartTime(int startTime) {
        this.startTime = startTime;
    }


    /**
     * One segment of a session. sleepType is a plain int that no code here limits to the constants
     * above, and sleepTime is stored apart from endTime minus startTime.
     */
    public static class SleepDetailData {

        public int getEndTime() {
            return endTime;
        }

        public int getSleepTime() {
            return sleepTime;
        }

        public int getSleepType() {
            return sleepType;
        }

        public int getStartTime() {
            return startTime;
        }

        public void setEndTime(int endTime) {
            this.endTime = endTime;
        }

        public void setSleepTime(int sleepTime) {
            this.sleepTime = sleepTime;
        }

        public void setSleepType(int sleepType) {
            this.sleepType = sleepType;
        }

        public void setStartTime(int startTime) {
            this.startTime = startTime;
        }

        @SerializedName("startTime")
        private int startTime;
        @SerializedName("endTime")
        private int endTime;
        @SerializedName("sleepTime")
        private int sleepTime;
        @SerializedName("sleepType")
        private int sleepType;
    }

    @SerializedName("startTime")
    private int startTime;
    @SerializedName("endTime")
    private int endTime;
    @SerializedName("sleepTotalTime")
    private int sleepTotalTime;
    /**
     * The list is null until it is set or parsed, and the getter returns the list itself rather
     * than a copy.
     */
    @SerializedName("sleepDetailList")
    private List<SleepDetailData> sleepDetailList;
}
