/*
 * Runs a wearable's history and reminder exchanges over BLE. Request methods build command frames
 * (01 C3 to C6, then a two-byte command), send them through CommandQueue.sendAndAwait or through
 * BleSender plus awaitLatch, and return whatever a response handler stored. The handlers pick
 * packets apart by the command in bytes 2-3 and join multi-packet payloads in the byte buffers;
 * they then parse them into beans, set resultCode to 100000 and signal the latch list the request
 * waits on. Each request first resets resultCode to 408 and its result field, so a request that
 * returns without a parsed reply reports 408. Result fields and buffers are single shared slots,
 * so overlapping requests of the same kind overwrite each other, while pushed commands go out as
 * Notify objects through BleConnectionRouter.
 */
package com.yc.nadalsdk.jx;

import android.os.HandlerThread;

import com.google.gson.Gson;
import com.yc.nadalsdk.bean.ActivityRemind;
import com.yc.nadalsdk.bean.BloodOxygenRemind;
import com.yc.nadalsdk.bean.FitnessUpdateNotify;
import com.yc.nadalsdk.bean.FutureImpl;
import com.yc.nadalsdk.bean.MotionCurrentMinute;
import com.yc.nadalsdk.bean.MotionFrame;
import com.yc.nadalsdk.bean.MotionFrameIndex;
import com.yc.nadalsdk.bean.MotionFrameIndexRequest;
import com.yc.nadalsdk.bean.MotionSummary;
import com.yc.nadalsdk.bean.Notify;
import com.yc.nadalsdk.bean.Response;
import com.yc.nadalsdk.bean.SciSleepData;
import com.yc.nadalsdk.bean.SciSleepFileRequest;
import com.yc.nadalsdk.bean.StateFrameData;
import com.yc.nadalsdk.bean.StateFrameIndex;
import com.yc.nadalsdk.bean.StatusFrame;
import com.yc.nadalsdk.bean.StatusFrameCount;
import com.yc.nadalsdk.bean.StatusFrameCountRequest;
import com.yc.nadalsdk.bean.StressData;
import com.yc.nadalsdk.ble.open.DeviceModeJX;
import com.yc.nadalsdk.ble.open.UteBleClient;
import com.yc.nadalsdk.listener.FileService;
import com.yc.nadalsdk.log.LogUtils;
import com.yc.nadalsdk.protocol.BleConnectionRouter;
import com.yc.nadalsdk.protocol.BleSender;
import com.yc.nadalsdk.protocol.CommandQueue;
import com.yc.nadalsdk.protocol.DeviceBusyHandler;
import com.yc.nadalsdk.protocol.HexLogUtil;
import com.yc.nadalsdk.protocol.ProtocolLog;
import com.yc.nadalsdk.protocol.SleepFileCallback;
import com.yc.nadalsdk.protocol.TlvEntry;
import com.yc.nadalsdk.protocol.TlvParser;
import com.yc.nadalsdk.utils.open.ByteDataUtil;
import com.yc.nadalsdk.utils.open.CalendarUtils;
import com.yc.nadalsdk.utils.open.GBUtils;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

/**
 * Every public field is read and written both by the request methods and by the packet handlers;
 * apart from getInstance and the BleSender blocks, nothing in this class takes a lock.
 */
public final class SleepHistorySession
{
    /**
     * Created lazily by getInstance; the constructor starts a HandlerThread, so every new instance
     * brings its own thread.
     */
    public static SleepHistorySession instance;

    /**
     * Filled in place by the 0xAA03 reply in handleSettingResponse, which calls its setters
     * without creating it, so queryBloodOxygenLowestRemind creates a fresh one before sending.
     */
    public BloodOxygenRemind bloodOxygenRemind;

    /**
     * On the first 0xAA04 packet this callback gets onFound and onStart, on every non-final packet
     * onProgress, and on the end packet onCompleted or onFail; with null none of these calls
     * happen.
     */
    public FileService.MultiCallback sciSleepCallback;

    /**
     * Replaced by the end packet of the 0xAA04 transfer; requestSciSleepFile resets it to an empty
     * object first.
     */
    public SciSleepData sciSleepData;

    /**
     * The File returned by the callback's onStart; it stays null when onStart returns null, and
     * then nothing is written and the end packet reports onFail with 701.
     */
    public File sciSleepFile;

    /**
     * Set by the 0xAAAA end packet; requestMotionSummary clears it, so a request without a parsed
     * reply returns null.
     */
    public MotionSummary motionSummary;

    /**
     * Replaced by parseActivityRemind on 0xAA01 replies and also on pushed 0xAC01 packets, so a
     * pushed update can overwrite the value getActivityRemind is about to return.
     */
    public ActivityRemind activityRemind;

    /**
     * Written in place by handleIndexResponse for both 0xAA01 and 0xAA04 replies, so
     * requestMotionFrameIndex creates it before sending.
     */
    public MotionFrameIndex motionFrameIndex;

    /**
     * Count slot for 0xAA02 index replies; requestStatusFrameCount creates it before sending.
     */
    public StatusFrameCount statusFrameCount;

    /**
     * Frame count slot for 0xAA03 index replies; requestStateFrameIndex creates it before sending.
     */
    public StateFrameIndex stateFrameIndex;

    /**
     * Parsed 0xAA01 frame; if parseMotionFrame throws, the empty frame set by requestMotionFrame
     * stays here.
     */
    public MotionFrame motionFrame;

    /**
     * Replaced by the parsed 0xAA02 frame when the end packet arrives.
     */
    public StatusFrame statusFrame;

    /**
     * Replaced by the parsed 0xAA03 frame when the end packet arrives.
     */
    public StateFrameData stateFrameData;

    // 408 until the device answers, 100000 once the answer was parsed
    public int resultCode = 408;

    /**
     * Reassembly buffer for 0xAAAA summary packets: flag 0 at byte 4 replaces it, flag 253 parses
     * it, and any other flag appends bytes 5 onward.
     */
    public byte[] summaryBytes = new byte[0];

    /**
     * Reassembly buffer for 0xAA01 motion frame packets, with the same flag rule; emptied after
     * the end packet whether parsing succeeded or not.
     */
    public byte[] motionFrameBytes = new byte[0];

    /**
     * Reassembly buffer for 0xAA02 status frame packets; it is kept after parsing, so old bytes
     * are dropped only by the next flag-0 packet.
     */
    public byte[] statusFrameBytes = new byte[0];

    /**
     * Reassembly buffer for 0xAA03 state frame packets, kept after parsing like statusFrameBytes.
     */
    public byte[] stateFrameBytes = new byte[0];

    /**
     * Reassembly buffer for 0xAA04 sleep packets, taken from byte 6 on because that flag is two
     * bytes; its first two bytes are the same two bytes read as sciSleepTotal.
     */
    public byte[] sciSleepBytes = new byte[0];

    /**
     * Reassembly buffer for 0xAC01 current-minute packets; a flag-0 packet replaces it and it is
     * kept after the end packet.
     */
    public byte[] currentMinuteBytes = new byte[0];

    public byte[] reservedBytes = null;

    /**
     * Signalled by an 0xABAB end packet whose first two bytes are 01 C1 (449).
     */
    public final ArrayList ackLatch449 = new ArrayList<>();

    /**
     * Signalled by an 0xABAB end packet whose first two bytes are 01 C2 (450).
     */
    public final ArrayList ackLatch450 = new ArrayList<>();

    /**
     * Signalled once the 0xAAAA summary end packet has been parsed.
     */
    public final ArrayList summaryLatch = new ArrayList<>();

    /**
     * Signalled by the 0xAA01 reply in handleSettingResponse, which answers getActivityRemind.
     */
    public final ArrayList activityRemindLatch = new ArrayList<>();

    /**
     * The acks 0xAB01 to 0xAB07 signal settingAckLatch1 to settingAckLatch7 in that order;
     * setActivityRemind waits on this one.
     */
    public final ArrayList settingAckLatch1 = new ArrayList<>();

    /**
     * Signalled by ack 0xAB02.
     */
    public final ArrayList settingAckLatch2 = new ArrayList<>();

    /**
     * Signalled by ack 0xAB03, which setBloodOxygenLowestRemind waits on.
     */
    public final ArrayList settingAckLatch3 = new ArrayList<>();

    /**
     * Signalled by ack 0xAB04.
     */
    public final ArrayList settingAckLatch4 = new ArrayList<>();

    /**
     * Signalled by the 0xAA03 reply in handleSettingResponse after it fills bloodOxygenRemind.
     */
    public final ArrayList bloodOxygenRemindLatch = new ArrayList<>();

    /**
     * Signalled by ack 0xAB05.
     */
    public final ArrayList settingAckLatch5 = new ArrayList<>();

    /**
     * Signalled by ack 0xAB06.
     */
    public final ArrayList settingAckLatch6 = new ArrayList<>();

    /**
     * Signalled by ack 0xAB07.
     */
    public final ArrayList settingAckLatch7 = new ArrayList<>();

    /**
     * Signalled by 0xAA01 or 0xAA04 index replies in handleIndexResponse.
     */
    public final ArrayList motionFrameIndexLatch = new ArrayList<>();

    /**
     * Signalled by the 0xAA02 index reply.
     */
    public final ArrayList statusFrameCountLatch = new ArrayList<>();

    /**
     * Signalled by the 0xAA03 index reply.
     */
    public final ArrayList stateFrameIndexLatch = new ArrayList<>();

    /**
     * Signalled at the 0xAA01 frame end packet, whether parsing succeeded or not.
     */
    public final ArrayList motionFrameLatch = new ArrayList<>();

    /**
     * Signalled at the 0xAA02 frame end packet.
     */
    public final ArrayList statusFrameLatch = new ArrayList<>();

    /**
     * Signalled at the 0xAA03 frame end packet.
     */
    public final ArrayList stateFrameLatch = new ArrayList<>();

    /**
     * Byte count announced in bytes 6-7 of the first 0xAA04 packet; passed to onProgress as the
     * total.
     */
    public int sciSleepTotal = 0;

    /**
     * Running byte count for onProgress; the first packet restarts it and later packets add to it.
     */
    public int sciSleepReceived = 0;

