/*
 * Carries one blood pressure sample for Gson: an int time, systolic and diastolic pressures as
 * separate ints, and calendar and calendarTime strings; the accessors read and write with no
 * checks, so no relation between the two pressures is enforced.
 */
package com.yc.nadalsdk.bean;

import com.google.gson.annotations.SerializedName;

public class FitnessBpInfoData {
    @SerializedName("time")
    private int time;

    @SerializedName("systolicPressure")
    private int systolicPressure;

    @SerializedName("diastolicPressure")
    private int diastolicPressure;

    /**
     * Package-private, so same-package code may set these strings directly; they stay null when
     * the JSON omits them, while the int fields fall back to 0.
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

    public int getDiastolicPressure() {
        return diastolicPressure;
    }

    public int getSystolicPressure() {
        return systolicPressure;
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

    public void setDiastolicPressure(int diastolicPressure) {
        this.diastolicPressure = diastolicPressure;
    }

    public void setSystolicPressure(int systolicPressure) {
        this.systolicPressure = systolicPressure;
    }

    public void setTime(int time) {
        this.time = time;
    }
}
