/*
 * Holds one switch state for whether the watch language follows the app, STATE_CLOSE (0) or
 * STATE_OPEN (1), which Gson serializes as switchState.
 */
package com.yc.nadalsdk.bean;

import com.google.gson.annotations.SerializedName;

/**
 * 是否开启语言跟随app
 */
public class LanguageFollowsAppSwitch {

    /**
     * 关闭
     */
    public static final int STATE_CLOSE = 0;
    /**
     * 开启
     */
    public static final int STATE_OPEN = 1;

    @SerializedName("switchState")
    private int switchState;

    /**
     * Leaves switchState at 0, which is STATE_CLOSE.
     */
    public LanguageFollowsAppSwitch() {
    }

    /**
     * Accepts any int; values other than 0 and 1 are not rejected.
     */
    public LanguageFollowsAppSwitch(int switchState) {
        this.switchState = switchState;
    }

    public int getSwitchState() {
        return switchState;
    }

    public void setSwitchState(int switchState) {
        this.switchState = switchState;
    }
}
