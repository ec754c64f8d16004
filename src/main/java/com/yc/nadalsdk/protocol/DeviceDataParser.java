/*
 * Parses device-info, battery and four acknowledgement replies from the device and serves the
 * callers waiting for them. getBatteryInfo and getDeviceInfo reset their result field and state,
 * send a frame through CommandQueue and block on a listener list. dispatch decodes the reply,
 * stores the result, sets state to 100000 and signals that list. Device info arrives in packets
 * gathered in buffer and is parsed as TLV when the 0xFD packet comes. Battery pushes and four
 * acknowledgements (0xAB01 to 0xAB04) are handled too; the pushes go to BleConnectionRouter as
 * notifications.
 */
package com.yc.nadalsdk.protocol;

import android.text.TextUtils;

import com.yc.nadalsdk.bean.BatteryInfo;
import com.yc.nadalsdk.bean.DeviceInfo;
import com.yc.nadalsdk.bean.Notify;
import com.yc.nadalsdk.bean.Response;
import com.yc.nadalsdk.utils.open.ByteDataUtil;
import com.yc.nadalsdk.utils.open.GBUtils;
import com.yc.nadalsdk.utils.open.SPUtil;

import java.util.ArrayList;

/**
 * 设备数据解析器，解析蓝牙推送的设备状态数据。
 */
public final class DeviceDataParser {

    /** 电池信息 */
    public BatteryInfo batteryInfo;

    /** 设备信息 */
    public DeviceInfo deviceInfo;

    /** 命令执行状态，默认为 408 */
    public int state = 408;

    /** 最近一次读取的值 */
    public int lastValue = 0;

    /**
     * Latch lists signalled by dispatch: 0xAB01 statusListeners, 0xAB02 connectListeners, 0xAB03
     * dataListeners, 0xAB04 alertListeners, 0xAA16 batteryListeners, 0xAAAA deviceInfoListeners.
     */
    public final ArrayList statusListeners = new ArrayList();
    public final ArrayList connectListeners = new ArrayList();
    public final ArrayList dataListeners = new ArrayList();
    public final ArrayList alertListeners = new ArrayList();
    public final ArrayList batteryListeners = new ArrayList();
    public final ArrayList deviceInfoListeners = new ArrayList();

    /** 分片数据缓冲区 */
    public byte[] buffer = {};

    /** 单例实例 */
    public static DeviceDataParser instance;

    /**
     * 解析电池状态数据
     * @param data 蓝牙推送数据帧
     * @return BatteryInfo 包含电量、充电状态等信息
     */
    public static BatteryInfo parseBatteryInfo(byte[] data) {
        // Each TLV entry sets one field by tag; tags outside 1 to 7 are skipped, and tag 7 is true
        // only when its value is exactly 1.
        ArrayList tlvList = ParserFacade.parseFunStatus(5, 1, 1, data);
        BatteryInfo info = new BatteryInfo();
        for (int i = 0; i < tlvList.size(); i++) {
            int tag = ((TlvEntry) tlvList.get(i)).getTag();
            int val = ((TlvEntry) tlvList.get(i)).getIntValue();
            switch (tag) {
                case 1: info.setPercents(val); break;
                case 2: info.setStatus(val); break;
                case 3: info.setOtherPercents(val); break;
                case 4: info.setLastFullChargedTime(val); break;
                case 5: info.setLastChargedDurationTime(val); break;
                case 6: info.setLastChargedTime(val); break;
                case 7: info.setLowBatteryAlert(val == 1); break;
            }
        }
        return info;
    }

    /**
     * 从原始数据中提取整数值
     * 根据长度类型 (1-4 字节) 读取对应的值
     */
    public static int readValue(byte[] data) {
        // Byte 4 gives how many big-endian bytes follow from byte 5; for example 02 01 2C yields
        // 0x012C = 300. A type of 0, or a frame too short for the bytes it claims, returns 0, the
        // same as a real zero value.
        if (data.length < 5) return 0;
        int type = data[4] & 0xFF;
        if (type != 0) {
            // Types above 4 still read only 4 bytes; with a top byte of 0x80 or more, the 4-byte
            // case gives a negative int.
            int needed = type >= 4 ? 4 : type;
            if (data.length < 5 + needed) return 0;
            switch (type) {
                case 1: return data[5] & 0xFF;
                case 2: return ((data[5] & 0xFF) << 8) | (data[6] & 0xFF);
                case 3: return ((data[5] & 0xFF) << 16) | ((data[6] & 0xFF) << 8) | (data[7] & 0xFF);
                default: return ((data[5] & 0xFF) << 24) | ((data[6] & 0xFF) << 16) | ((data[7] & 0xFF) << 8) | (data[8] & 0xFF);
            }
        }
        return 0;
    }

