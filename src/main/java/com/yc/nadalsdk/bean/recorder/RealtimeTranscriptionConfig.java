/*
 * Holds the realtime transcription switch and page type as ints, with constants for their values
 * and static helpers that turn a value into a Chinese label.
 */
package com.yc.nadalsdk.bean.recorder;

import com.google.gson.annotations.SerializedName;

/**
 * <p>
 * 录音过程中实时转录的功能开关，包括打开或关闭状态和页面类型。
 * <p>
 * 该类用于描述录音设备实时转录的功能开关状态和页面类型。
 */
public class RealtimeTranscriptionConfig {

    /**
     * 关闭实时转录
     */
    public static final int STATUS_CLOSE = 0;
    /**
     * 开启实时转录
     */
    public static final int STATUS_OPEN = 1;

    /**
     * 关闭
     */
    public static final int PAGE_TYPE_CLOSED = 0;

    /**
     * 实时转译界面
     */
    public static final int PAGE_TYPE_REALTIME_TRANSLATE = 1;

    /**
     * 翻译界面
     */
    public static final int PAGE_TYPE_TRANSLATE = 2;

    /**
     * Maps 0, 1 and 2 to labels. Any other value, negative ones included, falls to the default and
     * returns the unknown-page-type label.
     */
    public static String getPageTypeDescription(int pageType) {
        switch (pageType) {
            case PAGE_TYPE_CLOSED:
                return "已关闭";
            case PAGE_TYPE_REALTIME_TRANSLATE:
                return "APP进入实时转译界面";
            case PAGE_TYPE_TRANSLATE:
                return "APP进入翻译界面";
            default:
                return "未知页面类型";
        }
    }

    /**
     * Only STATUS_CLOSE and STATUS_OPEN have labels; for example, 2 returns the
     * unknown-switch-state label.
     */
    public static String getStatusDescription(int status) {
        switch (status) {
            case STATUS_CLOSE:
                return "关闭实时转录";
            case STATUS_OPEN:
                return "开启实时转录";
            default:
                return "未知实时转录开关状态";
        }
    }

    /**
     * 页面类型取值标注
     */
    public @interface PageType {
    }

    /**
     * 开关状态取值标注
     */
    public @interface Status {
    }

    /**
     * 实时转录的状态Status
     */
    @SerializedName("status")
    private int status;
    /**
     * 页面类型
     */
    @SerializedName("pageType")
    private int pageType;

    /**
     * Both fields start at 0, which equals STATUS_CLOSE and PAGE_TYPE_CLOSED, so a fresh instance
     * describes transcription switched off.
     */
    public RealtimeTranscriptionConfig() {
    }

    public RealtimeTranscriptionConfig(int status, int pageType) {
        this.status = status;
        this.pageType = pageType;
    }

    public int getPageType() {
        return pageType;
    }

    public int getStatus() {
        return status;
    }

    public void setPageType(int pageType) {
        this.pageType = pageType;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
