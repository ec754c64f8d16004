/*
 * Talks to the device about alarms with a request and reply pattern. Each public request resets
 * statusCode to 408, sends a frame through CommandQueue or BleSender and blocks on one of three
 * listener lists. handleResponse is fed incoming frames; it fills the shared fields, sets
 * statusCode to 100000 and signals the matching list. Replies are keyed by the big-endian command
 * in bytes 2–3: 0xAA0A carries the supported count and attribute bitmap, 0xAAAA streams the alarm
 * list in chunks gathered in alarmBuffer, and 0xABAB FD acknowledges a sent list. All of this
 * state lives on the singleton, so overlapping requests of one kind share it.
 */
package com.yc.nadalsdk.protocol;

import com.yc.nadalsdk.bean.Alarm;
import com.yc.nadalsdk.bean.AlarmCountParamBean;
import com.yc.nadalsdk.bean.Notify;
import com.yc.nadalsdk.bean.Response;
import com.yc.nadalsdk.log.LogUtils;
import com.yc.nadalsdk.utils.open.ByteDataUtil;
import com.yc.nadalsdk.utils.open.GBUtils;
import com.yc.nadalsdk.utils.open.SPUtil;

import java.util.ArrayList;
import java.util.List;

public final class AlarmParser {
    public static AlarmParser instance;
    /**
     * Reset to 408 before each request and set to 100000 only by a reply, so a request that gets
     * no matching reply returns 408.
     */
    public int statusCode = 408;
    /**
     * Collects the payloads (bytes from index 5 on) of 0xAAAA packets until the FD packet arrives;
     * getAlarmList empties it first.
     */
    public byte[] alarmBuffer = new byte[]{};
    /**
     * Replaced as a whole by each FD packet, and left null by getAlarmList until then.
     */
    public ArrayList alarms;
    /**
     * Created by queryDeviceSupAlarmCountParam; the 0xAA0A branch writes into it, so it must exist
     * before such a frame is handled.
     */
    public AlarmCountParamBean alarmCountParam;
    /**
     * Latch lists given to CommandQueue: queryListeners pairs getAlarmList with the 0xAAAA FD
     * packet, sendListeners pairs setAlarmList with the 0xABAB FD ack, and functionListeners pairs
     * the count query with 0xAA0A.
     */
    public final ArrayList queryListeners = new ArrayList();
    public final ArrayList sendListeners = new ArrayList();
    public final ArrayList functionListeners = new ArrayList();

    /**
     * The synchronized static method and the inner block both lock AlarmParser.class, so the
     * instance is created once.
     */
    public static synchronized AlarmParser getInstance() {
        AlarmParser alarmParser;
        synchronized (AlarmParser.class) {
            if (instance == null) {
                instance = new AlarmParser();
            }
            alarmParser = instance;
        }
        return alarmParser;
    }

