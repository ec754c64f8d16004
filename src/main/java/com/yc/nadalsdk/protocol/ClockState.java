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
     * 发送一帧（11 A1 类型 ...）并等待 34F4 上同类型的应答（见 BleGattCallback 0x11A1）
     */
    private Response send(byte[] cmd, ArrayList list) {
        status = 408;
        CommandQueue.getInstance().sendAndAwait(cmd, list);
        return new Response<>(status, timeClock);
    }

    /**
     * 设置时间：11 A1 01 后接查询应答读取的 TLV（0x01 秒数，0x10 时区：最高位表示东区、分钟偏移），设备以类型 0x01 应答
     */
    public final Response setTimeClock(TimeClock clock) {
        int seconds = clock.getTimeSeconds();
        int zone = clock.getTimeZone();
        return send(new byte[]{0x11, (byte) 0xA1, 0x01,
                0x01, 0x04, (byte) (seconds >> 24), (byte) (seconds >> 16), (byte) (seconds >> 8), (byte) seconds,
                0x10, 0x02, (byte) (zone >= 0 ? 0x80 | zone : -zone), (byte) Math.abs(clock.getMinuteOffset())}, setTimeCallback);
    }

    /**
     * 设置日期/时间格式：11 A1 04 后接 TLV（0x04 日期格式，0x08 时间格式），设备以类型 0x04 或 0x08 应答
     */
    public final Response setTimeDisplay(TimeDisplay display) {
        return send(new byte[]{0x11, (byte) 0xA1, 0x04,
                0x04, 0x01, (byte) display.getDateFormat(), 0x08, 0x01, (byte) display.getTimeFormat()}, setZoneCallback);
    }

    /**
     * 读取时间：11 A1 AA，设备以类型 0xAA 回复 TLV
     */
    public final Response<TimeClock> getTimeClock() {
        timeClock = null;
        return send(new byte[]{0x11, (byte) 0xA1, (byte) 0xAA}, queryCallback);
    }
}
