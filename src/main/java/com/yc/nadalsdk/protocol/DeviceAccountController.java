/*
 * Sends account, pairing, factory-reset and BT3 commands to the device over BLE and parses the
 * replies that come back through dispatch and parseBt3State. Each request method sets state to
 * 408, clears its result field, sends a frame and blocks on one listener list. The matching parse
 * branch fills the result field, sets state to 100000 and signals that list, so the caller returns
 * whatever the parser stored. All requests share the single state field of the singleton, so
 * overlapping requests overwrite each other's state. BT3 info arrives in several packets gathered
 * in buffer until a closing packet with sub-command 0xFD.
 */
package com.yc.nadalsdk.protocol;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;

import com.yc.nadalsdk.bean.DeviceBt3StateInfo;
import com.yc.nadalsdk.bean.DevicePairedState;
import com.yc.nadalsdk.bean.DeviceResetNotify;
import com.yc.nadalsdk.bean.HonorAccountConfig;
import com.yc.nadalsdk.bean.Notify;
import com.yc.nadalsdk.bean.RequestDevicePairedState;
import com.yc.nadalsdk.bean.Response;
import com.yc.nadalsdk.log.LogUtils;
import com.yc.nadalsdk.utils.open.ByteDataUtil;
import com.yc.nadalsdk.utils.open.GBUtils;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.UUID;

/**
 * 设备账号控制器，管理账号配置、配对状态、蓝牙三态信息。
 */
public final class DeviceAccountController {

    /** 账户配置对象 */
    public HonorAccountConfig accountConfig;

    /** 配对状态请求对象 */
    public RequestDevicePairedState pairedStateRequest;

    /** 设备蓝牙三态信息 (BT3) */
    public DeviceBt3StateInfo bt3State;

    /** 命令执行状态 */
    public int state = 408;

    /** 分片数据缓冲区 */
    public byte[] buffer = {};

    /**
     * Latch keys for CommandQueue: each request waits on one list and the parse branch for its
     * reply signals that same list.
     */
    public final ArrayList accountListeners = new ArrayList();
    public final ArrayList pairedListeners = new ArrayList();
    public final ArrayList bt3Listeners = new ArrayList();
    public final ArrayList connectListeners = new ArrayList();
    public final ArrayList resetListeners = new ArrayList();
    public final ArrayList bt3StateListeners = new ArrayList();
    public final ArrayList bt3ChangeListeners = new ArrayList();

    /** 单例实例 */
    public static DeviceAccountController instance;

    /**
     * 解析设备蓝牙三态信息 (0xAA01)，以及 0xAB01/0xAB02 的应答
     */
    public final void parseBt3State(byte[] data) {
        // Bytes 2 and 3 form a big-endian command code; for example AA 01 gives 0xAA01 = 43521.
        // The frame must hold at least 5 bytes, since data[4] is read next.
        int cmd = ((data[2] << 8) & 0xFF00) + (data[3] & 0xFF);
        switch (cmd) {
            case 43521: {
                // DeviceBt3State
                int subCmd = data[4] & 0xFF;
                // Sub-command 0xFD (253) ends the transfer, so the accumulated buffer is parsed,
                // not this packet's bytes.
                if (subCmd == 253) {
                    int attr = data.length > 5 ? data[5] & 0xFF : 0;
                    StringBuilder sb = new StringBuilder("mDeviceBt3StateInfoData =");
                    HexLogUtil.appendHexLog(GBUtils.getInstance(), buffer, sb);
                    // Payload byte 0 is not read; bytes 1 to 3 are switch, paired and connect
                    // state, 4 to 9 the MAC, 10 to 29 the name. Each field is set only when the
                    // payload is long enough, otherwise the bean keeps its default.
                    byte[] payload = buffer;
                    DeviceBt3StateInfo info = new DeviceBt3StateInfo();
                    // 蓝牙开关/配对状态/连接状态
                    if (payload.length >= 4) {
                        info.setDeviceBtSwitch(payload[1] & 0xFF);
                        info.setDeviceBtPairedState(payload[2] & 0xFF);
                        info.setDeviceBtConnectState(payload[3] & 0xFF);
                    }
                    // MAC 地址
                    if (payload.length >= 10) {
                        byte[] macBytes = new byte[6];
                        System.arraycopy(payload, 4, macBytes, 0, 6);
                        info.setDeviceAddressBt3(GBUtils.getInstance().bytes2HexStringUpperCaseMac(macBytes));
                    }
                    // 设备名
                    if (payload.length >= 30) {
                        byte[] nameRaw = new byte[20];
                        System.arraycopy(payload, 10, nameRaw, 0, 20);
                        int end = 0;
                        // end becomes the index just past the last byte before the first zero; for
                        // example 57 31 00 gives end = 2, so only two bytes form the name.
                        for (int i = 0; i < 20 && (nameRaw[i] & 0xFF) != 0; i++) end = i + 1;
                        byte[] nameData = new byte[end];
                        System.arraycopy(nameRaw, 0, nameData, 0, end);
                        LogUtils.i("deviceNameBt3Data =" + GBUtils.getInstance().bytes2HexString(nameData));
                        info.setDeviceNameBt3(GBUtils.getInstance().asciiByteToString(nameData));
                    }
                    // The result is stored and state set before signalling, so the woken
                    // queryBt3State reads the new values.
                    bt3State = info;
                    state = 100000;
                    CommandQueue.getInstance().signalLatch(bt3StateListeners);
                } else {
                    // Non-closing packets carry data from byte 5 on: sub-command 0 starts a new
                    // buffer and any other value appends. For example a 12-byte packet adds 7
                    // bytes.
                    byte[] chunk = new byte[data.length - 5];
                    if (subCmd == 0) {
                        System.arraycopy(data, 5, chunk, 0, chunk.length);
                        buffer = chunk;
                    } else {
                        System.arraycopy(data, 5, chunk, 0, chunk.length);
                        buffer = ByteDataUtil.getInstance().copyTwoArrays(buffer, chunk);
                    }
                }
                break;
            }
            // 0xAB01 and 0xAB02 acknowledge openBt3 and requestPairBt3; no payload is read, and
            // both wake bt3ChangeListeners.
            case 43777:
            case 43778: {
                state = 100000;
                CommandQueue.getInstance().signalLatch(bt3ChangeListeners);
                break;
            }
        }
    }

