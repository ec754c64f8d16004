/*
 * Describes a reminder schedule for Gson: an on/off flag, a start and an end hour and minute, an
 * interval and a day-of-week cycle. Every int field starts at defaultsValue, -1, so an untouched
 * field can be told apart from a real 0 such as midnight.
 */
package com.yc.nadalsdk.bean;

import com.google.gson.annotations.SerializedName;

public class ActivityRemind {
    /**
     * 表示禁用
     */
    public static final int defaultsValue = -1;

    /**
     * 周日
     */
    public static final int SUNDAY = 1;

    /**
     * 周一
     */
    public static final int MONDAY = 2;

    /**
     * 周二
     */
    public static final int TUESDAY = 4;

    /**
     * 周三
     */
    public static final int WEDNESDAY =8;

    /**
     * 周四
     */
    public static final int THURSDAY =16;

    /**
     * 周五
     */
    public static final int FRIDAY =32;

    /**
     * 周六
     */
    public static final int SATURDAY =64;

    /**
     * 每天
     */
    public static final int EVERYDAY =127;

    /**
     * 一次性
     */
    public static final int ONCE =128;

    /**
     * enable defaults to false, while each int field below defaults to -1 rather than 0.
     */
    @SerializedName("enable")
    private boolean enable;

    /**
     * Hours and minutes are separate ints with no range check. Because -1 means unset, 0 is a real
     * time of day.
     */
    @SerializedName("fromTimeHour")
    private int fromTimeHour = defaultsValue;

    @SerializedName("fromTimeMinute")
    private int fromTimeMinute = defaultsValue;

    @SerializedName("toTimeHour")
    private int toTimeHour = defaultsValue;

    @SerializedName("toTimeMinute")
    private int toTimeMinute = defaultsValue;

    /**
     * No unit is stated here for remindInterval; -1 marks it as unset.
     */
    @SerializedName("remindInterval")
    private int remindInterval = defaultsValue;

    /**
     * A bit mask built from the day constants. Each day is a distinct power of two, so days
     * combine by adding or OR-ing; for example MONDAY 2 + WEDNESDAY 8 + FRIDAY 32 = 42. EVERYDAY,
     * 127, has all seven day bits set, and ONCE, 128, sits above them. The default -1 has every
     * bit set, so check for it before testing individual bits.
     */
    @SerializedName("cyclePeriod")
    private int cyclePeriod = defaultsValue;

    public int getCyclePeriod() {
        return cyclePeriod;
    }

    public boolean getEnable() {
        return enable;
    }

    public int getFromTimeHour() {
        return fromTimeHour;
    }

    public int getFromTimeMinute() {
        return fromTimeMinute;
    }

    public int getRemindInterval() {
        return remindInterval;
    }

    public int getToTimeHour() {
        return toTimeHour;
    }

    public int getToTimeMinute() {
        return toTimeMinute;
    }

    public void setCyclePeriod(int cyclePeriod) {
        this.cyclePeriod = cyclePeriod;
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
    }

    public void setFromTimeHour(int fromTimeHour) {
        this.fromTimeHour = fromTimeHour;
    }

    public void setFromTimeMinute(int fromTimeMinute) {
        this.fromTimeMinute = fromTimeMinute;
    }

    public void setRemindInterval(int remindInterval) {
        this.remindInterval = remindInterval;
    }

    public void setToTimeHour(int toTimeHour) {
        this.toTimeHour = toTimeHour;
    }

    public void setToTimeMinute(int toTimeMinute) {
        this.toTimeMinute = toTimeMinute;
    }
}
