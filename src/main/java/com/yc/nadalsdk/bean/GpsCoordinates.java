/*
 * Holds one timestamped position for Gson: an int timestamp plus latitude and longitude as
 * doubles, each under the JSON key of the same name, with plain accessors that do no range checks
 * on the coordinates.
 */
package com.yc.nadalsdk.bean;

import com.google.gson.annotations.SerializedName;

public class GpsCoordinates {

    @SerializedName("timestamp")
    private int timestamp;

    @SerializedName("latitude")
    private double latitude;

    @SerializedName("longitude")
    private double longitude;

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public int getTimestamp() {
        return timestamp;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public void setTimestamp(int timestamp) {
        this.timestamp = timestamp;
    }
}
