/*
 * Aggregates one fitness payload as seven lists, one per kind of record (steps, heart rate,
 * oxygen, blood pressure, mood, PAI and blood sugar), each filled by Gson from the JSON key named
 * on its field. The lists are independent: nothing links an entry in one to an entry in another,
 * and they may differ in length. Getters hand back the stored list itself and setters keep the
 * caller's reference, so changes made on either side are shared.
 */
package com.yc.nadalsdk.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FitnessData {
    /**
     * Each list is null until it is set or Gson finds its key, so callers check for null before
     * iterating; an empty JSON array gives an empty list instead.
     */
    @SerializedName("stepData")
    private List<FitnessStepData> stepData ;

    @SerializedName("heartRateData")
    private List<FitnessHeartRateData> heartRateData ;

    @SerializedName("oxygenData")
    private List<FitnessOxygenData> oxygenData ;

    @SerializedName("bpData")
    private List<FitnessBpInfoData> bpData ;

    @SerializedName("moodData")
    private List<FitnessMoodInfoData> moodData ;

    @SerializedName("paiData")
    private List<FitnessPaiInfoData> paiData ;

    @SerializedName("bloodSugarData")
    private List<FitnessBloodSugarData> bloodSugarData;

    public List<FitnessBloodSugarData> getBloodSugarData() {
        return bloodSugarData;
    }

    public List<FitnessBpInfoData> getBpData() {
        return bpData;
    }

    public List<FitnessHeartRateData> getHeartRateData() {
        return heartRateData;
    }

    public List<FitnessMoodInfoData> getMoodData() {
        return moodData;
    }

    public List<FitnessOxygenData> getOxygenData() {
        return oxygenData;
    }

    public List<FitnessPaiInfoData> getPaiData() {
        return paiData;
    }

    public List<FitnessStepData> getStepData() {
        return stepData;
    }

    public void setBloodSugarData(List<FitnessBloodSugarData> bloodSugarData) {
        this.bloodSugarData = bloodSugarData;
    }

    public void setBpData(List<FitnessBpInfoData> bpData) {
        this.bpData = bpData;
    }

    public void setHeartRateData(List<FitnessHeartRateData> heartRateData) {
        this.heartRateData = heartRateData;
    }

    public void setMoodData(List<FitnessMoodInfoData> moodData) {
        this.moodData = moodData;
    }

    public void setOxygenData(List<FitnessOxygenData> oxygenData) {
        this.oxygenData = oxygenData;
    }

    public void setPaiData(List<FitnessPaiInfoData> paiData) {
        this.paiData = paiData;
    }

    public void setStepData(List<FitnessStepData> stepData) {
        this.stepData = stepData;
    }
}
