/*
 * Static logger that mirrors each message to Android logcat while DEBUG is on. While PRINT is on,
 * it also appends a timestamped line to a per-day file on a new background thread. The shared
 * static state is DEBUG, PRINT, the root path and the current file names. setPrintEnable(true,
 * ...) must run before file output, because it fills mRootPath, which getLogPath builds on. test
 * and testAndLog write to a separate test file under the external cache directory.
 */
package com.yc.nadalsdk.log;

import android.text.TextUtils;
import android.util.Log;

import com.yc.nadalsdk.ble.open.UteBleClient;
import com.yc.nadalsdk.utils.open.CalendarUtils;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.Writer;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.Objects;

/**
 *  FileName: LogUtils
 *  Description:
 *  日志
 *
 */
public class LogUtils {

    /**
     * Root directory for file logs; it stays empty until setPrintEnable enables printing, and
     * getLogPath appends /LogOther to it.
     */
    private static String mRootPath = "";
    /**
     * Current daily log file, named lazily on the first file write and renamed when isNewDay
     * reports a change of day.
     */
    private static String fileName;
    /**
     * Test log file path used by test and testAndLog; it is set once and never rolled over by day.
     */
    private static String fileNameTest;
    /**
     * Millisecond timestamps for file lines; Locale.US keeps the digits and separators fixed
     * whatever the device locale is.
     */
    private final static SimpleDateFormat mSimpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss:SSS", Locale.US);
    /**
     * Gates file output: every printText call does nothing while this is false.
     */
    private static boolean PRINT = false;
    /**
     * Gates logcat output only; file output depends on PRINT alone.
     */
    private static boolean DEBUG = true;
    private final static String TAG = "LogUte";

    /**
     * Day-of-year values (Calendar field 6 is DAY_OF_YEAR) used to detect when the log file should
     * roll over to a new day.
     */
    private static int lastDay;
    private static int curDay;

    /**
     * Maximum length of a file line; for example, a 6200-character line keeps only its first 5000
     * characters.
     */
    private static final int PRINT_MAX = 5000;

    public static void d(Object msg) {
        if (DEBUG) {
            Log.d(TAG, obj2Str(msg));
        }
        printText(TAG, msg);
    }

    /**
     * Unlike d, this writes to logcat at info level and never to the file.
     */
    public static void debug(Object msg) {
        if (DEBUG) {
            Log.i(TAG, obj2Str(msg));
        }
    }

    public static void e(Object msg) {
        if (DEBUG) {
            Log.e(TAG, obj2Str(msg));
        }
        printText(TAG, msg);
    }

    public static void i(Object msg) {
        if (DEBUG) {
            Log.i(TAG, obj2Str(msg));
        }
        printText(TAG, msg);
    }

