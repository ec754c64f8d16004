/*
 * Holds an on/off flag and an int limit for a reminder, mapped by Gson to "enable" and
 * "warningLimit".
 */
package com.yc.nadalsdk.bean;

import com.google.gson.annotations.SerializedName;

public class RemindConfig {
    @SerializedName("enable")
    private boolean enable;
    /**
     * The no-arg constructor leaves enable false and warningLimit 0, and neither the constructor
     * nor the setter checks the limit's range.
     */
    @SerializedName("warningLimit")
    private int warningLimit;

    public RemindConfig() {
    }

    public RemindConfig(boolean enable, int warningLimit) {
        this.enable = enable;
        this.warningLimit = warningLimit;
    }

    public boolean getEnable() {
        return enable;
    }

    public int getWarningLimit() {
        return warningLimit;
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
    }

    public void setWarningLimit(int warningLimit) {
        this.warningLimit = warningLimit;
    }
}
