/*
 * Adds an int state to the inherited timestamp and temperature, and Gson writes the superclass
 * fields too. The constants name the states 0, 1 and 2, and 0 (NORMAL) is also the default when
 * the key is absent.
 */
package com.yc.nadalsdk.bean;

import com.google.gson.annotations.SerializedName;

public class TemperatureTestResult extends TemperatureInfo {
    public static final int NORMAL = 0;
    public static final int DETACHED = 1;
    public static final int TIMEOUT = 2;

    @SerializedName("state")
    private int state;

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }
}