    /**
     * Each call starts its own thread to do the file work. Lines from separate calls are therefore
     * not guaranteed to reach the file in call order.
     */
    private static void printText(final String TAG, final Object msg) {
        if (PRINT) {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    // On the first write, the file is named under getLogPath() and today's day of
                    // year is recorded as the baseline for isNewDay.
                    if (TextUtils.isEmpty(fileName)) {
                        fileName = getLogPath() + "/" + CalendarUtils.getCalendar(0) + ".log";
                        Calendar calendar = Calendar.getInstance();
                        lastDay = calendar.get(6);
                    } else {
                        // On later writes, a new file name is built only when the day of year has
                        // changed since the last check.
                        if (isNewDay()) {
                            fileName = getLogPath() + "/" + CalendarUtils.getCalendar(0) + ".log";
                        }
                    }
                    if (TextUtils.isEmpty(fileName)) {
                        return;
                    }
                    // Line format is "timestamp tag: message", and the timestamp goes through the
                    // synchronized format method.
                    String stack = format(new Date()) + " " + TAG + ": " + obj2Str(msg);
                    if (stack.length() > PRINT_MAX) {
                        stack = stack.substring(0, PRINT_MAX);
                    }
                    writeText(fileName, stack);
                }
            }).start();
        }
    }

    /**
     * Reuses the current root path; if it is still empty and print is true, the two-argument
     * overload falls back to the default cache folder.
     */
    public static void setPrintEnable(boolean print) {
        setPrintEnable(print, mRootPath);
    }

    public static void v(Object msg) {
        if (DEBUG) {
            Log.v(TAG, obj2Str(msg));
        }
        printText(TAG, msg);
    }

    public static void w(Object msg) {
        if (DEBUG) {
            Log.w(TAG, obj2Str(msg));
        }
        printText(TAG, msg);
    }

    public static void d(String tag, Object msg) {
        if (DEBUG) {
            Log.d(tag, obj2Str(msg));
        }
        printText(tag, msg);
    }

    public static void debug(String tag, Object msg) {
        if (DEBUG) {
            Log.i(tag, obj2Str(msg));
        }
    }

    public static void e(String tag, Object msg) {
        if (DEBUG) {
            Log.e(tag, obj2Str(msg));
        }
        printText(tag, msg);
    }

    public static void i(String tag, Object msg) {
        if (DEBUG) {
            Log.i(tag, obj2Str(msg));
        }
        printText(tag, msg);
    }

    /**
     * Test-log variant: it writes under a Test folder in the external cache directory, whatever
     * mRootPath holds, and creates that folder on first use.
     */
    private static void printText(final String TAG, final Object msg, final String str) {
        if (PRINT) {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    if (TextUtils.isEmpty(fileNameTest)) {
                        String dir = UteBleClient.getContext().getExternalCacheDir() + "/logs/nadalsdk/AllLogs/Test";
                        fileNameTest = dir + "/" + CalendarUtils.getCalendar(0) + ".log";
                        File file = new File(dir);
                        if (!file.exists()) {
                            file.mkdirs();
                        }
                    }
                    if (TextUtils.isEmpty(fileNameTest)) {
                        return;
                    }
                    String stack = format(new Date()) + " " + TAG + ": " + obj2Str(msg);
                    if (stack.length() > PRINT_MAX) {
                        stack = stack.substring(0, PRINT_MAX);
                    }
                    writeText(fileNameTest, stack);
                }
            }).start();
        }
    }

    /**
     * Sets PRINT and picks a root path only when enabling. An empty rootPath selects a folder
     * under the external cache directory of UteBleClient's context, so that context must be
     * available. Disabling leaves mRootPath as it was.
     */
    public static void setPrintEnable(boolean print, String rootPath) {
        PRINT = print;
        if (PRINT) {
            if (TextUtils.isEmpty(rootPath)) {
                mRootPath = UteBleClient.getContext().getExternalCacheDir() + "/logs/jxsdk/AllLogs";
            } else {
                mRootPath = rootPath;
            }
            LogShareUtils.getInstance();
        }
    }

    public static void v(String tag, Object msg) {
        if (DEBUG) {
            Log.v(tag, obj2Str(msg));
        }
        printText(tag, msg);
    }

    public static void w(String tag, Object msg) {
        if (DEBUG) {
            Log.w(tag, obj2Str(msg));
        }
        printText(tag, msg);
    }

    // SimpleDateFormat is not thread-safe and is used from several logging threads
    private static synchronized String format(Date date) {
        return mSimpleDateFormat.format(date);
    }

    public static boolean getLogEnable() {
        return DEBUG;
    }

    public static String getLogPath() {
        return mRootPath + "/LogOther";
    }

    public static boolean getPrintEnable() {
        return PRINT;
    }

    public static String getRootPath() {
        return mRootPath;
    }

    /**
     * Always writes to logcat at error level, whatever DEBUG is, and also to the file when PRINT
     * is on.
     */
    public static void initializeLog(Object msg) {
        Log.e("LogUte", "You should Call " + obj2Str(msg) + " first!");
        printText("LogUte", msg);
    }

    /**
     * Returns true once per change of day and stores the new day, so only the first write of a day
     * renames the file. For example, going from 365 to 1 at the new year counts as a change. Any
     * exception yields false.
     */
    private static boolean isNewDay() {
        boolean flag = false;
        try {
            Calendar calendar = Calendar.getInstance();
            curDay = calendar.get(6);
            if (curDay != lastDay) {
                flag = true;
                lastDay = curDay;
            }
        } catch (Exception ex) {

        }
        return flag;
    }

    /**
     * A null message becomes the text "null" instead of throwing.
     */
    private static String obj2Str(Object msg) {
        return Objects.toString(msg, "null");
    }

    public static void setLogEnable(boolean debug) {
        DEBUG = debug;
    }

    /**
     * File-only logging: it writes to the test log with no logcat output.
     */
    public static void test(String tag, Object msg) {
        printText(tag, msg, "");
    }

    public static void testAndLog(String tag, Object msg) {
        if (DEBUG) {
            Log.i(tag, obj2Str(msg));
        }
        printText(tag, msg, "");
    }

    /**
     * Always logs to logcat with a fixed prefix, whatever DEBUG is, and never writes to the file.
     */
    public static void undoneLog(Object msg) {
        Log.e("LogUte", "该功能未完成：" + obj2Str(msg));
    }

    /**
     * Opens the file in append mode for each line and closes it again. Any I/O failure is
     * swallowed, so logging never throws to callers.
     */
    private static void writeText(String fileName, String stack) {
        try {
            Writer fileWriter = new FileWriter(fileName, true);
            BufferedWriter writer = new BufferedWriter(fileWriter);
            writer.write(stack);
            writer.newLine();
            writer.flush();
            writer.close();
            fileWriter.close();
        } catch (Exception e) {

        }
    }

}
