/*
 * Holds one GPS position as latitude and longitude doubles, mapped from the JSON keys of the same
 * names.
 */
package com.yc.nadalsdk.bean.smart;

import com.google.gson.annotations.SerializedName;

/**
 * SmartGpsInfo
 * Smart Gps信息实体类
 */
public class SmartGpsInfo {
    /**
     * latitude
     * 纬度
     */
    @SerializedName("latitude")
    private double latitude;

    /**
     * longitude
     * 经度
     */
    @SerializedName("longitude")
    private double longitude;

    /**
     * Both values start at 0.0, so an unset or absent coordinate reads the same as the point at
     * latitude 0, longitude 0.
     */
    public SmartGpsInfo() {
        super();
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }
}
