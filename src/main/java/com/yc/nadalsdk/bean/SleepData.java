/*
 * Holds one sleep record as a plain Gson bean. Each field is read from or written to the JSON key
 * named in its annotation, and the accessors copy values without checks. Strings keep the two
 * calendar fields and ints keep the time and type fields, so keys absent from the JSON leave null
 * strings and zero ints.
 */
package com.yc.nadalsdk.bean;

import com.google.gson.annotations.SerializedName;

public class SleepData {
    @SerializedName("calendar")
    private String calendar;

    @SerializedName("calendarTime")
    private String calendarTime;

    @SerializedName("time")
    private int time;

    @SerializedName("endTime")
    private int endTime;

    @SerializedName("startTime")
    private int startTime;

    @SerializedName("sleepType")
    private int sleepType;

    @SerializedName("sleepTime")
    private int sleepTime;

    /**
     * The JSON key is isSnooze while the Java field is snooze, so the annotation alone fixes the
     * wire name. Gson leaves it false when the key is absent.
     */
    @SerializedName("isSnooze")
    private boolean snooze;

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

    public int getEndTime() {
        return endTime;
    }

    public void setEndTime(int endTime) {
        this.endTime = endTime;
    }

    public int getSleepTime() {
        return sleepTime;
    }

    public void setSleepTime(int sleepTime) {
        this.sleepTime = sleepTime;
    }

    public int getSleepType() {
        return sleepType;
    }

    public void setSleepType(int sleepType) {
        this.sleepType = sleepType;
    }

    public int getStartTime() {
        return startTime;
    }

    public void setStartTime(int startTime) {
        this.startTime = startTime;
    }

    public int getTime() {
        return time;
    }

    public void setTime(int time) {
        this.time = time;
    }

    public boolean isSnooze() {
        return snooze;
    }

    public void setSnooze(boolean snooze) {
        this.snooze = snooze;
    }
}
