/*
 * One recorded track: a list of latitude and longitude points, with a long timestamp, a double
 * total distance and a type string, mapped to JSON by Gson.
 */
package com.yc.nadalsdk.bean;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class TrackNavigationRecordBean {
    /**
     * Starts as an empty ArrayList, so getPoints is non-null on a new object. However,
     * setPoints(null) or JSON with "points": null can still replace it with null.
     */
    @SerializedName("points")
    private List<PointBean> points = new ArrayList<>();

    /**
     * A long, unlike the int time fields in the other beans, so it holds values beyond the 32-bit
     * range.
     */
    @SerializedName("timestamp")
    private long timestamp;

    @SerializedName("totalDistance")
    private double totalDistance;

    @SerializedName("type")
    private String type;

    public List<PointBean> getPoints() {
        return points;
    }

    public void setPoints(List<PointBean> points) {
        this.points = points;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public double getTotalDistance() {
        return totalDistance;
    }

    public void setTotalDistance(double totalDistance) {
        this.totalDistance = totalDistance;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * It is static, so Gson can build points on their own. lat and lon are doubles that stay 0.0
     * when a key is absent.
     */
    public static class PointBean {
        @SerializedName("lat")
        private double lat;

        @SerializedName("lon")
        private double lon;

        public double getLat() {
            return lat;
        }

        public void setLat(double lat) {
            this.lat = lat;
        }

        public double getLon() {
            return lon;
        }

        public void setLon(double lon) {
            this.lon = lon;
        }
    }
}
