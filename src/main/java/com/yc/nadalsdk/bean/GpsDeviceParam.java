/*
 * Wraps one boolean, serialized under the key isGpsEnable; the only constructor takes it, so
 * callers must supply the flag when creating the object.
 */
package com.yc.nadalsdk.bean;

import com.google.gson.annotations.SerializedName;

public class GpsDeviceParam {

    @SerializedName("isGpsEnable")
    private boolean gpsEnable;

    public GpsDeviceParam(boolean gpsEnable) {
        this.gpsEnable = gpsEnable;
    }

    public boolean getGpsEnable() {
        return gpsEnable;
    }

    public void setGpsEnable(boolean gpsEnable) {
        this.gpsEnable = gpsEnable;
    }
}
