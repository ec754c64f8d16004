package com.yc.nadalsdk.protocol;

import com.yc.nadalsdk.bean.TemperatureInfo;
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

    public final ArrayList paramsQueryCallbacks = new ArrayList();
    public final ArrayList historyQueryCallbacks = new ArrayList();

    public ArrayList pendingRequests = new ArrayList();

    /** 分片数据缓冲区 */
    public byte[] temperatureHistoryData = {};

    /** 温度历史 */
    public ArrayList<TemperatureInfo> temperatureHistory;

    public final ArrayList autoTestSetCallbacks = new ArrayList();
    public final ArrayList scheduledTestSetCallbacks = new ArrayList();
    public final ArrayList alertSetCallbacks = new ArrayList();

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
