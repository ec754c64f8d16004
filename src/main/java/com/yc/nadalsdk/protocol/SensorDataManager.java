package com.yc.nadalsdk.protocol;

import com.yc.nadalsdk.bean.TemperatureParams;

import java.util.ArrayList;

/**
 * 传感器数据管理。
 */
public final class SensorDataManager {

    /** 温度参数 */
    public TemperatureParams temperatureParams;

    /** 命令执行状态 */
    public int state = 408;

    public final ArrayList temperatureListeners = new ArrayList();
    public final ArrayList sensorListeners = new ArrayList();

    public ArrayList pendingRequests = new ArrayList();

    /** 分片数据缓冲区 */
    public byte[] buffer = {};

    public final ArrayList listenersG = new ArrayList();
    public final ArrayList listenersH = new ArrayList();
    public final ArrayList listenersI = new ArrayList();

    /** 单例实例 */
    public static volatile SensorDataManager instance;

    /** 获取单例 */
    public static SensorDataManager getInstance() {
        if (instance == null) {
            synchronized (SensorDataManager.class) {
                if (instance == null) {
                    instance = new SensorDataManager();
                }
            }
        }
        return instance;
    }
}
