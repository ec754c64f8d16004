/*
 * Pairs a health-lab function code with its status code, which Gson serializes as funType and
 * funStatus; FUN_BLOOD_PRESSURE (1) and FUN_BLOOD_SUGAR (2) are the declared function codes.
 */
package com.yc.nadalsdk.bean;

import com.google.gson.annotations.SerializedName;

public class HealthLabFunStatusInfo {

    /**
     * The only constructor; type goes to funType and status goes to funStatus, with no range
     * check, so codes outside the constants pass through unchanged.
     */
    public HealthLabFunStatusInfo(int type, int status) {
        this.funType = type;
        this.funStatus = status;
    }

    /**
     * 血压
     */
    public static final int FUN_BLOOD_PRESSURE = 1;
    /**
     * 血糖
     */
    public static final int FUN_BLOOD_SUGAR = 2;

    @SerializedName("funType")
    private int funType;

    /**
     * No values are declared for the status, and any int is accepted.
     */
    @SerializedName("funStatus")
    private int funStatus;

    public int getFunStatus() {
        return funStatus;
    }

    public int getFunType() {
        return funType;
    }

    public void setFunStatus(int funStatus) {
        this.funStatus = funStatus;
    }

    public void setFunType(int funType) {
        this.funType = funType;
    }
}