    /**
     * Signalled by the 0xAA04 end packet after the callbacks have run; requestSciSleepFile waits
     * on it.
     */
    public final ArrayList sciSleepLatch = new ArrayList<>();

    /**
     * Built in the constructor on a dedicated looper and given this session.
     */
    public final DeviceBusyHandler handler;

    /**
     * start() has to come before getLooper(), which returns null for a thread that is not yet
     * alive.
     */
    public SleepHistorySession()
    {
        HandlerThread thread = new HandlerThread("HandlerThread");
        thread.start();
        this.handler = new DeviceBusyHandler(this, thread.getLooper());
    }

    /**
     * Decodes the nested TLV value of one summary sport entry: tags 1 to 5 set calorie, distance,
     * elevation, sleep time and step from the entry's integer value. Other tags are skipped, a
     * repeated tag keeps its last value, and an entry with none of these tags yields an empty
     * detail.
     */
    public static MotionSummary.MotionDetail parseMotionDetail(byte[] data)
    {
        ArrayList items = TlvParser.parseTlvList(0, 1, 1, data);
        MotionSummary.MotionDetail detail = new MotionSummary.MotionDetail();
        for (int index = 0; index < items.size(); index++)
        {
            int tag = ((TlvEntry) items.get(index)).getTag();
            int value = ((TlvEntry) items.get(index)).getIntValue();
            if (tag != 1)
            {
                if (tag != 2)
                {
                    if (tag != 3)
                    {
                        if (tag != 4)
                        {
                            if (tag == 5)
                            {
                                detail.setStep(value);
                            }
                        }
                        else
                        {
                            detail.setSleepTime(value);
                        }
                    }
                    else
                    {
                        detail.setElevation(value);
                    }
                }
                else
                {
                    detail.setDistance(value);
                }
            }
            else
            {
                detail.setCalorie(value);
            }
        }
        return detail;
    }

    // number of value bytes a function occupies in a frame record
    private static int functionWidth(int functionType)
    {
        // Must match the reads in the frame parsers: functions 1, 2, 4-7, 9, 10, 12 and 13 take
        // one byte; 17 (two one-byte pressures), the other two-byte functions and unhandled ones
        // take two. Callers add this to the read position to stop before running past the buffer.
        switch (functionType)
        {
            case 1:
            case 2:
            case 4:
            case 5:
            case 6:
            case 7:
            case 9:
            case 10:
            case 12:
            case 13:
                return 1;
            default:
                return 2;
        }
    }

    /**
     * Decodes a reassembled 0xAA01 frame: a 2-byte index and a 4-byte start time, then records
     * made of a 2-byte offset, one to eight flag bytes and one value per set flag bit. Records are
     * read back to back, and each record's length comes from its own flags, so a width counted
     * wrong shifts every later record. Each item's date is the start time plus offset times 60.
     */
    public static MotionFrame parseMotionFrame(byte[] data)
    {
        ArrayList<MotionFrame.FrameItem> items = new ArrayList<>();
        MotionFrame frame = new MotionFrame();
        // Null or under six bytes: index and start time keep their defaults and no item list is
        // set.
        if (data != null && data.length >= 6)
        {
            // Big-endian: 00 05 gives index 5, and the next four bytes form the start time, most
            // significant first.
            int frameIndex = (data[0] & 0xff) << 8 | data[1] & 0xff;
            int startTime = (data[2] & 0xff) << 24 | (data[3] & 0xff) << 16 | (data[4] & 0xff) << 8 | data[5] & 0xff;
            frame.setIndex(frameIndex);
            frame.setStartTime(startTime);
            LogUtils.d("mMotionFrame frameIndex =" + frameIndex + ",startTime = " + startTime);
            int recordLength;
            // pos + 3 <= length requires the offset plus at least one flag byte; recordLength from
            // the finished record moves pos to the next one.
            for (int pos = 6; pos + 3 <= data.length; pos += recordLength)
            {
                int offset = (data[pos] & 0xff) << 8 | data[pos + 1] & 0xff;
                // An offset above 1440 is only logged; the record is still decoded and kept.
                if (offset > 1440)
                {
                    LogUtils.e("offset error = " + offset);
                }
                // function flags: each byte with the top bit set is followed by another flag byte
                int lowFlags = data[pos + 2] & 0xff;
                int extended;
                // Example: flags 83 01. 0x83 has its top bit set and 0x01 does not, so lowFlags =
                // 0x0183 and recordLength = 4 (two offset bytes plus two flag bytes); the bit loop
                // then finds functions 1, 2 and 9. A continuation bit on the last byte of data is
                // ignored.
                if (lowFlags >= 128 && pos + 3 < data.length)
                {
                    int second = data[pos + 3] & 0xff;
                    if (second >= 128 && pos + 4 < data.length)
                    {
                        int third = data[pos + 4] & 0xff;
                        if (third >= 128 && pos + 5 < data.length)
                        {
                            int fourth = data[pos + 5] & 0xff;
                            // Flag bytes are joined little-end first: the first byte gives bits
                            // 1-8, the fourth bits 25-32.
                            lowFlags |= second << 8 | (fourth << 24 | third << 16);
                            if (fourth >= 128)
                            {
                                LogUtils.e("\u529f\u80fd\u4f4d\u5360 4 \u4e2a\u5b57\u8282\u4ee5\u4e0a");
                                // A top bit in the fourth byte means more flag bytes follow; they
                                // fill highFlags for functions 33 to 64.
                                extended = 1;
                            }
                            else
                            {
                                LogUtils.e("\u529f\u80fd\u4f4d\u5360 4 \u4e2a\u5b57\u8282");
                                extended = 0;
                            }
                            // Two offset bytes plus four flag bytes.
                            recordLength = 6;
                        }
                        else
                        {
                            lowFlags |= third << 16 | second << 8;
                            LogUtils.e("\u529f\u80fd\u4f4d\u5360 3 \u4e2a\u5b57\u8282");
                            recordLength = 5;
                            extended = 0;
                        }
                    }
                    else
                    {
                        lowFlags |= second << 8;
                        LogUtils.e("\u529f\u80fd\u4f4d\u5360 2 \u4e2a\u5b57\u8282");
                        recordLength = 4;
                        extended = 0;
                    }
                }
                else
                {
                    LogUtils.e("\u529f\u80fd\u4f4d\u5360 1 \u4e2a\u5b57\u8282");
                    recordLength = 3;
                    extended = 0;
                }
                int highFlags;
                // The extra flag bytes start right after the low ones at pos + recordLength; each
                // one taken adds to recordLength, so values begin after all of them.
                if (extended != 0 && recordLength + pos < data.length)
                {
                    int flagPos = recordLength + pos;
                    highFlags = data[flagPos] & 0xff;
                    String message;
                    if (highFlags >= 128 && flagPos + 1 < data.length)
                    {
                        int second = data[flagPos + 1] & 0xff;
                        if (second >= 128 && flagPos + 2 < data.length)
                        {
                            int third = data[flagPos + 2] & 0xff;
                            if (third >= 128 && flagPos + 3 < data.length)
                            {
                                flagPos += 3;
                                // flagPos has moved by three, so data[flagPos] is the fourth extra
                                // byte and goes into bits 25-32.
                                highFlags |= second << 8 | (third << 16 | (data[flagPos] & 0xff) << 24);
                                recordLength += 4;
                                message = "\u529f\u80fd\u4f4d\u5360 8 \u4e2a\u5b57\u8282";
                            }
                            else
                            {
                                highFlags |= second << 8 | third << 16;
                                recordLength += 3;
                                message = "\u529f\u80fd\u4f4d\u5360 7 \u4e2a\u5b57\u8282";
                            }
                        }
                        else
                        {
                            highFlags |= second << 8;
                            recordLength += 2;
                            message = "\u529f\u80fd\u4f4d\u5360 6 \u4e2a\u5b57\u8282";
                        }
                    }
                    else
                    {
                        recordLength++;
                        message = "\u529f\u80fd\u4f4d\u5360 5 \u4e2a\u5b57\u8282";
                    }
                    LogUtils.e(message);
                }
                else
                {
                    highFlags = 0;
                }
                // every eighth bit is a continuation bit, not a function
                ArrayList functions = new ArrayList<>();
                // Bits 8, 16, 24 and 32 are skipped, so function numbers jump from 7 to 9, 15 to
                // 17 and so on; functions are gathered in rising order, the order their values are
                // laid out in.
                for (int bit = 1; bit <= 32; bit++)
                {
                    if (bit % 8 != 0)
                    {
                        // bit - 1 is at most 30 here because bit 32 is skipped, so the
                        // double-to-int cast is exact.
                        int mask = (int) Math.pow(2.0, bit - 1);
                        if ((lowFlags & mask) == mask)
                        {
                            functions.add(Integer.valueOf(bit));
                        }
                    }
                }
                if (extended != 0)
                {
                    for (int bit = 33; bit <= 64; bit++)
                    {
                        if (bit % 8 != 0)
                        {
                            // Bit 33 maps to bit 1 of highFlags, so function n tests mask 2^((n-1)
                            // mod 32).
                            int mask = (int) Math.pow(2.0, (bit - 1) % 32);
                            if ((highFlags & mask) == mask)
                            {
                                functions.add(Integer.valueOf(bit));
                            }
                        }
                    }
                }
                // Content starts empty; functions whose value is never read keep their field at
                // its default.
                MotionFrame.FrameItem item = new MotionFrame.FrameItem();
                MotionFrame.Content content = new MotionFrame.Content();
                item.setOffset(offset);
                for (int index = 0; index < functions.size(); index++)
                {
                    int functionType = (Integer) functions.get(index);
                    // If the next value would run past the buffer, decoding stops; the partly
                    // filled item is still added and pos still advances by recordLength.
                    if (recordLength + pos + functionWidth(functionType) > data.length)
                    {
                        break;
                    }
                    switch (functionType)
                    {
                        // Each case reads at pos + recordLength and then grows recordLength by the
                        // bytes it took, so the next function's value follows directly.
                        case 1:
                        {
                            int value = data[recordLength + pos] & 0xff;
                            recordLength++;
                            content.setStep(value);
                            break;
                        }
                        case 2:
                        {
                            int value = data[recordLength + pos] & 0xff;
                            recordLength++;
                            content.setCalorie(value);
                            break;
                        }
                        case 3:
                        {
                            int valuePos = recordLength + pos;
                            int high = (data[valuePos] & 0xff) << 8;
                            int value = data[valuePos + 1] & 0xff | high;
                            recordLength += 2;
                            content.setDistance(value);
                            // Distances above 1000 are logged but still stored.
                            if (value > 1000)
                            {
                                LogUtils.e("distance data error = " + value);
                            }
                            break;
                        }
                        case 4:
                        {
                            int value = data[recordLength + pos] & 0xff;
                            recordLength++;
                            content.setRestingHeartRate(value);
                            break;
                        }
                        case 5:
                        {
                            int value = data[recordLength + pos] & 0xff;
                            recordLength++;
                            content.setHeartRateMax(value);
                            break;
                        }
                        case 6:
                        {
                            int value = data[recordLength + pos] & 0xff;
                            recordLength++;
                            content.setHeartRateMin(value);
                            break;
                        }
                        case 7:
                        {
                            int value = data[recordLength + pos] & 0xff;
                            recordLength++;
                            content.setDynamicHeartRate(value);
                            break;
                        }
                        case 9:
                        {
                            int value = data[recordLength + pos] & 0xff;
                            recordLength++;
                            content.setBloodOxygen(value);
                            break;
                        }
                        case 10:
                        {
                            int value = data[recordLength + pos] & 0xff;
                            recordLength++;
                            content.setRestingHeartRateV2(value);
                            break;
                        }
                        case 11:
                        {
                            int valuePos = recordLength + pos;
                            int high = (data[valuePos] & 0xff) << 8;
                            int value = data[valuePos + 1] & 0xff | high;
                            recordLength += 2;
                            content.setHeight(value);
                            break;
                        }
                        case 12:
                        {
                            int value = data[recordLength + pos] & 0xff;
                            recordLength++;
                            content.setHeartRateAvg(value);
                            break;
                        }
                        case 13:
                        {
                            int value = data[recordLength + pos] & 0xff;
                            recordLength++;
                            content.setRestingHeartRateV3(value);
                            break;
                        }
                        case 17:
                        {
                            int valuePos = recordLength + pos;
                            // Function 17 holds two separate one-byte values, systolic first,
                            // which is why functionWidth gives it 2.
                            int systolic = data[valuePos] & 0xff;
                            int diastolic = data[valuePos + 1] & 0xff;
                            recordLength += 2;
                            content.setSystolicPressure(systolic);
                            content.setDiastolicPressure(diastolic);
                            break;
                        }
                        case 18:
                        {
                            int valuePos = recordLength + pos;
                            int high = (data[valuePos] & 0xff) << 8;
                            int value = data[valuePos + 1] & 0xff | high;
                            recordLength += 2;
                            content.setEmotionStatus(value);
                            break;
                        }
                        case 19:
                        {
                            int valuePos = recordLength + pos;
                            int high = (data[valuePos] & 0xff) << 8;
                            int value = data[valuePos + 1] & 0xff | high;
                            recordLength += 2;
                            content.setLowPai(value);
                            break;
                        }
                        case 20:
                        {
                            int valuePos = recordLength + pos;
                            int high = (data[valuePos] & 0xff) << 8;
                            int value = data[valuePos + 1] & 0xff | high;
                            recordLength += 2;
                            content.setMediumPai(value);
                            break;
                        }
                        case 21:
                        {
                            int valuePos = recordLength + pos;
                            int high = (data[valuePos] & 0xff) << 8;
                            int value = data[valuePos + 1] & 0xff | high;
                            recordLength += 2;
                            content.setHighPai(value);
                            break;
                        }
                        case 22:
                        {
                            int valuePos = recordLength + pos;
                            int high = (data[valuePos] & 0xff) << 8;
                            int value = data[valuePos + 1] & 0xff | high;
                            recordLength += 2;
                            content.setLowPaiDuration(value);
                            break;
                        }
                        case 23:
                        {
                            int valuePos = recordLength + pos;
                            int high = (data[valuePos] & 0xff) << 8;
                            int value = data[valuePos + 1] & 0xff | high;
                            recordLength += 2;
                            content.setMediumPaiDuration(value);
                            break;
                        }
                        case 25:
                        {
                            int valuePos = recordLength + pos;
                            int high = (data[valuePos] & 0xff) << 8;
                            int value = data[valuePos + 1] & 0xff | high;
                            recordLength += 2;
                            content.setHighPaiDuration(value);
                            break;
                        }
                        case 26:
                        {
                            int valuePos = recordLength + pos;
                            int high = (data[valuePos] & 0xff) << 8;
                            int value = data[valuePos + 1] & 0xff | high;
                            recordLength += 2;
                            content.setHrvValue(value);
                            break;
                        }
                        case 27:
                        {
                            int valuePos = recordLength + pos;
                            int high = (data[valuePos] & 0xff) << 8;
                            int value = data[valuePos + 1] & 0xff | high;
                            recordLength += 2;
                            // Stored in tenths: 00 5A is 90 and becomes 9.0.
                            content.setBloodSugarValue(value / 10.0F);
                            break;
                        }
                        default:
                        {
                            // unhandled functions are assumed to take two bytes
                            int valuePos = recordLength + pos;
                            int high = (data[valuePos] & 0xff) << 8;
                            LogUtils.d("\u8fdb\u5165 + 2  functionType = " + functionType + ",\u503c\u662f value = "
                                    + (data[valuePos + 1] & 0xff | high));
                            recordLength += 2;
                            break;
                        }
                    }
                }
                item.setContent(content);
                // Example: start time 1000 and offset 2 give 1000 + 120 = 1120.
                item.setAcurDate(CalendarUtils.timesStampToDate(offset * 60 + startTime));
                LogUtils.d("FrameItem mFrameItem = " + new Gson().toJson(item));
                items.add(item);
            }
            // Set only when data had at least six bytes.
            frame.setFrameItemList(items);
        }
        return frame;
    }

