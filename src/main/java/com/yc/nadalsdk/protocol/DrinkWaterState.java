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
     * 查询喝水提醒：01 F2 AA 01 00，设备以 0xAA01 回复（开关，开始时分，结束时分，间隔 2 字节，见 PacketDispatcher）
     */
    public final Response<DrinkWaterRemindInfo> queryDrinkWaterRemind() {
        remindInfo = null;
        state = 408;
        byte[] cmd = {0x01, (byte) 0xF2, (byte) 0xAA, 0x01, 0x00};
        CommandQueue.getInstance().sendAndAwait(cmd, remindInfoQueryCallbacks);
        return new Response<>(state, remindInfo);
    }

    /**
     * 设置喝水提醒：01 F2 AB 01 07，负载与 0xAA01 回复相同，设备以 0xAB01 应答
     */
    public final Response setDrinkWaterRemind(DrinkWaterRemindInfo info) {
        state = 408;
        int interval = info.getRemindInterval();
        byte[] cmd = {0x01, (byte) 0xF2, (byte) 0xAB, 0x01, 0x07, (byte) (info.getRemindSwitch() ? 1 : 0),
                (byte) info.getFromTimeHour(), (byte) info.getFromTimeMinute(), (byte) info.getToTimeHour(),
                (byte) info.getToTimeMinute(), (byte) (interval >> 8), (byte) interval};
        CommandQueue.getInstance().sendAndAwait(cmd, setRemindInfoCallbacks);
        return new Response(state);
    }

    /**
     * 查询午休免打扰：01 F2 AA 02 00，设备以 0xAA02 回复（开关，开始时分，结束时分，见 PacketDispatcher）
     */
    public final Response<DrinkWaterRemindInfo> queryLunchBreakNoRemind() {
        simpleRemindInfo = null;
        state = 408;
        byte[] cmd = {0x01, (byte) 0xF2, (byte) 0xAA, 0x02, 0x00};
        CommandQueue.getInstance().sendAndAwait(cmd, simpleRemindInfoQueryCallbacks);
        return new Response<>(state, simpleRemindInfo);
    }

    /**
     * 设置午休免打扰：01 F2 AB 02 05，负载与 0xAA02 回复相同，设备以 0xAB02 应答
     */
    public final Response setLunchBreakNoRemind(DrinkWaterRemindInfo info) {
        state = 408;
        byte[] cmd = {0x01, (byte) 0xF2, (byte) 0xAB, 0x02, 0x05, (byte) (info.getLunchBreakSwitch() ? 1 : 0),
                (byte) info.getNoRemindFromTimeHour(), (byte) info.getNoRemindFromTimeMinute(),
                (byte) info.getNoRemindToTimeHour(), (byte) info.getNoRemindToTimeMinute()};
        CommandQueue.getInstance().sendAndAwait(cmd, setSimpleRemindInfoCallbacks);
        return new Response(state);
    }
}