    /**
     * 分发解析账号控制设备数据
     */
    public final void dispatch(byte[] data) {
        int cmd = ((data[2] << 8) & 0xFF00) + (data[3] & 0xFF);
        switch (cmd) {
            // 0xAB01 answers sendAccountConfig; byte 5 is written into the accountConfig object
            // that sendAccountConfig created before sending.
            case 43777: {
                // 账号判断
                if (data.length > 5) {
                    accountConfig.setAccountJudgmentStatus(data[5] & 0xFF);
                }
                state = 100000;
                CommandQueue.getInstance().signalLatch(accountListeners);
                break;
            }
            // A new object is made only when byte 5 exists, so a short reply leaves requestPairing
            // returning null with state 100000.
            case 43778: {
                // 配对状态确认
                if (data.length > 5) {
                    pairedStateRequest = new RequestDevicePairedState();
                    pairedStateRequest.setPairedState(data[5] & 0xFF);
                }
                state = 100000;
                CommandQueue.getInstance().signalLatch(pairedListeners);
                break;
            }
            case 43779: {
                state = 100000;
                CommandQueue.getInstance().signalLatch(bt3Listeners);
                break;
            }
            case 43780: {
                state = 100000;
                CommandQueue.getInstance().signalLatch(connectListeners);
                // -1 when byte 5 is missing, so a short frame never matches 0 or 2 and never
                // triggers the FindMy write.
                int connState = data.length > 5 ? data[5] & 0xFF : -1;
                // 状态为 0 或 2 且客户端在等待账号确认时，写入 FindMy 特征
                if ((connState == 0 || connState == 2) && BleClient.getInstance().waitingAccountCheck) {
                    BleClient.writeCharaFindMy();
                }
                break;
            }
            case 43781: {
                state = 100000;
                CommandQueue.getInstance().signalLatch(resetListeners);
                break;
            }
            // 0xAC01 is an unsolicited push, not a reply: it goes to BleConnectionRouter as a
            // notify and leaves state and all lists untouched. A byte 5 of 0 becomes a true reset
            // result.
            case 44033: {
                // 设备复位通知 (0xAC01)
                if (data.length > 5) {
                    DeviceResetNotify resetNotify = new DeviceResetNotify();
                    resetNotify.setResetResult((data[5] & 0xFF) == 0);
                    BleConnectionRouter.getInstance().sendNotify(new Notify(15364, resetNotify));
                }
                break;
            }
            case 44034: {
                // 配对状态推送 (0xAC02)
                if (data.length > 5) {
                    DevicePairedState pairedState = new DevicePairedState();
                    pairedState.setPairedState(data[5] & 0xFF);
                    BleConnectionRouter.getInstance().sendNotify(new Notify(604, pairedState));
                }
                // This push sets state but signals no list, so it only affects a request whose
                // state is read later.
                state = 100000;
                break;
            }
        }
    }

    /** 获取单例 */
    public static synchronized DeviceAccountController getInstance() {
        if (instance == null) {
            instance = new DeviceAccountController();
        }
        return instance;
    }

