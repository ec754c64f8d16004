package com.yc.nadalsdk.protocol;

public abstract class LogFormatUtil {

    /**
     * Appends the formatted text to target, then suffix.
     */
    public static void appendFormat(String format, Object[] args, StringBuilder target, String suffix) {
        StringBuilder formatted = new StringBuilder(String.format(format, args));
        formatted.append(suffix);
        target.append(formatted);
    }

}
