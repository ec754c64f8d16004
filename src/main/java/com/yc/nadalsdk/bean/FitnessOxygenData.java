/*
 * Holds one oxygen sample for Gson with an int time, an int oxygenValue and two calendar strings;
 * the accessors move values in and out without range checks, so any int reaches oxygenValue.
 */
package com.yc.nadalsdk.bean;

import com.google.gson.annotations.SerializedName;

public class FitnessOxygenData {

    @SerializedName("time")
    private int time;

    @SerializedName("oxygenValue")
    private int oxygenValue;

    /**
     * Package-private; null when absent from the JSON.
     */
    @SerializedName("calendarTime")
    String calendarTime;

    @SerializedName("calendar")
    String calendar;

    public String getCalendar() {
        return calendar;
    }

    public String getCalendarTime() {
        return calendarTime;
    }

    public int getOxygenValue() {
        return oxygenValue;
    }

    public int getTime() {
        return time;
    }

    public void setCalendar(String calendar) {
        this.calendar = calendar;
    }

    public void setCalendarTime(String calendarTime) {
        this.calendarTime = calendarTime;
    }

    public void setOxygenValue(int oxygenValue) {
        this.oxygenValue = oxygenValue;
    }

    public void setTime(int time) {
        this.time = time;
    }
}
