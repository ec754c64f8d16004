/*
 * Holds the results of device-info and battery queries as shared singleton state. Each query
 * resets status to 408 and its result field to null, sends 11 A2 AA cmd 00 through CommandQueue
 * and blocks on the matching callback list. The response is built from whatever status and result
 * hold after the wait. Two static helpers decode reply frames: a big-endian integer whose width is
 * given in byte 4, and battery TLVs.
 */
package com.yc.nadalsdk.protocol;

import com.yc.nadalsdk.bean.BatteryInfo;
import com.yc.nadalsdk.bean.Response;
import com.yc.nadalsdk.bean.smart.SmartDeviceInfo;

import java.util.ArrayList;

public final class DeviceState {
    public static volatile DeviceState instance;

    public SmartDeviceInfo deviceInfo;
    public byte [] infoBuffer = new byte[]{};
    public int status = 408;
    public boolean result = false;
    public BatteryInfo batteryInfo;
    public final ArrayList ab01Callback = new ArrayList();
    public final ArrayList ab02Callback = new ArrayList();
    public final ArrayList batteryCallback = new ArrayList();
    public final ArrayList deviceInfoCallback = new ArrayList();
    public final ArrayList ab03Callback = new ArrayList();
    public final ArrayList ab04Callback = new ArrayList();
    public final ArrayList ab05Callback = new ArrayList();

    public static DeviceState getInstance() {
        if (instance == null) {
            synchronized (DeviceState.class) {
                if (instance == null) {
                    instance = new DeviceState();
                }
            }
        }
        return instance;
    }

    // Byte 4 gives the value length; any length other than 0..3 is read as four bytes.
    public static int readBigEndianValue(byte[] data) {
        // Frames with no length byte give 0. The other cases need 5 + length bytes, and the
        // four-byte default needs 9; for example, 02 01 F4 after the header gives 0x01F4 = 500.
        if (data.length < 5) return 0;
        
        switch (data[4] & 0xFF) {
            case 1:
                return data[5] & 0xFF;
            case 2:
                return ((data[5] & 0xFF) << 8) | (data[6] & 0xFF);
            case 3:
                return ((data[5] & 0xFF) << 16) | ((data[6] & 0xFF) << 8) | (data[7] & 0xFF);
            case 0:
                return 0;
            default:
                return ((data[5] & 0xFF) << 24) | ((data[6] & 0xFF) << 16) | ((data[7] & 0xFF) << 8) | (data[8] & 0xFF);
        }
    }

    public static BatteryInfo parseBatteryInfo(byte[] data) {
        // The frame is read as TLVs with arguments 5, 1, 1. Tags 1–6 fill the matching fields,
        // unknown tags are skipped, and missing ones keep the bean's defaults.
        ArrayList tlvList = ParserFacade.parseFunStatus(5, 1, 1, data);
        BatteryInfo batteryInfo = new BatteryInfo();
        
        for (int i = 0; i < tlvList.size(); i++) {
            int tagId = ((TlvEntry) tlvList.get(i)).getTag();
            int tagData = ((TlvEntry) tlvList.get(i)).getIntValue();
            
            switch (tagId) {
                case 1:
                    batteryInfo.setPercents(tagData);
                    break;
                case 2:
                    batteryInfo.setStatus(tagData);
                    break;
                case 3:
                    batteryInfo.setOtherPercents(tagData);
                    break;
                case 4:
                    batteryInfo.setLastFullChargedTime(tagData);
                    break;
                case 5:
                    batteryInfo.setLastChargedDurationTime(tagData);
                    break;
                case 6:
                    batteryInfo.setLastChargedTime(tagData);
                    break;
            }
        }
        return batteryInfo;
    }

    /**
     * Sends the query 11 A2 AA cmd 00; the device answers with the same command on 34F4 (see
     * BleGattCallback 0x11A2).
     */
    private void query(int cmd, ArrayList list) {
        // Reset so that the response shows 408 unless a reply arrives during the wait.
        status = 408;
        byte[] frame = {0x11, (byte) 0xA2, (byte) 0xAA, (byte) cmd, 0x00};
        CommandQueue.getInstance().sendAndAwait(frame, list);
    }

    /**
     * Gets the device info: 11 A2 AA AA 00, answered by 0xAAAA with TLV over several packets.
     */
    public final Response<SmartDeviceInfo> getDeviceInfo() {
        // Both are cleared so the reply's packets start from an empty buffer and a lost reply
        // returns null rather than an earlier result.
        deviceInfo = null;
        infoBuffer = new byte[]{};
        query(0xAA, deviceInfoCallback);
        return new Response<>(status, deviceInfo);
    }

    /**
     * Gets the battery info: 11 A2 AA 16 00, answered by 0xAA16.
     */
    public final Response<BatteryInfo> getBatteryInfo() {
        // Stays null unless a 0xAA16 reply stores a new BatteryInfo during the wait.
        batteryInfo = null;
        query(0x16, batteryCallback);
        return new Response<>(status, batteryInfo);
    }
}
