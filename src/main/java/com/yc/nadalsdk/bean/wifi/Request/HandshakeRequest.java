/*
 * Carries a token string and a long stamp for a handshake, and toString renders them as JSON.
 */
package com.yc.nadalsdk.bean.wifi.Request;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

/**
 * 握手请求
 */
public class HandshakeRequest {

    // data fields
    @SerializedName("token")
    private String token;
    @SerializedName("stamp")
    private long   stamp;
    // methods


    public long getStamp() {
        return stamp;
    }

    public String getToken() {
        return token;
    }

    public void setStamp(long stamp) {
        this.stamp = stamp;
    }

    public void setToken(String token) {
        this.token = token;
    }

    /**
     * Gson skips null fields by default, so an unset token leaves only the stamp key, shown as 0
     * if never set.
     */
    @Override public String toString() {

        Gson gson = new Gson();
        return gson.toJson(this);
    }
}//end class
