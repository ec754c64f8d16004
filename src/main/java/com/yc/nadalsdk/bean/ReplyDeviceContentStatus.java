/*
 * Carries one int status code for the device reply flow, with ten named constants numbered 1 to
 * 10.
 */
package com.yc.nadalsdk.bean;

import com.google.gson.annotations.SerializedName;

public class ReplyDeviceContentStatus {
    public static final int ENTER_REPLY = 1;
    public static final int START_RECORDING = 2;
    public static final int END_RECORDING = 3;
    public static final int EXIT_REPLY = 4;
    public static final int REMIND_OPEN_APP = 5;
    public static final int RECOGNITION_FAIL = 6;
    public static final int RECOGNITION_SUCCESS = 7;
    public static final int RERECORD = 8;
    public static final int SEND_MESSAGE_SUCCESS = 9;
    public static final int SEND_MESSAGE_FAIL = 10;
    /**
     * The default of 0, from the no-arg constructor or a missing key, matches none of the
     * constants, so an unset status can be told apart from every listed one.
     */
    @SerializedName("status")
    private int status;

    public ReplyDeviceContentStatus() {
    }

    public ReplyDeviceContentStatus(int status) {
        this.status = status;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
