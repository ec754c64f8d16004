/*
 * On/off switch for continuous blood-oxygen measurement as a one-field Gson-mapped bean; the
 * no-argument constructor leaves it off.
 */
package com.yc.nadalsdk.bean;

import com.google.gson.annotations.SerializedName;

public class ContinuousBloodOxygen {
    @SerializedName("enable")
    private boolean enable;

    public ContinuousBloodOxygen(){}

    public ContinuousBloodOxygen(boolean enable) {
        this.enable = enable;
    }

    public boolean getEnable() {
        return enable;
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
    }

}
