/*
 * Holds the shared state for request and reply exchanges with the glasses over BLE. Each query or
 * set method clears its result field, builds a frame (2-byte header, command bytes 2-3, length at
 * byte 4, value from byte 5) and blocks in CommandQueue on a per-command list. onDataReceived
 * parses incoming frames by the record ID in bytes 2-3. It stores the result and waitTime, then
 * releases the matching list, so the blocked caller reads the fields afterwards. AC records are
 * not replies: they become Notify objects for BleConnectionRouter. Multi-packet data (0xAAAA info,
 * AC07 Wi-Fi names) is accumulated in fields between calls.
 */
package com.yc.nadalsdk.protocol;

import com.yc.nadalsdk.bean.Notify;
import com.yc.nadalsdk.bean.Response;
import com.yc.nadalsdk.bean.smart.GlassesInfo;
import com.yc.nadalsdk.bean.smart.GlassesStateInfo;
import com.yc.nadalsdk.bean.smart.GlassesStoreInfo;
import com.yc.nadalsdk.bean.smart.PushStreamInfoResult;
import com.yc.nadalsdk.bean.smart.SmartWifiListInfo;
import com.yc.nadalsdk.bean.smart.VideoParametersInfo;
import com.yc.nadalsdk.utils.open.ByteDataUtil;
import com.yc.nadalsdk.utils.open.GBUtils;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

public final class GlassesManager {
    public VideoParametersInfo videoParameters;
    public GlassesStateInfo glassesState;
    /**
     * Joined payload of the 0xAAAA info packets. It starts empty, packet index 0 replaces it,
     * other indexes append to it, and index 253 parses it. It is never cleared after parsing.
     */
    public byte[] glassesInfoData = new byte[0];

    /**
     * Starts at 408 (2 * 200 + 8) and is set back to 408 before every request. Each reply that
     * releases a waiter sets it to 100000 (500 * 200). A Response therefore carries 100000 only
     * when a matching reply was handled before the wait returned.
     */
    public int waitTime = 2 * 200 + 8;
    public GlassesInfo glassesInfo;
    /**
     * Result of the latest AB reply: true only when its value reads as exactly 1. setValue clears
     * it first, so a call that gets no reply returns false.
     */
    public boolean enabled = false;
    /**
     * Lists are used only as keys for CommandQueue's await and signal. infoCallbacks is released
     * by the 0xAAAA end packet, stateCallbacks by 0xAA01 and settingCallbacks by 0xAB01.
     */
    public final ArrayList infoCallbacks = new ArrayList<>();
    public final ArrayList stateCallbacks = new ArrayList<>();
    public final ArrayList settingCallbacks = new ArrayList<>();
    /**
     * Each callbacksNNNN list is released by the AB reply named in onDataReceived, from
     * callbacks43778 by 0xAB02 through callbacks43792 by 0xAB10. Only callbacks43778 and
     * callbacks43786 are awaited in this class, both through setValue.
     */
    public final ArrayList callbacks43778 = new ArrayList<>();
    public final ArrayList callbacks43779 = new ArrayList<>();
    public final ArrayList callbacks43780 = new ArrayList<>();
    public final ArrayList callbacks43782 = new ArrayList<>();
    public final ArrayList callbacks43781 = new ArrayList<>();
    public final ArrayList callbacks43783 = new ArrayList<>();
    public final ArrayList callbacks43784 = new ArrayList<>();
    public final ArrayList callbacks43785 = new ArrayList<>();
    public final ArrayList callbacks43786 = new ArrayList<>();
    /**
     * Released by the 0xAA05 reply after videoParameters has been filled.
     */
    public final ArrayList videoCallbacks = new ArrayList<>();
    public final ArrayList callbacks43788 = new ArrayList<>();
    public final ArrayList callbacks43789 = new ArrayList<>();
    public final ArrayList callbacks43790 = new ArrayList<>();
    public final ArrayList callbacks43791 = new ArrayList<>();
    public final ArrayList callbacks43792 = new ArrayList<>();
    /**
     * Names gathered from AC07 status-1 packets. On status 2 they are handed to wifiListInfo and
     * both objects are replaced.
     */
    public ArrayList fileNames = new ArrayList<>();
    public SmartWifiListInfo wifiListInfo = new SmartWifiListInfo();

