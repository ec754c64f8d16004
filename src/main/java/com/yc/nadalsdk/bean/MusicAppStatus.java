package com.yc.nadalsdk.bean;

import com.google.gson.annotations.SerializedName;

/**
 * The state of the music app on the phone that the device asks about; sent to the app as a
 * Notify.
 */
public class MusicAppStatus {

    /**
     * The raw status number; this class attaches no meaning to it.
     */
    @SerializedName("status")
    private int status;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
