/*
 * Holds the session and status of a file sync request reply, which Gson maps under the keys
 * session and status; both stay 0 when their key is absent.
 */
package com.yc.nadalsdk.bean.wifi.result;

import com.google.gson.annotations.SerializedName;

/**
 * The class FileSyncRequestJson
 */
public class FileSyncRequestJson {

    // data fields
    @SerializedName("session")
    private long session;
    @SerializedName("status")
    private int  status;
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