    /**
     * Raw value of the latest 0xAB06 reply. Unlike enabled, it is not reduced to a boolean.
     */
    public int pushStatus = 0;

    /**
     * volatile lets the double-checked locking in getInstance publish a fully built instance to
     * other threads. Without it a thread could see a non-null but half-built object.
     */
    public static volatile GlassesManager instance;

    public static GlassesManager getInstance() {
        if (instance == null) {
            synchronized (GlassesManager.class) {
                if (instance == null) {
                    instance = new GlassesManager();
                }
            }
        }
        return instance;
    }


    /**
     * Sends a frame (service 0x11A4, answered on 34F4 and passed to onDataReceived by
     * BleGattCallback) and waits until the reply to the same command releases list; waitTime is set
     * to 408 (timeout) before sending.
     */
    private void sendAndAwait(byte[] cmd, ArrayList list) {
        waitTime = 408;
        CommandQueue.getInstance().sendAndAwait(cmd, list);
    }

    /**
     * Queries the glasses info: 11 A4 AA AA 00, answered by 0xAAAA in packets (0 start, n append,
     * 0xFD end) of TLVs with 2-byte types.
     */
    public final Response<GlassesInfo> queryGlassesInfo() {
        // Cleared first so that, without an end packet, the caller gets null instead of the info
        // from an earlier query.
        glassesInfo = null;
        sendAndAwait(new byte[]{0x11, (byte) 0xA4, (byte) 0xAA, (byte) 0xAA, 0x00}, infoCallbacks);
        return new Response<>(waitTime, glassesInfo);
    }

    /**
     * Queries the glasses state: 11 A4 AA 01 00, answered by 0xAA01 with a length and the
     * big-endian state value.
     */
    public final Response<GlassesStateInfo> queryGlassesState() {
        glassesState = null;
        sendAndAwait(new byte[]{0x11, (byte) 0xA4, (byte) 0xAA, 0x01, 0x00}, stateCallbacks);
        return new Response<>(waitTime, glassesState);
    }

    /**
     * Queries the video recording parameters: 11 A4 AA 05 00, answered by 0xAA05 with TLVs of
     * 1-byte types (1 width, 2 height, 3 frame rate).
     */
    public final Response<VideoParametersInfo> queryVideoParameters() {
        videoParameters = null;
        sendAndAwait(new byte[]{0x11, (byte) 0xA4, (byte) 0xAA, 0x05, 0x00}, videoCallbacks);
        return new Response<>(waitTime, videoParameters);
    }

    /**
     * Sets one value: 11 A4 AB cmd 04 value (4 bytes big-endian, as the query replies carry it),
     * acked by the same command: 0x01 the state (0xAA01), 0x02 the recording direction (info
     * 0xAA02), 0x0A video recording on or off.
     */
    public final Response<Boolean> setValue(int cmd, int value) {
        // Any cmd other than 0x01 and 0x02 waits on callbacks43786, which only the 0xAB0A reply
        // releases.
        ArrayList list = cmd == 0x01 ? settingCallbacks : cmd == 0x02 ? callbacks43778 : callbacks43786;
        enabled = false;
        // Example: setValue(0x0A, 1) sends 11 A4 AB 0A 04 00 00 00 01. A 0xAB0A reply whose value
        // reads 1 then sets enabled to true and releases callbacks43786.
        sendAndAwait(new byte[]{0x11, (byte) 0xA4, (byte) 0xAB, (byte) cmd, 0x04,
                (byte) (value >> 24), (byte) (value >> 16), (byte) (value >> 8), (byte) value}, list);
        return new Response<>(waitTime, enabled);
    }

