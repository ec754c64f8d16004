package com.yc.nadalsdk.constants.smart;

/**
 * 录制方向：
 */
public class GlassesRecordDirection {
    //横屏
    public static final int HORIZONTAL_SCREEN = 1;
    //竖屏
    public static final int VERTICAL_SCREEN = 2;

}
