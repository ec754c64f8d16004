/*
 * Holds a single int paired state, mapped to "pairedState", whose values are listed beside the
 * field.
 */
package com.yc.nadalsdk.bean;

import com.google.gson.annotations.SerializedName;

public class RequestDevicePairedState {
    /**
     * 0:设备没有配对，1：lea配对 ,2:bt配对
     */
    @SerializedName("pairedState")
    private int pairedState;

    public int getPairedState() {
        return pairedState;
    }

    public void setPairedState(int pairedState) {
        this.pairedState = pairedState;
    }
}
