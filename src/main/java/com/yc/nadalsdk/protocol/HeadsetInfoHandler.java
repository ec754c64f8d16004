package com.yc.nadalsdk.protocol;

import com.yc.nadalsdk.bean.Response;
import com.yc.nadalsdk.bean.smart.HeadsetAccountConfig;
import com.yc.nadalsdk.bean.smart.HeadsetInfo;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

/**
 * Replies of the headset settings service 0x11A5 (characteristic 34F4): the reassembled settings,
 * the last set result and the waiters released per sub-command. A request creates accountStatus
 * before it waits for the 0xAB04 reply that fills it.
 */
public final class HeadsetInfoHandler {
    public static volatile HeadsetInfoHandler instance;

    public HeadsetInfo headsetInfo;
    public HeadsetAccountConfig accountStatus;
    public byte[] infoBuffer = new byte[0];
    public int status = 408;
    public boolean result = false;
    public final ArrayList headsetInfoCallback = new ArrayList();
    public final ArrayList ab01Callback = new ArrayList();
    public final ArrayList ab02Callback = new ArrayList();
    public final ArrayList ab03Callback = new ArrayList();
    public final ArrayList ab04Callback = new ArrayList();

    public static HeadsetInfoHandler getInstance() {
        if (instance == null) {
            synchronized (HeadsetInfoHandler.class) {
                if (instance == null) {
                    instance = new HeadsetInfoHandler();
                }
            }
        }
        return instance;
    }

    /**
     * 发送一帧（服务 0x11A5，设备在 34F4 上回复）并等待同一命令的回复释放 list；发送前 status 置 408（超时）
     */
    private void sendAndAwait(byte[] cmd, ArrayList list) {
        status = 408;
        CommandQueue.getInstance().sendAndAwait(cmd, list);
    }

    /**
     * 查询耳机设置：11 A5 AA AA 00，设备以 0xAAAA 分包回复 TLV（0xAA01 音效模式、0xAA02 亮度等级）
     */
    public final Response<HeadsetInfo> queryHeadsetInfo() {
        headsetInfo = null;
        sendAndAwait(new byte[]{0x11, (byte) 0xA5, (byte) 0xAA, (byte) 0xAA, 0x00}, headsetInfoCallback);
        return new Response<>(status, headsetInfo);
    }

    /**
     * 设置一项：11 A5 AB cmd 01 值，设备以同一命令应答（值为 1 成功）：0x01 音效模式（TLV 0xAA01），
     * 0x02 亮度等级（TLV 0xAA02）
     */
    public final Response<Boolean> setValue(int cmd, int value) {
        result = false;
        sendAndAwait(new byte[]{0x11, (byte) 0xA5, (byte) 0xAB, (byte) cmd, 0x01, (byte) value},
                cmd == 0x01 ? ab01Callback : ab02Callback);
        return new Response<>(status, result);
    }

    /**
     * 发送耳机账户：11 A5 AB 04 长度 HUID（ASCII），设备以 0xAB04 回复账户判断状态，写入先建好的 accountStatus
     */
    public final Response<HeadsetAccountConfig> sendAccountConfig(HeadsetAccountConfig config) {
        accountStatus = new HeadsetAccountConfig();
        byte[] huid = config.getCurrentHuid().getBytes(StandardCharsets.US_ASCII);
        byte[] cmd = new byte[5 + huid.length];
        cmd[0] = 0x11;
        cmd[1] = (byte) 0xA5;
        cmd[2] = (byte) 0xAB;
        cmd[3] = 0x04;
        cmd[4] = (byte) huid.length;
        System.arraycopy(huid, 0, cmd, 5, huid.length);
        sendAndAwait(cmd, ab04Callback);
        return new Response<>(status, accountStatus);
    }
}
