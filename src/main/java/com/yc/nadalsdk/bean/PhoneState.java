/*
 * Carries the phone's lock state as an int under the key state: STATE_UN_LOCK (0) or STATE_LOCK
 * (1). With no constructor of its own, a fresh object reads as unlocked.
 */
package com.yc.nadalsdk.bean;

import com.google.gson.annotations.SerializedName;

/**
 * 定义:手机状态
 */

public class PhoneState {
    /**
     * 手机解锁
     */
    public static final int STATE_UN_LOCK = 0;
    /**
     * 手机锁定
     */
    public static final int STATE_LOCK = 1;

    /**
     * state : 0
     */

    @SerializedName("state")
    private int state;

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }
}
