/*
 * Carries the device-side authorization result under the key authState, matched against
 * AUTH_PASSED (0), SERVER_AUTH_FAILED (1), DEVICE_NOT_AUTH (2), DEVICE_AUTH_FAILED (3) or
 * DEVICE_TIME_EXCEPTION (255); values 4 to 254 have no constant. The no-arg constructor or a
 * missing key leaves 0, which reads as AUTH_PASSED.
 */
package com.yc.nadalsdk.bean;

import com.google.gson.annotations.SerializedName;

/**
 * 定义:设备侧鉴权状态
 */

public class OlvDeviceAuthState {

    /**
     * 鉴权通过
     */
    public static final int AUTH_PASSED = 0;
    /**
     * 服务端鉴权失败
     */
    public static final int SERVER_AUTH_FAILED = 1;
    /**
     * 设备未鉴权（无授权信息）
     */
    public static final int DEVICE_NOT_AUTH = 2;
    /**
     * 设备侧鉴权失败
     */
    public static final int DEVICE_AUTH_FAILED = 3;
    /**
     * 设备时间异常
     */
    public static final int DEVICE_TIME_EXCEPTION = 255;

    /**
     * authState : 0
     */

    @SerializedName("authState")
    private int authState;

    public OlvDeviceAuthState() {
    }

    public OlvDeviceAuthState(int authState) {
        this.authState = authState;
    }

    public int getAuthState() {
        return authState;
    }

    public void setAuthState(int authState) {
        this.authState = authState;
    }
}
