/*
 * Wraps one int switch state under the JSON key switchState, with 0 for STATE_CLOSE and 1 for
 * STATE_OPEN. The no-argument constructor leaves it at 0, which is closed.
 */
package com.yc.nadalsdk.bean;

import com.google.gson.annotations.SerializedName;

public class TimeFollowsAppSwitch {
    public static final int STATE_CLOSE = 0;
    public static final int STATE_OPEN = 1;

    @SerializedName("switchState")
    private int switchState;

    public TimeFollowsAppSwitch() {
    }

    public TimeFollowsAppSwitch(int switchState) {
        this.switchState = switchState;
    }

    public int getSwitchState() {
        return switchState;
    }

    public void setSwitchState(int switchState) {
        this.switchState = switchState;
    }
}