    /**
     * Expects at least four bytes, with the command in bytes 2–3; the 0xABAB branch also reads
     * bytes 4 and 5. Commands other than the four handled here are ignored.
     */
    public final void handleResponse(byte[] bytes) {
        // For a frame starting 01 C7 AA 0A this gives 0xAA0A = 43530.
        int cmd = ((bytes[2] << 8) & 65280) | (bytes[3] & 255);
        if (cmd != 43530) {
            if (cmd != 43690) {
                // For 0xABAB, only the FD packet completes the list sent by setAlarmList; other
                // packets of this command are ignored.
                if (cmd == 43947) {
                    if ((bytes[4] & 255) == 253) {
                        ProtocolLog.log(bytes[5] & 255, "SendCallData 完成 bleCrc =");
                        this.statusCode = 100000;
                        CommandQueue.getInstance().signalLatch(this.sendListeners);
                        return;
                    }
                    return;
                } else {
                    // 0xAC01 is forwarded as Notify(647, 1) with no payload read.
                    if (cmd == 44033) {
                        BleConnectionRouter.getInstance().sendNotify(new Notify(647, 1));
                        return;
                    }
                    return;
                }
            }
            // From here on the frame is 0xAAAA, where byte 4 marks the packet kind, so a frame
            // without that byte is dropped.
            if (bytes.length < 5) {
                return;
            }
            switch (bytes[4] & 255) {
                // FD ends the transfer: alarmBuffer now holds every chunk back to back, and it is
                // cut into one segment per alarm.
                case 253:
                    byte crc = bytes.length > 5 ? bytes[5] : 0;
                    StringBuilder sb = new StringBuilder("mGetAlarmData =");
                    byte[] buffer = this.alarmBuffer;
                    HexLogUtil.appendHexLog(GBUtils.getInstance(), buffer, sb);
                    ArrayList newAlarmList = new ArrayList();
                    // A null or empty buffer yields an empty list, which is still reported as
                    // success.
                    if (buffer != null && buffer.length != 0) {
                        int offset = 0;
                        int segLen = 0;
                        while (offset < buffer.length) {
                            LogUtils.d("i =" + offset + ",segLen =" + segLen);
                            // The first byte of a segment is the attribute bitmap. When its top
                            // bit is set, a second byte extends it (low byte first) and the header
                            // becomes two bytes; if that byte is missing, parsing stops.
                            int attributeBitmap = buffer[offset] & 255;
                            int headerLen = 1;
                            if (attributeBitmap >= 128) {
                                if (offset + 1 >= buffer.length) {
                                    break;
                                }
                                attributeBitmap |= (buffer[offset + 1] & 255) << 8;
                                headerLen = 2;
                            }
                            // Example for a segment built by setAlarmList without a name: bitmap
                            // 0x2F sets bits 1, 2, 4, 8 and 32, so segLen runs 1 → 5 → 9 → 13 → 18
                            // (the time field has length 2) → 22, which is the whole segment.
                            segLen = headerLen;
                            boolean truncated = false;
                            // Each flagged field adds 3 bytes plus its value length to the segment.
                            for (int tagIndex = 1; tagIndex <= 6; tagIndex++) {
                                if (tagIndex != 8) {
                                    // tagBit is 1, 2, 4, 8, 16, 32 for tagIndex 1 to 6. Only these
                                    // six bits are counted, and each set bit consumes the next
                                    // field in stream order.
                                    int tagBit = (int) Math.pow(2.0d, (tagIndex - 1) % 24);
                                    if ((attributeBitmap & tagBit) == tagBit) {
                                        segLen += 3;
                                        // A length byte beyond the buffer means the last segment
                                        // is incomplete.
                                        if (offset + segLen > buffer.length) {
                                            truncated = true;
                                            break;
                                        }
                                        // Reads the one-byte length that closes the three header
                                        // bytes just counted.
                                        int skipLen = buffer[(offset + segLen) - 1] & 255;
                                        segLen += skipLen;
                                        ProtocolLog.appendAndLog(new StringBuilder("segLen =").append(segLen).append(",len =").append(skipLen).append(",function ="), attributeBitmap);
                                    }
                                }
                            }
                            // A truncated segment ends parsing, and the alarms already decoded are
                            // kept.
                            if (truncated || offset + segLen > buffer.length) {
                                break;
                            }
                            byte[] alarmData = new byte[segLen];
                            System.arraycopy(buffer, offset, alarmData, 0, segLen);
                            LogUtils.i("segLen =" + segLen + ",segLenData =" + GBUtils.getInstance().bytes2HexString(alarmData));
                            // Passes headerLen, 2 and 1 to parseTlvList, matching the header size
                            // and the two-byte tag and one-byte length that the scan above
                            // assumed.
                            ArrayList fieldList = TlvParser.getInstance().parseTlvList(headerLen, 2, 1, alarmData);
                            Alarm alarm = new Alarm();
                            for (int fieldIndex = 0; fieldIndex < fieldList.size(); fieldIndex++) {
                                int fieldId = ((TlvEntry) fieldList.get(fieldIndex)).getTag();
                                byte[] fieldData = ((TlvEntry) fieldList.get(fieldIndex)).getValue();
                                int fieldValue = ((TlvEntry) fieldList.get(fieldIndex)).getIntValue();
                                // Tags are the AA01–AA06 ids that setAlarmList writes. Unknown
                                // tags are skipped, and fields missing from the bitmap keep the
                                // Alarm defaults.
                                switch (fieldId) {
                                    case 43524:
                                        // The time value needs two bytes, hour then minute; a
                                        // shorter value leaves both unset.
                                        if (fieldData != null && fieldData.length >= 2) {
                                            alarm.setHour(fieldData[0] & 255);
                                            alarm.setMinute(fieldData[1] & 255);
                                        }
                                        break;
                                    case 43522:
                                        alarm.setCycle(fieldValue);
                                        break;
                                    case 43523:
                                        // Only the value 1 counts as enabled.
                                        alarm.setEnable(fieldValue == 1);
                                        break;
                                    case 43521:
                                        alarm.setIndex(fieldValue);
                                        break;
                                    case 43525:
                                        alarm.setName(GBUtils.getInstance().unicode2String(fieldData));
                                        break;
                                    case 43526:
                                        alarm.setSoundMode(fieldValue);
                                        break;
                                }
                            }
                            newAlarmList.add(alarm);
                            offset += segLen;
                        }
                    }
                    // The new list replaces the old one only here, after the whole buffer has been
                    // walked.
                    this.alarms = newAlarmList;
                    this.statusCode = 100000;
                    CommandQueue.getInstance().signalLatch(this.queryListeners);
                    return;
                // Packet 00 starts a new transfer and discards any earlier buffer.
                case 0:
                    byte[] firstChunk = new byte[bytes.length - 5];
                    System.arraycopy(bytes, 5, firstChunk, 0, firstChunk.length);
                    this.alarmBuffer = firstChunk;
                    return;
                // Any other packet kind appends its payload, so chunks are kept in order of
                // arrival.
                default:
                    byte[] nextChunk = new byte[bytes.length - 5];
                    System.arraycopy(bytes, 5, nextChunk, 0, nextChunk.length);
                    this.alarmBuffer = ByteDataUtil.getInstance().copyTwoArrays(this.alarmBuffer, nextChunk);
                    return;
            }
        }
        // 0xAA0A reply. Both branches store the count and function list in alarmCountParam and in
        // SPUtil, then release the count query.
        ArrayList functionList;
        // A frame holding only the five header bytes gets fixed defaults: 5 alarms and function
        // bits 1, 2, 4, 8 and 16, without 32.
        if (bytes.length <= 5) {
            LogUtils.i("01C7AA0A旧手表，只返回指令头，不返回闹钟个数和支持的属性设置");
            functionList = new ArrayList();
            functionList.add(1);
            functionList.add(2);
            functionList.add(4);
            functionList.add(8);
            functionList.add(16);
            this.alarmCountParam.setFunctionBit(functionList);
            this.alarmCountParam.setCount(5);
            SPUtil.getInstance().setSupAlarmCount(5);
            SPUtil.getInstance().setAlarmFunctionList(functionList);
        } else {
            // Byte 4 counts the count byte plus the bitmap bytes. bitmapLen is therefore
            // contentLen − 1, clamped to the bytes actually present and to zero.
            int contentLen = bytes[4] & 255;
            int alarmCount = bytes[5] & 255;
            int bitmapLen = Math.max(0, Math.min(contentLen - 1, bytes.length - 6));
            byte[] bitmapData = new byte[bitmapLen];
            System.arraycopy(bytes, 6, bitmapData, 0, bitmapData.length);
            LogUtils.i("alarmFunData =" + GBUtils.getInstance().bytes2HexString(bitmapData));
            this.alarmCountParam.setCount(alarmCount);
            int bitmap = 0;
            // A two-byte bitmap is little-endian; any other length leaves the bitmap at 0 and the
            // function list empty. Example: 01 C7 AA 0A 02 05 2F gives count 5, bitmapLen 1,
            // bitmap 0x2F and functions 1, 2, 4, 8, 32.
            if (bitmapLen == 1) {
                bitmap = bitmapData[0] & 255;
            } else if (bitmapLen == 2) {
                bitmap = ((bitmapData[1] & 255) << 8) | (bitmapData[0] & 255);
            }
            functionList = new ArrayList();
            if (isBitSet(1, bitmap)) {
                functionList.add(1);
            }
            if (isBitSet(2, bitmap)) {
                functionList.add(2);
            }
            if (isBitSet(4, bitmap)) {
                functionList.add(4);
            }
            if (isBitSet(8, bitmap)) {
                functionList.add(8);
            }
            if (isBitSet(16, bitmap)) {
                functionList.add(16);
            }
            if (isBitSet(32, bitmap)) {
                functionList.add(32);
            }
            this.alarmCountParam.setFunctionBit(functionList);
            SPUtil.getInstance().setSupAlarmCount(alarmCount);
            SPUtil.getInstance().setAlarmFunctionList(functionList);
        }
        this.statusCode = 100000;
        CommandQueue.getInstance().signalLatch(this.functionListeners);
    }

