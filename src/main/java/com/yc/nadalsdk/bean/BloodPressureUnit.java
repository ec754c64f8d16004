/*
 * Blood-pressure unit as a one-field Gson-mapped bean; a new instance reads as BP_UNIT_MMHG,
 * because that code is zero, the default for an unset int.
 */
package com.yc.nadalsdk.bean;

import com.google.gson.annotations.SerializedName;

public class BloodPressureUnit {
    public static final int BP_UNIT_MMHG = 0;
    public static final int BP_UNIT_KPA = 1;

    @SerializedName("unitType")
    private int unitType;

    public BloodPressureUnit() {
    }

    public BloodPressureUnit(int unitType) {
        this.unitType = unitType;
    }

    public int getUnitType() {
        return unitType;
    }

    public void setUnitType(int unitType) {
        this.unitType = unitType;
    }
}
