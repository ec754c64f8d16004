package com.yc.nadalsdk.protocol;

import com.yc.nadalsdk.bean.DrinkWaterRemindInfo;
import com.yc.nadalsdk.bean.Response;

import java.util.ArrayList;

/**
 * 喝水提醒 (service 0x01F2): the last reminder settings the device reported and the waiters
 * released by PacketDispatcher per reply.
 */
public final class DrinkWaterState {
    public static volatile DrinkWaterState instance;

    public DrinkWaterRemindInfo remindInfo;
    public DrinkWaterRemindInfo simpleRemindInfo;
    public int state = 408;
    public final ArrayList remindInfoQueryCallbacks = new ArrayList();
    public final ArrayList simpleRemindInfoQueryCallbacks = new ArrayList();
    public final ArrayList setRemindInfoCallbacks = new ArrayList();
    public final ArrayList setSimpleRemindInfoCallbacks = new ArrayList();
    public final ArrayList syncCallbacks = new ArrayList();

    public static DrinkWaterState getInstance() {
        if (instance == null) {
            synchronized (DrinkWaterState.class) {
                if (instance == null) {
                    instance = new DrinkWaterState();
                }
            }
        }
        return instance;
    }

    /**
     * Queries the drink water reminder: 01 F2 AA 01 00, answered by 0xAA01 (switch, start hour and
     * minute, end hour and minute, 2-byte interval; see PacketDispatcher).
     */
    public final Response<DrinkWaterRemindInfo> queryDrinkWaterRemind() {
        // Cleared before sending, so a timeout returns null and not the previous reading.
        remindInfo = null;
        state = 408;
        byte[] cmd = {0x01, (byte) 0xF2, (byte) 0xAA, 0x01, 0x00};
        CommandQueue.getInstance().sendAndAwait(cmd, remindInfoQueryCallbacks);
        return new Response<>(state, remindInfo);
    }

    /**
     * Sets the drink water reminder: 01 F2 AB 01 07 with the 0xAA01 reply payload, acked by 0xAB01.
     */
    public final Response setDrinkWaterRemind(DrinkWaterRemindInfo info) {
        state = 408;
        // Sent as two bytes, high first: 90 becomes 00 5A; only 0 to 65535 survive the casts.
        int interval = info.getRemindInterval();
        // The length byte 07 counts the payload: switch, start hour and minute, end hour and
        // minute, two interval bytes.
        byte[] cmd = {0x01, (byte) 0xF2, (byte) 0xAB, 0x01, 0x07, (byte) (info.getRemindSwitch() ? 1 : 0),
                (byte) info.getFromTimeHour(), (byte) info.getFromTimeMinute(), (byte) info.getToTimeHour(),
                (byte) info.getToTimeMinute(), (byte) (interval >> 8), (byte) interval};
        CommandQueue.getInstance().sendAndAwait(cmd, setRemindInfoCallbacks);
        return new Response(state);
    }

    /**
     * Queries the lunch break do-not-disturb: 01 F2 AA 02 00, answered by 0xAA02 (switch, start
     * hour and minute, end hour and minute; see PacketDispatcher).
     */
    public final Response<DrinkWaterRemindInfo> queryLunchBreakNoRemind() {
        // Cleared before sending, so a timeout returns null and not the previous reading.
        simpleRemindInfo = null;
        state = 408;
        byte[] cmd = {0x01, (byte) 0xF2, (byte) 0xAA, 0x02, 0x00};
        CommandQueue.getInstance().sendAndAwait(cmd, simpleRemindInfoQueryCallbacks);
        return new Response<>(state, simpleRemindInfo);
    }

    /**
     * Sets the lunch break do-not-disturb: 01 F2 AB 02 05 with the 0xAA02 reply payload, acked by
     * 0xAB02.
     */
    public final Response setLunchBreakNoRemind(DrinkWaterRemindInfo info) {
        state = 408;
        // The length byte 05 counts the switch and the four time bytes.
        byte[] cmd = {0x01, (byte) 0xF2, (byte) 0xAB, 0x02, 0x05, (byte) (info.getLunchBreakSwitch() ? 1 : 0),
                (byte) info.getNoRemindFromTimeHour(), (byte) info.getNoRemindFromTimeMinute(),
                (byte) info.getNoRemindToTimeHour(), (byte) info.getNoRemindToTimeMinute()};
        CommandQueue.getInstance().sendAndAwait(cmd, setSimpleRemindInfoCallbacks);
        return new Response(state);
    }
}
