/*
 * Wraps a list of heart-rate samples pushed by the band, where each sample pairs a rate with an
 * int timestamp; Gson maps the list to heartRateList and each sample's fields to rate and
 * timestamp.
 */
package com.yc.nadalsdk.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 心率数据手环主动上报
 */
public class HeartRateReport {

    /**
     * Null until it is set or filled by deserialization; the getter returns this same list
     * reference, so changes made through it change the report.
     */
    @SerializedName("heartRateList")
    private List<HeartRate> heartRateList;

    public List<HeartRate> getHeartRateList() {
        return heartRateList;
    }

    public void setHeartRateList(List<HeartRate> heartRateList) {
        this.heartRateList = heartRateList;
    }

    public static class HeartRate {

        @SerializedName("rate")
        private int rate;

        @SerializedName("timestamp")
        private int timestamp;


        /**
         * The only constructor for a sample, so every HeartRate built in code gets both a rate and
         * a timestamp.
         */
        public HeartRate(int rate, int timestamp) {
            this.rate = rate;
            this.timestamp = timestamp;
        }

        public int getRate() {
            return rate;
        }

        public int getTimestamp() {
            return timestamp;
        }

        public void setRate(int rate) {
            this.rate = rate;
        }

        public void setTimestamp(int timestamp) {
            this.timestamp = timestamp;
        }
    }
}
