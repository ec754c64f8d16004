/*
 * Holds the session and status of a file delete reply under the keys session and status, in the
 * same shape as FileDeleteResult, which also names status values.
 */
package com.yc.nadalsdk.bean.wifi.result;

import com.google.gson.annotations.SerializedName;

/**
 * The class FileDeleteJson
 */
public class FileDeleteJson {

    // data fields
    @SerializedName("session")
    private long session; //会话缓存ID
    @SerializedName("status")
    private int  status; //请求结果状态

    // methods

    public long getSession() {
        return session;
    }

    public int getStatus() {
        return status;
    }

    public void setSession(long session) {
        this.session = session;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}//end class
