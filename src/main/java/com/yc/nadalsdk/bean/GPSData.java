/*
 * Carries one track point as a Gson bean. The JSON keys are fixed by @SerializedName, so the Java
 * names can change freely. A key missing from the JSON leaves its number at 0 and startTime null.
 */
package com.yc.nadalsdk.bean;

import com.google.gson.annotations.SerializedName;

/**
 * One GPS fix of a workout track.
 */
public class GPSData {

    /**
     * The time of the fix, "yyyy-MM-dd HH:mm:ss".
     */
    @SerializedName("startTime")
    private String startTime;

    /**
     * Degrees.
     */
    @SerializedName("gpsLatitude")
    private double gpsLatitude;

    /**
     * Degrees.
     */
    @SerializedName("gpsLongitude")
    private double gpsLongitude;

    /**
     * Held as a whole number, unlike the latitude and longitude doubles; its unit is not set in
     * this class.
     */
    @SerializedName("accuracy")
    private int accuracy;

    /**
     * A whole number; its unit is not set here.
     */
    @SerializedName("bearing")
    private int bearing;

    /**
     * A whole number, like accuracy and bearing, with no unit fixed here.
     */
    @SerializedName("speed")
    private int speed;

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public double getGpsLatitude() {
        return gpsLatitude;
    }

    public void setGpsLatitude(double gpsLatitude) {
        this.gpsLatitude = gpsLatitude;
    }

    public double getGpsLongitude() {
        return gpsLongitude;
    }

    public void setGpsLongitude(double gpsLongitude) {
        this.gpsLongitude = gpsLongitude;
    }

    public int getAccuracy() {
        return accuracy;
    }

    public void setAccuracy(int accuracy) {
        this.accuracy = accuracy;
    }

    public int getBearing() {
        return bearing;
    }

    public void setBearing(int bearing) {
        this.bearing = bearing;
    }

    public int getSpeed() {
        return speed;
    }

    public void setSpeed(int speed) {
        this.speed = speed;
    }
}
