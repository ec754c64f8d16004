/*
 * Sends weather commands to a connected device and matches the device's replies back to the
 * waiting caller. Each send method resets shared fields, passes a frame and one of the list fields
 * to CommandQueue.sendAndAwait, then returns responseTimeout and any parsed data in a Response.
 * dispatchResponse reads the command id of each incoming frame, stores reply fields such as
 * statusCode and supportList, and signals the list that the matching sender waits on.
 * Device-initiated query frames are instead forwarded as Notify objects through
 * BleConnectionRouter.
 */
package com.yc.nadalsdk.protocol;

import android.os.HandlerThread;

import com.yc.nadalsdk.bean.AtmosphereQuery;
import com.yc.nadalsdk.bean.Notify;
import com.yc.nadalsdk.bean.Response;
import com.yc.nadalsdk.bean.WeatherDataQuery;
import com.yc.nadalsdk.log.LogUtils;

import java.util.ArrayList;
import java.util.List;

public final class WeatherProtocolHandler {

    public static WeatherProtocolHandler instance;

    /**
     * Lazily creates the shared instance; synchronized so concurrent first calls build only one.
     */
    public static synchronized WeatherProtocolHandler getInstance() {
        if (instance == null) {
            instance = new WeatherProtocolHandler();
        }
        return instance;
    }

    /**
     * Result code reported to callers; send methods reset it to 408, and each handled reply except
     * the 0xABAB progress frames and the 0xAC notify frames sets it to 100000.
     */
    public int responseTimeout = 408;
    public int statusCode;
    /**
     * In this class these lists hold no data; each is only the object a sender waits on in
     * CommandQueue and dispatchResponse later signals.
     */
    public final ArrayList hourlyWeatherList = new ArrayList();
    public final ArrayList dailyWeatherList = new ArrayList();
    public final ArrayList futureWeatherList = new ArrayList();
    public final ArrayList latchFutureSupportList = new ArrayList();
    public final ArrayList weatherIndexList = new ArrayList();
    public final ArrayList todayWeatherList = new ArrayList();
    public final ArrayList weatherTypeList = new ArrayList();
    /**
     * Chooses which waiter the 0xABAB completion frame releases; set by the earlier 0xABAB frames.
     */
    public boolean isToday = true;
    /**
     * Parsed 0xAA01 reply; null until that reply arrives after getFutureWeatherSupport clears it.
     */
    public ArrayList supportList;
    public final DelayedMessageHandler handler;

    /**
     * Starts a dedicated HandlerThread for each instance and binds DelayedMessageHandler to its
     * looper, so that handler's messages run off the caller's thread.
     */
    public WeatherProtocolHandler() {
        HandlerThread handlerThread = new HandlerThread("HandlerThread");
        handlerThread.start();
        handler = new DelayedMessageHandler(this, handlerThread.getLooper());
    }