    /**
     * Queries how many alarms the device supports and their attributes: 01 C7 AA 0A 00, answered
     * by 0xAA0A (see handleResponse).
     */
    public final Response<AlarmCountParamBean> queryDeviceSupAlarmCountParam() {
        // A fresh bean is made before sending because the 0xAA0A handling writes into it.
        alarmCountParam = new AlarmCountParamBean();
        statusCode = 408;
        byte[] cmd = {0x01, (byte) 0xC7, (byte) 0xAA, 0x0A, 0x00};
        CommandQueue.getInstance().sendAndAwait(cmd, functionListeners);
        return new Response<>(statusCode, alarmCountParam);
    }

    /**
     * Gets the alarm list: 01 C7 AA AA 00, answered by 0xAAAA in packets (00 first, FD end, see
     * handleResponse).
     */
    public final Response<List<? extends Alarm>> getAlarmList() {
        // Clearing the list and the chunk buffer first means a lost reply returns null rather than
        // an earlier list.
        alarms = null;
        alarmBuffer = new byte[]{};
        statusCode = 408;
        byte[] cmd = {0x01, (byte) 0xC7, (byte) 0xAA, (byte) 0xAA, 0x00};
        CommandQueue.getInstance().sendAndAwait(cmd, queryListeners);
        return new Response<List<? extends Alarm>>(statusCode, alarms);
    }

