package com.yc.nadalsdk.bean.aiplan;

import com.google.gson.annotations.SerializedName;

/**
 * 用于app处理数据使用
 * 数据清单
 * 训练计划,训练模板
 */
public interface AITrainConstant {
    /**
     * 训练计划
     */
    @SerializedName("TRAINING_PLAN")
    int TRAINING_PLAN = 0x00;
    /**
     * 训练模板
     */
    @SerializedName("TRAINING_TEMPLATE")
    int TRAINING_TEMPLATE = 0x01;
}
