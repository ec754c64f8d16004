/*
 * Pairs an authorization code string with a type that says whether it is for the offline voice
 * package (OFFLINE, 1) or the online one (ONLINE, 2).
 */
package com.yc.nadalsdk.bean.smart;

import com.google.gson.annotations.SerializedName;

/**
 * SmartAuthorizationCode
 * 授权码实体类
 */
public class SmartAuthorizationCode {
    /**
     * type
     * 类型 OFFLINE = 0x1 离线语音包授权码
     * ONLINE = 0x2 在线语音包授权码
     */
    @SerializedName("type")
    private int type;

    /**
     * authorizationCode
     * 授权码
     */
    @SerializedName("authorizationCode")
    private String authorizationCode;

    /**
     * 离线语音包
     */
    public final static int OFFLINE = 0x1;
    /**
     * 在线语音包
     */
    public final static int ONLINE  = 0x2;

    public String getAuthorizationCode() {
        return authorizationCode;
    }

    public int getType() {
        return type;
    }

    public void setAuthorizationCode(String authorizationCode) {
        this.authorizationCode = authorizationCode;
    }

    /**
     * Any int is accepted. With no setter call the type stays 0, which is neither OFFLINE nor
     * ONLINE.
     */
    public void setType(int type) {
        this.type = type;
    }
}
