/*
 * Reports whether the watch is worn, together with its current work mode and a timestamp, as three
 * ints bound by Gson. The mode constants cover the values 0 to 12, and ON_HAND and OFF_HAND give
 * the wearing values. A default instance holds 0 in every field, which reads as WORK_MODE_NONE and
 * OFF_HAND.
 */
package com.yc.nadalsdk.bean;

import com.google.gson.annotations.SerializedName;

/**
 * 手表佩戴状态
 */
public class WearingStateInfo {
    //手表端当前工作模式枚举值
    public static final int WORK_MODE_NONE = 0; //手表端没有检测动作；
    public static final int WORK_MODE_HR = 1;   //手表端正在检测心跳状态
    public static final int WORK_MODE_SPO2 = 2; //手表端正在检测血氧状态
    public static final int WORK_MODE_SPO2_TIMER = 3;   //手表端正在定时检测血氧状态
    public static final int WORK_MODE_HRV = 4;//手表端正在检测HRV状态
    public static final int WORK_MODE_STRESS = 5;//手表端正在检测压⼒状态
    public static final int WORK_MODE_WEAR = 6; //手表端正在检测佩戴状态
    public static final int WORK_MODE_FACTORY = 7;  //⼯⼚模式
    public static final int WORK_MODE_TEMPERATURE = 8;//手表端正在检测⽪肤温度状态
    public static final int WORK_MODE_FPC_TEST = 9; //测试模式
    public static final int WORK_MODE_ONE_KEY_TEST_HR_SPO2_PRESS = 10;  //手表端正在检测⼼率+血氧+压⼒状态
    public static final int WORK_MODE_EMOTION = 11; //手表端正在检测情绪状态
    public static final int WORK_MODE_BP = 12;  //手表端正在检测⾎压状态

    public static final int ON_HAND = 1;    //手表被佩戴
    public static final int OFF_HAND = 0;   //手表未被佩戴

    @SerializedName("timestamp")
    private int timestamp;
    /**
     * 手表端当前工作模式
     */
    @SerializedName("mode")
    private int mode;
    /**
     * 手表的当前的佩戴状态判断
     * <p>0：未佩戴</p>
     * <p>1：已佩戴</p>
     */
    @SerializedName("wearingState")
    private int wearingState;

    public WearingStateInfo() {
    }

    /**
     * The third argument is named state but fills wearingState. For example, new
     * WearingStateInfo(t, WORK_MODE_HR, ON_HAND) gives mode 1 and wearingState 1.
     */
    public WearingStateInfo(int timestamp, int mode, int state) {
        this.timestamp = timestamp;
        this.mode = mode;
        this.wearingState = state;
    }

    public int getMode() {
        return mode;
    }

    public int getTimestamp() {
        return timestamp;
    }

    public int getWearingState() {
        return wearingState;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public void setTimestamp(int timestamp) {
        this.timestamp = timestamp;
    }

    public void setWearingState(int wearingState) {
        this.wearingState = wearingState;
    }
}
