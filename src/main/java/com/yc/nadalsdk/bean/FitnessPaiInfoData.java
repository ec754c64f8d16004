/*
 * Holds one PAI record for Gson: a time, three PAI amounts split into low, medium and high, a
 * duration for each level, an hrvValue, and the two calendar strings. The amounts and durations
 * are paired only by name and no total is kept, so a caller wanting the sum adds lowPai, mediumPai
 * and highPai itself, for example 3 + 5 + 2 = 10.
 */
package com.yc.nadalsdk.bean;

import com.google.gson.annotations.SerializedName;

public class FitnessPaiInfoData {

    @SerializedName("time")
    private int time;

    @SerializedName("lowPai")
    private int lowPai;

    @SerializedName("mediumPai")
    private int mediumPai;

    @SerializedName("highPai")
    private int highPai;

    @SerializedName("lowPaiDuration")
    private int lowPaiDuration;

    @SerializedName("mediumPaiDuration")
    private int mediumPaiDuration;

    /**
     * The explicit 0 equals the default the other int fields already get, and since Gson runs the
     * no-arg constructor this field also stays 0 when its key is absent.
     */
    @SerializedName("highPaiDuration")
    private int highPaiDuration = 0;

    /**
     * hrvValue shares this record's time and calendar fields with the PAI values rather than
     * having a timestamp of its own.
     */
    @SerializedName("hrvValue")
    private int hrvValue;

    /**
     * Package-private strings, null when missing.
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

    public int getHighPai() {
        return highPai;
    }

    public int getHighPaiDuration() {
        return highPaiDuration;
    }

    public int getHrvValue() {
        return hrvValue;
    }

    public int getLowPai() {
        return lowPai;
    }

    public int getLowPaiDuration() {
        return lowPaiDuration;
    }

    public int getMediumPai() {
        return mediumPai;
    }

    public int getMediumPaiDuration() {
        return mediumPaiDuration;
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

    public void setHighPai(int highPai) {
        this.highPai = highPai;
    }

    public void setHighPaiDuration(int highPaiDuration) {
        this.highPaiDuration = highPaiDuration;
    }

    public void setHrvValue(int hrvValue) {
        this.hrvValue = hrvValue;
    }

    public void setLowPai(int lowPai) {
        this.lowPai = lowPai;
    }

    public void setLowPaiDuration(int lowPaiDuration) {
        this.lowPaiDuration = lowPaiDuration;
    }

    public void setMediumPai(int mediumPai) {
        this.mediumPai = mediumPai;
    }

    public void setMediumPaiDuration(int mediumPaiDuration) {
        this.mediumPaiDuration = mediumPaiDuration;
    }

    public void setTime(int time) {
        this.time = time;
    }
}
