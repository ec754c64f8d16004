/*
 * Holds a heart-rate zone configuration: a type that chooses whether zones are based on maximum or
 * reserve heart rate, the maximum and resting rates, two groups of zone thresholds, and a rate
 * warning switch with lower, upper and maximum limits. Gson serializes every field under its
 * annotated key, and each field has a plain getter and setter with no checks across fields. The
 * class never computes zones from the base rates; every value is stored exactly as it is set.
 */
package com.yc.nadalsdk.bean;

import com.google.gson.annotations.SerializedName;

/**
 * 心率区间配置
 */
public class HeartRateZonConfig {

    public static final int TYPE_MAX = 0;          //最大心率百分比
    public static final int TYPE_RESERVE = 1;      //储备心率百分比

    /**
     * Expected to be TYPE_MAX (0) or TYPE_RESERVE (1); because 0 is the default, an unset type
     * reads as TYPE_MAX.
     */
    @SerializedName("heartRateType")
    private int heartRateType;

    /**
     * Not checked against restHeartRate, so the two rates are accepted in either order.
     */
    @SerializedName("maxHeartRate")
    private int maxHeartRate;

    @SerializedName("restHeartRate")
    private int restHeartRate;

    /**
     * warmUpRate, fatBurnRate, aerobicRate and anaerobicRate form one threshold group, and the six
     * fields from aerobicBase to anaerobicAdvance form another; nothing in this class links the
     * two groups.
     */
    @SerializedName("warmUpRate")
    private int warmUpRate;

    @SerializedName("fatBurnRate")
    private int fatBurnRate;

    @SerializedName("aerobicRate")
    private int aerobicRate;

    @SerializedName("anaerobicRate")
    private int anaerobicRate;

    @SerializedName("aerobicBase")
    private int aerobicBase;

    @SerializedName("aerobicAdvance")
    private int aerobicAdvance;

    @SerializedName("lacticAcid")
    private int lacticAcid;

    @SerializedName("anaerobicBase")
    private int anaerobicBase;

    @SerializedName("anaerobicAdvance")
    private int anaerobicAdvance;

    /**
     * Switches the warning limits below on or off; the limits are stored whether this flag is true
     * or false.
     */
    @SerializedName("rateWarnSwitch")
    private boolean rateWarnSwitch;

    /**
     * Nothing here keeps lowerLimitRate at or below upperLimitRate.
     */
    @SerializedName("lowerLimitRate")
    private int lowerLimitRate;

    @SerializedName("upperLimitRate")
    private int upperLimitRate;

    /**
     * Stored separately from maxHeartRate, so the two values can differ.
     */
    @SerializedName("rateWarnMaxRate")
    private int rateWarnMaxRate;

    /**
     * Like every accessor in this class, this returns the raw field; no threshold is derived or
     * clamped.
     */
    public int getAerobicAdvance() {
        return aerobicAdvance;
    }

    public int getAerobicBase() {
        return aerobicBase;
    }

    public int getAerobicRate() {
        return aerobicRate;
    }

    public int getAnaerobicAdvance() {
        return anaerobicAdvance;
    }

    public int getAnaerobicBase() {
        return anaerobicBase;
    }

    public int getAnaerobicRate() {
        return anaerobicRate;
    }

    public int getFatBurnRate() {
        return fatBurnRate;
    }

    public int getHeartRateType() {
        return heartRateType;
    }

    public int getLacticAcid() {
        return lacticAcid;
    }

    public int getLowerLimitRate() {
        return lowerLimitRate;
    }

    public int getMaxHeartRate() {
        return maxHeartRate;
    }

    public int getRateWarnMaxRate() {
        return rateWarnMaxRate;
    }

    public boolean getRateWarnSwitch() {
        return rateWarnSwitch;
    }

    public int getRestHeartRate() {
        return restHeartRate;
    }

    public int getUpperLimitRate() {
        return upperLimitRate;
    }

    public int getWarmUpRate() {
        return warmUpRate;
    }

    public void setAerobicAdvance(int aerobicAdvance) {
        this.aerobicAdvance = aerobicAdvance;
    }

    public void setAerobicBase(int aerobicBase) {
        this.aerobicBase = aerobicBase;
    }

    public void setAerobicRate(int aerobicRate) {
        this.aerobicRate = aerobicRate;
    }

    public void setAnaerobicAdvance(int anaerobicAdvance) {
        this.anaerobicAdvance = anaerobicAdvance;
    }

    public void setAnaerobicBase(int anaerobicBase) {
        this.anaerobicBase = anaerobicBase;
    }

    public void setAnaerobicRate(int anaerobicRate) {
        this.anaerobicRate = anaerobicRate;
    }

    public void setFatBurnRate(int fatBurnRate) {
        this.fatBurnRate = fatBurnRate;
    }

    public void setHeartRateType(int heartRateType) {
        this.heartRateType = heartRateType;
    }

    public void setLacticAcid(int lacticAcid) {
        this.lacticAcid = lacticAcid;
    }

    public void setLowerLimitRate(int lowerLimitRate) {
        this.lowerLimitRate = lowerLimitRate;
    }

    public void setMaxHeartRate(int maxHeartRate) {
        this.maxHeartRate = maxHeartRate;
    }

    public void setRateWarnMaxRate(int rateWarnMaxRate) {
        this.rateWarnMaxRate = rateWarnMaxRate;
    }

    public void setRateWarnSwitch(boolean rateWarnSwitch) {
        this.rateWarnSwitch = rateWarnSwitch;
    }

    public void setRestHeartRate(int restHeartRate) {
        this.restHeartRate = restHeartRate;
    }

    public void setUpperLimitRate(int upperLimitRate) {
        this.upperLimitRate = upperLimitRate;
    }

    public void setWarmUpRate(int warmUpRate) {
        this.warmUpRate = warmUpRate;
    }
}