    /**
     * 发送账户配置到设备
     * @return Response<HonorAccountConfig>
     */
    public final Response sendAccountConfig(HonorAccountConfig config) {
        // 预初始化
        accountConfig = new HonorAccountConfig();
        // state stays 408 unless dispatch sees 0xAB01 during the wait below.
        state = 408;

        // 将 CurrentHuid 转 ASCII byte 数组
        byte[] huidBytes = config.getCurrentHuid().getBytes(StandardCharsets.US_ASCII);
        // 构建帧: 帧头 + huid 长度 + huid
        byte[] header = new byte[]{0x01, (byte)0xE7, (byte)0xAB, 0x01, (byte)huidBytes.length};
        byte[] fullFrame = ByteDataUtil.getInstance().copyTwoArrays(header, huidBytes);

        // 通过 BLE 发送
        BleSender sender = BleSender.getInstance();
        // Enqueueing holds the sender's monitor, the lock other callers of this sender would use.
        synchronized (sender) {
            sender.enqueueSingle(0, fullFrame);
        }

        // 阻塞等待响应
        CommandQueue.getInstance().awaitLatch(accountListeners);
        // The latch for accountListeners is dropped after the wait so a later request starts with
        // a fresh one.
        CommandQueue.getInstance().removeLatch(accountListeners);

        // 判断账户状态
        int judgment = accountConfig.getAccountJudgmentStatus();
        // Same condition as the 0xAB04 branch of dispatch, but here the FindMy write is done
        // inline.
        if ((judgment == 0 || judgment == 2) && BleClient.getInstance().waitingAccountCheck) {
            // 写蓝牙 FindMy 点
            BleClient client = BleClient.getInstance();
            // The write happens only when the client reports FindMy support and its gatt is
            // non-null; otherwise only a log line or nothing is produced.
            if (!client.findMySupported) {
                LogUtils.i("writeCharaFindMy not sup");
            } else {
                byte[] findMyData = {0x0B, 0x04, 0x00, 0x03, 0x01, 0x01, (byte)0xF1};
                BluetoothGatt gatt = client.gatt;
                if (gatt != null) {
                    BluetoothGattCharacteristic char4 = gatt.getService(UUID.fromString(GattUuids.FIND_MY_SERVICE)).getCharacteristic(UUID.fromString("0000ffe2-0000-1000-8000-00805f9b34fb"));
                    char4.setValue(findMyData);
                    DebugLogHelper.logWithFlag("writeCharaFindMy result = ", client.gatt.writeCharacteristic(char4));
                }
            }
            // The connection state change to 2 is sent whenever the condition above holds, even
            // when the FindMy write was skipped.
            BleConnectionRouter.getInstance().onConnecteStateChange(2);
        }

        return new Response(state, accountConfig);
    }

    /**
     * Queries the device's Bluetooth tri-state (BT3) info: 01 EB AA 01 00, answered by 0xAA01 in
     * packets (see parseBt3State).
     * @return Response<DeviceBt3StateInfo>
     */
    public final Response<DeviceBt3StateInfo> queryBt3State() {
        // bt3State is cleared so the caller gets null if the closing 0xFD packet never arrives.
        bt3State = null;
        // The buffer is emptied so chunks left from an earlier transfer are not joined to this
        // one.
        buffer = new byte[0];
        state = 408;
        byte[] cmd = {0x01, (byte) 0xEB, (byte) 0xAA, 0x01, 0x00};
        CommandQueue.getInstance().sendAndAwait(cmd, bt3StateListeners);
        return new Response<>(state, bt3State);
    }

    /**
     * Sets the device's BT3 switch: 01 EB AB 01 01 switch (1 on, 0 off), the pair of the 0xAA01
     * query, acked by 0xAB01.
     */
    public final Response openBt3(boolean isOpen) {
        state = 408;
        // The boolean becomes the last byte: 1 for on, 0 for off.
        byte[] cmd = {0x01, (byte) 0xEB, (byte) 0xAB, 0x01, 0x01, (byte) (isOpen ? 1 : 0)};
        CommandQueue.getInstance().sendAndAwait(cmd, bt3ChangeListeners);
        return new Response(state);
    }

    /**
     * Requests BT3 pairing: 01 EB AB 02 00, acked by 0xAB02 (same number as the 0xAB02 pairing
     * state confirmation of 0x01E7).
     */
    public final Response requestPairBt3() {
        state = 408;
        byte[] cmd = {0x01, (byte) 0xEB, (byte) 0xAB, 0x02, 0x00};
        CommandQueue.getInstance().sendAndAwait(cmd, bt3ChangeListeners);
        return new Response(state);
    }

    /**
     * Requests device pairing: 01 E7 AB 02 01 state code, answered with the pairing state by
     * 0xAB02 (pairing state confirmation).
     * @return Response<RequestDevicePairedState>
     */
    public final Response<RequestDevicePairedState> requestPairing(int stateCode) {
        // Cleared so a missing or short reply returns null instead of the previous request's
        // result.
        pairedStateRequest = null;
        state = 408;
        // stateCode is cast to byte, so only its low 8 bits are sent; 257 would go out as 1.
        byte[] cmd = {0x01, (byte) 0xE7, (byte) 0xAB, 0x02, 0x01, (byte) stateCode};
        CommandQueue.getInstance().sendAndAwait(cmd, pairedListeners);
        return new Response<>(state, pairedStateRequest);
    }

    /**
     * Resets to factory settings: 01 E7 AB 05 01 flag, acked by 0xAB05 (resetListeners); the
     * reset result comes separately as a 0xAC01 notification.
     */
    public final Response resetFactory(int flag) {
        state = 408;
        // flag is cast the same way, keeping only its low 8 bits.
        byte[] cmd = {0x01, (byte) 0xE7, (byte) 0xAB, 0x05, 0x01, (byte) flag};
        CommandQueue.getInstance().sendAndAwait(cmd, resetListeners);
        return new Response(state);
    }
}
