/*
 * Carries one band-pushed batch of RR intervals with their signal-quality values, plus the
 * intensity, motion state, acceleration state and timestamp for that batch. The int constants give
 * the codes that the three state fields use: intensity runs from 1 to 3, and motion and
 * acceleration run from 0 to 4, where 4 means unknown. Gson maps each field to the JSON key named
 * in its annotation, and the nested HeartRateRri type holds one interval and its SQI.
 */
package com.yc.nadalsdk.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 心率 rri 和运动信息数据手环主动上报
 */
public class HeartRateRriReport {

    /**
     * 静止
     */
    public static final int RRI_INTENSITY_STATIONARY = 1;
    /**
     * 放松
     */
    public static final int RRI_INTENSITY_RELAXATION = 2;
    /**
     * 运动
     */
    public static final int RRI_INTENSITY_EXERCISE = 3;

    /**
     * 无运动
     */
    public static final int RRI_MOTION_TYPE_LESS = 0;
    /**
     * 小运动
     */
    public static final int RRI_MOTION_TYPE_SLIGHT = 1;
    /**
     * 中运动
     */
    public static final int RRI_MOTION_TYPE_MEDIUM = 2;
    /**
     * 大运动
     */
    public static final int RRI_MOTION_TYPE_LAGE = 3;
    /**
     * 未知
     */
    public static final int RRI_MOTION_TYPE_UNKNOWN = 4;

    /**
     * 无运动
     */
    public static final int ACC_TYPE_LESS = 0;
    /**
     * 小运动
     */
    public static final int ACC_TYPE_SLIGHT = 1;
    /**
     * 中运动
     */
    public static final int ACC_TYPE_MEDIUM = 2;
    /**
     * 大运动
     */
    public static final int ACC_TYPE_LAGE = 3;
    /**
     * 未知
     */
    public static final int ACC_TYPE_UNKNOWN = 4;

    /**
     * Meant to hold one of the RRI_INTENSITY_ codes; these start at 1, so the default of 0 matches
     * none of them.
     */
    @SerializedName("intensity")
    private int intensity;

    /**
     * Uses the RRI_MOTION_TYPE_ codes; an unset field reads 0, which equals RRI_MOTION_TYPE_LESS.
     */
    @SerializedName("motionState")
    private int motionState;

    /**
     * Uses the ACC_TYPE_ codes, which have the same 0 to 4 values as the motion codes but are
     * declared as a separate set.
     */
    @SerializedName("accState")
    private int accState;

    /**
     * Stored as a 32-bit int, so the value must fit in the int range.
     */
    @SerializedName("timestamp")
    private int timestamp;

    /**
     * Null if the JSON has no heartRateRriList key; the getter hands back this same reference.
     */
    @SerializedName("heartRateRriList")
    private List<HeartRateRri> heartRateRriList;

    public int getAccState() {
        return accState;
    }

    public List<HeartRateRri> getHeartRateRriList() {
        return heartRateRriList;
    }

    public int getIntensity() {
        return intensity;
    }

    public int getMotionState() {
        return motionState;
    }

    public int getTimestamp() {
        return timestamp;
    }

    public void setAccState(int accState) {
        this.accState = accState;
    }

    public void setHeartRateRriList(List<HeartRateRri> heartRateRriList) {
        this.heartRateRriList = heartRateRriList;
    }

    public void setIntensity(int intensity) {
        this.intensity = intensity;
    }

    public void setMotionState(int motionState) {
        this.motionState = motionState;
    }

    public void setTimestamp(int timestamp) {
        this.timestamp = timestamp;
    }

    /**
     * One RR entry; only the implicit no-argument constructor exists, so entries are filled in by
     * setters or by deserialization.
     */
    public static class HeartRateRri {

        /**
         * RR 间隔，单位为 ms
         */
        @SerializedName("interval")
        private int interval;

        /**
         * SQI 信号质量
         */
        @SerializedName("sqi")
        private int sqi;

        public int getInterval() {
            return interval;
        }

        public int getSqi() {
            return sqi;
        }

        public void setInterval(int interval) {
            this.interval = interval;
        }

        public void setSqi(int sqi) {
            this.sqi = sqi;
        }
    }
}
