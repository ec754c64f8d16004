/*
 * Carries one int status under the JSON key status, with SUCCESS as 1 and TRACK_EXIST as 2. An
 * unset status stays 0, which matches neither.
 */
package com.yc.nadalsdk.bean;

import com.google.gson.annotations.SerializedName;

public class TrackNavigationSetStatus {
    public static final int SUCCESS = 1;
    public static final int TRACK_EXIST = 2;
    //status
    @SerializedName("status")
    int status;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
