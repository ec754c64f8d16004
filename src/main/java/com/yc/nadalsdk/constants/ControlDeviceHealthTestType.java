/*
 * Health test types where each non-zero value is a distinct single bit (1, 2, 4 up to 256). A
 * bitwise OR of several therefore keeps each type recoverable: heart rate 1 | blood oxygen 2 = 3,
 * and 3 & 2 != 0 still finds blood oxygen. TEST_TYPE_NONE is 0 and sets no bit.
 */
package com.yc.nadalsdk.constants;

public class ControlDeviceHealthTestType {
    /**
     * 0x00，无指定类型，即全部检测
     */
    public static final int TEST_TYPE_NONE = 0;
    /**
     * 0x0001，心率类型
     */
    public static final int TEST_TYPE_HEART_RATE = 1;
    /**
     * 0x0002，血氧类型
     */
    public static final int TEST_TYPE_BLOOD_OXYGEN = 2;
    /**
     * 0x0004，ECG类型
     */
    public static final int TEST_TYPE_ECG = 4;
    /**
     * 0x0008，HRV类型
     */
    public static final int TEST_TYPE_HRV = 8;
    /**
     * 0x0010，压力类型
     */
    public static final int TEST_TYPE_STRESS = 16;
    /**
     * 0x0020，体温类型
     */
    public static final int TEST_TYPE_BODY_TEMPERATURE = 32;
    /**
     * 0x0040，血压类型
     */
    public static final int TEST_TYPE_BLOOD_PRESSURE = 64;
    /**
     * 0x0080，情绪类型
     */
    public static final int TEST_TYPE_MOOD = 128;
    /**
     * 0x0100，其它类型
     */
    public static final int TEST_TYPE_OTHER = 256;
}
