/*
 * Battery state as a Gson-mapped bean: the charge level, a second percentage, a charge status
 * code, three charge timing values and a low-battery flag. Each private field is bound to its JSON
 * key by its annotation, and plain getters and setters expose it with no checks or conversions.
 */
package com.yc.nadalsdk.bean;

import com.google.gson.annotations.SerializedName;

public class BatteryInfo {
    /**
     * Status codes for comparing with status; setStatus stores any int, so values outside these
     * three pass through unchanged.
     */
    public static final int IDLE = 0;
    public static final int CHARGING = 1;
    public static final int FULL = 2;
    @SerializedName("percents")
    private int percents;
    /**
     * Kept apart from percents and read or written only through its own accessors; the two
     * percentages are never combined here.
     */
    @SerializedName("otherPercents")
    private int otherPercents;
    @SerializedName("status")
    private int status;
    @SerializedName("lastChargedTime")
    private int lastChargedTime;
    @SerializedName("lastChargedDurationTime")
    private int lastChargedDurationTime;
    @SerializedName("lastFullChargedTime")
    private int lastFullChargedTime;
    @SerializedName("lowBatteryAlert")
    private boolean lowBatteryAlert;

    public int getPercents() {
        return percents;
    }

    public void setPercents(int percents) {
        this.percents = percents;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getLastChargedTime() {
        return lastChargedTime;
    }

    public void setLastChargedTime(int lastChargedTime) {
        this.lastChargedTime = lastChargedTime;
    }

    public int getLastChargedDurationTime() {
        return lastChargedDurationTime;
    }

    public void setLastChargedDurationTime(int lastChargedDurationTime) {
        this.lastChargedDurationTime = lastChargedDurationTime;
    }

    public int getLastFullChargedTime() {
        return lastFullChargedTime;
    }

    public void setLastFullChargedTime(int lastFullChargedTime) {
        this.lastFullChargedTime = lastFullChargedTime;
    }

    public boolean getLowBatteryAlert() {
        return lowBatteryAlert;
    }

    public void setLowBatteryAlert(boolean lowBatteryAlert) {
        this.lowBatteryAlert = lowBatteryAlert;
    }

    public int getOtherPercents() {
        return otherPercents;
    }

    public void setOtherPercents(int otherPercents) {
        this.otherPercents = otherPercents;
    }
}
