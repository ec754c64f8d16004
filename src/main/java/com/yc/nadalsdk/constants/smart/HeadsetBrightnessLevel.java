package com.yc.nadalsdk.constants.smart;

/**
 * 亮度等级
 */
public class HeadsetBrightnessLevel {

    //亮度1级
    public static final int BRIGHTNESS_LEVEL_1 = 1;
    //亮度2级
    public static final int BRIGHTNESS_LEVEL_2 = 2;
    //亮度3级
    public static final int BRIGHTNESS_LEVEL_3 = 3;
}
