/*
 * Touches the WeatherErrorSender singleton, then returns the shared DeviceStateCache instance.
 */
package com.yc.nadalsdk.protocol;

public abstract class ProtocolAccess {
    public static DeviceStateCache getSession() {
        WeatherErrorSender.getInstance();
        return DeviceStateCache.getInstance();
    }
}
