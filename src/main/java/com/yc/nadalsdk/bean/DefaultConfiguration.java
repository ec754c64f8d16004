/*
 * Feature switches reported as defaults, held in a Gson-mapped bean of seven booleans that all
 * start false. The JSON keys carry an "is" prefix that the field names drop, and the getters use a
 * get prefix, so only the annotations tie each field to its wire key.
 */
package com.yc.nadalsdk.bean;

import com.google.gson.annotations.SerializedName;

public class DefaultConfiguration {
    /**
     * A field can be renamed freely as long as its annotation stays; changing the annotation
     * string stops existing payloads from filling it, and the value then silently stays false.
     */
    @SerializedName("isSciSleepEnable")
    private boolean sciSleepEnable = false;//科学睡眠
    @SerializedName("isContinuousHeartRateEnable")
    private boolean continuousHeartRateEnable = false;//是否启用心率连续采集，默认否
    @SerializedName("isRunningCourseEnable")
    private boolean runningCourseEnable = false;//是否启用跑步课程，默认否
    @SerializedName("isAutoHeartRateEnable")
    private boolean autoHeartRateEnable = false;//是否启用自动心率，默认否
    @SerializedName("isSupportJumpRopeEnable")
    private boolean supportJumpRopeEnable = false;// 是否开启跳绳
    /**
     * The explicit false initializers match Java's default, so a missing key and an explicit false
     * read the same, and callers cannot tell whether the flag was sent at all.
     */
    @SerializedName("isSupportScientificFatLoss")
    private boolean supportScientificFatLoss = false;// 是否开启科学减脂
    @SerializedName("isSupportFitnessAge")
    private boolean supportFitnessAge = false;//是否支持体能年龄

    public boolean getAutoHeartRateEnable() {
        return autoHeartRateEnable;
    }

    public boolean getContinuousHeartRateEnable() {
        return continuousHeartRateEnable;
    }

    public boolean getRunningCourseEnable() {
        return runningCourseEnable;
    }

    public boolean getSciSleepEnable() {
        return sciSleepEnable;
    }

    public boolean getSupportFitnessAge() {
        return supportFitnessAge;
    }

    public boolean getSupportJumpRopeEnable() {
        return supportJumpRopeEnable;
    }

    public boolean getSupportScientificFatLoss() {
        return supportScientificFatLoss;
    }

    public void setAutoHeartRateEnable(boolean autoHeartRateEnable) {
        this.autoHeartRateEnable = autoHeartRateEnable;
    }

    public void setContinuousHeartRateEnable(boolean continuousHeartRateEnable) {
        this.continuousHeartRateEnable = continuousHeartRateEnable;
    }

    public void setRunningCourseEnable(boolean runningCourseEnable) {
        this.runningCourseEnable = runningCourseEnable;
    }

    public void setSciSleepEnable(boolean sciSleepEnable) {
        this.sciSleepEnable = sciSleepEnable;
    }

    public void setSupportFitnessAge(boolean supportFitnessAge) {
        this.supportFitnessAge = supportFitnessAge;
    }

    public void setSupportJumpRopeEnable(boolean supportJumpRopeEnable) {
        this.supportJumpRopeEnable = supportJumpRopeEnable;
    }

    public void setSupportScientificFatLoss(boolean supportScientificFatLoss) {
        this.supportScientificFatLoss = supportScientificFatLoss;
    }
}
