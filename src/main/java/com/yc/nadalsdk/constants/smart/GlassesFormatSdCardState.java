package com.yc.nadalsdk.constants.smart;

/**
 * 眼镜格式化SD卡的状态：
 */
public class GlassesFormatSdCardState {

    //格式化失败
    public static final int FORMAT_FAILED = 0;
    //格式化成功
    public static final int FORMAT_SUCCESS = 1;
}
