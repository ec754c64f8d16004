/*
 * Describes one heart rate record for Gson: ten int fields covering a time, a start time, resting,
 * dynamic, max, min and average rates, a rate value and two further resting variants, plus two
 * calendar strings. Every accessor is a plain read or write, so no relation between the fields is
 * checked; min, avg and max are stored as given even if min exceeds max.
 */
package com.yc.nadalsdk.bean;

import com.google.gson.annotations.SerializedName;

public class FitnessHeartRateData {

    /**
     * time and startTime are two separate ints with their own JSON keys; neither is derived from
     * the other here.
     */
    @SerializedName("time")
    private int time;
    @SerializedName("startTime")
    private int startTime;
    @SerializedName("restingHeartRate")
    private int restingHeartRate;
    @SerializedName("dynamicHeartRate")
    private int dynamicHeartRate;
    @SerializedName("heartRateMax")
    private int heartRateMax;
    @SerializedName("heartRateMin")
    private int heartRateMin;
    @SerializedName("heartRateAvg")
    private int heartRateAvg;
    @SerializedName("rate")
    private int rate;
    /**
     * restingHeartRateV2 and restingHeartRateV3 use keys distinct from restingHeartRate; JSON
     * carrying only one of the three leaves the other two at 0, which looks the same as a real 0
     * reading.
     */
    @SerializedName("restingHeartRateV2")
    private int restingHeartRateV2;
    @SerializedName("restingHeartRateV3")
    private int restingHeartRateV3;

    /**
     * Package-private strings, null when their keys are absent from the JSON.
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

    public int getDynamicHeartRate() {
        return dynamicHeartRate;
    }

    public int getHeartRateAvg() {
        return heartRateAvg;
    }

    public int getHeartRateMax() {
        return heartRateMax;
    }

    public int getHeartRateMin() {
        return heartRateMin;
    }

    public int getRate() {
        return rate;
    }

    public int getRestingHeartRate() {
        return restingHeartRate;
    }

    public int getRestingHeartRateV2() {
        return restingHeartRateV2;
    }

    public int getRestingHeartRateV3() {
        return restingHeartRateV3;
    }

    public int getStartTime() {
        return startTime;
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

    public void setDynamicHeartRate(int dynamicHeartRate) {
        this.dynamicHeartRate = dynamicHeartRate;
    }

    public void setHeartRateAvg(int heartRateAvg) {
        this.heartRateAvg = heartRateAvg;
    }

    public void setHeartRateMax(int heartRateMax) {
        this.heartRateMax = heartRateMax;
    }

    public void setHeartRateMin(int heartRateMin) {
        this.heartRateMin = heartRateMin;
    }

    public void setRate(int rate) {
        this.rate = rate;
    }

    public void setRestingHeartRate(int restingHeartRate) {
        this.restingHeartRate = restingHeartRate;
    }

    public void setRestingHeartRateV2(int restingHeartRateV2) {
        this.restingHeartRateV2 = restingHeartRateV2;
    }

    public void setRestingHeartRateV3(int restingHeartRateV3) {
        this.restingHeartRateV3 = restingHeartRateV3;
    }

    public void setStartTime(int startTime) {
        this.startTime = startTime;
    }

    public void setTime(int time) {
        this.time = time;
    }
}
