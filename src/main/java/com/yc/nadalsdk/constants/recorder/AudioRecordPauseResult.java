/*
 * Defines the integer codes a pause-recording request can yield and turns each into a Chinese
 * message for display or logs; the codes run 0 to 3 with no gaps.
 */
package com.yc.nadalsdk.constants.recorder;

/**
 * 暂停录音状态码定义
 */
public class AudioRecordPauseResult {
    /** 暂停录音成功 */
    public static final int PAUSE_RECORDING_SUCCESS = 0;

    /** 已经处于暂停状态 */
    public static final int PAUSE_RECORDING_ALREADY_PAUSED = 1;

    /** session_id 与当前录音ID不匹配 */
    public static final int PAUSE_RECORDING_SESSION_ID_MISMATCH = 2;

    /** 未知错误 */
    public static final int PAUSE_RECORDING_UNKNOWN_ERROR = 3;

    /**
     * 根据状态码获取对应的提示信息
     *
     * @param status 暂停状态码
     * @return 提示信息
     */
    public static String getDescription(int status) {
        // Any code outside 0 to 3, such as a negative value or 4, falls to the default text rather
        // than throwing, so callers always get a non-null string.
        switch (status) {
            case PAUSE_RECORDING_SUCCESS:
                return "暂停录音成功";
            case PAUSE_RECORDING_ALREADY_PAUSED:
                return "已经处于暂停状态";
            case PAUSE_RECORDING_SESSION_ID_MISMATCH:
                return "session_id与当前录音ID不匹配";
            case PAUSE_RECORDING_UNKNOWN_ERROR:
                return "未知错误";
            default:
                return "未定义的暂停状态码";
        }
    }
}