    /**
     * Reads the activity reminder payload from byte 5, with its length at byte 4; data needs at
     * least five bytes because byte 4 is read before any check. A field is set only when the
     * capped length reaches it: on/off (1), 2-byte interval (3), start hour and minute (4, 5), end
     * hour and minute (6, 7), cycle (8). A length of 2 sets only on/off, since the interval needs
     * both of its bytes.
     */
    public static ActivityRemind parseActivityRemind(byte[] data)
    {
        ActivityRemind remind = new ActivityRemind();
        // The declared length is capped by the bytes present: 13 bytes declaring 10 give 8.
        int length = Math.min(data[4] & 0xff, data.length - 5);
        if (length >= 1)
        {
            remind.setEnable((data[5] & 0xff) == 1);
        }
        if (length >= 3)
        {
            // Big-endian: 00 5A is an interval of 90.
            remind.setRemindInterval(data[6] << 8 & 0xff00 | data[7] & 0xff);
        }
        if (length >= 4)
        {
            remind.setFromTimeHour(data[8] & 0xff);
        }
        if (length >= 5)
        {
            remind.setFromTimeMinute(data[9] & 0xff);
        }
        if (length >= 6)
        {
            remind.setToTimeHour(data[10] & 0xff);
        }
        if (length >= 7)
        {
            remind.setToTimeMinute(data[11] & 0xff);
        }
        if (length >= 8)
        {
            remind.setCyclePeriod(data[12] & 0xff);
        }
        return remind;
    }

    // big-endian value of the length given in byte 4, at most four bytes are read
    public static int parseIntValue(byte[] data)
    {
        // Returns 0 for fewer than five bytes or a zero length. Otherwise the length is capped to
        // the bytes present, so a reply declaring 4 bytes but carrying 1 yields that one byte.
        if (data.length >= 5)
        {
            int length = Math.min(data[4] & 0xff, data.length - 5);
            if (length != 0)
            {
                if (length == 1)
                {
                    return data[5] & 0xff;
                }
                if (length == 2)
                {
                    int high = (data[5] & 0xff) << 8;
                    return data[6] & 0xff | high;
                }
                if (length == 3)
                {
                    int high = (data[5] & 0xff) << 16 | (data[6] & 0xff) << 8;
                    return data[7] & 0xff | high;
                }
                // Lengths of 4 or more read bytes 5-8 only: 00 00 01 00 gives 256.
                int high = (data[5] & 0xff) << 24 | (data[6] & 0xff) << 16 | (data[7] & 0xff) << 8;
                return data[8] & 0xff | high;
            }
        }
        return 0;
    }

