package com.yc.nadalsdk.protocol;

import com.yc.nadalsdk.bean.DrinkWaterRemindInfo;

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
}
