/*
 * Collects the device's standalone log from frames of command 43521 and checks the whole buffer
 * against a CRC32. It then splits the buffer into DeviceStandaloneLogInfo entries. Each frame has
 * a 4-byte big-endian status: 0 starts a new buffer, 0xFFFFFFFD ends the transfer, and any other
 * value appends. The end frame, a frame too short to read, and a frame of command 43777 each set
 * status and signal the command queue, through okList or failList. Results stay in the singleton's
 * fields, status and logs, for the code that waited on those lists.
 */
package com.yc.nadalsdk.protocol;

import com.yc.nadalsdk.bean.DeviceStandaloneLogInfo;
import com.yc.nadalsdk.log.LogUtils;
import com.yc.nadalsdk.utils.open.ByteDataUtil;
import com.yc.nadalsdk.watchface.open.WatchFaceUtil;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

/**
 * DeviceStandaloneLog
 */
public final class StandaloneLogParser {
    public static volatile StandaloneLogParser instance;

    /**
     * Result code read after the latch is signalled. It stays 408 until one of the frames above
     * sets it.
     */
    public int status = 408;
    public final ArrayList okList = new ArrayList();
    public final ArrayList failList = new ArrayList();
    public byte[] logData = new byte[0];
    /**
     * Replaced only when a transfer's CRC matches. After a mismatch the entries from the last good
     * transfer remain.
     */
    public ArrayList<DeviceStandaloneLogInfo> logs = new ArrayList<>();

