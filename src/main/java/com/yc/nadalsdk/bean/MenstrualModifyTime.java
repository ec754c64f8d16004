/*
 * Holds a single int modify time for menstrual data, which Gson serializes under the key
 * modifyTime.
 */
package com.yc.nadalsdk.bean;

import com.google.gson.annotations.SerializedName;

public class MenstrualModifyTime {

    @SerializedName("modifyTime")
    private int modifyTime;

    public int getModifyTime() {
        return modifyTime;
    }

    public void setModifyTime(int modifyTime) {
        this.modifyTime = modifyTime;
    }
}
