/*
 * Describes one step record for Gson: a time, a startTime and endTime pair, the step count,
 * calories as a float, distance, offset and type as ints, and two calendar strings. Unlike the
 * other fitness records, the calendar strings here are private and reachable only through the
 * accessors.
 */
package com.yc.nadalsdk.bean;

import com.google.gson.annotations.SerializedName;

public class FitnessStepData {

    @SerializedName("time")
    private int time;
    /**
     * startTime and endTime are stored independently; no duration is computed or checked, so a
     * caller wanting one subtracts them, e.g. endTime 3600 minus startTime 1800 gives 1800 in
     * whatever unit the values carry.
     */
    @SerializedName("startTime")
    private int startTime;
    @SerializedName("endTime")
    private int endTime;
    @SerializedName("step")
    private int step;
    @SerializedName("calories")
    private float calories;
    @SerializedName("distance")
    private int distance;
    @SerializedName("offset")
    private int offset;
    /**
     * offset and type are plain ints with no named values in this class, and the setters accept
     * any int.
     */
    @SerializedName("type")
    private int type;

    @SerializedName("calendarTime")
    private String calendarTime;

    @SerializedName("calendar")
    private String calendar;

    public String getCalendar() {
        return calendar;
    }

    public String getCalendarTime() {
        return calendarTime;
    }

    public float getCalories() {
        return calories;
    }

    public int getDistance() {
        return distance;
    }

    public int getEndTime() {
        return endTime;
    }

    public int getOffset() {
        return offset;
    }

    public int getStartTime() {
        return startTime;
    }

    public int getStep() {
        return step;
    }

    public int getTime() {
        return time;
    }

    public int getType() {
        return type;
    }

    public void setCalendar(String calendar) {
        this.calendar = calendar;
    }

    public void setCalendarTime(String calendarTime) {
        this.calendarTime = calendarTime;
    }

    public void setCalories(float calories) {
        this.calories = calories;
    }

    public void setDistance(int distance) {
        this.distance = distance;
    }

    public void setEndTime(int endTime) {
        this.endTime = endTime;
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }

    public void setStartTime(int startTime) {
        this.startTime = startTime;
    }

    public void setStep(int step) {
        this.step = step;
    }

    public void setTime(int time) {
        this.time = time;
    }

    public void setType(int type) {
        this.type = type;
    }
}
