/*
 * Reports a heart-rate alarm: alarmStatus says whether the rate is high (1) or low (0), and
 * currentHeartRate holds the reading. Gson maps both fields to JSON keys of the same names.
 */
package com.yc.nadalsdk.bean;

import com.google.gson.annotations.SerializedName;

/**
 * 心率状态信息
 * 1 高心率，0表示低心率
 */
public class HeartRateAlarmStatus {
    public static final int HIGH_HEART_RATE = 1;
    public static final int LOW_HEART_RATE = 0;

    /**
     * Defaults to 0 when unset, which equals LOW_HEART_RATE, so a missing value reads as a
     * low-rate alarm.
     */
    @SerializedName("alarmStatus")
    private int alarmStatus;

    @SerializedName("currentHeartRate")
    private int currentHeartRate;

    public HeartRateAlarmStatus(){

    }

    /**
     * Stores both values as passed; alarmStatus is not checked against the two constants.
     */
    public HeartRateAlarmStatus(int alarmStatus , int currentHeartRate){
        this.alarmStatus = alarmStatus;
        this.currentHeartRate = currentHeartRate;
    }

    public int getAlarmStatus() {
        return alarmStatus;
    }

    public int getCurrentHeartRate() {
        return currentHeartRate;
    }

    public void setAlarmStatus(int alarmStatus) {
        this.alarmStatus = alarmStatus;
    }

    public void setCurrentHeartRate(int currentHeartRate) {
        this.currentHeartRate = currentHeartRate;
    }
}
