/*
 * Wraps one int state keyed findWearState, with constants 0, 1 and 2 named close, open and device
 * close. The no-argument constructor leaves the state at 0, equal to STATE_CLOSE, and the other
 * constructor stores whatever int it is given.
 */
package com.yc.nadalsdk.bean;

import com.google.gson.annotations.SerializedName;

public class FindWearState {

    public static final int STATE_CLOSE = 0;
    public static final int STATE_OPEN = 1;
    public static final int STATE_DEVICE_CLOSE = 2;

    @SerializedName("findWearState")
    private int findWearState;

    public FindWearState() {
    }

    public FindWearState(int findWearState) {
        this.findWearState = findWearState;
    }

    public int getFindWearState() {
        return findWearState;
    }

    public void setFindWearState(int findWearState) {
        this.findWearState = findWearState;
    }
}
