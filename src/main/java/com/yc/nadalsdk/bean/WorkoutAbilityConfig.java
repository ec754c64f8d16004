/*
 * Pairs one ability code with a boolean enable flag, both bound by Gson.
 */
package com.yc.nadalsdk.bean;

import com.google.gson.annotations.SerializedName;

/**
 * 运动能力配置
 */
public class WorkoutAbilityConfig {
    //能力定义
    public static final int SUPPORT_HEART_RATE_CONFIDENCE = 1;  //支持心率置信度功能
    /**
     * Each instance holds one of these codes in ability. The default 0 matches neither code, and
     * enable defaults to false.
     */
    public static final int SUPPORT_CONVERT_TO_FREE_TRAINING = 2;   //支持将连接中的训练变成自由训练

    /**
     * 能力大类定义
     */
    @SerializedName("ability")
    private int ability;
    /**
     * 是否开启
     */
    @SerializedName("enable")
    private boolean enable;

    public int getAbility() {
        return ability;
    }

    public boolean getEnable() {
        return enable;
    }

    public void setAbility(int ability) {
        this.ability = ability;
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
    }
}
