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

    /**
     * 发送一帧并等待设备应答：先置 state 为 408（超时），应答到达时 PacketDispatcher（507）置 100000
     */
    private void sendAndAwait(byte[] cmd, ArrayList list) {
        state = 408;
        CommandQueue.getInstance().sendAndAwait(cmd, list);
    }

    /**
     * 查询温度参数：01 FB AA 01 00，设备以 0xAA01 回复若干项（类型、长度、数据：1 自动测试，2 定时测试，3 温度报警）
     */
    public final Response<TemperatureParams> queryTemperatureParams() {
        temperatureParams = null;
        sendAndAwait(new byte[]{0x01, (byte) 0xFB, (byte) 0xAA, 0x01, 0x00}, paramsQueryCallbacks);
        return new Response<>(state, temperatureParams);
    }

    /**
     * 设置温度参数：三项依次发送，各为 0xAA01 回复中的一项（类型、长度、数据）：
     * 01 FB AB 01 05 01 03 开关 间隔(2)，设备以 0xAB01 应答；
     * 01 FB AB 02 07 02 05 开关 开始(2) 结束(2)，以 0xAB02 应答；
     * 01 FB AB 03 07 03 05 开关 低温(2) 高温(2)（温度 ×100），以 0xAB03 应答。某项未成功即返回其结果
     */
    public final Response setTemperatureParams(TemperatureParams params) {
        int interval = params.getAutoTestInterval();
        sendAndAwait(new byte[]{0x01, (byte) 0xFB, (byte) 0xAB, 0x01, 0x05, 0x01, 0x03,
                (byte) (params.getAutoTestEnable() ? 1 : 0), (byte) (interval >> 8), (byte) interval}, autoTestSetCallbacks);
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
        int low = Math.round(params.getLowTemperatureValue() * 100);
        int high = Math.round(params.getHighTemperatureValue() * 100);
        sendAndAwait(new byte[]{0x01, (byte) 0xFB, (byte) 0xAB, 0x03, 0x07, 0x03, 0x05,
                (byte) (params.getTemperatureAlertEnable() ? 1 : 0), (byte) (low >> 8), (byte) low,
                (byte) (high >> 8), (byte) high}, alertSetCallbacks);
        return new Response(state);
    }

    /**
     * 温度历史：01 FB AA 02 00，设备以 0xAA02 多包回复（第 5、6 字节为包序号，0 开始，65533 结束；每条 6 字节：
     * 时间戳 4 字节，温度 2 字节 ×100）
     */
    public final Response<List<TemperatureInfo>> syncTemperatureHistoryData() {
        temperatureHistory = new ArrayList<>();
        temperatureHistoryData = new byte[0];
        sendAndAwait(new byte[]{0x01, (byte) 0xFB, (byte) 0xAA, 0x02, 0x00}, historyQueryCallbacks);
        return new Response<>(state, temperatureHistory);
    }
}
