/*
 * Carries runwayLength and swimmingPoolLength as ints in a Gson bean whose keys match the field
 * names. Absent keys stay 0, and the setters store values without any check.
 */
package com.yc.nadalsdk.bean;

import com.google.gson.annotations.SerializedName;

/**
 * <泳池长度和跑道长度>
 */

public class WorkoutLength {
    @SerializedName("runwayLength")
    private int runwayLength;

    @SerializedName("swimmingPoolLength")
    private int swimmingPoolLength;

    public int getRunwayLength() {
        return runwayLength;
    }

    public int getSwimmingPoolLength() {
        return swimmingPoolLength;
    }

    public void setRunwayLength(int runwayLength) {
        this.runwayLength = runwayLength;
    }

    public void setSwimmingPoolLength(int swimmingPoolLength) {
        this.swimmingPoolLength = swimmingPoolLength;
    }
}
