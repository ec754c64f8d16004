/*
 * Holds a navigation state under the JSON key state, expected to be STATE_START 1 or STATE_FINISH
 * 2. The default of 0 is neither, and the setter does not check.
 */
package com.yc.nadalsdk.bean;

import com.google.gson.annotations.SerializedName;

public class NaviNotifyState {
    @SerializedName("state")
    private int state;

    public final static int STATE_START = 1;
    public final static int STATE_FINISH = 2;

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }
}
