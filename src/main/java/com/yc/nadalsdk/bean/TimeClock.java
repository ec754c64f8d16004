/*
 * Carries a clock setting as ints mapped to JSON by Gson: a seconds value, a minute offset, a time
 * zone, and date and time format codes named by the constants.
 */
package com.yc.nadalsdk.bean;

import com.google.gson.annotations.SerializedName;

public class TimeClock {

    /**
     * Date-format codes run from 1 to 4 and time-format codes from 1 to 2, so the two groups
     * overlap. DATE_YYYY_MM_DD and TIME_HOUR_12 are both 1, and only the field a value goes into
     * tells them apart.
     */
    public static final int DATE_YYYY_MM_DD = 1;

    public static final int DATE_MM_DD_YYYY = 2;

    public static final int DATE_DD_MM_YYYY = 3;

    public static final int DATE_MM_DD_E = 4;

    public static final int TIME_HOUR_12 = 1;

    public static final int TIME_HOUR_24 = 2;

    /**
     * The fields are package-private and start at 0. No format constant uses 0, so an unset
     * dateFormat or timeFormat can be told apart from a valid code.
     */
    @SerializedName("timeSeconds")
    int timeSeconds;

    //minuteOffset
    @SerializedName("minuteOffset")
    int minuteOffset;

    @SerializedName("dateFormat")
    int dateFormat;

    @SerializedName("timeFormat")
    int timeFormat;

    @SerializedName("timeZone")
    int timeZone;

    public int getTimeSeconds() {
        return timeSeconds;
    }

    public void setTimeSeconds(int timeSeconds) {
        this.timeSeconds = timeSeconds;
    }

    public int getMinuteOffset() {
        return minuteOffset;
    }

    public void setMinuteOffset(int minuteOffset) {
        this.minuteOffset = minuteOffset;
    }

    public int getDateFormat() {
        return dateFormat;
    }

    public void setDateFormat(int dateFormat) {
        this.dateFormat = dateFormat;
    }

    public int getTimeFormat() {
        return timeFormat;
    }

    public void setTimeFormat(int timeFormat) {
        this.timeFormat = timeFormat;
    }

    public int getTimeZone() {
        return timeZone;
    }

    public void setTimeZone(int timeZone) {
        this.timeZone = timeZone;
    }
}
