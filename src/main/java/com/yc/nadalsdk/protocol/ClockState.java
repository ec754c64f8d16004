package com.yc.nadalsdk.protocol;

import com.yc.nadalsdk.bean.Response;
import com.yc.nadalsdk.bean.TimeClock;
import com.yc.nadalsdk.bean.TimeDisplay;

import java.util.ArrayList;

public final class ClockState {
    public static volatile ClockState instance;

    public TimeClock timeClock;
    public int status = 408;
    public final ArrayList setTimeCallback = new ArrayList();
    public final ArrayList setZoneCallback = new ArrayList();
    public final ArrayList queryCallback = new ArrayList();

    public ClockState() {
        new ArrayList();
        new ArrayList();
    }

    public static ClockState getInstance() {
        if (instance == null) {
            synchronized (ClockState.class) {
                if (instance == null) {
                    instance = new ClockState();
                }
            }
        }
        return instance;
    }

    /**
     * Sends a frame (11 A1 type ...) and waits for the reply of the same type on 34F4 (see
     * BleGattCallback 0x11A1).
     */
    private Response send(byte[] cmd, ArrayList list) {
        status = 408;
        CommandQueue.getInstance().sendAndAwait(cmd, list);
        // The Response carries the current timeClock field for the set commands too.
        return new Response<>(status, timeClock);
    }

    /**
     * Sets the time: 11 A1 01 followed by the TLVs the query reply carries (0x01 seconds, 0x10 time
     * zone: top bit means east, then the minute offset), acked with type 0x01.
     */
    public final Response setTimeClock(TimeClock clock) {
        int seconds = clock.getTimeSeconds();
        int zone = clock.getTimeZone();
        // Seconds go out as four big-endian bytes. A zone of 0 or more is sent with 0x80 set (8
        // becomes 0x88), and a negative zone as its magnitude (-5 becomes 0x05). The minute offset
        // is sent unsigned.
        return send(new byte[]{0x11, (byte) 0xA1, 0x01,
                0x01, 0x04, (byte) (seconds >> 24), (byte) (seconds >> 16), (byte) (seconds >> 8), (byte) seconds,
                0x10, 0x02, (byte) (zone >= 0 ? 0x80 | zone : -zone), (byte) Math.abs(clock.getMinuteOffset())}, setTimeCallback);
    }

    /**
     * Sets the date/time format: 11 A1 04 followed by TLVs (0x04 date format, 0x08 time format),
     * acked with type 0x04 or 0x08.
     */
    public final Response setTimeDisplay(TimeDisplay display) {
        return send(new byte[]{0x11, (byte) 0xA1, 0x04,
                0x04, 0x01, (byte) display.getDateFormat(), 0x08, 0x01, (byte) display.getTimeFormat()}, setZoneCallback);
    }

    /**
     * Reads the time: 11 A1 AA, answered with TLVs under type 0xAA.
     */
    public final Response<TimeClock> getTimeClock() {
        // Cleared first, so a missing reply returns null rather than an earlier reading.
        timeClock = null;
        return send(new byte[]{0x11, (byte) 0xA1, (byte) 0xAA}, queryCallback);
    }
}
