/*
 * Debug mode code as a one-field Gson-mapped int; DEBUG_MODE_NO is zero, so a bean from the
 * no-argument constructor reports no debug mode.
 */
package com.yc.nadalsdk.bean;

import com.google.gson.annotations.SerializedName;

public class DeviceDebugState {
    public static final int DEBUG_MODE_NO = 0;
    public static final int DEBUG_MODE_YES = 1;

    @SerializedName("debugState")
    private int debugState;

    public DeviceDebugState() {
    }

    public DeviceDebugState(int debugState) {
        this.debugState = debugState;
    }

    public int getDebugState() {
        return debugState;
    }

    public void setDebugState(int debugState) {
        this.debugState = debugState;
    }
}
