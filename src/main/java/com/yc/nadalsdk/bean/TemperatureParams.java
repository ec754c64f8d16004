/*
 * Groups temperature settings mapped to JSON by Gson. These are an alert switch with float low and
 * high thresholds, an automatic-test switch with an int interval, and a scheduled-test switch with
 * int start and end times. The fields are independent. No setter checks that the low value stays
 * below the high one or that the start comes before the end.
 */
package com.yc.nadalsdk.bean;

import com.google.gson.annotations.SerializedName;

public class TemperatureParams {
    @SerializedName("temperatureAlertEnable")
    private boolean temperatureAlertEnable;

    @SerializedName("lowTemperatureValue")
    private float lowTemperatureValue;

    @SerializedName("highTemperatureValue")
    private float highTemperatureValue;

    @SerializedName("autoTestEnable")
    private boolean autoTestEnable;

    /**
     * An int with no initialiser, so it is 0 unless set or present in the JSON. No unit is fixed
     * here.
     */
    @SerializedName("autoTestInterval")
    private int autoTestInterval;


    @SerializedName("scheduledTestEnable")
    private boolean scheduledTestEnable;

    @SerializedName("startTime")
    private int startTime;

    @SerializedName("endTime")
    private int endTime;

    /**
     * Boolean fields use get-prefixed accessors rather than is-prefixed ones. Code or tools that
     * expect the is form will not find them.
     */
    public boolean getTemperatureAlertEnable() {
        return temperatureAlertEnable;
    }

    public void setTemperatureAlertEnable(boolean temperatureAlertEnable) {
        this.temperatureAlertEnable = temperatureAlertEnable;
    }

    public float getLowTemperatureValue() {
        return lowTemperatureValue;
    }

    public void setLowTemperatureValue(float lowTemperatureValue) {
        this.lowTemperatureValue = lowTemperatureValue;
    }

    public float getHighTemperatureValue() {
        return highTemperatureValue;
    }

    public void setHighTemperatureValue(float highTemperatureValue) {
        this.highTemperatureValue = highTemperatureValue;
    }

    public boolean getAutoTestEnable() {
        return autoTestEnable;
    }

    public void setAutoTestEnable(boolean autoTestEnable) {
        this.autoTestEnable = autoTestEnable;
    }

    public int getAutoTestInterval() {
        return autoTestInterval;
    }

    public void setAutoTestInterval(int autoTestInterval) {
        this.autoTestInterval = autoTestInterval;
    }

    public boolean getScheduledTestEnable() {
        return scheduledTestEnable;
    }

    public void setScheduledTestEnable(boolean scheduledTestEnable) {
        this.scheduledTestEnable = scheduledTestEnable;
    }

    public int getEndTime() {
        return endTime;
    }

    public void setEndTime(int endTime) {
        this.endTime = endTime;
    }

    public int getStartTime() {
        return startTime;
    }

    public void setStartTime(int startTime) {
        this.startTime = startTime;
    }
}