    public final void dispatchResponse(byte[] response) {
        // command id is taken from bytes 2 and 3
        switch ((0xff & response[3]) | (response[2] << 8 & 0xff00)) {
            // 0xAA03: byte 5 is kept as statusCode before the waiter is released.
            case 43523:
                responseTimeout = 100000;
                statusCode = (0xff & response[5]);
                CommandQueue.getInstance().signalLatch(weatherTypeList);
                break;
            // 0xAA01 reply to getFutureWeatherSupport: byte 4 is the item count; 0 stores a single
            // 0, 1 or 2 reads that many bytes from offset 5, and any larger count leaves the list
            // empty.
            case 43521:
                supportList = new ArrayList();
                if (((0xff & response[4]) == 0)) {
                    supportList.add(0);
                } else if (((0xff & response[4]) == 0x01)) {
                    supportList.add((0xff & response[5]));
                } else if (((0xff & response[4]) == 0x02)) {
                    supportList.add((0xff & response[5]));
                    supportList.add((0xff & response[6]));
                }
                responseTimeout = 100000;
                LogUtils.i("latchFutureWeatherSupportList=" + latchFutureSupportList);
                CommandQueue.getInstance().signalLatch(latchFutureSupportList);
                break;
            // 0xAB01, the acknowledgement of setFutureWeatherCapability.
            case 43777:
                responseTimeout = 100000;
                CommandQueue.getInstance().signalLatch(hourlyWeatherList);
                break;
            case 43778:
                responseTimeout = 100000;
                CommandQueue.getInstance().signalLatch(dailyWeatherList);
                break;
            // 0xABAB: byte 4 equal to 0xFD marks completion and releases the today or future
            // waiter; any other value records whether the pending data is for today, e.g. 0 sets
            // isToday true and 2 sets it false.
            case 43947:
                if (((0xff & response[4]) == 0xfd)) {
                    LogUtils.i("setFutureWeather 完成 bleCrc =" + (0xff & response[5]) + ",isToday=" + isToday);
                    responseTimeout = 100000;
                    if (isToday) {
                        CommandQueue.getInstance().signalLatch(todayWeatherList);
                    } else {
                        CommandQueue.getInstance().signalLatch(futureWeatherList);
                    }
                } else {
                    if ((0xff & response[4]) > 0x00) {
                        isToday = false;
                    } else {
                        isToday = true;
                    }
                }
                break;
            case 43779:
                responseTimeout = 100000;
                CommandQueue.getInstance().signalLatch(weatherIndexList);
                break;
            case 43791:
                responseTimeout = 100000;
                CommandQueue.getInstance();
                break;
            // 0xAC01 to 0xAC03 are requests from the device: no waiter is released, and a query
            // object or byte 5 is pushed out as a Notify instead.
            case 44033:
                AtmosphereQuery atmosphereQuery = new AtmosphereQuery();
                BleConnectionRouter.getInstance().sendNotify(new Notify(3843, atmosphereQuery));
                break;
            case 44034:
                WeatherDataQuery weatherDataQuery = new WeatherDataQuery();
                BleConnectionRouter.getInstance().sendNotify(new Notify(3844, weatherDataQuery));
                break;
            case 44035:
                BleConnectionRouter.getInstance().sendNotify(new Notify(665, Integer.valueOf(0xff & response[5])));
                break;
            default:
                break;
        }
    }

    /**
     * Queries the future weather capabilities the device supports: 01 E0 AA 01 00, answered by
     * 0xAA01 with the count and the items (see dispatchResponse).
     */
    public final Response<List<Integer>> getFutureWeatherSupport() {
        // Cleared first so that a list from an earlier reply is not returned when no 0xAA01 reply
        // sets it again.
        supportList = null;
        responseTimeout = 408;
        byte[] cmd = {0x01, (byte) 0xE0, (byte) 0xAA, 0x01, 0x00};
        CommandQueue.getInstance().sendAndAwait(cmd, latchFutureSupportList);
        return new Response<>(responseTimeout, supportList);
    }

    /**
     * Sets the future weather capabilities: 01 E0 AB 01 count items (same layout as the 0xAA01
     * reply), acked by 0xAB01.
     */
    public final Response setFutureWeatherCapability(List<Integer> capabilityList) {
        responseTimeout = 408;
        // Frame is the 5-byte header plus one byte per item, e.g. [1, 2] gives 01 E0 AB 01 02 01
        // 02; a null list or element throws NullPointerException.
        byte[] cmd = new byte[5 + capabilityList.size()];
        cmd[0] = 0x01;
        cmd[1] = (byte) 0xE0;
        cmd[2] = (byte) 0xAB;
        cmd[3] = 0x01;
        // Count and items are cast to byte, so values above 255 wrap: 300 is sent as 44 and a
        // 256-item list as count 0.
        cmd[4] = (byte) capabilityList.size();
        for (int i = 0; i < capabilityList.size(); i++) {
            cmd[5 + i] = (byte) capabilityList.get(i).intValue();
        }
        // Waits on hourlyWeatherList, the object the 0xAB01 case in dispatchResponse signals.
        CommandQueue.getInstance().sendAndAwait(cmd, hourlyWeatherList);
        return new Response<>(responseTimeout);
    }

}
