/*
 * Lists the start-recording outcome codes and maps each to a Chinese message through
 * getDescription. The values are 0 to 6 plus 10, and 7 to 9 are not assigned, so those values
 * reach the default branch.
 */
package com.yc.nadalsdk.constants.recorder;

/**
 * 录音状态码定义
 */
public class AudioRecordResult {
    /** 开始录音成功 */
    public static final int RECORD_START_SUCCESS = 0;

    /** 存储空间已满，录音失败 */
    public static final int RECORD_FAIL_STORAGE_FULL = 1;

    /** U盘模式已启动，录音失败 */
    public static final int RECORD_FAIL_USB_MODE = 2;

    /** 硬件错误，录音失败 */
    public static final int RECORD_FAIL_HARDWARE_ERROR = 3;

    /** 已经在录音中 */
    public static final int RECORD_ALREADY_IN_PROGRESS = 4;

    /** WiFi模式中，录音失败 */
    public static final int RECORD_FAIL_WIFI_MODE = 5;

    /** 录音已停止 */
    public static final int RECORD_STOPPED = 6;

    /** 未知错误 */
    public static final int RECORD_FAIL_UNKNOWN_ERROR = 10;

    /**
     * 根据状态码获取对应的提示信息
     *
     * @param status 录音状态码
     * @return 提示信息
     */
    public static String getDescription(int status) {
        // Each case returns straight away, so there is no fall-through. A new code needs both a
        // constant and a case here, or its text will be the undefined-code message.
        switch (status) {
            case RECORD_START_SUCCESS:
                return "开始录音成功";
            case RECORD_FAIL_STORAGE_FULL:
                return "存储空间已满，录音失败";
            case RECORD_FAIL_USB_MODE:
                return "U盘模式已启动，录音失败";
            case RECORD_FAIL_HARDWARE_ERROR:
                return "硬件错误，录音失败";
            case RECORD_ALREADY_IN_PROGRESS:
                return "已经在录音中";
            case RECORD_FAIL_WIFI_MODE:
                return "WiFi模式中，录音失败";
            case RECORD_STOPPED:
                return "录音已停止";
            case RECORD_FAIL_UNKNOWN_ERROR:
                return "未知错误";
            default:
                return "未定义的状态码";
        }
    }
}
