/*
 * Wraps a single enable flag under the JSON key enable; an empty bean reads false, the same as an
 * explicit off.
 */
package com.yc.nadalsdk.bean;

import com.google.gson.annotations.SerializedName;

public class AutoBp {
    @SerializedName("enable")
    private boolean enable;

    public AutoBp() {
    }

    public AutoBp(boolean enable) {
        this.enable = enable;
    }

    public boolean getEnable() {
        return enable;
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
    }

}
