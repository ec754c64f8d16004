/*
 * Reassembles uploaded research-collection data across packets. Packets with header 43521 and a
 * nonzero command other than 65021 append their payload to rawBuffer; command 65021 parses the
 * whole buffer into SciDataCollectionInfo records and signals CommandQueue; command 0 only logs an
 * announced total length. Header 43777 is a bare acknowledgement. Both completion paths set
 * responseState to 100000.
 */
package com.yc.nadalsdk.protocol;

import com.google.gson.Gson;
import com.yc.nadalsdk.bean.SciDataCollectionInfo;
import com.yc.nadalsdk.log.LogUtils;
import com.yc.nadalsdk.utils.open.ByteDataUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

public final class SciDataParser {
    public static SciDataParser instance = null;
    public int responseState = 408;
    public final ArrayList ackList = new ArrayList();
    public final ArrayList dataList = new ArrayList();
    // 接收的数据
    public byte[] rawBuffer = new byte[0];
    public ArrayList sciDataList = new ArrayList();

    public static synchronized SciDataParser getInstance() {
        if (instance == null) {
            instance = new SciDataParser();
        }
        return instance;
    }

    public final void parsePacket(byte[] packet) {
        // Bytes 2 and 3 form a big-endian header; the masks stop sign extension, e.g. bytes
        // 0x80,0x01 give 32769 rather than a negative value.
        int msgHeaderType = ((packet[3] & 255) | ((packet[2] << 8) & 65280));
        if (msgHeaderType == 43521) {
            int commandType = (((packet[5] & 255) | ((packet[4] << 8) & 65280)));
            if (commandType != 0) {
                if (commandType == 65021) {
                    this.responseState = 100000;
                    byte[] buffer = this.rawBuffer;
                    ArrayList records = new ArrayList();
                    int offset = 0;
                    // The loop needs a full 7-byte record header, so a trailing fragment shorter
                    // than that is dropped; the timestamp is in seconds, as the Date below
                    // multiplies it by 1000.
                    while (offset + 7 <= buffer.length) {
                        // 时间戳
                        int timestamp = ((buffer[offset] & 255) << 24) | ((buffer[offset + 1] & 255) << 16) | ((buffer[offset + 2] & 255) << 8) | ((buffer[offset + 3] & 255));
                        int millisecond = ((buffer[offset + 4] & 255));
                        // 记录长度为大端序，数据紧跟在 7 字节记录头之后
                        int recordLength = (((buffer[offset + 5] & 255) << 8) | (buffer[offset + 6] & 255));
                        offset += 7;
                        // The body end is clamped to the buffer, so an overlong length parses what
                        // is there, e.g. offset 7, length 50, 40-byte buffer gives end 40.
                        int end = Math.min(offset + recordLength, buffer.length);
                        ArrayList ppgList = new ArrayList();
                        ArrayList axisList = new ArrayList();
                        // A body is a run of items: a type byte, a length byte (0 to 255), then
                        // that many data bytes; an item whose data would pass end stops this body.
                        while (offset + 2 <= end) {
                            int dataType = buffer[offset] & 255;
                            offset++;
                            int dataLength = buffer[offset] & 0xFF;
                            offset++;
                            if (offset + dataLength > end) {
                                break;
                            }
                            // Type 1 holds unsigned 16-bit big-endian samples; an odd last byte is
                            // skipped, e.g. length 5 yields two values.
                            if (dataType == 1) {
                                int j = 0;
                                while (j + 1 < dataLength) {
                                    ppgList.add(((buffer[offset + j] & 255) << 8) | (buffer[offset + j + 1] & 255));

                                    j += 2;
                                }
                            } else if (dataType == 2) {
                                int j = 0;
                                // Type 2 holds groups of three signed 16-bit values, the short
                                // cast restoring sign (0xFF,0xFE becomes -2); fewer than 6
                                // leftover bytes are skipped, and other types are stepped over.
                                while (j + 5 < dataLength) {
                                    axisList.add(new SciDataCollectionInfo.AxisData((short) (((buffer[offset + j] & 255) << 8) | (buffer[offset + j + 1] & 255)), (short) (((buffer[offset + j + 2] & 255) << 8) | (buffer[offset + j + 3] & 255)), (short) (((buffer[offset + j + 4] & 255) << 8) | (buffer[offset + j + 5] & 255))));
                                    j += 6;
                                }
                            }
                            offset += dataLength;
                        }
                        // Jumping to end keeps the next record aligned to the declared length even
                        // when a bad item stopped parsing early.
                        offset = end;
                        SciDataCollectionInfo sciDataCollectionInfo = new SciDataCollectionInfo();
                        sciDataCollectionInfo.setTimestamp(timestamp);
                        sciDataCollectionInfo.setMillisecond(millisecond);
                        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss", Locale.US);
                        Date date = new Date(((long) timestamp) * 1000);
                        // The millisecond byte is scaled by 10 and zero-padded, so 5 gives .050
                        // and 99 gives .990; the date uses the default time zone.
                        sciDataCollectionInfo.setCalendarTime(dateFormat.format(date) + "." + String.format(Locale.US, "%03d", millisecond * 10));
                        sciDataCollectionInfo.setPpgList(ppgList);
                        sciDataCollectionInfo.setAxisList(axisList);
                        records.add(sciDataCollectionInfo);
                    }
                    this.sciDataList = records;
                    LogUtils.i("科研数据采集 mSciDataCollectionList =" + new Gson().toJson(this.sciDataList));
                    // Signalled only after sciDataList has been replaced, so a waiter released
                    // here sees the new records.
                    CommandQueue.getInstance().signalLatch(this.dataList);
                    return;
                }
                // Any other nonzero command is a data chunk: everything after the 6-byte header is
                // appended.
                int payloadLength = packet.length - 6;
                byte[] payload = new byte[payloadLength];
                System.arraycopy(packet, 6, payload, 0, payloadLength);
                this.rawBuffer = ByteDataUtil.getInstance().copyTwoArrays(this.rawBuffer, payload);
                return;
            }
            if (packet.length >= 10) {
                // Bytes 6 to 9 hold a big-endian total length that is only logged; packets shorter
                // than 10 bytes are ignored.
                int totalLength = ((packet[9] & 255) | ((packet[6] & 255) << 24) | ((packet[7] & 255) << 16) | ((packet[8] & 255) << 8));
                ProtocolLog.log(totalLength, "科研数据采集 数据包总长度 =");
            }
        } else if (msgHeaderType == 43777) {
            // Completes with ackList rather than dataList and leaves the buffers untouched.
            this.responseState = 100000;
            CommandQueue.getInstance().signalLatch(this.ackList);
        }
    }


}
