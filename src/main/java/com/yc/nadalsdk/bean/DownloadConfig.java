/*
 * Couples an int appUpgradeStatus with a networkConfirm flag, each mapped by Gson to a key of the
 * same name, starting at 0 and false, and the accessors copy values in and out without checks.
 */
package com.yc.nadalsdk.bean;

import com.google.gson.annotations.SerializedName;

public class DownloadConfig {

    @SerializedName("appUpgradeStatus")
    private int appUpgradeStatus;

    @SerializedName("networkConfirm")
    private boolean networkConfirm;

    public int getAppUpgradeStatus() {
        return appUpgradeStatus;
    }

    public boolean getNetworkConfirm() {
        return networkConfirm;
    }

    public void setAppUpgradeStatus(int appUpgradeStatus) {
        this.appUpgradeStatus = appUpgradeStatus;
    }

    public void setNetworkConfirm(boolean networkConfirm) {
        this.networkConfirm = networkConfirm;
    }
}
