package com.yc.nadalsdk.protocol;

import com.yc.nadalsdk.bean.TimeClock;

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
}
