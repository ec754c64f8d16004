/*
 * Wraps one int authorization result under the JSON key authStatus, compared against AUTH_GRANT
 * (0) or AUTH_FAIL (1). The no-arg constructor or a missing key leaves it at 0, which equals
 * AUTH_GRANT.
 */
package com.yc.nadalsdk.bean;

import com.google.gson.annotations.SerializedName;

/**
 * 定义:获取离线地图鉴权信息状态
 */

public class OfflineMapAuthStatus {

    /**
     * 鉴权通过
     */
    public static final int AUTH_GRANT = 0;
    /**
     * 鉴权未通过
     */
    public static final int AUTH_FAIL = 1;

    /**
     * authStatus : 0
     */

    @SerializedName("authStatus")
    private int authStatus;

    public OfflineMapAuthStatus() {
    }

    public OfflineMapAuthStatus(int authStatus) {
        this.authStatus = authStatus;
    }

    public int getAuthStatus() {
        return authStatus;
    }

    public void setAuthStatus(int authStatus) {
        this.authStatus = authStatus;
    }
}
