/*
 * Holds an air pressure reading split into whole and decimal int parts, together with a unit code
 * and an info bit field.
 */
package com.yc.nadalsdk.bean;

import com.google.gson.annotations.SerializedName;

public class AtmosphereQuery {
    /**
     * 本地标准
     */
    public static final int ATMOS_LOCAL_STANDARD_PRESSURE = 1 << 0;

    /**
     * 单位：mb
     */
    public static final int ATMOS_UNIT_MB = 1;

    /**
     * A bit field in which ATMOS_LOCAL_STANDARD_PRESSURE is bit 0, value 1, so test it with
     * infoFiled & 1 rather than by equality. The JSON key keeps this exact spelling.
     */
    @SerializedName("infoFiled")
    private int infoFiled;

    @SerializedName("pressure")
    private int pressure;

    /**
     * Stored as a separate int. How many digits it stands for is not defined here, so combining it
     * with pressure is left to the caller.
     */
    @SerializedName("pressureDecimal")
    private int pressureDecimal;

    /**
     * ATMOS_UNIT_MB is 1, and a bean never given a unit reads 0, which no constant names.
     */
    @SerializedName("unit")
    private int unit;

    public int getInfoFiled() {
        return infoFiled;
    }

    public int getPressure() {
        return pressure;
    }

    public int getPressureDecimal() {
        return pressureDecimal;
    }

    public int getUnit() {
        return unit;
    }

    public void setInfoFiled(int infoFiled) {
        this.infoFiled = infoFiled;
    }

    public void setPressure(int pressure) {
        this.pressure = pressure;
    }

    public void setPressureDecimal(int pressureDecimal) {
        this.pressureDecimal = pressureDecimal;
    }

    public void setUnit(int unit) {
        this.unit = unit;
    }
}