    /**
     * Handles reminder replies and pushes by the command in bytes 2-3, with the payload length at
     * byte 4. 0xAA01 and 0xAA03 fill the activity and SpO2 reminder slots and wake their getters.
     * 0xAB01-0xAB07 are acks whose payload is not read. 0xAC01-0xAC03 go out as Notify objects
     * without touching resultCode or any latch, and unknown commands are dropped.
     */
    public final void handleSettingResponse(byte[] data)
    {
        // Masking after the shift drops sign extension: bytes AA 01 give 0xAA01 (43521).
        int command = data[2] << 8 & 0xff00 | data[3] & 0xff;
        if (command != 43521)
        {
            if (command != 43523)
            {
                switch (command)
                {
                    // Each ack marks success and wakes its latch: 0xAB01 wakes settingAckLatch1,
                    // through 0xAB07 for settingAckLatch7.
                    case 43777:
                        resultCode = 100000;
                        CommandQueue.getInstance().signalLatch(settingAckLatch1);
                        return;
                    case 43778:
                        resultCode = 100000;
                        CommandQueue.getInstance().signalLatch(settingAckLatch2);
                        return;
                    case 43779:
                        resultCode = 100000;
                        CommandQueue.getInstance().signalLatch(settingAckLatch3);
                        return;
                    case 43780:
                        resultCode = 100000;
                        CommandQueue.getInstance().signalLatch(settingAckLatch4);
                        return;
                    case 43781:
                        resultCode = 100000;
                        CommandQueue.getInstance().signalLatch(settingAckLatch5);
                        return;
                    case 43782:
                        resultCode = 100000;
                        CommandQueue.getInstance().signalLatch(settingAckLatch6);
                        return;
                    case 43783:
                        resultCode = 100000;
                        CommandQueue.getInstance().signalLatch(settingAckLatch7);
                        return;
                    default:
                        switch (command)
                        {
                            // Pushed activity reminder: the slot is replaced and the same object
                            // is sent as Notify 610.
                            case 44033:
                                activityRemind = parseActivityRemind(data);
                                BleConnectionRouter.getInstance().sendNotify(new Notify(610, activityRemind));
                                return;
                            case 44034:
                                // Read with parseIntValue and sent as true only when the value
                                // equals 1.
                                BleConnectionRouter.getInstance().sendNotify(new Notify(614, Boolean.valueOf(parseIntValue(data) == 1)));
                                return;
                            case 44035:
                            {
                                // A new object is built here, so a pushed update does not change
                                // the bloodOxygenRemind a pending query is filling.
                                BloodOxygenRemind remind = new BloodOxygenRemind();
                                int length = Math.min(data[4] & 0xff, data.length - 5);
                                if (length >= 1)
                                {
                                    remind.setEnable((data[5] & 0xff) == 1);
                                }
                                if (length >= 2)
                                {
                                    remind.setLimit(data[6] & 0xff);
                                }
                                BleConnectionRouter.getInstance().sendNotify(new Notify(615, remind));
                                return;
                            }
                            default:
                                return;
                        }
                }
            }
            // Reached only for 0xAA03, since every branch of the switch returns. Fields are
            // written into the existing bloodOxygenRemind, so a length under 2 leaves the limit as
            // it was.
            int length = Math.min(data[4] & 0xff, data.length - 5);
            if (length >= 1)
            {
                bloodOxygenRemind.setEnable((data[5] & 0xff) == 1);
            }
            if (length >= 2)
            {
                bloodOxygenRemind.setLimit(data[6] & 0xff);
            }
            resultCode = 100000;
            CommandQueue.getInstance().signalLatch(bloodOxygenRemindLatch);
            return;
        }
        // Reached only for 0xAA01.
        activityRemind = parseActivityRemind(data);
        resultCode = 100000;
        CommandQueue.getInstance().signalLatch(activityRemindLatch);
    }

    /**
     * Gets the activity reminder: 01 C4 AA 01 00, answered by 0xAA01 (see parseActivityRemind).
     */
    public final Response getActivityRemind()
    {
        this.resultCode = 408;
        // Cleared so that a return without a parsed 0xAA01 reply gives null with 408 rather than
        // an older reminder.
        this.activityRemind = null;
        byte[] command = {1, -60, -86, 1, 0};
        CommandQueue.getInstance().sendAndAwait(command, this.activityRemindLatch);
        return new Response<>(this.resultCode, this.activityRemind);
    }

    /**
     * Sets the activity reminder: 01 C4 AB 01 08 with the 0xAA01 reply's payload (on/off, 2-byte
     * interval, start and end hour and minute, cycle), acked by 0xAB01.
     */
    public final Response setActivityRemind(ActivityRemind remind)
    {
        this.resultCode = 408;
        int interval = remind.getRemindInterval();
        // Only the low 16 bits of the interval are sent, and hours, minutes and cycle are cut to
        // one byte: interval 90 goes out as 00 5A.
        byte[] command = {1, -60, -85, 1, 8, (byte) (remind.getEnable() ? 1 : 0), (byte) (interval >> 8 & 0xff),
                (byte) (interval & 0xff), (byte) remind.getFromTimeHour(), (byte) remind.getFromTimeMinute(),
                (byte) remind.getToTimeHour(), (byte) remind.getToTimeMinute(), (byte) remind.getCyclePeriod()};
        CommandQueue.getInstance().sendAndAwait(command, this.settingAckLatch1);
        return new Response<>(this.resultCode);
    }

    /**
     * Queries the lowest-SpO2 reminder: 01 C4 AA 03 00, answered by 0xAA03 (on/off, limit) into
     * bloodOxygenRemind.
     */
    public final Response queryBloodOxygenLowestRemind()
    {
        this.resultCode = 408;
        // Must be non-null before the reply arrives, because the 0xAA03 handler only calls setters
        // on it.
        this.bloodOxygenRemind = new BloodOxygenRemind();
        byte[] command = {1, -60, -86, 3, 0};
        CommandQueue.getInstance().sendAndAwait(command, this.bloodOxygenRemindLatch);
        return new Response<>(this.resultCode, this.bloodOxygenRemind);
    }

    /**
     * Sets the lowest-SpO2 reminder: 01 C4 AB 03 02 on/off limit, as the 0xAA03 reply, acked by
     * 0xAB03.
     */
    public final Response setBloodOxygenLowestRemind(BloodOxygenRemind remind)
    {
        this.resultCode = 408;
        // The limit is cast to a byte, so values above 255 wrap.
        byte[] command = {1, -60, -85, 3, 2, (byte) (remind.getEnable() ? 1 : 0), (byte) remind.getLimit()};
        CommandQueue.getInstance().sendAndAwait(command, this.settingAckLatch3);
        return new Response<>(this.resultCode);
    }

    /**
     * Handles index replies by the command in bytes 2-3, reading the value with parseIntValue:
     * 0xAA01 and 0xAA04 set the motion frame last index, 0xAA02 the status frame count and 0xAA03
     * the state frame count. Each of these then marks success and wakes its latch. 0xACAC is a
     * pushed update sent as Notify 1807. Target objects must already exist; the request methods
     * create them before sending.
     */
    public final void handleIndexResponse(byte[] data)
    {
        int command = data[2] << 8 & 0xff00 | data[3] & 0xff;
        if (command != 44204)
        {
            switch (command)
            {
                case 43521:
                // Both sub-commands land here because requestMotionFrameIndex sends 04 or 01
                // depending on a device function bit.
                case 43524:
                {
                    int value = parseIntValue(data);
                    resultCode = 100000;
                    motionFrameIndex.setLastIndex(value);
                    CommandQueue.getInstance().signalLatch(motionFrameIndexLatch);
                    return;
                }
                case 43522:
                {
                    int value = parseIntValue(data);
                    resultCode = 100000;
                    statusFrameCount.setCount(value);
                    CommandQueue.getInstance().signalLatch(statusFrameCountLatch);
                    return;
                }
                case 43523:
                {
                    int value = parseIntValue(data);
                    resultCode = 100000;
                    stateFrameIndex.setFrameCount(value);
                    CommandQueue.getInstance().signalLatch(stateFrameIndexLatch);
                    return;
                }
                default:
                    return;
            }
        }
        // Reached only for 0xACAC; the notify type is the reply's integer value.
        FitnessUpdateNotify notify = new FitnessUpdateNotify();
        notify.setType(parseIntValue(data));
        BleConnectionRouter.getInstance().sendNotify(new Notify(1807, notify));
    }

