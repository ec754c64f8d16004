/*
 * Bundles a list of AITrainActionBean steps with a cycleCount and forms one entry in an
 * AITrainClassBean's group list.
 */
package com.yc.nadalsdk.bean.aiplan;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AITrainActionGroupBean {
    @SerializedName("aiTrainActionBeanList")

    private List<AITrainActionBean> aiTrainActionBeanList;
    @SerializedName("cycleCount")
    private int cycleCount;

    public List<AITrainActionBean> getAiTrainActionBeanList() {
        return aiTrainActionBeanList;
    }

    public int getCycleCount() {
        return cycleCount;
    }

    public void setAiTrainActionBeanList(List<AITrainActionBean> aiTrainActionBeanList) {
        this.aiTrainActionBeanList = aiTrainActionBeanList;
    }

    public void setCycleCount(int cycleCount) {
        this.cycleCount = cycleCount;
    }
}
