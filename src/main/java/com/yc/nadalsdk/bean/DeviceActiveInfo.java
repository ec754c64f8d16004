/*
 * Activation progress as a one-field Gson-mapped bean holding a state code.
 */
package com.yc.nadalsdk.bean;

import com.google.gson.annotations.SerializedName;

public class DeviceActiveInfo {
    /**
     * The codes start at 1, so an activeState left at zero matches none of them.
     */
    public static final int START_ACTIVATE = 1;
    public static final int ACTIVATE_SUCCESS = 2;
    public static final int ACTIVATE_FAIL = 3;

    @SerializedName("activeState")
    private int activeState;

    public DeviceActiveInfo() {
    }

    public DeviceActiveInfo(int activeState) {
        this.activeState = activeState;
    }

    public int getActiveState() {
        return activeState;
    }

    public void setActiveState(int activeState) {
        this.activeState = activeState;
    }

}
