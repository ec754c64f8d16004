package com.yc.nadalsdk.protocol;

public abstract class ManagerAccess {
    /**
     * WeatherErrorSender is created first as a side effect; the value returned is the
     * HealthDataManager singleton.
     */
    public static HealthDataManager getWatchFaceManager() {
        WeatherErrorSender.getInstance();
        return HealthDataManager.getInstance();
    }
}
