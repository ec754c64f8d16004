/*
 * One stress reading mapped to JSON by Gson: an int time, an int value with its text description,
 * and two calendar strings.
 */
package com.yc.nadalsdk.bean;

import com.google.gson.annotations.SerializedName;

public class StressData {
    @SerializedName("time")
    private int time;
    /**
     * The JSON keys are pressureValue and pressureDes, fixed by the annotations, so renaming the
     * fields does not change the wire format.
     */
    @SerializedName("pressureValue")
    private int pressureValue;
    @SerializedName("pressureDes")
    private String pressureDes;
    /**
     * calendar and calendarTime are package-private, unlike the other fields, so code in the same
     * package can read and write them without the accessors.
     */
    @SerializedName("calendar")
    String calendar;
    @SerializedName("calendarTime")
    String calendarTime;

    public String getCalendar() {
        return calendar;
    }

    public void setCalendar(String calendar) {
        this.calendar = calendar;
    }

    public String getCalendarTime() {
        return calendarTime;
    }

    public void setCalendarTime(String calendarTime) {
        this.calendarTime = calendarTime;
    }

    public int getTime() {
        return time;
    }

    public void setTime(int time) {
        this.time = time;
    }

    public int getPressureValue() {
        return pressureValue;
    }

    public void setPressureValue(int pressureValue) {
        this.pressureValue = pressureValue;
    }

    public String getPressureDes() {
        return pressureDes;
    }

    public void setPressureDes(String pressureDes) {
        this.pressureDes = pressureDes;
    }
}
