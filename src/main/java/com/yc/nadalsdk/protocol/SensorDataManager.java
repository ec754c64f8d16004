package com.yc.nadalsdk.protocol;

import com.yc.nadalsdk.bean.Response;
import com.yc.nadalsdk.bean.TemperatureInfo;
import com.yc.nadalsdk.bean.TemperatureParams;

import java.util.ArrayList;
import java.util.List;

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

    /** Temperature history. */
    public ArrayList<TemperatureInfo> temperatureHistory;

    public final ArrayList autoTestSetCallbacks = new ArrayList();
    public final ArrayList scheduledTestSetCallbacks = new ArrayList();
    public final ArrayList alertSetCallbacks = new ArrayList();

    /** 单例实例 */
    public static volatile SensorDataManager instance;

    /** 获取单例 */
    public static SensorDataManager getInstance() {
        // volatile on instance is what lets this double-checked locking publish a fully built
        // object.
        if (instance == null) {
            synchronized (SensorDataManager.class) {
                if (instance == null) {
                    instance = new SensorDataManager();
                }
            }
        }
        return instance;
    }

    /**
     * Sends a frame and waits for the device reply: state is set to 408 (timeout) first and to
     * 100000 by PacketDispatcher (507) when the reply arrives.
     */
    private void sendAndAwait(byte[] cmd, ArrayList list) {
        // 408 is set before sending, so a call that gets no reply returns 408.
        state = 408;
        CommandQueue.getInstance().sendAndAwait(cmd, list);
    }

    /**
     * Queries the temperature params: 01 FB AA 01 00, answered by 0xAA01 with items (type, length,
     * data: 1 auto test, 2 scheduled test, 3 temperature alert).
     */
    public final Response<TemperatureParams> queryTemperatureParams() {
        temperatureParams = null;
        sendAndAwait(new byte[]{0x01, (byte) 0xFB, (byte) 0xAA, 0x01, 0x00}, paramsQueryCallbacks);
        return new Response<>(state, temperatureParams);
    }

    /**
     * Sets the temperature params as three items of the 0xAA01 reply (type, length, data):
     * 01 FB AB 01 05 01 03 switch interval(2), answered by 0xAB01;
     * 01 FB AB 02 07 02 05 switch start(2) end(2), answered by 0xAB02;
     * 01 FB AB 03 07 03 05 switch low(2) high(2) (x100), answered by 0xAB03. Stops at a failure.
     */
    public final Response setTemperatureParams(TemperatureParams params) {
        int interval = params.getAutoTestInterval();
        // The interval goes as 2 big-endian bytes; for example, 30 gives 00 1E. Values above 65535
        // keep only their low 16 bits.
        sendAndAwait(new byte[]{0x01, (byte) 0xFB, (byte) 0xAB, 0x01, 0x05, 0x01, 0x03,
                (byte) (params.getAutoTestEnable() ? 1 : 0), (byte) (interval >> 8), (byte) interval}, autoTestSetCallbacks);
        // Each item waits for its own ack. A failure returns that state, and the later items are
        // not sent.
        if (state != 100000) {
            return new Response(state);
        }
        int start = params.getStartTime();
        int end = params.getEndTime();
        sendAndAwait(new byte[]{0x01, (byte) 0xFB, (byte) 0xAB, 0x02, 0x07, 0x02, 0x05,
                (byte) (params.getScheduledTestEnable() ? 1 : 0), (byte) (start >> 8), (byte) start,
                (byte) (end >> 8), (byte) end}, scheduledTestSetCallbacks);
        if (state != 100000) {
            return new Response(state);
        }
        // Temperatures are sent x100 and rounded; for example, 36.5 gives 3650 = 0E 42.
        int low = Math.round(params.getLowTemperatureValue() * 100);
        int high = Math.round(params.getHighTemperatureValue() * 100);
        sendAndAwait(new byte[]{0x01, (byte) 0xFB, (byte) 0xAB, 0x03, 0x07, 0x03, 0x05,
                (byte) (params.getTemperatureAlertEnable() ? 1 : 0), (byte) (low >> 8), (byte) low,
                (byte) (high >> 8), (byte) high}, alertSetCallbacks);
        return new Response(state);
    }

    /**
     * Syncs the temperature history: 01 FB AA 02 00, answered by 0xAA02 in packets (bytes 5-6 are
     * the index, 0 first, 65533 end; each record: 4-byte timestamp, 2-byte temperature x100).
     */
    public final Response<List<TemperatureInfo>> syncTemperatureHistoryData() {
        // A new list and an empty buffer are set before sending. Records from an earlier sync are
        // not mixed in, and the list returned is never null.
        temperatureHistory = new ArrayList<>();
        temperatureHistoryData = new byte[0];
        sendAndAwait(new byte[]{0x01, (byte) 0xFB, (byte) 0xAA, 0x02, 0x00}, historyQueryCallbacks);
        return new Response<>(state, temperatureHistory);
    }
}
