/*
 * Stores one mood sample for Gson, pairing an int time and an int moodValue with calendar and
 * calendarTime strings; the ints default to 0 and the strings to null when their keys are missing.
 */
package com.yc.nadalsdk.bean;

import com.google.gson.annotations.SerializedName;

public class FitnessMoodInfoData {
    @SerializedName("time")
    private int time;

    @SerializedName("moodValue")
    private int moodValue;

    /**
     * Package-private, so same-package code can bypass the accessors.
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

    public int getMoodValue() {
        return moodValue;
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

    public void setMoodValue(int moodValue) {
        this.moodValue = moodValue;
    }

    public void setTime(int time) {
        this.time = time;
    }
}
