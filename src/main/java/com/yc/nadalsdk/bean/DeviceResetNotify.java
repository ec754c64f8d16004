/*
 * Holds a single resetResult flag, serialized under the same key, which stays false until it is
 * set or parsed as true.
 */
package com.yc.nadalsdk.bean;

import com.google.gson.annotations.SerializedName;

public class DeviceResetNotify {

    @SerializedName("resetResult")
    private boolean resetResult;

    public boolean getResetResult() {
        return resetResult;
    }

    public void setResetResult(boolean resetResult) {
        this.resetResult = resetResult;
    }

}
