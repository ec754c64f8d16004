/*
 * Low blood-oxygen reminder setting as a Gson-mapped bean holding an on/off flag and a percentage
 * threshold.
 */
package com.yc.nadalsdk.bean;

import com.google.gson.annotations.SerializedName;

public class BloodOxygenRemind {
    /**
     * Suggested threshold choices for limit; setLimit stores any int without checking it against
     * them.
     */
    public static final int PERCENT_75 = 75;
    public static final int PERCENT_80 = 80;
    public static final int PERCENT_85 = 85;
    public static final int PERCENT_90 = 90;
    @SerializedName("enable")
    // 是否开启
    private boolean enable;
    @SerializedName("limit")
    //血氧低于该百分比时报警
    private int limit;

    public boolean getEnable() {
        return enable;
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
    }

    public int getLimit() {
        return limit;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }
}
