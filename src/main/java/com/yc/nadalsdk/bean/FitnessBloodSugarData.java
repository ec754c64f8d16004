/*
 * Holds one blood sugar reading as a Gson-mapped record: an int time, the value as a float, and
 * two calendar strings, each bound to the JSON key of the same name.
 */
package com.yc.nadalsdk.bean;

import com.google.gson.annotations.SerializedName;

public class FitnessBloodSugarData {

    @SerializedName("time")
    private int time;

    @SerializedName("bloodSugarValue")
    private float bloodSugarValue;

    /**
     * calendarTime and calendar are package-private, unlike the other fields, so code in this
     * package can reach them without the accessors; a key missing from the JSON leaves them null.
     */
    @SerializedName("calendarTime")
    String calendarTime;

    @SerializedName("calendar")
    String calendar;

    public float getBloodSugarValue() {
        return bloodSugarValue;
    }

    public String getCalendar() {
        return calendar;
    }

    public String getCalendarTime() {
        return calendarTime;
    }

    public int getTime() {
        return time;
    }

    public void setBloodSugarValue(float bloodSugarValue) {
        this.bloodSugarValue = bloodSugarValue;
    }

    public void setCalendar(String calendar) {
        this.calendar = calendar;
    }

    public void setCalendarTime(String calendarTime) {
        this.calendarTime = calendarTime;
    }

    public void setTime(int time) {
        this.time = time;
    }
}