    /**
     * Sets the alarm list: each alarm in the 0xAAAA reply format, attribute bitmap + TLV (AA01
     * index, AA02 cycle, AA03 switch, AA04 hour and minute, AA05 name UTF-16, AA06 sound mode),
     * sent in packets on 0xABAB and acked by 0xABAB FD.
     */
    public final Response setAlarmList(List<Alarm> alarmList) {
        // Hex text is built per alarm and converted once. Each alarm repeats the segment layout
        // that handleResponse parses, with fields in ascending bit order.
        StringBuilder allSendData = new StringBuilder();
        for (Alarm alarm : alarmList) {
            String name = alarm.getName();
            boolean hasName = name != null && !name.isEmpty();
            // Without a name AA05 is not sent and the bitmap drops its bit.
            allSendData.append(String.format("%02X", hasName ? 63 : 47));
            // Each fixed field is the tag, length 01 and one value byte; values are masked to one
            // byte, so an index above 255 wraps.
            allSendData.append(String.format("AA0101%02X", alarm.getIndex() & 255));
            allSendData.append(String.format("AA0201%02X", alarm.getCycle() & 255));
            allSendData.append(String.format("AA0301%02X", alarm.getEnable() ? 1 : 0));
            allSendData.append(String.format("AA0402%02X%02X", alarm.getHour() & 255, alarm.getMinute() & 255));
            if (hasName) {
                String unicodeName = GBUtils.getInstance().string2unicode(name);
                // Half the hex length is the name's byte count, which is written as the length
                // byte.
                allSendData.append(String.format("AA05%02X", unicodeName.length() / 2)).append(unicodeName);
            }
            allSendData.append(String.format("AA0601%02X", alarm.getSoundMode() & 255));
        }
        // One unnamed alarm becomes 22 bytes here, as traced in handleResponse.
        byte[] resultData = GBUtils.getInstance().hexStringToBytes(allSendData.toString());
        statusCode = 408;
        BleSender sender = BleSender.getInstance();
        // Locking the sender keeps the split packets of this list from interleaving with other
        // enqueues that take the same lock.
        synchronized (sender) {
            // 455 (0x01C7) and 43947 (0xABAB) are passed to enqueueSplit with the payload; the FD
            // reply on 0xABAB then signals sendListeners.
            sender.enqueueSplit(resultData, 455, 43947);
        }
        // Waits for the ack, then removes the latch from sendListeners; statusCode is 100000 only
        // if the FD ack arrived.
        CommandQueue.getInstance().awaitLatch(sendListeners);
        CommandQueue.getInstance().removeLatch(sendListeners);
        return new Response(statusCode);
    }

    /**
     * True only when every bit of mask is set in value; with the single-bit masks used here it is
     * a plain bit test.
     */
    public static boolean isBitSet(int mask, int value) {
        return (value & mask) == mask;
    }
}