    /**
     * 分发解析设备数据到对应的协议处理
     */
    public final void dispatch(byte[] data) {
        // Same big-endian code from bytes 2 and 3; for example AA AA gives 0xAAAA = 43690.
        int cmd = ((data[2] << 8) & 0xFF00) + (data[3] & 0xFF);
        switch (cmd) {
            case 43690: {
                int subCmd = data[4] & 0xFF;
                // Sub-command 0xFD (253) closes the transfer, so the whole accumulated buffer is
                // parsed as TLV.
                if (subCmd == 253) {
                    int flag = data.length > 5 ? data[5] & 0xFF : 0;
                    StringBuilder sb = new StringBuilder("numbercontactData =");
                    HexLogUtil.appendHexLog(GBUtils.getInstance(), buffer, sb);
                    // Tags inside the device-info TLV run from 0xAA01 (43521) to 0xAA15 (43541);
                    // any other tag is ignored.
                    ArrayList tlvList = ParserFacade.parseFunStatus(0, 2, 1, buffer);
                    DeviceInfo di = new DeviceInfo();
                    for (int i = 0; i < tlvList.size(); ++i) {
                        int tag = ((TlvEntry) tlvList.get(i)).getTag();
                        byte[] tlvData = ((TlvEntry) tlvList.get(i)).getData();
                        int intVal = ((TlvEntry) tlvList.get(i)).getIntValue();
                        switch (tag) {
                            case 43521: {
                                // MAC 地址：格式化显示
                                String macHex = GBUtils.getInstance().bytes2HexString(tlvData);
                                // Only a 12-digit hex string is formatted; for example
                                // 112233445566 becomes 11:22:33:44:55:66. Any other length leaves
                                // the address unset.
                                if (TextUtils.isEmpty(macHex) || macHex.length() != 12) break;
                                StringBuilder macBuilder = new StringBuilder();
                                macBuilder.append(macHex.substring(0, 2)).append(":");
                                macBuilder.append(macHex.substring(2, 4)).append(":");
                                macBuilder.append(macHex.substring(4, 6)).append(":");
                                macBuilder.append(macHex.substring(6, 8)).append(":");
                                macBuilder.append(macHex.substring(8, 10)).append(":");
                                macBuilder.append(macHex.substring(10, 12));
                                di.setAddress(macBuilder.toString());
                                break;
                            }
                            case 43522:
                                di.setCertModel(GBUtils.getInstance().asciiByteToString(tlvData));
                                break;
                            case 43523:
                                di.setDeviceBtModel(GBUtils.getInstance().asciiByteToString(tlvData));
                                break;
                            case 43524:
                                di.setDeviceIdToServerType(intVal);
                                break;
                            case 43525:
                                di.setDeviceType(intVal);
                                break;
                            case 43526:
                                di.setDeviceUdId(GBUtils.getInstance().asciiByteToString(tlvData));
                                break;
                            case 43527:
                                di.setDeviceUdIdParameter(GBUtils.getInstance().asciiByteToString(tlvData));
                                break;
                            case 43528:
                                di.setDeviceVersion(GBUtils.getInstance().asciiByteToString(tlvData));
                                break;
                            case 43529:
                                di.setDeviceVersionType(GBUtils.getInstance().asciiByteToString(tlvData));
                                break;
                            case 43530:
                                di.setEmmc(GBUtils.getInstance().asciiByteToString(tlvData));
                                break;
                            case 43531:
                                di.setImei(GBUtils.getInstance().asciiByteToString(tlvData));
                                break;
                            case 43532:
                                di.setLinkId(GBUtils.getInstance().asciiByteToString(tlvData));
                                break;
                            case 43533:
                                di.setModel(GBUtils.getInstance().asciiByteToString(tlvData));
                                break;
                            case 43534:
                                di.setOpensourceVersion(intVal);
                                break;
                            case 43535:
                                di.setOtaArea(intVal);
                                break;
                            case 43536:
                                di.setOtaPackageName(GBUtils.getInstance().asciiByteToString(tlvData));
                                break;
                            case 43537:
                                di.setPhoneNumber(GBUtils.getInstance().asciiByteToString(tlvData));
                                break;
                            case 43538:
                                di.setPowerSaveModel(intVal);
                                break;
                            case 43539:
                                di.setProtocolVersion(GBUtils.getInstance().asciiByteToString(tlvData));
                                break;
                            case 43540:
                                di.setSerialNumber(GBUtils.getInstance().asciiByteToString(tlvData));
                                break;
                            case 43541:
                                di.setSystemVersion(GBUtils.getInstance().asciiByteToString(tlvData));
                                break;
                        }
                    }
                    // The result is stored and the firmware version saved before state and the
                    // signal, so the woken caller sees finished data.
                    this.deviceInfo = di;
                    // The saved value is whatever tag 0xAA15 set, or the bean's default when that
                    // tag was absent.
                    SPUtil.getInstance().setDeviceFirmwareVersion(this.deviceInfo.getSystemVersion());
                    this.state = 100000;
                    CommandQueue.getInstance().signalLatch(deviceInfoListeners);
                } else {
                    // Non-closing packets carry data from byte 5: sub-command 0 starts a new
                    // buffer and any other value appends to it.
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
            case 43542: {
                // 电池状态 (0xAA16)
                this.batteryInfo = parseBatteryInfo(data);
                state = 100000;
                CommandQueue.getInstance().signalLatch(batteryListeners);
                break;
            }
            // The four acknowledgements all write the same lastValue, so each one overwrites the
            // value read by the previous one.
            case 43777: {
                // 0xAB01
                lastValue = readValue(data);
                state = 100000;
                CommandQueue.getInstance().signalLatch(statusListeners);
                break;
            }
            case 43778: {
                // 0xAB02
                lastValue = readValue(data);
                state = 100000;
                CommandQueue.getInstance().signalLatch(connectListeners);
                break;
            }
            case 43779: {
                // 0xAB03
                lastValue = readValue(data);
                state = 100000;
                CommandQueue.getInstance().signalLatch(dataListeners);
                break;
            }
            case 43780: {
                // 0xAB04
                lastValue = readValue(data);
                state = 100000;
                CommandQueue.getInstance().signalLatch(alertListeners);
                break;
            }
            // 0xAC01 is an unsolicited battery push: it is forwarded as a notify and touches
            // neither state nor any list, so it never completes getBatteryInfo.
            case 44033: {
                // 主动推送电池信息 (0xAC01)
                BatteryInfo bi = parseBatteryInfo(data);
                BleConnectionRouter.getInstance().sendNotify(new Notify(264, bi));
                break;
            }
        }
    }

    /**
     * Reads the battery info: 01 A2 AA 16 00, answered by 0xAA16 (see dispatch).
     */
    public final Response<BatteryInfo> getBatteryInfo() {
        // Cleared so a missing reply returns null with state 408.
        batteryInfo = null;
        state = 408;
        byte[] cmd = {0x01, (byte) 0xA2, (byte) 0xAA, 0x16, 0x00};
        CommandQueue.getInstance().sendAndAwait(cmd, batteryListeners);
        return new Response<>(state, batteryInfo);
    }

    /**
     * Reads the device info: 01 A4 AA AA 00, answered by 0xAAAA with TLV over several packets
     * (see dispatch).
     */
    public final Response<DeviceInfo> getDeviceInfo() {
        deviceInfo = null;
        // Emptied so packets left over from an earlier transfer are not prepended to this reply.
        buffer = new byte[0];
        state = 408;
        byte[] cmd = {0x01, (byte) 0xA4, (byte) 0xAA, (byte) 0xAA, 0x00};
        CommandQueue.getInstance().sendAndAwait(cmd, deviceInfoListeners);
        return new Response<>(state, deviceInfo);
    }

    /** 获取单例 */
    public static synchronized DeviceDataParser getInstance() {
        if (instance == null) {
            instance = new DeviceDataParser();
        }
        return instance;
    }
}
