/*
 * Holds a training plan reminder as an hour and a minute, plus an on/off flag.
 */
package com.yc.nadalsdk.bean.aiplan;

import com.google.gson.annotations.SerializedName;

/**
 * 提醒时间
 */

public class AITrainPlanReminderTime {

    @SerializedName("reminderHour")
    private int reminderHour;//时 24小时制
    @SerializedName("reminderMinute")
    private int reminderMinute;//分
    /**
     * Off by default. Gson uses the implicit no-arg constructor, so the value stays false when the
     * JSON lacks enable. The hour and minute get no range check, so values such as 25 or 60 pass
     * through unchanged.
     */
    @SerializedName("enable")
    private boolean enable=false;//false:关闭 true:打开

    public boolean getEnable() {
        return enable;
    }

    public int getReminderHour() {
        return reminderHour;
    }

    public int getReminderMinute() {
        return reminderMinute;
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
    }

    public void setReminderHour(int reminderHour) {
        this.reminderHour = reminderHour;
    }

    public void setReminderMinute(int reminderMinute) {
        this.reminderMinute = reminderMinute;
    }
}
