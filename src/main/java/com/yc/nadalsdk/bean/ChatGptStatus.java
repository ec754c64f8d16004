package com.yc.nadalsdk.bean;

import com.google.gson.annotations.SerializedName;

/**
 * The ChatGPT state of the watch, as the device reports it.
 */
public class ChatGptStatus {

    /**
     * The raw number the device reports; this class gives its values no meaning.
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
