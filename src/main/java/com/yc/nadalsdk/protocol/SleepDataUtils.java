/*
 * Two helpers for sleep data. One turns an epoch-second timestamp into seconds since local
 * midnight at minute precision. The other brackets a list of sleep detail entries with zero-length
 * marker entries of type 7 and type 8.
 */
package com.yc.nadalsdk.protocol;

import com.yc.nadalsdk.bean.SciSleepData;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public abstract class SleepDataUtils {
    public SleepDataUtils() {

    }

    /**
     * Hour (HOUR_OF_DAY) and minute come from the formatter's calendar in the default time zone,
     * and seconds are dropped. For example, a local time of 07:30:45 gives 7*3600 + 30*60 = 27000.
     */
    public static int getSecondsOfDay(int timestampSeconds) {
        SimpleDateFormat timeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault());
        // formatting sets the formatter's calendar to the given time
        timeFormat.format(new Date((long) timestampSeconds * 1000L));
        Calendar calendar = timeFormat.getCalendar();
        int hour = calendar.get(11);
        int minute = calendar.get(12);
        return hour * 60 * 60 + minute * 60;
    }

    /**
     * The list must be non-empty, because get(0) runs first. Markers are added only when the first
     * entry is not already type 7 or the last is not type 8, so a second call adds nothing.
     */
    public static void addSleepBoundaries(ArrayList details) {
        SciSleepData.SleepDetailData detail = (SciSleepData.SleepDetailData) details.get(0);
        if (detail.getSleepType() != 7) {
            SciSleepData.SleepDetailData evalDetail = new SciSleepData.SleepDetailData();
            evalDetail.setStartTime(detail.getStartTime());
            evalDetail.setEndTime(detail.getStartTime());
            evalDetail.setSleepType(7);
            details.add(0, evalDetail);
        }

        if (((SciSleepData.SleepDetailData) details.get(details.size() - 1)).getSleepType() != 8) {
            SciSleepData.SleepDetailData evalDetail2 = new SciSleepData.SleepDetailData();
            SciSleepData.SleepDetailData lastDetail = (SciSleepData.SleepDetailData) details.get(details.size() - 1);
            // The end marker sits at the end time of the last entry.
            evalDetail2.setStartTime(lastDetail.getEndTime());
            evalDetail2.setEndTime(lastDetail.getEndTime());
            evalDetail2.setSleepType(8);
            details.add(evalDetail2);
        }

    }
}
