/*
 * Collects one set of location and motion values for Gson: speed, distance, altitude and
 * totalDistance as ints, a startTime and endTime pair, two latitude and longitude pairs, and
 * bearing and accuracy as doubles. Every accessor is a direct read or write, so the class stores
 * exactly what it is given and computes nothing.
 */
package com.yc.nadalsdk.bean;

import com.google.gson.annotations.SerializedName;

public class GpsParamsConfig {

    /**
     * speed, distance, altitude and totalDistance are ints, so a caller holding a fractional value
     * must convert it before the setter; for example the Java cast (int) 12.9 gives 12.
     */
    @SerializedName("speed")
    private int speed;

    @SerializedName("distance")
    private int distance;

    @SerializedName("altitude")
    private int altitude;

    /**
     * totalDistance and distance are separate fields; nothing here adds distance into
     * totalDistance, so the caller keeps the two consistent.
     */
    @SerializedName("totalDistance")
    private int totalDistance;

    @SerializedName("startTime")
    private int startTime;

    @SerializedName("endTime")
    private int endTime;

    @SerializedName("gpsLatitude")
    private double gpsLatitude;

    @SerializedName("gpsLongitude")
    private double gpsLongitude;

    /**
     * The gcj02 pair is a second coordinate pair set independently of gpsLatitude and
     * gpsLongitude; nothing here converts between them, so each pair must be filled explicitly.
     */
    @SerializedName("gcj02Latitude")
    private double gcj02Latitude;

    @SerializedName("gcj02Longitude")
    private double gcj02Longitude;

    @SerializedName("bearing")
    private double bearing;

    @SerializedName("accuracy")
    private double accuracy;

    public double getAccuracy() {
        return accuracy;
    }

    public int getAltitude() {
        return altitude;
    }

    public double getBearing() {
        return bearing;
    }

    public int getDistance() {
        return distance;
    }

    public int getEndTime() {
        return endTime;
    }

    public double getGcj02Latitude() {
        return gcj02Latitude;
    }

    public double getGcj02Longitude() {
        return gcj02Longitude;
    }

    public double getGpsLatitude() {
        return gpsLatitude;
    }

    public double getGpsLongitude() {
        return gpsLongitude;
    }

    public int getSpeed() {
        return speed;
    }

    public int getStartTime() {
        return startTime;
    }

    public int getTotalDistance() {
        return totalDistance;
    }

    public void setAccuracy(double accuracy) {
        this.accuracy = accuracy;
    }

    public void setAltitude(int altitude) {
        this.altitude = altitude;
    }

    public void setBearing(double bearing) {
        this.bearing = bearing;
    }

    public void setDistance(int distance) {
        this.distance = distance;
    }

    public void setEndTime(int endTime) {
        this.endTime = endTime;
    }

    public void setGcj02Latitude(double gcj02Latitude) {
        this.gcj02Latitude = gcj02Latitude;
    }

    public void setGcj02Longitude(double gcj02Longitude) {
        this.gcj02Longitude = gcj02Longitude;
    }

    public void setGpsLatitude(double gpsLatitude) {
        this.gpsLatitude = gpsLatitude;
    }

    public void setGpsLongitude(double gpsLongitude) {
        this.gpsLongitude = gpsLongitude;
    }

    public void setSpeed(int speed) {
        this.speed = speed;
    }

    public void setStartTime(int startTime) {
        this.startTime = startTime;
    }

    public void setTotalDistance(int totalDistance) {
        this.totalDistance = totalDistance;
    }
}
