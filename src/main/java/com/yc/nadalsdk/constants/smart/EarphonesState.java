package com.yc.nadalsdk.constants.smart;

/**
 * 耳机录音状态
 */
public class EarphonesState {

    //停止视频和音频状态
    public static final int STOP_STATUS_VIDEO_AUDIO = 0;
    //启动视频和音频状态
    public static final int START_STATUS_VIDEO_AUDIO = 1;
    //正在录制视频和音频状态
    public static final int STATUS_RECORDING_VIDEO_AUDIO = 2;
    //设备繁忙
    public static final int STATUS_DEVICE_BUSY = 3;
    //开始录音成功
    public static final int START_RECORD_AUDIO_SUCCESS = 4;
    //开始录音失败
    public static final int START_RECORD_AUDIO_FAILED = 5;
    //停止录音成功
    public static final int STOP_RECORD_AUDIO_SUCCESS = 6;
    //停止录音失败
    public static final int STOP_RECORD_AUDIO_FAILED = 7;

}
