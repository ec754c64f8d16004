/*
 * Holds six pace values, one per training zone, as ints that Gson maps by the annotated keys; the
 * sample in the class comment sets each to 60. No ordering between the zones is enforced. Every
 * setter accepts any int, negatives included, so nothing here keeps the values in range. A key
 * missing from the JSON leaves its pace at 0.
 */
package com.yc.nadalsdk.bean;

import com.google.gson.annotations.SerializedName;

/**
 * 定义:配速区间值
 */

public class PaceZoneConfig {

    /**
     * easyRunPace : 60
     * marathonPace : 60
     * anaerobicEndurancePace : 60
     * lacticAcidPace : 60
     * upperHighIntensityPace : 60
     * highIntensityPace : 60
     */

    @SerializedName("easyRunPace")
    private int easyRunPace;//轻松跑配速
    /**
     * Because every pace is an int, only whole numbers fit, so a fractional pace has to be rounded
     * before it is stored.
     */
    @SerializedName("marathonPace")
    private int marathonPace;//马拉松配速
    @SerializedName("anaerobicEndurancePace")
    private int anaerobicEndurancePace;//无氧耐力配速
    @SerializedName("lacticAcidPace")
    private int lacticAcidPace;//乳酸阈值配速
    @SerializedName("upperHighIntensityPace")
    private int upperHighIntensityPace;//中高强度配速
    @SerializedName("highIntensityPace")
    private int highIntensityPace;//高强度配速

    /**
     * The accessors are listed alphabetically rather than in field order. Each one reads or writes
     * a single field with no conversion.
     */
    public int getAnaerobicEndurancePace() {
        return anaerobicEndurancePace;
    }

    public int getEasyRunPace() {
        return easyRunPace;
    }

    public int getHighIntensityPace() {
        return highIntensityPace;
    }

    public int getLacticAcidPace() {
        return lacticAcidPace;
    }

    public int getMarathonPace() {
        return marathonPace;
    }

    public int getUpperHighIntensityPace() {
        return upperHighIntensityPace;
    }

    public void setAnaerobicEndurancePace(int anaerobicEndurancePace) {
        this.anaerobicEndurancePace = anaerobicEndurancePace;
    }

    public void setEasyRunPace(int easyRunPace) {
        this.easyRunPace = easyRunPace;
    }

    public void setHighIntensityPace(int highIntensityPace) {
        this.highIntensityPace = highIntensityPace;
    }

    public void setLacticAcidPace(int lacticAcidPace) {
        this.lacticAcidPace = lacticAcidPace;
    }

    public void setMarathonPace(int marathonPace) {
        this.marathonPace = marathonPace;
    }

    public void setUpperHighIntensityPace(int upperHighIntensityPace) {
        this.upperHighIntensityPace = upperHighIntensityPace;
    }

}
