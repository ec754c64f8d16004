/*
 * Pairs an id with a travel mode for Gson. mode is expected to be one of the Mode_ constants 1 to
 * 4 (drive, bicycle, walk or electric vehicle), and the default of 0 matches none of them. Neither
 * setter checks its value.
 */
package com.yc.nadalsdk.bean;

import com.google.gson.annotations.SerializedName;

public class NaviNotifyTravelMode {
    @SerializedName("id")
    private int id;

    @SerializedName("mode")
    private int mode;

    public final static int Mode_DRIVE = 1;
    public final static int Mode_BICYCLE = 2;
    public final static int Mode_WALK = 3;
    public final static int Mode_ELECTRIC_VEHICLE = 4;

    public int getId() {
        return id;
    }

    public int getMode() {
        return mode;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }
}
