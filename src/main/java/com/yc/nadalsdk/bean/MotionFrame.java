/*
 * Models a batch of activity records read as JSON through Gson. A frame carries an index, a
 * startTime and a list of FrameItem entries, and each entry pairs an int offset and an acurDate
 * string with a Content holding the readings. Content uses the same keys as the per-minute reading
 * bean except timesStamp; here the time-related values sit on the frame and on each item instead.
 * Nothing here orders, validates or links the values, and offset and startTime are stored side by
 * side without any method combining them. Nested objects and the list stay null when their keys
 * are absent from the JSON.
 */
package com.yc.nadalsdk.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MotionFrame {

    /**
     * Stored as received, with no bound or sequence check against other frames.
     */
    @SerializedName("index")
    private int index;

    @SerializedName("startTime")
    private int startTime;

    /**
     * The list is held by reference: the getter returns this same list and the setter stores the
     * caller's list, so edits made through either are seen by the frame. It is null rather than
     * empty when the key is absent.
     */
    @SerializedName("frameItemList")
    private List<FrameItem> frameItemList;

    /**
     * One entry in a frame. acurDate is a String while offset is an int, so a textual date and a
     * numeric offset travel together, and neither is derived from the other.
     */
    public static class FrameItem {
        @SerializedName("offset")
        private int offset;

        /**
         * The key spelling acurDate must match the payload exactly for Gson to fill this field.
         */
        @SerializedName("acurDate")
        private String acurDate;


        /**
         * May be null for an item whose JSON lacks the content key, so a call such as
         * getContent().getStep() needs a null check first.
         */
        @SerializedName("content")
        private Content content;

        public String getAcurDate() {
            return acurDate;
        }

        public Content getContent() {
            return content;
        }

        public int getOffset() {
            return offset;
        }

        public void setAcurDate(String acurDate) {
            this.acurDate = acurDate;
        }

        public void setContent(Content content) {
            this.content = content;
        }

        public void setOffset(int offset) {
            this.offset = offset;
        }

    }

    /**
     * Holds the readings of one item under the same key names as the per-minute bean, so a JSON
     * object of that shape fills either class. bloodSugarValue is again the only float.
     */
    public static class Content {
        @SerializedName("step")
        private int step;

        @SerializedName("calorie")
        private int calorie;

        @SerializedName("distance")
        private int distance;

        @SerializedName("height")
        private int height;

        @SerializedName("restingHeartRate")
        private int restingHeartRate;

        @SerializedName("dynamicHeartRate")
        private int dynamicHeartRate;

        @SerializedName("bloodOxygen")
        private int bloodOxygen;

        @SerializedName("restingHeartRateV2")
        private int restingHeartRateV2;

        /**
         * heartRateMax, heartRateMin and heartRateAvg are independent ints. Nothing keeps min at
         * or below avg, or avg at or below max.
         */
        @SerializedName("heartRateMax")
        private int heartRateMax;

        @SerializedName("heartRateMin")
        private int heartRateMin;

        @SerializedName("heartRateAvg")
        private int heartRateAvg;

        @SerializedName("restingHeartRateV3")
        private int restingHeartRateV3;

        @SerializedName("systolicPressure")
        private int systolicPressure;

        @SerializedName("diastolicPressure")
        private int diastolicPressure;

        @SerializedName("emotionStatus")
        private int emotionStatus;

        @SerializedName("lowPai")
        private int lowPai;

        @SerializedName("mediumPai")
        private int mediumPai;

        @SerializedName("highPai")
        private int highPai;

        @SerializedName("lowPaiDuration")
        private int lowPaiDuration;

        @SerializedName("mediumPaiDuration")
        private int mediumPaiDuration;

        @SerializedName("highPaiDuration")
        private int highPaiDuration;

        @SerializedName("hrvValue")
        private int hrvValue;

        @SerializedName("bloodSugarValue")
        private float bloodSugarValue;

        public int getBloodOxygen() {
            return bloodOxygen;
        }

        public float getBloodSugarValue() {
            return bloodSugarValue;
        }

        public int getCalorie() {
            return calorie;
        }

        public int getDiastolicPressure() {
            return diastolicPressure;
        }

        public int getDistance() {
            return distance;
        }

        public int getDynamicHeartRate() {
            return dynamicHeartRate;
        }

        public int getEmotionStatus() {
            return emotionStatus;
        }

        public int getHeartRateAvg() {
            return heartRateAvg;
        }

        public int getHeartRateMax() {
            return heartRateMax;
        }

        public int getHeartRateMin() {
            return heartRateMin;
        }

        public int getHeight() {
            return height;
        }

        public int getHighPai() {
            return highPai;
        }

        public int getHighPaiDuration() {
            return highPaiDuration;
        }

        public int getHrvValue() {
            return hrvValue;
        }

        public int getLowPai() {
            return lowPai;
        }

        public int getLowPaiDuration() {
            return lowPaiDuration;
        }

        public int getMediumPai() {
            return mediumPai;
        }

        public int getMediumPaiDuration() {
            return mediumPaiDuration;
        }

        public int getRestingHeartRate() {
            return restingHeartRate;
        }

        public int getRestingHeartRateV2() {
            return restingHeartRateV2;
        }

        public int getRestingHeartRateV3() {
            return restingHeartRateV3;
        }

        public int getStep() {
            return step;
        }

        public int getSystolicPressure() {
            return systolicPressure;
        }

        public void setBloodOxygen(int bloodOxygen) {
            this.bloodOxygen = bloodOxygen;
        }

        public void setBloodSugarValue(float bloodSugarValue) {
            this.bloodSugarValue = bloodSugarValue;
        }

        public void setCalorie(int calorie) {
            this.calorie = calorie;
        }

        public void setDiastolicPressure(int diastolicPressure) {
            this.diastolicPressure = diastolicPressure;
        }

        public void setDistance(int distance) {
            this.distance = distance;
        }

        public void setDynamicHeartRate(int dynamicHeartRate) {
            this.dynamicHeartRate = dynamicHeartRate;
        }

        public void setEmotionStatus(int emotionStatus) {
            this.emotionStatus = emotionStatus;
        }

        public void setHeartRateAvg(int heartRateAvg) {
            this.heartRateAvg = heartRateAvg;
        }

        public void setHeartRateMax(int heartRateMax) {
            this.heartRateMax = heartRateMax;
        }

        public void setHeartRateMin(int heartRateMin) {
            this.heartRateMin = heartRateMin;
        }

        public void setHeight(int height) {
            this.height = height;
        }

        public void setHighPai(int highPai) {
            this.highPai = highPai;
        }

        public void setHighPaiDuration(int highPaiDuration) {
            this.highPaiDuration = highPaiDuration;
        }

        public void setHrvValue(int hrvValue) {
            this.hrvValue = hrvValue;
        }

        public void setLowPai(int lowPai) {
            this.lowPai = lowPai;
        }

        public void setLowPaiDuration(int lowPaiDuration) {
            this.lowPaiDuration = lowPaiDuration;
        }

        public void setMediumPai(int mediumPai) {
            this.mediumPai = mediumPai;
        }

        public void setMediumPaiDuration(int mediumPaiDuration) {
            this.mediumPaiDuration = mediumPaiDuration;
        }

        public void setRestingHeartRate(int restingHeartRate) {
            this.restingHeartRate = restingHeartRate;
        }

        public void setRestingHeartRateV2(int restingHeartRateV2) {
            this.restingHeartRateV2 = restingHeartRateV2;
        }

        public void setRestingHeartRateV3(int restingHeartRateV3) {
            this.restingHeartRateV3 = restingHeartRateV3;
        }

        public void setStep(int step) {
            this.step = step;
        }

        public void setSystolicPressure(int systolicPressure) {
            this.systolicPressure = systolicPressure;
        }
    }

    /**
     * Returns the stored list itself, not a copy, and may return null.
     */
    public List<FrameItem> getFrameItemList() {
        return frameItemList;
    }

    public int getIndex() {
        return index;
    }

    public int getStartTime() {
        return startTime;
    }

    /**
     * Replaces the whole list reference; the new items are not merged with any earlier list.
     */
    public void setFrameItemList(List<FrameItem> frameItemList) {
        this.frameItemList = frameItemList;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setStartTime(int startTime) {
        this.startTime = startTime;
    }
}
