/*
 * Names one stored item to delete by its kind and slot number. The type uses the AITrainConstant
 * values, TRAINING_PLAN 0 and TRAINING_TEMPLATE 1.
 */
package com.yc.nadalsdk.bean.aiplan;

import com.google.gson.annotations.SerializedName;

public class AITrainDeleteBean {

    @SerializedName("type")
    private int type;//0:训练计划 1:训练模板
    @SerializedName("index")
    private int index;

    public int getIndex() {
        return index;
    }

    public int getType() {
        return type;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setType(int type) {
        this.type = type;
    }
}
