/*
 * Holds six on/off switches that choose which items a morning news summary includes: steps, sleep,
 * yesterday's activity, menstrual info, schedule and battery. Gson serializes each flag under its
 * own key, and each flag is read and written through a plain getter and setter. Every switch
 * starts false, so in a new instance, or in JSON that lacks a key, that item is off.
 */
package com.yc.nadalsdk.bean;

import com.google.gson.annotations.SerializedName;

public class MorningNewsContentSwitch {

    /**
     * The flags are independent of each other; turning one on does not change any other.
     */
    @SerializedName("stepEnable")
    private boolean stepEnable;

    @SerializedName("sleepEnable")
    private boolean sleepEnable;

    @SerializedName("yesterdayActivityEnable")
    private boolean yesterdayActivityEnable;

    @SerializedName("menstrualEnable")
    private boolean menstrualEnable;

    @SerializedName("scheduleEnable")
    private boolean scheduleEnable;

    @SerializedName("batteryEnable")
    private boolean batteryEnable;

    /**
     * Returns the stored flag as it is; getters in this class use the get prefix for booleans
     * rather than is.
     */
    public boolean getBatteryEnable() {
        return batteryEnable;
    }

    public boolean getMenstrualEnable() {
        return menstrualEnable;
    }

    public boolean getScheduleEnable() {
        return scheduleEnable;
    }

    public boolean getSleepEnable() {
        return sleepEnable;
    }

    public boolean getStepEnable() {
        return stepEnable;
    }

    public boolean getYesterdayActivityEnable() {
        return yesterdayActivityEnable;
    }

    public void setBatteryEnable(boolean batteryEnable) {
        this.batteryEnable = batteryEnable;
    }

    public void setMenstrualEnable(boolean menstrualEnable) {
        this.menstrualEnable = menstrualEnable;
    }

    public void setScheduleEnable(boolean scheduleEnable) {
        this.scheduleEnable = scheduleEnable;
    }

    public void setSleepEnable(boolean sleepEnable) {
        this.sleepEnable = sleepEnable;
    }

    public void setStepEnable(boolean stepEnable) {
        this.stepEnable = stepEnable;
    }

    public void setYesterdayActivityEnable(boolean yesterdayActivityEnable) {
        this.yesterdayActivityEnable = yesterdayActivityEnable;
    }
}
