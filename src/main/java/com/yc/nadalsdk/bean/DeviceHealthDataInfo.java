/*
 * One health measurement result as a Gson-mapped bean: a test state, a timestamp, and readings for
 * heart rate, blood oxygen, ECG, HRV, stress, body temperature, blood pressure and mood. Each
 * field is an independent value under its own JSON key; the class adds no units, ranges or links
 * between fields, and a reading that is never set stays at zero.
 */
package com.yc.nadalsdk.bean;

import com.google.gson.annotations.SerializedName;

public class DeviceHealthDataInfo {
    /**
     * No constants are defined for testState here, so its codes come from the caller.
     */
    @SerializedName("testState")
    private int testState;
    /**
     * A 32-bit int, so a caller converting from a long must make sure the value fits.
     */
    @SerializedName("timestamp")
    private int timestamp;
    @SerializedName("heartRateValue")
    private int heartRateValue;
    @SerializedName("bloodOxygenValue")
    private int bloodOxygenValue;
    @SerializedName("ecgValue")
    private int ecgValue;
    @SerializedName("hrvValue")
    private int hrvValue;
    @SerializedName("stressValue")
    private int stressValue;
    /**
     * This is the only floating-point reading, so fractional temperatures survive parsing; every
     * other reading is an int, and Gson rejects a fractional JSON number for those fields.
     */
    @SerializedName("bodyTemperature")
    private float bodyTemperature;
    /**
     * Systolic and diastolic values are separate fields, with no check that one exceeds the other.
     */
    @SerializedName("systolicPressure")
    private int systolicPressure;
    @SerializedName("diastolicPressure")
    private int diastolicPressure;
    @SerializedName("moodValue")
    private int moodValue;

    public int getBloodOxygenValue() {
        return bloodOxygenValue;
    }

    public void setBloodOxygenValue(int bloodOxygenValue) {
        this.bloodOxygenValue = bloodOxygenValue;
    }

    public float getBodyTemperature() {
        return bodyTemperature;
    }

    public void setBodyTemperature(float bodyTemperature) {
        this.bodyTemperature = bodyTemperature;
    }

    public int getDiastolicPressure() {
        return diastolicPressure;
    }

    public void setDiastolicPressure(int diastolicPressure) {
        this.diastolicPressure = diastolicPressure;
    }

    public int getEcgValue() {
        return ecgValue;
    }

    public void setEcgValue(int ecgValue) {
        this.ecgValue = ecgValue;
    }

    public int getHeartRateValue() {
        return heartRateValue;
    }

    public void setHeartRateValue(int heartRateValue) {
        this.heartRateValue = heartRateValue;
    }

    public int getHrvValue() {
        return hrvValue;
    }

    public void setHrvValue(int hrvValue) {
        this.hrvValue = hrvValue;
    }

    public int getMoodValue() {
        return moodValue;
    }

    public void setMoodValue(int moodValue) {
        this.moodValue = moodValue;
    }

    public int getStressValue() {
        return stressValue;
    }

    public void setStressValue(int stressValue) {
        this.stressValue = stressValue;
    }

    public int getSystolicPressure() {
        return systolicPressure;
    }

    public void setSystolicPressure(int systolicPressure) {
        this.systolicPressure = systolicPressure;
    }

    public int getTestState() {
        return testState;
    }

    public void setTestState(int testState) {
        this.testState = testState;
    }

    public int getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(int timestamp) {
        this.timestamp = timestamp;
    }
}
