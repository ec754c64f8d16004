package com.yc.nadalsdk.bean;

import com.google.gson.annotations.SerializedName;

/**
 * One world-clock city of the watch.
 */
public class WorldClockInfo {

    @SerializedName("cityName")
    private String cityName;

    /**
     * The offset from UTC in hours; the part after the point is minutes as hundredths, e.g. 5.3
     * is 5 hours 30 minutes.
     */
    @SerializedName("timeZone")
    private float timeZone;

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    /**
     * The float only comes close to the decimal, so round the hundredths rather than truncate
     * them. For example, 5.45f is stored as 5.4499998, which truncates to 44 minutes.
     */
    public float getTimeZone() {
        return timeZone;
    }

    public void setTimeZone(float timeZone) {
        this.timeZone = timeZone;
    }
}
