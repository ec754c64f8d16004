package com.yc.nadalsdk.constants.smart;

/**
 * SD卡状态：
 */
public class GlassesSdCardState {

    //SD卡异常
    public static final int SD_CARD_EXCEPTION = 0;
    //SD卡正常
    public static final int SD_CARD_NORMAL = 1;
    //SD卡已满
    public static final int SD_CARD_FULL = 2;
}
