/*
 * Blood-oxygen alarm event as a Gson-mapped bean pairing an alarm code with the current reading;
 * the two-argument constructor fills both at once, and the no-argument one leaves both at zero.
 */
package com.yc.nadalsdk.bean;

import com.google.gson.annotations.SerializedName;

public class BloodOxygenAlarmStatus {
    /**
     * These two codes are the values for alarmStatus, but setAlarmStatus does not restrict it to
     * them.
     */
    public static final int LOW_BLOOD_OXYGEN = 0;
    public static final int HIGH_BLOOD_OXYGEN = 1;
    @SerializedName("alarmStatus")
    private int alarmStatus;//0：低血氧，1：血氧逐渐升高
    @SerializedName("currentBloodOxygen")
    private int currentBloodOxygen;

    public BloodOxygenAlarmStatus() {
    }

    public BloodOxygenAlarmStatus(int alarmStatus, int currentBloodOxygen) {
        this.alarmStatus = alarmStatus;
        this.currentBloodOxygen = currentBloodOxygen;
    }

    public int getAlarmStatus() {
        return alarmStatus;
    }

    public void setAlarmStatus(int alarmStatus) {
        this.alarmStatus = alarmStatus;
    }

    public int getCurrentBloodOxygen() {
        return currentBloodOxygen;
    }

    public void setCurrentBloodOxygen(int currentBloodOxygen) {
        this.currentBloodOxygen = currentBloodOxygen;
    }
}
