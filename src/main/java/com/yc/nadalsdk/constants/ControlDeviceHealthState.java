/*
 * Integer codes 0 to 4 for the state of a device health measurement. They are plain sequential
 * values, not bit flags, so only one applies at a time.
 */
package com.yc.nadalsdk.constants;

public class ControlDeviceHealthState {
    /**
     * 停止
     */
    public static final int STATE_STOP = 0;
    /**
     * 开始
     */
    public static final int STATE_START = 1;
    /**
     * 进行中
     */
    public static final int STATE_ONGOING = 2;
    /**
     * 脱手或没有数据
     */
    public static final int STATE_OFF_HAND = 3;
    /**
     * 超时
     */
    public static final int STATE_TIMEOUT = 4;
}
