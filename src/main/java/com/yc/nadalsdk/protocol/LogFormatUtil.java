package com.yc.nadalsdk.protocol;

public abstract class LogFormatUtil {

    /**
     * Appends the formatted text to sb, then str2.
     */
    public static void appendFormat(String str, Object[] objArr, StringBuilder sb, String str2) {
        StringBuilder sb2 = new StringBuilder(String.format(str, objArr));
        sb2.append(str2);
        sb.append(sb2);
    }

}
