/*
 * Network mode as a one-field Gson-mapped bean; TYPE_NONE is zero, so an instance from the
 * no-argument constructor reports no type until netType is set.
 */
package com.yc.nadalsdk.bean;

import com.google.gson.annotations.SerializedName;

public class BluetoothNetType {
    public static final int TYPE_NONE = 0;
    public static final int TYPE_GUI_YUAN_SDK = 1;
    @SerializedName("netType")
    private int netType;

    public BluetoothNetType() {
    }

    public BluetoothNetType(int netType) {
        this.netType = netType;
    }

    public int getNetType() {
        return netType;
    }

    public void setNetType(int netType) {
        this.netType = netType;
    }
}
