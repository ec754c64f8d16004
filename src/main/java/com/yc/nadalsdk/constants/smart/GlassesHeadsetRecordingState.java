package com.yc.nadalsdk.constants.smart;

/**
 * 录音状态：
 */
public class GlassesHeadsetRecordingState {
    //录音停止
    public static final int RECORDING_STATE_STOP = 0;
    //录音启动
    public static final int RECORDING_STATE_START = 1;
    //正在录音
    public static final int RECORDING_STATE_RECORDING = 2;
    //录音异常：设备繁忙
    public static final int ERROR_DEVICE_BUSY = 3;
    //用户捕获现象
    public static final int ACTION_USER_CAPTURE = 4;
}
