/*
 * Holds the device details sent for authorization, namely deviceId, langType and state, and
 * renders itself as JSON through toString.
 */
package com.yc.nadalsdk.bean;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

/**
 * 定义:用于鉴权的设备信息
 */

public class OlvDeviceAuthInfo {

    /**
     * deviceId : 设备ID
     * langType : GB
     * state : 0//0x0推送 0x1停止 0x2鉴权
     */

    @SerializedName("deviceId")
    private String deviceId;
    @SerializedName("langType")
    private String langType;
    @SerializedName("state")
    private int state;

    public String getDeviceId() {
        return deviceId;
    }

    public String getLangType() {
        return langType;
    }

    public int getState() {
        return state;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setLangType(String langType) {
        this.langType = langType;
    }

    public void setState(int state) {
        this.state = state;
    }

    /**
     * Builds a new Gson on every call and returns this object as JSON. With langType GB and state
     * 0, the output holds "langType":"GB" and "state":0. A null deviceId or langType is left out,
     * because a default Gson skips nulls.
     */
    @Override
    public String toString() {
        return new Gson().toJson(this);
    }
}
