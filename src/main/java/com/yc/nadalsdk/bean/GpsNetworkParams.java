/*
 * Wraps a single int under the JSON key param, set through the only constructor and changeable
 * later through the setter.
 */
package com.yc.nadalsdk.bean;

import com.google.gson.annotations.SerializedName;

public class GpsNetworkParams {

    @SerializedName("param")
    private int param;

    public GpsNetworkParams(int param) {
        this.param = param;
    }

    public int getParam() {
        return param;
    }

    public void setParam(int param) {
        this.param = param;
    }
}
