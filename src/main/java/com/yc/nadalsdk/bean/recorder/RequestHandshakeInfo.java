/*
 * Handshake request for Gson carrying version, app_verify and token.
 */
package com.yc.nadalsdk.bean.recorder;

import com.google.gson.annotations.SerializedName;

/**
 * 蓝牙握手
 */
public class RequestHandshakeInfo {
    @SerializedName("version")
    private int version;
    @SerializedName("app_verify")
    private int appVerify;
    @SerializedName("token")
    private String token;

    /**
     * The getter and setter use the underscored JSON key name app_verify, while the field is
     * appVerify; Gson relies on the annotation, not on these names.
     */
    public int getApp_verify() {
        return appVerify;
    }

    public String getToken() {
        return token;
    }

    public int getVersion() {
        return version;
    }

    public void setApp_verify(int appVerify) {
        this.appVerify = appVerify;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setVersion(int version) {
        this.version = version;
    }
}
