/*
 * Records a menstrual flow level with an int timestamp, which Gson serializes as blood and
 * timestamp; the constants run from BLOOD_NONE (0) to BLOOD_MORE (3).
 */
package com.yc.nadalsdk.bean;

import com.google.gson.annotations.SerializedName;

public class MenstrualBloodBean {

    /**
     * 无
     */
    public static final int BLOOD_NONE = 0;

    /**
     * 少
     */
    public static final int BLOOD_LESS = 1;

    /**
     * 中
     */
    public static final int BLOOD_MEDIUM = 2;

    /**
     * 大
     */
    public static final int BLOOD_MORE = 3;

    /**
     * Defaults to 0, so a level that was never set reads as BLOOD_NONE; values above 3 are not
     * rejected.
     */
    @SerializedName("blood")
    private int blood;

    @SerializedName("timestamp")
    private int timestamp;

    public int getBlood() {
        return blood;
    }

    public int getTimestamp() {
        return timestamp;
    }

    public void setBlood(int blood) {
        this.blood = blood;
    }

    public void setTimestamp(int timestamp) {
        this.timestamp = timestamp;
    }
}
