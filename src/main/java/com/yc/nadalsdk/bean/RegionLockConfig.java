/*
 * Stores a device region code that Gson maps to the JSON key "region", with named constants for
 * its three values.
 */
package com.yc.nadalsdk.bean;

import com.google.gson.annotations.SerializedName;

public class RegionLockConfig {
    public static final int INSIDE_REGION = 0;
    public static final int OUTSIDE_REGION = 1;
    public static final int UNKNOWN_REGION = 2;
    /**
     * Both the no-arg constructor and a missing key leave region at 0, which is INSIDE_REGION; the
     * int constructor and the setter accept any value.
     */
    @SerializedName("region")
    private int region = 0;//设备地区 0：地区内 1：地区外 2：未锁地区

    public RegionLockConfig() {
    }

    public RegionLockConfig(int region) {
        this.region = region;
    }

    public int getRegion() {
        return region;
    }

    public void setRegion(int region) {
        this.region = region;
    }
}
