/*
 * Root of the AI training plan as exchanged in JSON. It holds the file size, the titles, the
 * start, end and update times, the number of days the plan runs and its list of AITrainClassBean
 * courses. Each course nests action groups and steps, which makes this bean the top of the plan
 * tree. No accessor relates start, end and planDayCount to one another, so callers keep them
 * consistent.
 */
package com.yc.nadalsdk.bean.aiplan;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * AI训练课程
 */

public class AITrainPlanBean {
    /**
     * 训练文件大小
     */
    @SerializedName("fileSize")
    private int fileSize;

    /**
     * 主标题
     */
    @SerializedName("mainTitle")
    private String mainTitle;


    /**
     * An int like the other timestamps, stored and returned as given with no unit conversion in
     * this class.
     */
    @SerializedName("updateTimestamp")
    private int updateTimestamp;

    public int getUpdateTimestamp() {
        return updateTimestamp;
    }

    public void setUpdateTimestamp(int updateTimestamp) {
        this.updateTimestamp = updateTimestamp;
    }

    /**
     * 副标题
     */
    @SerializedName("subtitle")
    private String subtitle;

    /**
     * 开始时间
     */
    @SerializedName("startTimestamp")
    private int startTimestamp;
    /**
     * 结束时间
     */
    @SerializedName("endTimestamp")
    private int endTimestamp;
    /**
     * 训练计划持续天数
     */
    @SerializedName("planDayCount")
    private int planDayCount;

    /**
     * Null until set or deserialized. The getter hands back the stored list itself.
     */
    @SerializedName("aiTrainClassBeanList")
    private List<AITrainClassBean> aiTrainClassBeanList;


    public List<AITrainClassBean> getAiTrainClassBeanList() {
        return aiTrainClassBeanList;
    }

    public int getEndTimestamp() {
        return endTimestamp;
    }

    /**
     * Returns the int size. AITrainPlanParamInfo keeps fileSize as a long, so a size above
     * 2147483647 fits there but not here.
     */
    public int getFileSize() {
        return fileSize;
    }

    public String getMainTitle() {
        return mainTitle;
    }

    public int getPlanDayCount() {
        return planDayCount;
    }

    public int getStartTimestamp() {
        return startTimestamp;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setAiTrainClassBeanList(List<AITrainClassBean> aiTrainClassBeanList) {
        this.aiTrainClassBeanList = aiTrainClassBeanList;
    }

    public void setEndTimestamp(int endTimestamp) {
        this.endTimestamp = endTimestamp;
    }

    public void setFileSize(int fileSize) {
        this.fileSize = fileSize;
    }

    public void setMainTitle(String mainTitle) {
        this.mainTitle = mainTitle;
    }

    public void setPlanDayCount(int planDayCount) {
        this.planDayCount = planDayCount;
    }

    public void setStartTimestamp(int startTimestamp) {
        this.startTimestamp = startTimestamp;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }
}