    /**
     * Parses a storage TLV block from offset 0 with 1-byte types. Types 1 to 6 are counts taken
     * through getIntValue. Types 7 and 8 are read as big-endian longs over every value byte.
     * Unknown types are ignored, and their fields stay at the GlassesStoreInfo defaults.
     */
    public static GlassesStoreInfo parseStoreInfo(byte[] msgData) {
        ArrayList allStatus = ParserFacade.parseFunStatus(0, 1, 1, msgData);
        GlassesStoreInfo storeInfo = new GlassesStoreInfo();
        for (int i = 0; i < allStatus.size(); i++) {
            int recordId = ((TlvEntry) allStatus.get(i)).getType();
            byte[] value = ((TlvEntry) allStatus.get(i)).getValue();
            int result = ((TlvEntry) allStatus.get(i)).getIntValue();
            switch (recordId) {
                case 0x01:
                    storeInfo.setTotalPictures(result);
                    break;
                case 0x02:
                    storeInfo.setNewTakenPictures(result);
                    break;
                case 0x03:
                    storeInfo.setTotalRecordAudio(result);
                    break;
                case 0x04:
                    storeInfo.setNewRecordAudio(result);
                    break;
                case 0x05:
                    storeInfo.setTotalRecordVideo(result);
                    break;
                case 0x06:
                    storeInfo.setNewRecordVideo(result);
                    break;
                case 0x07:
                    long maxSpace = 0;
                    // Example: value 00 10 00 00 gives 0x100000 = 1048576. With more than 8 bytes,
                    // the earlier bytes are shifted out and only the last 8 count.
                    for (int j = 0; j < value.length; j++) {
                        maxSpace = maxSpace << 8 | (value[j] & 0xFF);
                    }
                    storeInfo.setMaxSpace(maxSpace);
                    break;
                case 0x08:
                    long freeSpace = 0;
                    for (int j = 0; j < value.length; j++) {
                        freeSpace = freeSpace << 8 | (value[j] & 0xFF);
                    }
                    storeInfo.setFreeSpace(freeSpace);
                    break;
            }
        }
        return storeInfo;
    }

    /**
     * offset is 5 for a whole 0xAA05 frame, skipping header, record ID and length byte. It is 0
     * for the TLV value nested inside the 0xAAAA info.
     */
    public static VideoParametersInfo parseVideoParameters(int offset, byte[] msgData) {
        ArrayList allStatus = ParserFacade.parseFunStatus(offset, 1, 1, msgData);
        VideoParametersInfo videoParametersInfo = new VideoParametersInfo();
        for (int i = 0; i < allStatus.size(); i++) {
            int videoQuality = ((TlvEntry) allStatus.get(i)).getType();
            int result = ((TlvEntry) allStatus.get(i)).getIntValue();
            switch (videoQuality) {
                case 0x01:
                    videoParametersInfo.setVideoWidth(result);
                    break;
                case 0x02:
                    videoParametersInfo.setVideoHeight(result);
                    break;
                case 0x03:
                    videoParametersInfo.setVideoFrameRate(result);
                    break;
            }
        }
        return videoParametersInfo;
    }

    /**
     * Reads the value length from byte 4, clamped to the bytes actually present after it, then
     * reads that many bytes big-endian from byte 5. Frames under 5 bytes give 0. Example: length
     * 02 with bytes 01 F4 gives 500.
     */
    public static long readLongValue(byte[] bytes) {
        if (bytes == null || bytes.length < 5) {
            return 0;
        }
        int len = Math.min(bytes[4] & 0xFF, bytes.length - 5);
        long value = 0;
        for (int j = 0; j < len; j++) {
            value = value << 8 | (bytes[j + 5] & 0xFF);
        }
        return value;
    }

    /**
     * Same clamped length as readLongValue, but at most 4 value bytes are read. Any longer length
     * falls to the default branch and reads only bytes 5 to 8. Example: length 03 with bytes 01 02
     * 03 gives 0x010203 = 66051. A length of 0 or no value bytes gives 0.
     */
    public static int readIntValue(byte[] bytes) {
        if (bytes == null || bytes.length < 5) {
            return 0;
        }
        return switch (Math.min(bytes[4] & 0xFF, bytes.length - 5)) {
            case 0x00 -> 0;
            case 0x01 -> bytes[5] & 0xFF;
            case 0x02 -> (bytes[5] & 0xFF) << 8 | bytes[6] & 0xFF;
            case 0x03 -> (bytes[5] & 0xFF) << 16 | (bytes[6] & 0xFF) << 8 | bytes[7] & 0xFF;
            default ->
                    (bytes[5] & 0xFF) << 24 | (bytes[6] & 0xFF) << 16 | (bytes[7] & 0xFF) << 8 | bytes[8] & 0xFF;
        };
    }

