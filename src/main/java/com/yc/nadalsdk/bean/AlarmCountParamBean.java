/*
 * Carries an alarm count and a list of feature flags. The six constants are single bits from 1 to
 * 32, one for each alarm attribute.
 */
package com.yc.nadalsdk.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AlarmCountParamBean {
    /**
     * 闹钟下标
     */
    public static final int ALARM_INDEX = 1 << 0;

    /**
     * 闹钟开关状态
     */
    public static final int ALARM_SWITCH = 1 << 1;

    /**
     * 闹钟时间
     */
    public static final int ALARM_TIME = 1 << 2;

    /**
     * 闹钟周期
     */
    public static final int ALARM_CYCLE = 1 << 3;

    /**
     * 闹钟名称
     */
    public static final int ALARM_NAME = 1 << 4;

    /**
     * 闹钟模式
     */
    public static final int ALARM_SOUND_MODE = 1 << 5;

    /**
     * Defaults to 5. Gson, using the no-argument constructor, keeps that 5 when the JSON has no
     * count key.
     */
    @SerializedName("count")
    private int count = 5;

    /**
     * The list is stored as given; nothing here checks its elements against the bit constants or
     * merges duplicates.
     */
    @SerializedName("functionBit")
    private List<Integer> functionBit;

    public int getCount() {
        return count;
    }

    public List<Integer> getFunctionBit() {
        return functionBit;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setFunctionBit(List<Integer> functionBit) {
        this.functionBit = functionBit;
    }
}
