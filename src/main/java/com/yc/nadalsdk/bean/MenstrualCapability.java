/*
 * Holds one capability code for female health features, which Gson serializes as capability.
 */
package com.yc.nadalsdk.bean;

import com.google.gson.annotations.SerializedName;

/**
 * 女性健康生理能力
 */
public class MenstrualCapability {


    /**
     * 查询
     */
    public static final int MENSTRUAL_CAPABILITY_QUERY = 1;
    /**
     * 修改
     */
    public static final int MENSTRUAL_CAPABILITY_UPDATE = 2;

    /**
     * The declared codes are 1 for query and 2 for update; the default of 0 matches neither.
     */
    @SerializedName("capability")
    private int capability;

    public int getCapability() {
        return capability;
    }

    public void setCapability(int capability) {
        this.capability = capability;
    }
}
