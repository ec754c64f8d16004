/*
 * Reports an activation state and two int times, and names three states with the values 1, 2 and
 * 3.
 */
package com.yc.nadalsdk.bean;

import com.google.gson.annotations.SerializedName;

public class ActivateWarrantyTimeConfig {
    /**
     * 未激活且未进入Debug模式
     */
    public static final int ACTIVATE_NO_DEBUG_NO = 1;

    /**
     * 未激活，但进入了Debug模式
     */
    public static final int ACTIVATE_NO_DEBUG_YES = 2;

    /**
     * 已激活
     */
    public static final int ACTIVATE_YES = 3;

    /**
     * Meant to hold one of ACTIVATE_NO_DEBUG_NO, ACTIVATE_NO_DEBUG_YES or ACTIVATE_YES, but the
     * setter stores any int. An unset bean reads 0, which matches none of the three.
     */
    @SerializedName("activateState")
    private int activateState;

    /**
     * activationTime and warrantyTime are ints with no unit given here, and both default to 0.
     */
    @SerializedName("activationTime")
    private int activationTime;

    @SerializedName("warrantyTime")
    private int warrantyTime;

    public int getActivateState() {
        return activateState;
    }

    public int getActivationTime() {
        return activationTime;
    }

    public int getWarrantyTime() {
        return warrantyTime;
    }

    public void setActivateState(int activateState) {
        this.activateState = activateState;
    }

    public void setActivationTime(int activationTime) {
        this.activationTime = activationTime;
    }

    public void setWarrantyTime(int warrantyTime) {
        this.warrantyTime = warrantyTime;
    }
}
