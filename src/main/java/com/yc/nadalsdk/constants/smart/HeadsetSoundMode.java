package com.yc.nadalsdk.constants.smart;

/**
 * 音效模式
 */
public class HeadsetSoundMode {
    // 标准音效模式
    public static final int STANDARD_SOUND_MODE = 1;

    // 柔和音效模式
    public static final int SOFT_SOUND_MODE = 2;

    // 增强音效模式
    public static final int ENHANCED_SOUND_MODE = 3;

    // 降噪模式
    public static final int NOISE_REDUCTION_MODE = 4;

    // 错误状态
    public static final int HEAD_SET_WORK_EXCEPTION = 255;

}
