/*
 * Sends a weather error code to the device as one six-byte frame, then blocks on CommandQueue's
 * latch for the handler's weather index list and returns the resulting code.
 */
package com.yc.nadalsdk.protocol;

import com.yc.nadalsdk.bean.Response;
import com.yc.nadalsdk.bean.WeatherErrorConfig;

/**
 * 负责发送天气错误信息
 *
 */
public final class WeatherErrorSender {

    public static WeatherErrorSender instance;

    public static WeatherErrorSender getInstance() {
        if (instance == null) {
            instance = new WeatherErrorSender();
        }
        return instance;
    }

    public static Response sendWeatherError(WeatherErrorConfig config) {
        WeatherProtocolHandler handler = WeatherProtocolHandler.getInstance();
        // This is set to 408 before sending, so the returned Response carries 408 unless the value
        // is overwritten during the wait.
        handler.responseTimeout = 408;

        byte[] sendValue = new byte[6];
        sendValue[0] = 1;
        sendValue[1] = -32;
        sendValue[2] = -85;
        sendValue[3] = 3;
        sendValue[4] = 1;
        // The cast keeps only the low eight bits of the error type.
        sendValue[5] = (byte)config.getErrorInfoType();
        BleSender sender = BleSender.getInstance();
        synchronized (sender) {
            sender.enqueueSingle(0, sendValue);
        }
        CommandQueue.getInstance().awaitLatch(handler.weatherIndexList);
        CommandQueue.getInstance().removeLatch(handler.weatherIndexList);
        return new Response<>(handler.responseTimeout);
    }

}
