/*
 * Wraps one boolean enable under the JSON key enable; the empty constructor leaves it false.
 */
package com.yc.nadalsdk.bean;

import com.google.gson.annotations.SerializedName;

public class AutoMood {
    @SerializedName("enable")
    private boolean enable;

    public AutoMood() {
    }

    public AutoMood(boolean enable) {
        this.enable = enable;
    }

    public boolean getEnable() {
        return enable;
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
    }
}
