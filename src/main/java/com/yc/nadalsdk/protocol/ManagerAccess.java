package com.yc.nadalsdk.protocol;

import com.yc.nadalsdk.jx.HealthDataSession;

public abstract class ManagerAccess {
    /**
     * WeatherErrorSender is created first as a side effect; the value returned is the
     * HealthDataSession singleton.
     */
    public static HealthDataSession getWatchFaceManager() {
        WeatherErrorSender.getInstance();
        return HealthDataSession.getInstance();
    }
}
