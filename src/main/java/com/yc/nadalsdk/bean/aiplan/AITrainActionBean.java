/*
 * Holds one exercise step inside an AI training group, read from and written to JSON by Gson
 * through the @SerializedName keys. A step has a type, a group count with a lower and upper bound,
 * and a goal kind plus the amount of that goal. The getters and setters only read and write these
 * fields and check no ranges.
 */
package com.yc.nadalsdk.bean.aiplan;

import com.google.gson.annotations.SerializedName;

public class AITrainActionBean {
    @SerializedName("actionType")
    private int actionType = 8;//运动类型
    @SerializedName("strengthenGoals")
    private int strengthenGoals = 0;//动作几组

    public int getAchieveGoals() {
        return achieveGoals;
    }

    public int getAchieveGoalsValue() {
        return achieveGoalsValue;
    }

    @SerializedName("achieveGoals")
    private int achieveGoals = 0;//达成目标 1:组数 2:时间 3:距离
    @SerializedName("strengthenGoalsMin")
    private int strengthenGoalsMin = 0;//动作几组
    @SerializedName("strengthenGoalsMax")
    private int strengthenGoalsMax = 0;//动作几组

    @SerializedName("achieveGoalsValue")
    private int achieveGoalsValue = 0;//达成目标 一组多少次/时间/距离

    public int getStrengthenGoals() {
        return strengthenGoals;
    }

    public int getStrengthenGoalsMax() {
        return strengthenGoalsMax;
    }

    public int getStrengthenGoalsMin() {
        return strengthenGoalsMin;
    }

    public void setStrengthenGoalsMax(int strengthenGoalsMax) {
        this.strengthenGoalsMax = strengthenGoalsMax;
    }

    public void setStrengthenGoalsMin(int strengthenGoalsMin) {
        this.strengthenGoalsMin = strengthenGoalsMin;
    }

    public void setStrengthenGoals(int strengthenGoals) {
        this.strengthenGoals = strengthenGoals;
    }

    public void setAchieveGoalsValue(int achieveGoalsValue) {
        this.achieveGoalsValue = achieveGoalsValue;
    }

    public void setAchieveGoals(int achieveGoals) {
        this.achieveGoals = achieveGoals;
    }

    public int getActionType() {
        return actionType;
    }

    public void setActionType(int actionType) {
        this.actionType = actionType;
    }
}
