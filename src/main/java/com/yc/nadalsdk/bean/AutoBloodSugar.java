/*
 * Wraps one on/off flag under the JSON key enable, which reads false when the bean is built empty
 * or the key is missing.
 */
package com.yc.nadalsdk.bean;

import com.google.gson.annotations.SerializedName;

public class AutoBloodSugar {
    @SerializedName("enable")
    private boolean enable;

    public AutoBloodSugar() {
    }

    public AutoBloodSugar(boolean enable) {
        this.enable = enable;
    }

    public boolean getEnable() {
        return enable;
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
    }
}
