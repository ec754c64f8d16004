/*
 * Holds a bit mask of menstrual notification abilities together with an enable flag, which Gson
 * serializes as notifyAbility and enable.
 */
package com.yc.nadalsdk.bean;

import com.google.gson.annotations.SerializedName;

public class MenstrualNotify {
    /**
     * 激活开关
     */
    public static final int ACTIVATION_SWITCH = 1;

    /**
     * 月经期开始通知
     */
    public static final int NOTIFY_ON_MENSTRUAL_START = 1 << 1;

    /**
     * 月经期结束通知
     */
    public static final int NOTIFY_ON_MENSTRUAL_END = 1 << 2;

    /**
     * 易孕期开始通知
     */
    public static final int NOTIFY_ON_EASY_TO_PREGNANT_START = 1 << 3;

    /**
     * 易孕期结束通知
     */
    public static final int NOTIFY_ON_EASY_TO_PREGNANT_END = 1 << 4;

    /**
     * Combine the constants with bitwise OR: ACTIVATION_SWITCH (1), NOTIFY_ON_MENSTRUAL_START (2)
     * and NOTIFY_ON_EASY_TO_PREGNANT_END (16) together give 19. Test a single flag with
     * (notifyAbility & NOTIFY_ON_MENSTRUAL_END) != 0.
     */
    @SerializedName("notifyAbility")
    private int notifyAbility;

    @SerializedName("enable")
    private boolean enable;

    public MenstrualNotify() {
    }

    /**
     * Takes a mask that is already combined; bits beyond the five declared ones are kept as they
     * are.
     */
    public MenstrualNotify(int notifyAbility, boolean enable) {
        this.notifyAbility = notifyAbility;
        this.enable = enable;
    }

    public boolean getEnable() {
        return enable;
    }

    public int getNotifyAbility() {
        return notifyAbility;
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
    }

    public void setNotifyAbility(int notifyAbility) {
        this.notifyAbility = notifyAbility;
    }
}
