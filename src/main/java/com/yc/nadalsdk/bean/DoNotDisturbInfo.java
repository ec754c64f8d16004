/*
 * Holds do-not-disturb settings: two enable flags, a start and an end time kept as separate hour
 * and minute ints, and two flags that close vibration and message reminders, each bound to a JSON
 * key. Field initializers give a default window from 22:00 to 08:00 with every flag off. The
 * accessors read and write fields without checks.
 */
package com.yc.nadalsdk.bean;

import com.google.gson.annotations.SerializedName;

/**
 * The class has only the implicit no-argument constructor, so Gson runs the field initializers
 * when parsing, and a key missing from the JSON keeps its default.
 */
public class DoNotDisturbInfo {

    /**
     * allDayEnable and timingEnable are independent booleans, and no code here keeps them from
     * both being true.
     */
    @SerializedName("allDayEnable")
    private boolean allDayEnable = false;

    @SerializedName("timingEnable")
    private boolean timingEnable = false;

    /**
     * The default start of 22:00 is later than the default end of 08:00, so the window runs past
     * midnight, and since nothing here compares or normalizes the two times, any hour or minute
     * int is stored as given.
     */
    @SerializedName("fromTimeHour")
    private int fromTimeHour = 22;

    @SerializedName("fromTimeMinute")
    private int fromTimeMinute = 0;

    @SerializedName("toTimeHour")
    private int toTimeHour = 8;

    @SerializedName("toTimeMinute")
    private int toTimeMinute = 0;

    @SerializedName("closeVibration")
    private boolean closeVibration = false;

    @SerializedName("closeMessageRemind")
    private boolean closeMessageRemind = false;

    public boolean getAllDayEnable() {
        return allDayEnable;
    }

    public boolean getCloseMessageRemind() {
        return closeMessageRemind;
    }

    public boolean getCloseVibration() {
        return closeVibration;
    }

    public int getFromTimeHour() {
        return fromTimeHour;
    }

    public int getFromTimeMinute() {
        return fromTimeMinute;
    }

    public boolean getTimingEnable() {
        return timingEnable;
    }

    public int getToTimeHour() {
        return toTimeHour;
    }

    public int getToTimeMinute() {
        return toTimeMinute;
    }

    public void setAllDayEnable(boolean allDayEnable) {
        this.allDayEnable = allDayEnable;
    }

    public void setCloseMessageRemind(boolean closeMessageRemind) {
        this.closeMessageRemind = closeMessageRemind;
    }

    public void setCloseVibration(boolean closeVibration) {
        this.closeVibration = closeVibration;
    }

    public void setFromTimeHour(int fromTimeHour) {
        this.fromTimeHour = fromTimeHour;
    }

    public void setFromTimeMinute(int fromTimeMinute) {
        this.fromTimeMinute = fromTimeMinute;
    }

    public void setTimingEnable(boolean timingEnable) {
        this.timingEnable = timingEnable;
    }

    public void setToTimeHour(int toTimeHour) {
        this.toTimeHour = toTimeHour;
    }

    public void setToTimeMinute(int toTimeMinute) {
        this.toTimeMinute = toTimeMinute;
    }
}
