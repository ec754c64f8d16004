/*
 * Carries one success flag for switching the watch into its second trigger mode, which Gson
 * serializes under isSuccess.
 */
package com.yc.nadalsdk.bean;

import com.google.gson.annotations.SerializedName;

/**
 * 是否开启手表第二触发模式
 */
public class JLOtaSecondModeNotify {

    //true：跳转第二触发模式成功 false：跳转第二触发模式失败
    @SerializedName("isSuccess")
    private boolean isSuccess;

    /**
     * Defaults to false, so an absent flag reads as a failed switch.
     */
    public boolean getSuccess() {
        return isSuccess;
    }

    public void setSuccess(boolean isSuccess) {
        this.isSuccess = isSuccess;
    }
}
