/*
 * Wraps one int paired state, serialized under pairedState, with constants 0 for disconnected and
 * 1 for connected.
 */
package com.yc.nadalsdk.bean;

import com.google.gson.annotations.SerializedName;

public class DevicePairedState {

    /**
     * An instance whose state was never assigned holds 0, which equals STATE_DISCONNECT.
     */
    public static final int STATE_DISCONNECT = 0;
    public static final int STATE_CONNECTED = 1;

    @SerializedName("pairedState")
    private int pairedState;

    public int getPairedState() {
        return pairedState;
    }

    public void setPairedState(int pairedState) {
        this.pairedState = pairedState;
    }
}
