package com.yc.nadalsdk.constants.smart;

/**
 * ai唤醒指令
 */
public interface AiAwakenType {
    //停止AI 语音唤醒
    int AWAKEN_STOP = 0;
    //启动AI 语音唤醒
    int AWAKEN_START = 1;
}
