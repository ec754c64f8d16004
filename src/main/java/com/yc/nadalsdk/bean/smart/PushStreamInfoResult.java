/*
 * Carries a push-stream reply: whether it succeeded and an IP address string.
 */
package com.yc.nadalsdk.bean.smart;

import com.google.gson.annotations.SerializedName;

/**
 * PushStreamInfoResult
 * 推流回应信息实体类
 */
public class PushStreamInfoResult {
    /**
     * success
     * 是否成功 true 成功  false 失败
     */
    @SerializedName("isSuccess")
    private boolean success;

    /**
     * ip
     * ip 地址
     */
    @SerializedName("ip")
    private String ip;

    /**
     * This is the only constructor, so code must supply both values. The field success is written
     * and read under the JSON key "isSuccess".
     */
    public PushStreamInfoResult(boolean success, String ip) {
        this.success = success;
        this.ip = ip;
    }

    public String getIp() {
        return ip;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }
}
