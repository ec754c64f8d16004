/*
 * Summarizes activity as a list of MotionDetail entries, one HeartRate reading and a calorieSum,
 * all mapped by Gson to JSON keys of the same names. Each MotionDetail pairs a type code with
 * step, calorie, distance, sleepTime and elevation counts. calorieSum is stored as given, and
 * nothing here adds up the calorie of each detail, so the two can disagree.
 */
package com.yc.nadalsdk.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MotionSummary {

    /**
     * Held and returned by reference, and null when absent from the JSON, so callers must check it
     * before iterating.
     */
    @SerializedName("motionDetailList")
    private List<MotionDetail> motionDetailList;

    /**
     * A single reading rather than a series; it is null when the key is absent.
     */
    @SerializedName("heartRate")
    private HeartRate heartRate;

    @SerializedName("calorieSum")
    private int calorieSum;

    public static class MotionDetail {
        /**
         * type is a bare int with no constants defined in this class, so nothing here fixes which
         * values it takes.
         */
        @SerializedName("type")
        private int type;

        @SerializedName("step")
        private int step;

        @SerializedName("calorie")
        private int calorie;

        @SerializedName("distance")
        private int distance;

        @SerializedName("sleepTime")
        private int sleepTime;

        @SerializedName("elevation")
        private int elevation;

        public int getCalorie() {
            return calorie;
        }

        public int getDistance() {
            return distance;
        }

        public int getElevation() {
            return elevation;
        }

        public int getSleepTime() {
            return sleepTime;
        }

        public int getStep() {
            return step;
        }

        public int getType() {
            return type;
        }

        public void setCalorie(int calorie) {
            this.calorie = calorie;
        }

        public void setDistance(int distance) {
            this.distance = distance;
        }

        public void setElevation(int elevation) {
            this.elevation = elevation;
        }

        public void setSleepTime(int sleepTime) {
            this.sleepTime = sleepTime;
        }

        public void setStep(int step) {
            this.step = step;
        }

        public void setType(int type) {
            this.type = type;
        }
    }

    public static class HeartRate {
        /**
         * The JSON key here is timestamp, unlike timesStamp in the per-minute bean, so the two
         * classes do not share annotation values.
         */
        @SerializedName("timestamp")
        private int timestamp;
        @SerializedName("rate")
        private int rate;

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

    public int getCalorieSum() {
        return calorieSum;
    }

    public HeartRate getHeartRate() {
        return heartRate;
    }

    public List<MotionDetail> getMotionDetailList() {
        return motionDetailList;
    }

    public void setCalorieSum(int calorieSum) {
        this.calorieSum = calorieSum;
    }

    public void setHeartRate(HeartRate heartRate) {
        this.heartRate = heartRate;
    }

    public void setMotionDetailList(List<MotionDetail> motionDetailList) {
        this.motionDetailList = motionDetailList;
    }
}
