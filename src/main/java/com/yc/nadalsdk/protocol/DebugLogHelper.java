/*
 * Writes one info log line made of the prefix followed by the boolean as text.
 */
package com.yc.nadalsdk.protocol;

import com.yc.nadalsdk.log.LogUtils;

public abstract class DebugLogHelper {
    public static void logWithFlag(String prefix,boolean value){
        LogUtils. i(new StringBuilder(prefix).append(value).toString());
    }

}
