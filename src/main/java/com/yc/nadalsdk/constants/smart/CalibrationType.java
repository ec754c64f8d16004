/*
 * Calibration command parameter values: 0 is reserved and 1 starts calibration.
 */
package com.yc.nadalsdk.constants.smart;

/**
 * 校准指令扩展参数
 */
public class CalibrationType {
            public static final int RESERVE = 0;
            //启动校正
            public static final int START = 1;
}
