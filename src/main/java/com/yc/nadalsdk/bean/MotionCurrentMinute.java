/*
 * Holds one set of per-minute activity and health readings that Gson maps to and from JSON, each
 * field bound by @SerializedName to a key of the same spelling. The class has no logic of its own:
 * every getter returns its field unchanged and every setter overwrites it. No range or consistency
 * checks are made between related values such as heartRateMin, heartRateAvg and heartRateMax.
 * Fields missing from parsed JSON keep their Java defaults, so an absent reading and a real zero
 * look the same to callers.
 */
package com.yc.nadalsdk.bean;

import com.google.gson.annotations.SerializedName;

public class MotionCurrentMinute {

    /**
     * The JSON key keeps the spelling timesStamp. Changing the annotation value would stop Gson
     * from filling this field from payloads that use that key, while the Java field name itself
     * can change freely.
     */
    @SerializedName("timesStamp")
    private int timesStamp;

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

    /**
     * Three resting heart rate fields sit side by side as restingHeartRate, restingHeartRateV2 and
     * restingHeartRateV3. Each has its own key and accessor pair, and nothing here copies one into
     * another or chooses between them.
     */
    @SerializedName("restingHeartRateV2")
    private int restingHeartRateV2;

    /**
     * Max, min and average are stored independently, so a payload with heartRateMin 80 and
     * heartRateMax 60 is kept exactly as given.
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

    /**
     * The PAI values and their durations come in three parallel levels, low, medium and high, each
     * held in a separate int; no total across the levels is kept.
     */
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

    /**
     * This is the only float field, so a fractional reading such as 5.6 is kept as 5.6; every
     * other reading is an int and holds whole numbers only.
     */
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

    /**
     * Returned as the raw int that was stored; no conversion to a date or time zone is done here.
     */
    public int getTimesStamp() {
        return timesStamp;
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

    public void setTimesStamp(int timesStamp) {
        this.timesStamp = timesStamp;
    }
}
