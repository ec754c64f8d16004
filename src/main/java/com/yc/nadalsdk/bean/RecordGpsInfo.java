/*
 * Holds a GPS track as Gson maps it from JSON: startTime, endTime and fileSize for the whole
 * track, plus a list of DataItem points. Each DataItem carries its own startTime, endTime and
 * timeStamp next to two latitude/longitude pairs kept under separate keys. All numbers are ints. A
 * missing key leaves its field at 0, or at null for the list.
 */
package com.yc.nadalsdk.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RecordGpsInfo {

    @SerializedName("startTime")
    private int startTime;
    @SerializedName("endTime")
    private int endTime;
    @SerializedName("fileSize")
    private int fileSize;
    /**
     * Null when dataItemList is absent and empty for an empty JSON array. The getter hands out
     * this same list.
     */
    @SerializedName("dataItemList")
    private List<DataItem> dataItemList;

    public List<DataItem> getDataItemList() {
        return dataItemList;
    }

    public int getEndTime() {
        return endTime;
    }

    public int getFileSize() {
        return fileSize;
    }

    public int getStartTime() {
        return startTime;
    }

    /**
     * Keeps the caller's list reference without copying it.
     */
    public void setDataItemList(List<DataItem> dataItemList) {
        this.dataItemList = dataItemList;
    }

    public void setEndTime(int endTime) {
        this.endTime = endTime;
    }

    public void setFileSize(int fileSize) {
        this.fileSize = fileSize;
    }

    public void setStartTime(int startTime) {
        this.startTime = startTime;
    }


    /**
     * Every value here, coordinates included, is an int, so Gson rejects a JSON number with a
     * fractional part. For example, 22.5 for gpsLatitude throws during parsing rather than being
     * truncated to 22.
     */
    public static class DataItem {
        @SerializedName("speed")
        private int speed;
        @SerializedName("distance")
        private int distance;
        @SerializedName("altitude")
        private int altitude;
        /**
         * totalDistance is taken as received; nothing here sums the distance of earlier items to
         * produce it.
         */
        @SerializedName("totalDistance")
        private int totalDistance;
        @SerializedName("startTime")
        private int startTime;
        @SerializedName("endTime")
        private int endTime;
        /**
         * The gps and gcj02 pairs come from different keys and are never converted into each other
         * here. An item can carry one pair as 0 while the other is set.
         */
        @SerializedName("gpsLatitude")
        private int gpsLatitude;
        @SerializedName("gpsLongitude")
        private int gpsLongitude;
        @SerializedName("gcj02Latitude")
        private int gcj02Latitude;
        @SerializedName("gcj02Longitude")
        private int gcj02Longitude;
        @SerializedName("bearing")
        private int bearing;
        @SerializedName("accuracy")
        private int accuracy;
        /**
         * timeStamp is separate from startTime and endTime. The class neither compares them nor
         * checks endTime against startTime.
         */
        @SerializedName("timeStamp")
        private int timeStamp;

        public int getAccuracy() {
            return accuracy;
        }

        public int getAltitude() {
            return altitude;
        }

        public int getDistance() {
            return distance;
        }

        public int getEndTime() {
            return endTime;
        }

        public int getSpeed() {
            return speed;
        }

        public int getStartTime() {
            return startTime;
        }

        public int getBearing() {
            return bearing;
        }

        public int getGcj02Latitude() {
            return gcj02Latitude;
        }

        public int getGcj02Longitude() {
            return gcj02Longitude;
        }

        public int getGpsLatitude() {
            return gpsLatitude;
        }

        public int getGpsLongitude() {
            return gpsLongitude;
        }

        public int getTimeStamp() {
            return timeStamp;
        }

        public int getTotalDistance() {
            return totalDistance;
        }

        public void setAccuracy(int accuracy) {
            this.accuracy = accuracy;
        }

        public void setAltitude(int altitude) {
            this.altitude = altitude;
        }

        public void setDistance(int distance) {
            this.distance = distance;
        }

        public void setEndTime(int endTime) {
            this.endTime = endTime;
        }

        public void setGcj02Latitude(int gcj02Latitude) {
            this.gcj02Latitude = gcj02Latitude;
        }

        public void setGcj02Longitude(int gcj02Longitude) {
            this.gcj02Longitude = gcj02Longitude;
        }

        public void setGpsLatitude(int gpsLatitude) {
            this.gpsLatitude = gpsLatitude;
        }

        public void setGpsLongitude(int gpsLongitude) {
            this.gpsLongitude = gpsLongitude;
        }

        public void setSpeed(int speed) {
            this.speed = speed;
        }

        public void setStartTime(int startTime) {
            this.startTime = startTime;
        }

        public void setBearing(int bearing) {
            this.bearing = bearing;
        }

        public void setTimeStamp(int timeStamp) {
            this.timeStamp = timeStamp;
        }

        /**
         * Setters store any int unchecked.
         */
        public void setTotalDistance(int totalDistance) {
            this.totalDistance = totalDistance;
        }

    }
}
