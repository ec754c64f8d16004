/*
 * Carries a single error type int that the device sends when a weather refresh fails.
 */
package com.yc.nadalsdk.bean;

import com.google.gson.annotations.SerializedName;

/**
 * 设备通知APP刷新天气异常信息
 */
public class WeatherErrorConfig {
    public static final int ERROR_TYPE_NETWORK = 0; //网络异常 0 当前网络异常
    public static final int ERROR_TYPE_POSITION = 1;  //定位异常 1当前位置定位异常
    public static final int ERROR_TYPE_SWITCH_OFF = 2; //开关关闭 2设备端天气推送开关未打开

    /**
     * An instance that is never given a value holds 0, the same value as ERROR_TYPE_NETWORK, so it
     * cannot be told apart from a real network error.
     */
    @SerializedName("errorInfoType")
    private int errorInfoType;

    public int getErrorInfoType() {
        return errorInfoType;
    }

    public void setErrorInfoType(int errorInfoType) {
        this.errorInfoType = errorInfoType;
    }
}
