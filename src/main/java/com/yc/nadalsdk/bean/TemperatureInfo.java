/*
 * Pairs an int timestamp with a float temperature, mapped by Gson to timesStamp and temperature.
 * It also serves as the base class of TemperatureTestResult.
 */
package com.yc.nadalsdk.bean;

import com.google.gson.annotations.SerializedName;

public class TemperatureInfo {
    /**
     * The JSON key timesStamp is fixed by this annotation, and the accessor names follow it.
     */
    @SerializedName("timesStamp")
    private int timesStamp;
    @SerializedName("temperature")
    private float temperature;

    public TemperatureInfo() {
    }

    public TemperatureInfo(int timesStamp, float temperature) {
        this.timesStamp = timesStamp;
        this.temperature = temperature;
    }

    public float getTemperature() {
        return temperature;
    }

    public int getTimesStamp() {
        return timesStamp;
    }

    public void setTemperature(float temperature) {
        this.temperature = temperature;
    }

    public void setTimesStamp(int timesStamp) {
        this.timesStamp = timesStamp;
    }
}