    /**
     * Handles multi-packet frame transfers and two pushed readings, by the command in bytes 2-3.
     * For 0xAA01-0xAA03 and 0xAC01, byte 4 is a packet flag: 0 starts a buffer with the bytes from
     * 5 on, 253 ends it and starts parsing, and any other value appends. 0xAA04 uses a two-byte
     * flag at bytes 4-5 and payload from byte 6, and 0xAC02 is a single stress reading sent out as
     * a Notify.
     */
    public final void handleFrameData(byte[] data)
    {
        int command = data[2] << 8 & 0xff00 | data[3] & 0xff;
        if (command != 44033)
        {
            if (command != 44034)
            {
                switch (command)
                {
                    case 43521:
                    {
                        int packetFlag = data[4] & 0xff;
                        // Example: packets flagged 0, 1 and 253 leave the buffer holding the first
                        // two payloads; the end packet's own bytes are not added.
                        if (packetFlag == 253)
                        {
                            byte endFlag = data[5];
                            StringBuilder builder = new StringBuilder("MotionFrameData =");
                            HexLogUtil.appendHexLog(GBUtils.getInstance(), motionFrameBytes, builder);
                            try
                            {
                                // A parse exception is only logged: resultCode stays 408 and
                                // motionFrame keeps the empty frame from requestMotionFrame, but
                                // the latch is still signalled so the request returns.
                                motionFrame = parseMotionFrame(motionFrameBytes);
                                resultCode = 100000;
                            }
                            catch (Exception e)
                            {
                                LogUtils.e("dealWithMotionFrame e =" + e);
                            }
                            motionFrameBytes = new byte[0];
                            CommandQueue.getInstance().signalLatch(motionFrameLatch);
                            break;
                        }
                        if (packetFlag == 0)
                        {
                            int size = data.length - 5;
                            byte[] chunk = new byte[size];
                            System.arraycopy(data, 5, chunk, 0, size);
                            motionFrameBytes = chunk;
                            return;
                        }
                        // Any flag other than 0 and 253 appends.
                        int size = data.length - 5;
                        byte[] chunk = new byte[size];
                        System.arraycopy(data, 5, chunk, 0, size);
                        motionFrameBytes = ByteDataUtil.getInstance().copyTwoArrays(motionFrameBytes, chunk);
                        return;
                    }
                    case 43522:
                    {
                        int packetFlag = data[4] & 0xff;
                        if (packetFlag == 253)
                        {
                            byte endFlag = data[5];
                            StringBuilder builder = new StringBuilder("statusFrameData =");
                            HexLogUtil.appendHexLog(GBUtils.getInstance(), this.statusFrameBytes, builder);
                            byte[] bytes = this.statusFrameBytes;
                            StatusFrame frame = new StatusFrame();
                            // Layout: a 2-byte index, then 7-byte items of status, 4-byte start
                            // time and 2-byte duration. Fewer than two bytes gives an empty
                            // StatusFrame that is still reported with 100000, and leftover bytes
                            // shorter than an item are ignored.
                            if (bytes != null && bytes.length >= 2)
                            {
                                frame.setIndex(bytes[0] << 8 & 0xff00 | bytes[1] & 0xff);
                                ArrayList<StatusFrame.FrameItem> items = new ArrayList<>();
                                for (int pos = 2; pos + 7 <= bytes.length; pos += 7)
                                {
                                    StatusFrame.FrameItem item = new StatusFrame.FrameItem();
                                    int status = bytes[pos] & 0xff;
                                    int startTime = (bytes[pos + 1] & 0xff) << 24 | (bytes[pos + 2] & 0xff) << 16
                                            | (bytes[pos + 3] & 0xff) << 8 | bytes[pos + 4] & 0xff;
                                    int duration = (bytes[pos + 5] & 0xff) << 8 | bytes[pos + 6] & 0xff;
                                    item.setStatus(status);
                                    item.setStartTime(startTime);
                                    item.setDuration(duration);
                                    items.add(item);
                                }
                                frame.setFrameItems(items);
                                LogUtils.i("analystatusFrame StatusFrame =" + new Gson().toJson(frame));
                            }
                            statusFrame = frame;
                            resultCode = 100000;
                            CommandQueue.getInstance().signalLatch(statusFrameLatch);
                            return;
                        }
                        if (packetFlag == 0)
                        {
                            int size = data.length - 5;
                            byte[] chunk = new byte[size];
                            System.arraycopy(data, 5, chunk, 0, size);
                            this.statusFrameBytes = chunk;
                            return;
                        }
                        int size = data.length - 5;
                        byte[] chunk = new byte[size];
                        System.arraycopy(data, 5, chunk, 0, size);
                        this.statusFrameBytes = ByteDataUtil.getInstance().copyTwoArrays(this.statusFrameBytes, chunk);
                        return;
                    }
                    case 43523:
                    {
                        int packetFlag = data[4] & 0xff;
                        if (packetFlag == 253)
                        {
                            byte endFlag = data[5];
                            StringBuilder builder = new StringBuilder("stateFrameData =");
                            HexLogUtil.appendHexLog(GBUtils.getInstance(), this.stateFrameBytes, builder);
                            byte[] bytes = this.stateFrameBytes;
                            StateFrameData frameData = new StateFrameData();
                            // Same layout as the status frame, with the first item byte read as
                            // the motion type.
                            if (bytes != null && bytes.length >= 2)
                            {
                                frameData.setFrameIndex(bytes[0] << 8 & 0xff00 | bytes[1] & 0xff);
                                ArrayList<StateFrameData.StateDataItem> items = new ArrayList<>();
                                for (int pos = 2; pos + 7 <= bytes.length; pos += 7)
                                {
                                    StateFrameData.StateDataItem item = new StateFrameData.StateDataItem();
                                    int motionType = bytes[pos] & 0xff;
                                    int startTime = (bytes[pos + 1] & 0xff) << 24 | (bytes[pos + 2] & 0xff) << 16
                                            | (bytes[pos + 3] & 0xff) << 8 | bytes[pos + 4] & 0xff;
                                    // The 2-byte duration is multiplied by 60 and added to the
                                    // start: start 1000 with 00 1E (30) ends at 2800.
                                    int endTime = ((bytes[pos + 5] & 0xff) << 8 | bytes[pos + 6] & 0xff) * 60 + startTime;
                                    item.setMotionType(motionType);
                                    item.setStartTime(startTime);
                                    item.setEndTime(endTime);
                                    items.add(item);
                                }
                                frameData.setStateDataList(items);
                                LogUtils.i("analyStateFrameData StateFrameData =" + new Gson().toJson(frameData));
                            }
                            this.stateFrameData = frameData;
                            resultCode = 100000;
                            CommandQueue.getInstance().signalLatch(stateFrameLatch);
                            return;
                        }
                        if (packetFlag == 0)
                        {
                            int size = data.length - 5;
                            byte[] chunk = new byte[size];
                            System.arraycopy(data, 5, chunk, 0, size);
                            this.stateFrameBytes = chunk;
                            return;
                        }
                        int size = data.length - 5;
                        byte[] chunk = new byte[size];
                        System.arraycopy(data, 5, chunk, 0, size);
                        this.stateFrameBytes = ByteDataUtil.getInstance().copyTwoArrays(this.stateFrameBytes, chunk);
                        return;
                    }
                    case 43524:
                    {
                        // Two-byte flag: 0x0000 opens the transfer, 0xFDFD (65021) ends it, and
                        // anything else appends from byte 6.
                        int packetFlag = data[4] << 8 & 0xff00 | data[5] & 0xff;
                        if (packetFlag == 65021)
                        {
                            byte endFlag = data[6];
                            LogUtils.debug("sciSleepData =" + GBUtils.getInstance().bytes2HexString(this.sciSleepBytes));
                            // sciSleepFile was set by the callback's onStart on the first packet,
                            // if it returned a file.
                            File file = sciSleepFile;
                            byte[] bytes = this.sciSleepBytes;
                            SciSleepData sleepData = new SciSleepData();
                            if (bytes != null && bytes.length >= 2)
                            {
                                // The buffer's first two bytes are not records; they are copied
                                // into the file header and skipped. The rest is split into 7-byte
                                // records of a 4-byte start, a 2-byte sleep time and a 1-byte
                                // type.
                                byte indexHigh = bytes[0];
                                byte indexLow = bytes[1];
                                int length = bytes.length;
                                int detailLength = length - 2;
                                byte[] details = new byte[detailLength];
                                System.arraycopy(bytes, 2, details, 0, detailLength);
                                ArrayList<SciSleepData.SleepDetailData> detailList = new ArrayList<>();
                                int totalTime = 0;
                                int sleepEnd = 0;
                                int sleepStart = 0;
                                for (int pos = 0; pos + 7 <= detailLength; pos += 7)
                                {
                                    SciSleepData.SleepDetailData detail = new SciSleepData.SleepDetailData();
                                    int high = (details[pos] & 0xff) << 24;
                                    int startTime = (details[pos + 1] & 0xff) << 16 | high | (details[pos + 2] & 0xff) << 8
                                            | details[pos + 3] & 0xff;
                                    int sleepTime = (details[pos + 4] & 0xff) << 8 | details[pos + 5] & 0xff;
                                    int sleepType = details[pos + 6] & 0xff;
                                    // End is start plus sleep time times 60: start 1000 and 00 3C
                                    // (60) give 4600.
                                    int endTime = sleepTime * 60 + startTime;
                                    detail.setStartTime(startTime);
                                    detail.setEndTime(endTime);
                                    detail.setSleepTime(sleepTime);
                                    detail.setSleepType(sleepType);
                                    detailList.add(detail);
                                    // The summary start is the first record's start.
                                    if (pos == 0)
                                    {
                                        sleepStart = startTime;
                                    }
                                    // detailLength - 7 equals length - 9, so this picks the last
                                    // record only when the record bytes are an exact multiple of
                                    // 7; otherwise sleepEnd stays 0.
                                    if (pos == length - 9)
                                    {
                                        sleepEnd = endTime;
                                    }
                                    // The total is the sum of the raw sleep times, not of end
                                    // minus start.
                                    totalTime += sleepTime;
                                }
                                sleepData.setStartTime(sleepStart);
                                sleepData.setEndTime(sleepEnd);
                                sleepData.setSleepTotalTime(totalTime);
                                sleepData.setSleepDetailList(detailList);
                                // file header followed by the raw sleep records
                                byte[] header = new byte[48];
                                // 48-byte header: bytes 2-3 are the buffer's first two bytes,
                                // bytes 5 and 7 are set to 7 and 2, all others are 0; the record
                                // bytes follow from offset 48.
                                header[0] = 0;
                                header[1] = 0;
                                header[2] = bytes[0];
                                header[3] = bytes[1];
                                header[4] = 0;
                                header[5] = 7;
                                header[6] = 0;
                                header[7] = 2;
                                byte[] fileBytes = ByteDataUtil.getInstance().copyTwoArrays(header, details);
                                // Writing needs a File from onStart; a buffer under two bytes is
                                // neither parsed nor written.
                                if (fileBytes != null && fileBytes.length != 0 && file != null)
                                {
                                    LogUtils.i("writeFile eists=" + file.exists() + ",outFile=" + file);
                                    if (!file.exists())
                                    {
                                        try
                                        {
                                            // A failed createNewFile is only printed; the write
                                            // below is still tried.
                                            file.createNewFile();
                                        }
                                        catch (IOException e)
                                        {
                                            e.printStackTrace();
                                        }
                                    }
                                    try
                                    {
                                        // FileOutputStream without append replaces any earlier
                                        // contents; an IOException here is printed and not passed
                                        // on.
                                        OutputStream stream = new BufferedOutputStream(new FileOutputStream(file));
                                        stream.write(fileBytes);
                                        stream.close();
                                    }
                                    catch (IOException e)
                                    {
                                        e.printStackTrace();
                                    }
                                    LogUtils.i("outFile.length() =" + file.length());
                                }
                            }
                            sciSleepData = sleepData;
                            LogUtils.i("mSciSleepData =" + new Gson().toJson(sciSleepData));
                            // onCompleted gets only the file's name, so it runs even when no
                            // records were written; without a file the callback gets onFail with
                            // 701.
                            FileService.MultiCallback callback = sciSleepCallback;
                            if (callback != null)
                            {
                                File outFile = sciSleepFile;
                                if (outFile != null)
                                {
                                    callback.onCompleted(outFile.getName());
                                }
                                else
                                {
                                    callback.onFail(701, new Throwable("no data"));
                                }
                            }
                            // Signalled after the callbacks, so they have run before the waiting
                            // request is woken.
                            CommandQueue.getInstance().signalLatch(sciSleepLatch);
                            break;
                        }
                        if (packetFlag == 0)
                        {
                            // Bytes 6-7 give the total; they are also the first two bytes of the
                            // buffer built below.
                            sciSleepTotal = data[6] << 8 & 0xff00 | data[7] & 0xff;
                            ProtocolLog.appendAndLog(new StringBuilder("sleep data total="), sciSleepTotal);
                            int size = data.length - 6;
                            byte[] chunk = new byte[size];
                            System.arraycopy(data, 6, chunk, 0, size);
                            this.sciSleepBytes = chunk;
                            StringBuilder builder = new StringBuilder("sciSleepData 1=");
                            HexLogUtil.appendHexLog(GBUtils.getInstance(), this.sciSleepBytes, builder);
                            // A single name is announced, and onStart for it may return the File
                            // to write into.
                            String[] fileNames = {"sciSleepData.bin"};
                            FileService.MultiCallback callback = sciSleepCallback;
                            if (callback != null)
                            {
                                callback.onFound(fileNames);
                                String fileName = fileNames[0];
                                File file = sciSleepCallback.onStart(fileName);
                                LogUtils.i("onstart file=" + file);
                                if (file != null)
                                {
                                    // A null from onStart keeps sciSleepFile null
                                    // (requestSciSleepFile reset it), which leads to onFail 701 at
                                    // the end.
                                    sciSleepFile = file;
                                }
                            }
                            FileService.MultiCallback progressCallback = sciSleepCallback;
                            if (progressCallback != null)
                            {
                                // The first packet's progress excludes the 6-byte packet head and
                                // the 2-byte total. Later packets add everything after byte 6.
                                // Progress names the file announced in onFound, which onStart may
                                // have left without a File.
                                sciSleepReceived = data.length - 8;
                                progressCallback.onProgress("sciSleepData.bin", sciSleepReceived, sciSleepTotal);
                                return;
                            }
                            break;
                        }
                        // Middle packets append everything from byte 6.
                        int size = data.length - 6;
                        byte[] chunk = new byte[size];
                        System.arraycopy(data, 6, chunk, 0, size);
                        this.sciSleepBytes = ByteDataUtil.getInstance().copyTwoArrays(this.sciSleepBytes, chunk);
                        LogUtils.debug("sciSleepData 2=" + GBUtils.getInstance().bytes2HexString(this.sciSleepBytes));
                        FileService.MultiCallback callback = sciSleepCallback;
                        if (callback != null)
                        {
                            int received = sciSleepReceived;
                            // Example: a first packet of 108 bytes reports 100; a following
                            // 86-byte packet adds 80, giving 180.
                            sciSleepReceived = data.length - 6 + received;
                            callback.onProgress("sciSleepData.bin", sciSleepReceived, sciSleepTotal);
                            return;
                        }
                        break;
                    }
                    default:
                        break;
                }
            }
            else if ((data[4] & 0xff) >= 5)
            {
                // Only when byte 4 is at least 5: a 4-byte big-endian timestamp in seconds at
                // bytes 5-8 and the stress value at byte 9.
                StressData stressData = new StressData();
                int timestamp = (data[5] & 0xff) << 24 | (data[6] & 0xff) << 16 | (data[7] & 0xff) << 8 | data[8] & 0xff;
                DateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault());
                // Formatted in the default locale and time zone, so the same packet gives
                // different local times on devices set to different zones.
                String calendarTime = format.format(new Date(timestamp * 1000L));
                // The date part without dashes, in yyyyMMdd form.
                String calendar = calendarTime.split(" ")[0].replace("-", "");
                // After format() the formatter's calendar holds that instant; fields 11 and 12 are
                // HOUR_OF_DAY and MINUTE.
                int hour = format.getCalendar().get(11);
                int minute = format.getCalendar().get(12);
                stressData.setCalendarTime(calendarTime);
                stressData.setCalendar(calendar);
                // Minutes since local midnight: 14:30 becomes 870.
                stressData.setTime(hour * 60 + minute);
                stressData.setPressureValue(data[9] & 0xff);
                BleConnectionRouter.getInstance().sendNotify(new Notify(628, stressData));
            }
            return;
        }
        // Reached only for 0xAC01, the current-minute transfer.
        int packetFlag = data[4] & 0xff;
        if (packetFlag == 253)
        {
            StringBuilder builder = new StringBuilder("mMotionCurrentMinuteData =");
            HexLogUtil.appendHexLog(GBUtils.getInstance(), this.currentMinuteBytes, builder);
            byte[] bytes = this.currentMinuteBytes;
            MotionCurrentMinute minute = new MotionCurrentMinute();
            // Buffer layout: byte 0 is not read, bytes 1-4 are the big-endian timestamp, flags
            // start at byte 5 and values follow them; under six bytes an empty MotionCurrentMinute
            // is still sent.
            if (bytes != null && bytes.length >= 6)
            {
                minute.setTimesStamp((bytes[1] & 0xff) << 24 | (bytes[2] & 0xff) << 16 | (bytes[3] & 0xff) << 8 | bytes[4] & 0xff);
                // function flags: each byte with the top bit set is followed by another flag byte
                int lowFlags = bytes[5] & 0xff;
                int extended;
                int cursor;
                // Same continuation scheme as parseMotionFrame; cursor counts the flag bytes, so
                // values start at cursor + 5.
                if (lowFlags >= 128 && bytes.length > 6)
                {
                    int second = bytes[6] & 0xff;
                    if (second >= 128 && bytes.length > 7)
                    {
                        int third = bytes[7] & 0xff;
                        if (third >= 128 && bytes.length > 8)
                        {
                            int fourth = bytes[8] & 0xff;
                            lowFlags |= second << 8 | (third << 16 | fourth << 24);
                            if (fourth >= 128)
                            {
                                LogUtils.e("\u529f\u80fd\u4f4d\u5360 4 \u4e2a\u5b57\u8282\u4ee5\u4e0a");
                                extended = 1;
                            }
                            else
                            {
                                LogUtils.e("\u529f\u80fd\u4f4d\u5360 4 \u4e2a\u5b57\u8282");
                                extended = 0;
                            }
                            // Example: flags 81 02 give cursor 2 and functions 1 and 10, so the
                            // first value is at byte 7.
                            cursor = 4;
                        }
                        else
                        {
                            LogUtils.e("\u529f\u80fd\u4f4d\u5360 3 \u4e2a\u5b57\u8282");
                            lowFlags |= second << 8 | third << 16;
                            cursor = 3;
                            extended = 0;
                        }
                    }
                    else
                    {
                        LogUtils.e("\u529f\u80fd\u4f4d\u5360 2 \u4e2a\u5b57\u8282");
                        lowFlags |= second << 8;
                        cursor = 2;
                        extended = 0;
                    }
                }
                else
                {
                    LogUtils.e("\u529f\u80fd\u4f4d\u5360 1 \u4e2a\u5b57\u8282");
                    cursor = 1;
                    extended = 0;
                }
                int highFlags;
                // The extra flag bytes for functions 33-64 begin at cursor + 5, right after the
                // four low flag bytes.
                if (extended != 0 && cursor + 5 < bytes.length)
                {
                    highFlags = bytes[cursor + 5] & 0xff;
                    if (highFlags >= 128 && cursor + 6 < bytes.length)
                    {
                        int second = bytes[cursor + 6] & 0xff;
                        String message;
                        if (second >= 128 && cursor + 7 < bytes.length)
                        {
                            int third = bytes[cursor + 7] & 0xff;
                            if (third >= 128 && cursor + 8 < bytes.length)
                            {
                                highFlags = (bytes[cursor + 8] & 0xff) << 24 | third << 16 | second << 8 | highFlags;
                                cursor += 4;
                                message = "\u529f\u80fd\u4f4d\u5360 8 \u4e2a\u5b57\u8282";
                            }
                            else
                            {
                                highFlags = third << 16 | second << 8 | highFlags;
                                cursor += 3;
                                message = "\u529f\u80fd\u4f4d\u5360 7 \u4e2a\u5b57\u8282";
                            }
                        }
                        else
                        {
                            highFlags = second << 8 | highFlags;
                            cursor += 2;
                            message = "\u529f\u80fd\u4f4d\u5360 6 \u4e2a\u5b57\u8282";
                        }
                        LogUtils.e(message);
                    }
                    else
                    {
                        cursor++;
                        LogUtils.e("\u529f\u80fd\u4f4d\u5360 5 \u4e2a\u5b57\u8282");
                    }
                }
                else
                {
                    highFlags = 0;
                }
                // every eighth bit is a continuation bit, not a function
                ArrayList functions = new ArrayList<>();
                for (int bit = 1; bit <= 32; bit++)
                {
                    if (bit % 8 != 0)
                    {
                        int mask = (int) Math.pow(2.0, bit - 1);
                        if ((lowFlags & mask) == mask)
                        {
                            functions.add(Integer.valueOf(bit));
                        }
                    }
                }
                if (extended != 0)
                {
                    for (int bit = 33; bit <= 64; bit++)
                    {
                        if (bit % 8 != 0)
                        {
                            int mask = (int) Math.pow(2.0, (bit - 1) % 32);
                            if ((highFlags & mask) == mask)
                            {
                                functions.add(Integer.valueOf(bit));
                            }
                        }
                    }
                }
                for (int index = 0; index < functions.size(); index++)
                {
                    int functionType = (Integer) functions.get(index);
                    // Stops at the first value that would pass the end; values already read stay
                    // set.
                    if (cursor + 5 + functionWidth(functionType) > bytes.length)
                    {
                        break;
                    }
                    // Same function numbers and widths as parseMotionFrame, stored on
                    // MotionCurrentMinute.
                    switch (functionType)
                    {
                        case 1:
                        {
                            int value = bytes[cursor + 5] & 0xff;
                            cursor++;
                            minute.setStep(value);
                            break;
                        }
                        case 2:
                        {
                            int value = bytes[cursor + 5] & 0xff;
                            cursor++;
                            minute.setCalorie(value);
                            break;
                        }
                        case 3:
                        {
                            int value = (bytes[cursor + 5] & 0xff) << 8 | bytes[cursor + 6] & 0xff;
                            cursor += 2;
                            minute.setDistance(value);
                            if (value > 1000)
                            {
                                LogUtils.e("distance data error = " + value);
                            }
                            break;
                        }
                        case 4:
                        {
                            int value = bytes[cursor + 5] & 0xff;
                            cursor++;
                            minute.setRestingHeartRate(value);
                            break;
                        }
                        case 5:
                        {
                            int value = bytes[cursor + 5] & 0xff;
                            cursor++;
                            minute.setHeartRateMax(value);
                            break;
                        }
                        case 6:
                        {
                            int value = bytes[cursor + 5] & 0xff;
                            cursor++;
                            minute.setHeartRateMin(value);
                            break;
                        }
                        case 7:
                        {
                            int value = bytes[cursor + 5] & 0xff;
                            cursor++;
                            minute.setDynamicHeartRate(value);
                            break;
                        }
                        case 9:
                        {
                            int value = bytes[cursor + 5] & 0xff;
                            cursor++;
                            minute.setBloodOxygen(value);
                            break;
                        }
                        case 10:
                        {
                            int value = bytes[cursor + 5] & 0xff;
                            cursor++;
                            minute.setRestingHeartRateV2(value);
                            break;
                        }
                        case 11:
                        {
                            int value = (bytes[cursor + 5] & 0xff) << 8 | bytes[cursor + 6] & 0xff;
                            cursor += 2;
                            minute.setHeight(value);
                            break;
                        }
                        case 12:
                        {
                            int value = bytes[cursor + 5] & 0xff;
                            cursor++;
                            minute.setHeartRateAvg(value);
                            break;
                        }
                        case 13:
                        {
                            int value = bytes[cursor + 5] & 0xff;
                            cursor++;
                            minute.setRestingHeartRateV3(value);
                            break;
                        }
                        case 17:
                        {
                            int systolic = bytes[cursor + 5] & 0xff;
                            int diastolic = bytes[cursor + 6] & 0xff;
                            cursor += 2;
                            minute.setSystolicPressure(systolic);
                            minute.setDiastolicPressure(diastolic);
                            break;
                        }
                        case 18:
                        {
                            int value = (bytes[cursor + 5] & 0xff) << 8 | bytes[cursor + 6] & 0xff;
                            cursor += 2;
                            minute.setEmotionStatus(value);
                            break;
                        }
                        case 19:
                        {
                            int value = (bytes[cursor + 5] & 0xff) << 8 | bytes[cursor + 6] & 0xff;
                            cursor += 2;
                            minute.setLowPai(value);
                            break;
                        }
                        case 20:
                        {
                            int value = (bytes[cursor + 5] & 0xff) << 8 | bytes[cursor + 6] & 0xff;
                            cursor += 2;
                            minute.setMediumPai(value);
                            break;
                        }
                        case 21:
                        {
                            int value = (bytes[cursor + 5] & 0xff) << 8 | bytes[cursor + 6] & 0xff;
                            cursor += 2;
                            minute.setHighPai(value);
                            break;
                        }
                        case 22:
                        {
                            int value = (bytes[cursor + 5] & 0xff) << 8 | bytes[cursor + 6] & 0xff;
                            cursor += 2;
                            minute.setLowPaiDuration(value);
                            break;
                        }
                        case 23:
                        {
                            int value = (bytes[cursor + 5] & 0xff) << 8 | bytes[cursor + 6] & 0xff;
                            cursor += 2;
                            minute.setMediumPaiDuration(value);
                            break;
                        }
                        case 25:
                        {
                            int value = (bytes[cursor + 5] & 0xff) << 8 | bytes[cursor + 6] & 0xff;
                            cursor += 2;
                            minute.setHighPaiDuration(value);
                            break;
                        }
                        case 26:
                        {
                            int value = (bytes[cursor + 5] & 0xff) << 8 | bytes[cursor + 6] & 0xff;
                            cursor += 2;
                            minute.setHrvValue(value);
                            break;
                        }
                        case 27:
                        {
                            int value = (bytes[cursor + 5] & 0xff) << 8 | bytes[cursor + 6] & 0xff;
                            cursor += 2;
                            minute.setBloodSugarValue(value / 10.0F);
                            break;
                        }
                        default:
                            // unhandled functions are assumed to take two bytes
                            LogUtils.d("\u8fdb\u5165 + 2  functionType = " + functionType + ",\u503c\u662f value = "
                                    + ((bytes[cursor + 5] & 0xff) << 8 | bytes[cursor + 6] & 0xff));
                            cursor += 2;
                            break;
                    }
                }
                LogUtils.d("MotionCurrentMinute = " + new Gson().toJson(minute));
            }
            // Sent as Notify 611 even when the buffer was too short to parse; resultCode and
            // latches are not touched.
            BleConnectionRouter.getInstance().sendNotify(new Notify(611, minute));
            return;
        }
        // The chunk is cut before the flag check: flag 0 replaces the buffer, and any other flag
        // except 253 appends.
        int size = data.length - 5;
        byte[] chunk = new byte[size];
        System.arraycopy(data, 5, chunk, 0, size);
        if (packetFlag == 0)
        {
            this.currentMinuteBytes = chunk;
            return;
        }
        this.currentMinuteBytes = ByteDataUtil.getInstance().copyTwoArrays(this.currentMinuteBytes, chunk);
    }

    /**
     * Handles the 0xAAAA motion summary transfer and an 0xABAB acknowledgement. Summary packets
     * are joined in summaryBytes by the flag at byte 4 and parsed as TLVs at the end packet.
     * 0xABAB counts only when byte 4 is 253 and wakes ackLatch449 or ackLatch450 by the first two
     * bytes; any other command is ignored.
     */
    public final void handleMotionSummary(byte[] data)
    {
        int command = data[2] << 8 & 0xff00 | data[3] & 0xff;
        // The first two bytes as a number: 01 C1 is 449, 01 C2 is 450.
        int header = 0xff00 & data[0] << 8 | data[1] & 0xff;
        if (command != 43690)
        {
            if (command == 43947 && (data[4] & 0xff) == 253)
            {
                byte endFlag = data[5];
                this.resultCode = 100000;
                // resultCode is set to 100000 even when the header matches neither latch.
                if (header == 449)
                {
                    CommandQueue.getInstance().signalLatch(ackLatch449);
                    return;
                }
                if (header == 450)
                {
                    CommandQueue.getInstance().signalLatch(ackLatch450);
                }
            }
            return;
        }
        int packetFlag = data[4] & 0xff;
        if (packetFlag == 253)
        {
            byte endFlag = data[5];
            StringBuilder builder = new StringBuilder("numbercontactData =");
            HexLogUtil.appendHexLog(GBUtils.getInstance(), summaryBytes, builder);
            // The top-level tags are 0xAA01 and up, so they need two bytes, while the nested
            // detail tags are 1 to 5.
            ArrayList items = TlvParser.parseTlvList(0, 2, 1, summaryBytes);
            MotionSummary summary = new MotionSummary();
            MotionSummary.HeartRate rate = new MotionSummary.HeartRate();
            ArrayList<MotionSummary.MotionDetail> details = new ArrayList<>();
            for (int index = 0; index < items.size(); index++)
            {
                int tag = ((TlvEntry) items.get(index)).getTag();
                byte[] value = ((TlvEntry) items.get(index)).getValue();
                int intValue = ((TlvEntry) items.get(index)).getIntValue();
                MotionSummary.MotionDetail detail;
                int type;
                // 0xAA01 is the calorie sum, and 0xAA02 and 0xAA03 are the heart rate and its
                // timestamp. 0xAA04 to 0xAA0D each hold a nested detail typed 8, 3, 7, 6, 4, 2, 5,
                // 9, 1 and 0 in that order. Unknown tags are skipped, and details keep the order
                // they arrive in.
                switch (tag)
                {
                    case 43521:
                        summary.setCalorieSum(intValue);
                        continue;
                    case 43522:
                        rate.setRate(intValue);
                        continue;
                    case 43523:
                        rate.setTimestamp(intValue);
                        continue;
                    case 43524:
                        detail = parseMotionDetail(value);
                        type = 8;
                        break;
                    case 43525:
                        detail = parseMotionDetail(value);
                        type = 3;
                        break;
                    case 43526:
                        detail = parseMotionDetail(value);
                        type = 7;
                        break;
                    case 43527:
                        detail = parseMotionDetail(value);
                        type = 6;
                        break;
                    case 43528:
                        detail = parseMotionDetail(value);
                        type = 4;
                        break;
                    case 43529:
                        detail = parseMotionDetail(value);
                        type = 2;
                        break;
                    case 43530:
                        detail = parseMotionDetail(value);
                        type = 5;
                        break;
                    case 43531:
                        detail = parseMotionDetail(value);
                        type = 9;
                        break;
                    case 43532:
                        detail = parseMotionDetail(value);
                        type = 1;
                        break;
                    case 43533:
                        detail = parseMotionDetail(value);
                        type = 0;
                        break;
                    default:
                        continue;
                }
                detail.setType(type);
                details.add(detail);
            }
            // The heart rate object is attached even if neither heart-rate tag came.
            summary.setHeartRate(rate);
            summary.setMotionDetailList(details);
            this.motionSummary = summary;
            this.resultCode = 100000;
            CommandQueue.getInstance().signalLatch(summaryLatch);
            return;
        }
        // Flag 0 replaces the buffer; any flag other than 253 appends bytes 5 onward.
        int size = data.length - 5;
        if (packetFlag == 0)
        {
            byte[] chunk = new byte[size];
            System.arraycopy(data, 5, chunk, 0, size);
            summaryBytes = chunk;
            return;
        }
        byte[] chunk = new byte[size];
        System.arraycopy(data, 5, chunk, 0, size);
        summaryBytes = ByteDataUtil.getInstance().copyTwoArrays(summaryBytes, chunk);
    }

    /**
     * Starts a sleep file transfer: it resets callback, file, buffer and parsed data, sends 01 C6
     * AA 04 08 with big-endian start and end times, and waits on sciSleepLatch. The reply packets
     * drive the callback from handleFrameData, and the future is marked done after the wait and
     * then returned.
     */
    public final FutureImpl requestSciSleepFile(SciSleepFileRequest request, FileService.MultiCallback callback)
    {
        this.sciSleepCallback = callback;
        // Reset before sending so this transfer does not reuse the previous file, buffer or data.
        this.sciSleepFile = null;
        this.sciSleepBytes = new byte[0];
        this.sciSleepData = new SciSleepData();
        FutureImpl future = new FutureImpl();
        int startTime = request.getStartTime();
        int endTime = request.getEndTime();
        // Example: start 0x00010203 goes out as 00 01 02 03, followed by the end in the same
        // order.
        byte[] command = {1, -58, -86, 4, 8, (byte) (startTime >> 24 & 0xff), (byte) (startTime >> 16 & 0xff),
                (byte) (startTime >> 8 & 0xff), (byte) (startTime & 0xff), (byte) (endTime >> 24 & 0xff),
                (byte) (endTime >> 16 & 0xff), (byte) (endTime >> 8 & 0xff), (byte) (endTime & 0xff)};
        BleSender sender = BleSender.getInstance();
        // Enqueued while holding the sender's monitor, as the motion frame requests do.
        synchronized (sender)
        {
            sender.enqueueSingle(0, command);
        }

        CommandQueue.getInstance().awaitLatch(this.sciSleepLatch);
        // The latch is removed once the wait ends.
        CommandQueue.getInstance().removeLatch(this.sciSleepLatch);
        future.setDone(true);
        return future;
    }

    /**
     * Synchronized so concurrent first calls create one instance, and with it one handler thread.
     */
    public static synchronized SleepHistorySession getInstance()
    {
        if (instance == null)
        {
            instance = new SleepHistorySession();
        }
        return instance;
    }

    /**
     * Requests one motion frame: 01 C6 AA 01 0A with start, end and a 2-byte frame index, sent
     * through BleSender. handleFrameData gathers the 0xAA01 packets, parses them with
     * parseMotionFrame and wakes motionFrameLatch.
     */
    public final Response requestMotionFrame(int startTime, int endTime, int frameIndex)
    {
        LogUtils.e("\u8fd9\u4e2astartTime \u548cendTime\u75287.10\u4f20\u5165\u7684\u65f6\u95f4\u6233");
        this.resultCode = 408;
        // Reset so a parse failure returns an empty frame with 408.
        this.motionFrame = new MotionFrame();
        // The frame index is cut to 16 bits: 3 becomes 00 03, and so does 65539.
        byte[] command = {1, -58, -86, 1, 10, (byte) (startTime >> 24 & 0xff), (byte) (startTime >> 16 & 0xff),
                (byte) (startTime >> 8 & 0xff), (byte) (startTime & 0xff), (byte) (endTime >> 24 & 0xff),
                (byte) (endTime >> 16 & 0xff), (byte) (endTime >> 8 & 0xff), (byte) (endTime & 0xff),
                (byte) (frameIndex >> 8 & 0xff), (byte) (frameIndex & 0xff)};
        BleSender sender = BleSender.getInstance();
        synchronized (sender)
        {
            sender.enqueueSingle(0, command);
        }

        CommandQueue.getInstance().awaitLatch(this.motionFrameLatch);
        CommandQueue.getInstance().removeLatch(this.motionFrameLatch);
        return new Response<>(this.resultCode, this.motionFrame);
    }

    /**
     * Asks for the motion frame index over a time range: 01 C5 AA, then 04 or 01, then 08 and the
     * big-endian start and end. The reply's value lands in motionFrameIndex as its last index
     * through handleIndexResponse.
     */
    public final Response requestMotionFrameIndex(MotionFrameIndexRequest request)
    {
        this.resultCode = 408;
        this.motionFrameIndex = new MotionFrameIndex();
        int startTime = request.getStartTime();
        int endTime = request.getEndTime();
        byte[] command = new byte[13];
        command[0] = 1;
        command[1] = -59;
        command[2] = -86;
        // Sub-command 04 when DeviceModeJX.isHasFunction_2 reports 131072 for the device, else 01;
        // handleIndexResponse treats both replies alike.
        if (DeviceModeJX.isHasFunction_2(131072))
        {
            command[3] = 4;
        }
        else
        {
            command[3] = 1;
        }
        command[4] = 8;
        command[5] = (byte) (startTime >> 24 & 0xff);
        command[6] = (byte) (startTime >> 16 & 0xff);
        command[7] = (byte) (startTime >> 8 & 0xff);
        command[8] = (byte) (startTime & 0xff);
        command[9] = (byte) (endTime >> 24 & 0xff);
        command[10] = (byte) (endTime >> 16 & 0xff);
        command[11] = (byte) (endTime >> 8 & 0xff);
        command[12] = (byte) (endTime & 0xff);
        BleSender sender = BleSender.getInstance();
        synchronized (sender)
        {
            sender.enqueueSingle(0, command);
        }

        CommandQueue.getInstance().awaitLatch(this.motionFrameIndexLatch);
        CommandQueue.getInstance().removeLatch(this.motionFrameIndexLatch);
        return new Response<>(this.resultCode, this.motionFrameIndex);
    }

    /**
     * Gets the motion summary: 01 C3 AA AA 00, answered by 0xAAAA TLVs in packets (see
     * handleMotionSummary).
     */
    public final Response requestMotionSummary()
    {
        this.resultCode = 408;
        // Stays null until the 0xAAAA end packet is parsed.
        this.motionSummary = null;
        byte[] command = {1, -61, -86, -86, 0};
        CommandQueue.getInstance().sendAndAwait(command, this.summaryLatch);
        return new Response<>(this.resultCode, this.motionSummary);
    }

    /**
     * Gets the status frame count: 01 C5 AA 02 08 start end (as requestMotionFrameIndex),
     * answered by 0xAA02 (see handleIndexResponse).
     */
    public final Response requestStatusFrameCount(StatusFrameCountRequest request)
    {
        this.resultCode = 408;
        // Created before sending because handleIndexResponse writes the count into this object.
        this.statusFrameCount = new StatusFrameCount();
        int startTime = request.getStartTime();
        int endTime = request.getEndTime();
        byte[] command = {1, -59, -86, 2, 8, (byte) (startTime >> 24 & 0xff), (byte) (startTime >> 16 & 0xff),
                (byte) (startTime >> 8 & 0xff), (byte) (startTime & 0xff), (byte) (endTime >> 24 & 0xff),
                (byte) (endTime >> 16 & 0xff), (byte) (endTime >> 8 & 0xff), (byte) (endTime & 0xff)};
        CommandQueue.getInstance().sendAndAwait(command, this.statusFrameCountLatch);
        return new Response<>(this.resultCode, this.statusFrameCount);
    }

    /**
     * Gets the state frame index: 01 C5 AA 03 08 start end (as requestMotionFrameIndex), answered
     * by 0xAA03 with the frame count (see handleIndexResponse).
     */
    public final Response requestStateFrameIndex(StateFrameIndex request)
    {
        this.resultCode = 408;
        // Created before sending because handleIndexResponse writes the frame count into this
        // object.
        this.stateFrameIndex = new StateFrameIndex();
        int startTime = request.getStartTime();
        int endTime = request.getEndTime();
        byte[] command = {1, -59, -86, 3, 8, (byte) (startTime >> 24 & 0xff), (byte) (startTime >> 16 & 0xff),
                (byte) (startTime >> 8 & 0xff), (byte) (startTime & 0xff), (byte) (endTime >> 24 & 0xff),
                (byte) (endTime >> 16 & 0xff), (byte) (endTime >> 8 & 0xff), (byte) (endTime & 0xff)};
        CommandQueue.getInstance().sendAndAwait(command, this.stateFrameIndexLatch);
        return new Response<>(this.resultCode, this.stateFrameIndex);
    }

    /**
     * Gets a status frame: 01 C6 AA 02 0A start end and a 2-byte frame index (as
     * requestMotionFrame), answered by 0xAA02 in packets (see handleFrameData).
     */
    public final Response requestStatusFrame(int startTime, int endTime, int frameIndex)
    {
        this.resultCode = 408;
        // The end packet replaces this, so a request without a parsed reply returns the empty
        // frame.
        this.statusFrame = new StatusFrame();
        byte[] command = {1, -58, -86, 2, 10, (byte) (startTime >> 24 & 0xff), (byte) (startTime >> 16 & 0xff),
                (byte) (startTime >> 8 & 0xff), (byte) (startTime & 0xff), (byte) (endTime >> 24 & 0xff),
                (byte) (endTime >> 16 & 0xff), (byte) (endTime >> 8 & 0xff), (byte) (endTime & 0xff),
                (byte) (frameIndex >> 8 & 0xff), (byte) (frameIndex & 0xff)};
        CommandQueue.getInstance().sendAndAwait(command, this.statusFrameLatch);
        return new Response<>(this.resultCode, this.statusFrame);
    }

    /**
     * Gets a state frame: 01 C6 AA 03 0A start end and a 2-byte frame index (as
     * requestMotionFrame), answered by 0xAA03 in packets (see handleFrameData).
     */
    public final Response requestStateFrame(int startTime, int endTime, int frameIndex)
    {
        this.resultCode = 408;
        // The end packet replaces this, so a request without a parsed reply returns the empty
        // data.
        this.stateFrameData = new StateFrameData();
        byte[] command = {1, -58, -86, 3, 10, (byte) (startTime >> 24 & 0xff), (byte) (startTime >> 16 & 0xff),
                (byte) (startTime >> 8 & 0xff), (byte) (startTime & 0xff), (byte) (endTime >> 24 & 0xff),
                (byte) (endTime >> 16 & 0xff), (byte) (endTime >> 8 & 0xff), (byte) (endTime & 0xff),
                (byte) (frameIndex >> 8 & 0xff), (byte) (frameIndex & 0xff)};
        CommandQueue.getInstance().sendAndAwait(command, this.stateFrameLatch);
        return new Response<>(this.resultCode, this.stateFrameData);
    }

    /**
     * Fetches the sleep file into FileTemp under the app's external cache directory. It wraps
     * requestSciSleepFile with a SleepFileCallback that shares the results list returned here, and
     * resultCode is reset to 408 before the transfer.
     */
    public final Response requestSciSleepData(int startTime, int endTime)
    {
        this.resultCode = 408;
        ArrayList results = new ArrayList<>();
        SciSleepFileRequest request = new SciSleepFileRequest();
        request.setStartTime(startTime);
        request.setEndTime(endTime);
        // getExternalCacheDir() is joined as a string, giving that path followed by /FileTemp.
        String directory = UteBleClient.getContext().getExternalCacheDir() + "/FileTemp";
        requestSciSleepFile(request, new SleepFileCallback(this, directory, results));
        return new Response<>(this.resultCode, results);
    }
}