    public final void parseResponse(byte[] data) {
        if (data.length >= 4) {
            int command = ((data[2] << 8) & 0xFF00) | (data[3] & 0xFF);
            if (command == 43521) {
                // Frames shorter than 8 bytes, or end frames shorter than 12, set 410 and release
                // the waiter instead of being parsed.
                if (data.length < 8) {
                    status = 410;
                    CommandQueue.getInstance().signalLatch(okList);
                    return;
                }
                int sta = ((data[4] & 0xFF) << 24) | ((data[5] & 0xFF) << 16) | ((data[6] & 0xFF) << 8) | ((data[7] & 0xFF));
                if (sta == 0xFFFFFFFD) {
                    if (data.length < 12) {
                        status = 410;
                        CommandQueue.getInstance().signalLatch(okList);
                        return;
                    }
                    // Bytes 8 to 11 hold the device's CRC, big-endian. The int result can be
                    // negative, and masking it to a long gives the unsigned value compared with
                    // calculateCrc32.
                    long bleCrc32 = (((data[8] & 0xFF) << 24) | ((data[9] & 0xFF) << 16) |
                            ((data[10] & 0xFF) << 8) | (data[11] & 0xFF)) & 0xFFFFFFFFL;
                    long appCrc32 = WatchFaceUtil.getInstance().calculateCrc32(logData);
                    ProtocolLog.appendAndLog(new StringBuilder("DeviceStandaloneLog bleCrc32 = ")
                            .append(bleCrc32).append(",appCrc32 = ")
                            .append(appCrc32).append(",mDeviceStandaloneLogData.length = "),
                            logData.length);
                    status = (bleCrc32 == appCrc32) ? 100000 : 702;

                    if (bleCrc32 == appCrc32) {
                        byte[] logBytes = logData;
                        ArrayList<DeviceStandaloneLogInfo> deviceStandaloneLogInfoArrayList = new ArrayList<>();
                        if (logBytes != null && logBytes.length != 0) {
                            // The first byte counts the entries. A buffer of fewer than 5 bytes
                            // starts at index 1, so the first header check fails and no entry is
                            // read.
                            int logCount = logBytes[0] & 0xFF;
                            // entries follow the count byte and four further bytes, unless the data is shorter
                            int index = 5;
                            if (logBytes.length < 5) {
                                index = 1;
                            }

                            LogUtils.e("DeviceStandaloneLog logCount = " + logCount);
                            for (int i = 0; i < logCount; i++) {
                                int remLength = logBytes.length - index;
                                // Each entry has a 24-byte header: a 4-byte timestamp, a 4-byte
                                // content length, 1 type byte, 4 flag bytes and 11 reserved bytes.
                                // Numbers are little-endian. A short header stops the loop and
                                // keeps the entries already read.
                                if (remLength < 24) { // header
                                    LogUtils.e("DeviceStandaloneLog header length illegal,index = " + i);
                                    break;
                                } else {
                                    DeviceStandaloneLogInfo deviceStandaloneLogInfo = new DeviceStandaloneLogInfo();
                                    // Masking with 0xFFL reads the timestamp as an unsigned 32-bit
                                    // value, so bytes FF FF FF FF give 4294967295 and not -1.
                                    long timestamp = (logBytes[index++] & 0xFFL) | ((logBytes[index++] & 0xFFL) << 8) |
                                            ((logBytes[index++] & 0xFFL) << 16) | ((logBytes[index++] & 0xFFL) << 24);
                                    deviceStandaloneLogInfo.setTimestamp(timestamp);

                                    int contentLength = (logBytes[index++] & 0xFF) | ((logBytes[index++] & 0xFF) << 8) |
                                            ((logBytes[index++] & 0xFF) << 16) | ((logBytes[index++] & 0xFF) << 24);

                                    deviceStandaloneLogInfo.setLogType(logBytes[index++] & 0xFF);

                                    byte[] logFlag = new byte[4];
                                    System.arraycopy(logBytes, index, logFlag, 0, logFlag.length);
                                    deviceStandaloneLogInfo.setLogFlag(logFlag);
                                    index += logFlag.length;

                                    byte[] reserved = new byte[11];
                                    System.arraycopy(logBytes, index, reserved, 0, reserved.length);
                                    deviceStandaloneLogInfo.setReserved(reserved);
                                    index += reserved.length;

                                    remLength = logBytes.length - index;
                                    // A length whose top byte is 0x80 or more is negative as an
                                    // int and is rejected here. So is any length longer than the
                                    // bytes left. With count 1 and a 32-byte buffer, index reaches
                                    // 29 after the header, so a content length of 3 fits exactly.
                                    if (contentLength < 0 || remLength < contentLength) { // content
                                        LogUtils.e("DeviceStandaloneLog content length illegal,index = " + i +
                                                ",dataLength = " + contentLength + ",offset = " + index);
                                        break;
                                    } else {
                                        byte[] message = new byte[contentLength];
                                        System.arraycopy(logBytes, index, message, 0, contentLength);
                                        deviceStandaloneLogInfo.setContent(new String(message, StandardCharsets.UTF_8));
                                        index += message.length;

                                        deviceStandaloneLogInfoArrayList.add(deviceStandaloneLogInfo);
                                    }
                                }
                            }
                        }
                        this.logs = deviceStandaloneLogInfoArrayList;
                    }
                    CommandQueue.getInstance().signalLatch(okList);
                    return;
                } else {
                    // Payload starts at byte 8. A status of 0 drops whatever a previous transfer
                    // left, and any other status appends to it.
                    byte[] currentData = new byte[data.length - 8];
                    System.arraycopy(data, 8, currentData, 0, currentData.length);
                    if (sta == 0x00) {
                        logData = currentData;
                    } else {
                        logData = ByteDataUtil.getInstance().copyTwoArrays(logData, currentData);
                    }
                    return;
                }
            } else if (command == 43777) {
                // Command 43777 only sets status 100000 and signals failList. It does not touch
                // logData or logs.
                status = 100000;
                CommandQueue.getInstance().signalLatch(failList);
                return;
            } else {
                return;
            }
        }
    }

    /**
     * Double-checked lazy creation: the volatile field lets callers skip the lock once the
     * instance exists.
     */
    public static StandaloneLogParser getInstance() {
        if (instance == null) {
            synchronized (StandaloneLogParser.class) {
                if (instance == null) {
                    instance = new StandaloneLogParser();
                }
            }
        }
        return instance;
    }
}
