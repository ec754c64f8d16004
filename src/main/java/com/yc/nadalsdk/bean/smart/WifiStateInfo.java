/*
 * Holds a single WiFi state code, mapped from the JSON key "state"; it stays 0 until set or
 * parsed.
 */
package com.yc.nadalsdk.bean.smart;

import com.google.gson.annotations.SerializedName;

/**
 * WifiStateInfo
 * WIFI状态信息实体类
 */
public class WifiStateInfo {
    /**
     * state
     * wifi状态
     */
    @SerializedName("state")
    private int state;

    public WifiStateInfo() {
        super();
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }
}
