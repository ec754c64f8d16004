/*
 * Appends String.format(format, args) to target, then appends text to buffer and returns buffer.
 */
package com.yc.nadalsdk.protocol;

public abstract class LogFormatter {
    public static StringBuilder appendFormatted(String format, Object[] args, StringBuilder target, StringBuilder buffer, String text) {
        target.append(String.format(format, args));
        return buffer.append(text);
    }
}
