/*
 * Blood-sugar unit as a one-field Gson-mapped bean; BS_UNIT_MMOL is zero, so a bean from the
 * no-argument constructor, or parsed without unitType, reads as that unit.
 */
package com.yc.nadalsdk.bean;

import com.google.gson.annotations.SerializedName;

public class BloodSugarUnit {
    public static final int BS_UNIT_MMOL = 0;
    public static final int BS_UNIT_MG = 1;
    @SerializedName("unitType")
    private int unitType;

    public BloodSugarUnit() {
    }

    public BloodSugarUnit(int unitType) {
        this.unitType = unitType;
    }

    public int getUnitType() {
        return unitType;
    }

    public void setUnitType(int unitType) {
        this.unitType = unitType;
    }

}
