package com.yc.nadalsdk.utils.open;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Date strings in the phone's time zone. Day strings are "yyyyMMdd", the form the beans' calendar
 * fields carry (e.g. "20210304"); date-time strings are "yyyy-MM-dd HH:mm:ss".
 */
public final class CalendarUtils {

    private static final String DAY_PATTERN = "yyyyMMdd";
    private static final String DATE_TIME_PATTERN = "yyyy-MM-dd HH:mm:ss";

    /**
     * formatDateTime style for a day string, the form WorkoutData.calendar takes.
     */
    private static final int STYLE_DAY = 15;

    /**
     * A timestamp in seconds as a date-time string, e.g. "2021-03-04 07:05:00".
     */
    public static String formatDate(int timeSeconds) {
        // The 1000L makes the multiplication long; in int it would overflow above 2147483 seconds.
        // A new SimpleDateFormat per call, because SimpleDateFormat is not thread-safe.
        return new SimpleDateFormat(DATE_TIME_PATTERN, Locale.getDefault()).format(new Date(timeSeconds * 1000L));
    }

    /**
     * A timestamp in seconds as a date-time string, for logs; the same form as formatDate.
     */
    public static String timesStampToDate(int timeSeconds) {
        return formatDate(timeSeconds);
    }

    /**
     * A timestamp in milliseconds as a day string for STYLE_DAY, otherwise as a date-time string.
     */
    public static String formatDateTime(long timeMillis, int style) {
        // Any style other than 15 falls back to the date-time pattern.
        String pattern = style == STYLE_DAY ? DAY_PATTERN : DATE_TIME_PATTERN;
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(timeMillis));
    }

    /**
     * The day string of today plus offsetDays; getCalendar(0) is today, which names the daily log
     * file.
     */
    public static String getCalendar(int offsetDays) {
        Calendar calendar = Calendar.getInstance();
        // Adding to DAY_OF_MONTH rolls over months and years; a negative offset goes back.
        calendar.add(Calendar.DAY_OF_MONTH, offsetDays);
        return new SimpleDateFormat(DAY_PATTERN, Locale.getDefault()).format(calendar.getTime());
    }

    /**
     * The day string offsetDays after the given one, e.g. ("20211231", 1) gives "20220101". A
     * string that is not a day string is returned unchanged.
     */
    public static String getDateStr(String day, int offsetDays) {
        SimpleDateFormat format = new SimpleDateFormat(DAY_PATTERN, Locale.getDefault());
        try {
            Calendar calendar = Calendar.getInstance();
            // parse is lenient by default, so "20210230" is read as 2 March instead of being
            // rejected, and text after the eighth digit is ignored.
            calendar.setTime(format.parse(day));
            calendar.add(Calendar.DAY_OF_MONTH, offsetDays);
            return format.format(calendar.getTime());
        } catch (ParseException e) {
            return day;
        }
    }
}
