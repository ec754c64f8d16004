/*
 * Holds only the date and time format codes, the same two fields TimeClock carries, under the same
 * JSON keys.
 */
package com.yc.nadalsdk.bean;

import com.google.gson.annotations.SerializedName;

public class TimeDisplay {

    /**
     * TIME_HOUR_SYSTEM is 0, and int fields default to 0, so a field holding this value looks the
     * same as a field that was never set.
     */
    public static final int TIME_HOUR_SYSTEM = 0;
    public static final int DATE_YYYY_MM_DD = 1;

    public static final int DATE_MM_DD_YYYY = 2;

    public static final int DATE_DD_MM_YYYY = 3;

    public static final int DATE_MM_DD_E = 4;

    public static final int TIME_HOUR_12 = 1;

    public static final int TIME_HOUR_24 = 2;

    @SerializedName("dateFormat")
    int dateFormat;

    @SerializedName("timeFormat")
    int timeFormat;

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
}
