/*
 * Holds one int type read from the JSON key "type"; the constants below name its values.
 */
package com.yc.nadalsdk.bean;

import com.google.gson.annotations.SerializedName;

public class FitnessUpdateNotify {

    /**
     * The constants are distinct powers of two (1, 2, 4, 8, 16), so each occupies its own bit and
     * an OR of them, such as 1 | 4 = 5, keeps every member recoverable.
     */
    public static final int TYPE_MOTION_SUMMARY = 1;//运动汇总

    public static final int TYPE_MOTION_REAL_TIME = 2;//实时运动

    public static final int TYPE_SCI_SLEEP = 4;//科学睡眠

    public static final int TYPE_WORKOUT = 8;//锻炼

    public static final int TYPE_FALL_ASLEEP = 16;//入睡


    @SerializedName("type")
    private int type;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
