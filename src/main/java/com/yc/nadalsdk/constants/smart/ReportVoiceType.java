package com.yc.nadalsdk.constants.smart;

/**
 * 往设备传语音数据的状态
 */
public interface ReportVoiceType {
    /**
     * A voice transfer starts with TYPE_START, sends TYPE_CONTINUE for later chunks and ends with
     * TYPE_STOP.
     */
    int TYPE_STOP = 0;//停止
    int TYPE_START = 1;//开始
    int TYPE_CONTINUE = 2;//进行中
}
