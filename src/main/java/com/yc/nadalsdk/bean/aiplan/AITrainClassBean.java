/*
 * Describes one course of an AI training plan: its titles, sport type, difficulty, a calendar time
 * and the ordered action groups of the session. It sits in AITrainPlanBean's class list and holds
 * AITrainActionGroupBean entries, each holding AITrainActionBean steps, so the JSON nests plan,
 * course, group and step. The accessors are plain field reads and writes.
 */
package com.yc.nadalsdk.bean.aiplan;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 训练课程
 */
public class AITrainClassBean {
    @SerializedName("mainTitle")
    private String mainTitle;
    @SerializedName("subtitle")
    private String subtitle;
    @SerializedName("sportType")
    private int sportType;
    @SerializedName("difficultyLevel")
    private int difficultyLevel;
    /**
     * Nothing initializes this field, so it is null when the JSON omits the key. Code that walks
     * the groups needs a null check.
     */
    @SerializedName("aiTrainActionGroupBeanList")
    private List<AITrainActionGroupBean> aiTrainActionGroupBeanList;
    /**
     * Kept as a 32-bit int, so the JSON value must fit between -2147483648 and 2147483647.
     */
    @SerializedName("calendarTimestamp")
    private int calendarTimestamp;

    public List<AITrainActionGroupBean> getAiTrainActionGroupBeanList() {
        return aiTrainActionGroupBeanList;
    }

    public int getCalendarTimestamp() {
        return calendarTimestamp;
    }

    public int getDifficultyLevel() {
        return difficultyLevel;
    }

    public String getMainTitle() {
        return mainTitle;
    }

    public int getSportType() {
        return sportType;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setAiTrainActionGroupBeanList(List<AITrainActionGroupBean> aiTrainActionGroupBeanList) {
        this.aiTrainActionGroupBeanList = aiTrainActionGroupBeanList;
    }

    public void setCalendarTimestamp(int calendarTimestamp) {
        this.calendarTimestamp = calendarTimestamp;
    }

    public void setDifficultyLevel(int difficultyLevel) {
        this.difficultyLevel = difficultyLevel;
    }

    public void setMainTitle(String mainTitle) {
        this.mainTitle = mainTitle;
    }

    public void setSportType(int sportType) {
        this.sportType = sportType;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }
}
