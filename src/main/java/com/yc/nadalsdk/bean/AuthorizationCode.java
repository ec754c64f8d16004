/*
 * Wraps one authorization string under the JSON key authorizationCode, with an empty constructor
 * for Gson and a one-argument constructor for callers.
 */
package com.yc.nadalsdk.bean;

import com.google.gson.annotations.SerializedName;

/**
 * 鉴权信息
 */
public class AuthorizationCode {
    /**
     * Null when the bean is built empty and not set; nothing here checks its format.
     */
    @SerializedName("authorizationCode")
    private String authorizationCode;

    public AuthorizationCode() {
    }

    public AuthorizationCode(String authorizationCode) {
        this.authorizationCode = authorizationCode;
    }

    public String getAuthorizationCode() {
        return authorizationCode;
    }

    public void setAuthorizationCode(String authorizationCode) {
        this.authorizationCode = authorizationCode;
    }
}