    /**
     * Runs for every incoming frame. Replies write their result field and waitTime before
     * releasing the latch, so the woken caller reads the new values. AC records notify listeners
     * and leave waitTime and every latch untouched.
     */
    public final void onDataReceived(byte[] data) {
        if (data == null || data.length < 4) {
            return;
        }
        // Masking after the shift undoes the sign extension of data[2]. Example: bytes AB 0A give
        // 0xAB0A rather than a negative int.
        int recordId = (((int) data[2] << 8) & 0xFF00) | ((int) data[3] & 0xFF);
        switch (recordId) {
            case 0xAB01:
                // Only a value of exactly 1 is true. A missing value (length 0 or a 4-byte frame)
                // reads as 0 and gives false.
                boolean isON = readIntValue(data) == 1;
                enabled = isON;
                waitTime = 500 * 200;
                CommandQueue.getInstance().signalLatch(settingCallbacks);
                break;
            case 0xAB02:
                boolean isOnNow = readIntValue(data) == 1;
                enabled = isOnNow;
                waitTime = 500 * 200;
                CommandQueue.getInstance().signalLatch(callbacks43778);
                break;
            case 0xAB03:
                boolean isOnTakeMode = readIntValue(data) == 1;
                enabled = isOnTakeMode;
                waitTime = 500 * 200;
                CommandQueue.getInstance().signalLatch(callbacks43779);
                break;
            case 0xAB04:

                boolean isOnRecordingMode = readIntValue(data) == 1;
                enabled = isOnRecordingMode;
                waitTime = 500 * 200;
                CommandQueue.getInstance().signalLatch(callbacks43780);
                break;
            case 0xAB05:
                boolean isOnMic = readIntValue(data) == 1;
                enabled = isOnMic;
                waitTime = 500 * 200;
                CommandQueue.getInstance().signalLatch(callbacks43781);
                break;
            case 0xAB06:
                // Stored as the raw int, so values other than 0 and 1 reach the caller unchanged.
                pushStatus = readIntValue(data);
                waitTime = 500 * 200;
                CommandQueue.getInstance().signalLatch(callbacks43782);
                break;
            case 0xAB07:
                boolean isOnAmbientMusic = readIntValue(data) == 1;
                enabled = isOnAmbientMusic;
                waitTime = 500 * 200;
                CommandQueue.getInstance().signalLatch(callbacks43783);
                break;
            case 0xAB08:
                boolean isOnAwakenPrompt = readIntValue(data) == 1;
                enabled = isOnAwakenPrompt;
                waitTime = 500 * 200;
                CommandQueue.getInstance().signalLatch(callbacks43784);
                break;
            case 0xAB09:
                boolean isOnTemperaturePrompt = readIntValue(data) == 1;
                enabled = isOnTemperaturePrompt;
                waitTime = 500 * 200;
                CommandQueue.getInstance().signalLatch(callbacks43785);
                break;

            case 0xAB0A:
                boolean isOnVideoRecording = readIntValue(data) == 1;
                enabled = isOnVideoRecording;
                waitTime = 500 * 200;
                CommandQueue.getInstance().signalLatch(callbacks43786);
                break;
            case 0xAB0C:
                boolean isOn = readIntValue(data) == 1;
                enabled = isOn;
                waitTime = 500 * 200;
                CommandQueue.getInstance().signalLatch(callbacks43788);
                break;
            case 0xAB0D:
                boolean isOn0 = readIntValue(data) == 1;
                enabled = isOn0;
                waitTime = 500 * 200;
                CommandQueue.getInstance().signalLatch(callbacks43789);
                break;
            case 0xAB0E:
                boolean isOn1 = readIntValue(data) == 1;
                enabled = isOn1;
                waitTime = 500 * 200;
                CommandQueue.getInstance().signalLatch(callbacks43790);
                break;

            case 0xAB0F:
                boolean isOn2 = readIntValue(data) == 1;
                enabled = isOn2;
                waitTime = 500 * 200;
                CommandQueue.getInstance().signalLatch(callbacks43791);
                break;

            case 0xAB10:
                boolean isOn3 = readIntValue(data) == 1;
                enabled = isOn3;
                waitTime = 500 * 200;
                CommandQueue.getInstance().signalLatch(callbacks43792);
                break;
            case 0xAA05:
                // Offset 5 skips header, record ID and length byte, so the TLVs start right after
                // them.
                videoParameters = parseVideoParameters(5, data);
                waitTime = 500 * 200;
                CommandQueue.getInstance().signalLatch(videoCallbacks);
                break;
            case 0xAA01:
                GlassesStateInfo glassesStateInfo = new GlassesStateInfo();
                // Read through readLongValue, so the state may span up to 8 bytes.
                glassesStateInfo.setState(readLongValue(data));
                glassesState = glassesStateInfo;
                waitTime = 500 * 200;
                CommandQueue.getInstance().signalLatch(stateCallbacks);
                break;
            case 0xAAAA: {
                // 分包数据：253 时解析已拼接的数据，0 时重新开始，其余追加
                if (data.length < 5) {
                    break;
                }
                // Byte 4 is the packet index here, not a value length.
                int packetIndex = data[4] & 0xFF;
                if (packetIndex == 253) {
                    byte endMark = data.length > 5 ? data[5] : 0;
                    StringBuilder builder = new StringBuilder("mGlassesInfoData =");
                    HexLogUtil.appendHexLog(GBUtils.getInstance(), glassesInfoData, builder);
                    // Only the joined earlier packets are parsed. The 253 packet's own bytes after
                    // the index are not added. TLV types here are 2 bytes and reuse the AA record
                    // IDs.
                    ArrayList allStatus = ParserFacade.parseFunStatus(0, 2, 1, glassesInfoData);
                    GlassesInfo info = new GlassesInfo();
                    for (int i = 0; i < allStatus.size(); i++) {
                        int type = ((TlvEntry) allStatus.get(i)).getType();
                        byte[] value = ((TlvEntry) allStatus.get(i)).getValue();
                        int result = ((TlvEntry) allStatus.get(i)).getIntValue();
                        switch (type) {
                            case 0xAA01:
                                info.setState(result);
                                break;
                            case 0xAA02:
                                info.setDirection(result);
                                break;
                            case 0xAA03:
                                info.setDuration(result);
                                break;
                            case 0xAA04:
                                // The 0xAA04 value is parsed as a nested storage block, and the
                                // 0xAA05 value below as nested video TLVs from offset 0.
                                info.setGlassesStoreInfo(parseStoreInfo(value));
                                break;
                            case 0xAA05:
                                info.setVideoParametersInfo(parseVideoParameters(0, value));
                                break;
                        }
                    }
                    glassesInfo = info;
                    waitTime = 500 * 200;
                    CommandQueue.getInstance().signalLatch(infoCallbacks);
                    break;
                }
                // Example: packet 11 A4 AA AA 00 x y sets the buffer to x y. A following 11 A4 AA
                // AA 01 z makes it x y z, and 11 A4 AA AA FD then parses x y z.
                byte[] chunk = new byte[data.length - 5];
                System.arraycopy(data, 5, chunk, 0, chunk.length);
                if (packetIndex == 0) {
                    glassesInfoData = chunk;
                } else {
                    glassesInfoData = ByteDataUtil.getInstance().copyTwoArrays(glassesInfoData, chunk);
                }
                break;
            }
            case 0xAC04:
                // The long is cast to int, so only its low 32 bits are sent.
                int deviceStatus = (int) readLongValue(data);
                BleConnectionRouter.getInstance().sendNotify(new Notify(919, deviceStatus));
                break;
            case 0xAC01:
                long state = readLongValue(data);
                GlassesStateInfo glassesState = new GlassesStateInfo();
                glassesState.setState(state);
                BleConnectionRouter.getInstance().sendNotify(new Notify(901, glassesState));
                break;
            case 0xAC02:
                if (data.length < 5) {
                    break;
                }
                // Everything after the length byte is parsed as a storage TLV block, the same
                // layout as the nested 0xAA04 value.
                byte[] value = new byte[data.length - 5];
                System.arraycopy(data, 5, value, 0, value.length);
                GlassesStoreInfo glassesStoreInfo = parseStoreInfo(value);
                BleConnectionRouter.getInstance().sendNotify(new Notify(910, glassesStoreInfo));
                break;
            case 0xAC03:
                boolean isTakenPicture = readLongValue(data) == 1;
                BleConnectionRouter.getInstance().sendNotify(new Notify(912, isTakenPicture));
                break;
            case 0xAC05:
                boolean isTakenVideo = readLongValue(data) == 1;
                BleConnectionRouter.getInstance().sendNotify(new Notify(920, isTakenVideo));
                break;
            case 0xAC06:
                // True only when the byte-4 length covers a single status byte equal to 1. A
                // longer length makes readLongValue read more bytes and the result is no longer 1.
                boolean isStartStream = readLongValue(data) == 1;
                String ipAddress = "";
                // The address is read only when streaming started. Byte 6 gives its length and the
                // bytes from 7 hold it as ASCII. A length running past the packet leaves the
                // address empty.
                if (isStartStream && data.length > 6 && data.length >= 7 + (data[6] & 0xff)) {
                    byte[] values = new byte[data[6] & 0xff];
                    System.arraycopy(data, 7, values, 0, values.length);
                    ipAddress = new String(values, StandardCharsets.US_ASCII);
                }
                PushStreamInfoResult infoResult = new PushStreamInfoResult(isStartStream, ipAddress);
                BleConnectionRouter.getInstance().sendNotify(new Notify(921, infoResult));
                break;
            case 0xACFF:

                long batteryValue = readLongValue(data);
                BleConnectionRouter.getInstance().sendNotify(new Notify(922, batteryValue));

                break;
            case 0xAC07:
                // At least the length byte and the status byte at 5 must be present.
                if (data.length < 6) {
                    break;
                }
                int size = data[4] & 0xFF;
                int status = data[5] & 0xff;
                if (size > 0) {
                    if (status == 1) {
                        if (data.length >= 9) {
                            // Byte 6 is the total count, byte 7 is not read, and byte 8 is the
                            // name length. The name is decoded from byte 9 by GBUtils. A zero
                            // length adds nothing.
                            int totalCount = data[6] & 0xff;
                            int len = data[8] & 0xff;
                            // This requires the whole name to be present, so a packet of exactly
                            // 9 + len bytes is accepted.
                            if (len > 0 && data.length >= 9 + len) {
                                byte[] bytes = new byte[len];
                                System.arraycopy(data, 9, bytes, 0, bytes.length);
                                String hotSpotName = GBUtils.getInstance().unicode2String(bytes);
                                fileNames.add(hotSpotName);
                                wifiListInfo.setTotalCount(totalCount);
                            }
                        }
                    } else if (status == 2) {
                        // Statuses 0 and 2 publish the accumulated list info. Status 1 only
                        // accumulates and sends nothing; the end starts the next scan afresh.
                        wifiListInfo.setStatus(status);
                        wifiListInfo.setWifiName(fileNames);
                        BleConnectionRouter.getInstance().sendNotify(new Notify(923, wifiListInfo));
                        // Fresh objects are made because the Notify just sent holds the old ones.
                        // Reusing them would let the next scan change the published list.
                        fileNames = new ArrayList<>();
                        wifiListInfo = new SmartWifiListInfo();
                    } else if (status == 0) {
                        // Status 0 publishes wifiListInfo without setting its names and keeps the
                        // gathered fileNames for later packets.
                        wifiListInfo.setStatus(status);
                        BleConnectionRouter.getInstance().sendNotify(new Notify(923, wifiListInfo));
                    }
                }

                break;

        }


    }

}
