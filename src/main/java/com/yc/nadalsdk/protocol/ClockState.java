package com.yc.nadalsdk.protocol;

import com.yc.nadalsdk.bean.TimeClock;

import java.util.ArrayList;

public final class ClockState {
    public static volatile ClockState instance;

    public TimeClock clock;
    public int statusCode = 408;
    public final ArrayList listeners = new ArrayList();
    public final ArrayList alarmListeners = new ArrayList();
    public final ArrayList notifyListeners = new ArrayList();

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
