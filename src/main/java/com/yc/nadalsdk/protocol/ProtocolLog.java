package com.yc.nadalsdk.protocol;

import com.yc.nadalsdk.log.LogUtils;

public abstract class ProtocolLog {

    /**
     * Appends the value, then logs the whole builder. The builder keeps the appended value after
     * the call.
     */
    public static void appendAndLog(StringBuilder sb, int value) {
        sb.append(value);
        LogUtils.i(sb.toString());
    }

    /**
     * Logs the prefix immediately followed by the value.
     */
    public static void log(int value, String prefix) {
        LogUtils.i(prefix + value);
    }
}
