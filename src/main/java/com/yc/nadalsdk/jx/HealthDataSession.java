/*
 * Sends health commands to a wearable over BLE and turns its replies and unsolicited reports into
 * SDK objects, all through one shared singleton. A request method sets resultCode to 408 and
 * builds a frame of 01 E1, then AA for a query or AB for a setting, then the command byte and any
 * data. It sends the frame and blocks on a list that CommandQueue uses as a latch key for that
 * command. handleNotify receives the raw incoming frames and switches on bytes 2–3; for most
 * replies it stores the parsed data in the matching field, sets resultCode to 100000 and signals
 * the same list, so the waiting caller can build its Response. AC reports go out through
 * BleConnectionRouter as Notify codes, and the multi-packet stress-file and warning-event
 * transfers are gathered in byte buffers until an end marker arrives. Because resultCode and the
 * result objects are shared fields, each query must put its result object in place before its
 * reply is parsed.
 */
package com.yc.nadalsdk.jx;

import android.os.HandlerThread;

import com.google.gson.Gson;
import com.yc.nadalsdk.bean.AutoBloodSugar;
import com.yc.nadalsdk.bean.AutoBloodSugarInterval;
import com.yc.nadalsdk.bean.AutoBp;
import com.yc.nadalsdk.bean.AutoBpIntervalInfo;
import com.yc.nadalsdk.bean.AutoMood;
import com.yc.nadalsdk.bean.AutoMoodIntervalInfo;
import com.yc.nadalsdk.bean.AutoStress;
import com.yc.nadalsdk.bean.BloodOxygenAlarmStatus;
import com.yc.nadalsdk.bean.BloodPressureUnit;
import com.yc.nadalsdk.bean.ContinuousBloodOxygen;
import com.yc.nadalsdk.bean.ContinuousHeartRate;
import com.yc.nadalsdk.bean.DeviceHealthDataInfo;
import com.yc.nadalsdk.bean.FutureImpl;
import com.yc.nadalsdk.bean.HeartRateAlarmStatus;
import com.yc.nadalsdk.bean.HeartRateReport;
import com.yc.nadalsdk.bean.HeartRateRriReport;
import com.yc.nadalsdk.bean.Notify;
import com.yc.nadalsdk.bean.RemindConfig;
import com.yc.nadalsdk.bean.Response;
import com.yc.nadalsdk.bean.StressData;
import com.yc.nadalsdk.bean.StressFileRequest;
import com.yc.nadalsdk.bean.WarningEvent;
import com.yc.nadalsdk.bean.WearingStateInfo;
import com.yc.nadalsdk.ble.open.UteBleClient;
import com.yc.nadalsdk.listener.FileService;
import com.yc.nadalsdk.log.LogUtils;
import com.yc.nadalsdk.protocol.BleConnectionRouter;
import com.yc.nadalsdk.protocol.BleSender;
import com.yc.nadalsdk.protocol.HealthBusyRetryHandler;
import com.yc.nadalsdk.protocol.ByteUtils;
import com.yc.nadalsdk.protocol.CommandQueue;
import com.yc.nadalsdk.protocol.HexLogUtil;
import com.yc.nadalsdk.protocol.ParserFacade;
import com.yc.nadalsdk.protocol.ProtocolLog;
import com.yc.nadalsdk.protocol.TlvEntry;
import com.yc.nadalsdk.utils.open.ByteDataUtil;
import com.yc.nadalsdk.utils.open.CalendarUtils;
import com.yc.nadalsdk.utils.open.GBUtils;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public final class HealthDataSession {
    /**
     * The one shared session, created on the first getInstance call; every request method and
     * handleNotify read and write this object's fields.
     */
    public static HealthDataSession instance;
    /**
     * Outcome of the latest request. Each request method resets it to 408 before sending, and only
     * a reply branch of handleNotify raises it to 100000, so a wait that ends without a reply
     * returns 408. One field serves every command, so overlapping requests read whichever reply
     * arrived last.
     */
    public int resultCode = 408;
    /**
     * Gets this session and the looper of the thread started in the constructor; nothing in this
     * class posts messages to it.
     */
    public final HealthBusyRetryHandler handler;

    /**
     * Collects 0xAA01 warning-event packets. A 0x0000 packet replaces it, later packets append to
     * it, and the 0xFDFD packet parses it. getWarningEvent empties it before sending.
     */
    public byte[] warningBuffer = new byte[0];
    /**
     * Collects 0xAA02 stress-file packets. syncStressFile empties it, sub-command 0x00 restarts
     * it, other sub-commands append to it, and 0xFD turns it into the output file.
     */
    public byte[] stressBuffer = new byte[0];

    /**
     * Target file and progress listener of the current stress-file transfer, stored by
     * syncStressFile and used by the 0xAA02 branch. The end branch calls outFile.length() without
     * a null check, so syncStressFile must have run before an end packet arrives.
     */
    public File outFile;
    public FileService.Callback fileCallback;
    /**
     * Payload bytes received so far in the current transfer, plus the sequence number from bytes
     * 5–6 of its first packet; both go to fileCallback.onProgress. Example: a 27-byte first packet
     * sets receivedLength to 20, and a 25-byte continuation raises it to 40.
     */
    public int receivedLength = 0;
    public int packetSeq = 0;


    /**
     * Starts a dedicated HandlerThread and binds the retry handler to its looper. The thread is
     * not quit anywhere here, so each constructed session keeps one running thread.
     */
    public HealthDataSession() {
        HandlerThread handlerThread = new HandlerThread("HandlerThread");
        handlerThread.start();
        handler = new HealthBusyRetryHandler(this, handlerThread.getLooper());
    }

    /**
     * Creates the session lazily. The method is synchronized so that two first callers cannot both
     * construct a session and start two handler threads.
     */
    public static synchronized HealthDataSession getInstance() {
        if (instance == null) {
            instance = new HealthDataSession();
        }
        return instance;
    }

    /**
     * Latch keys for queries. CommandQueue holds each list while a caller waits, and the
     * handleNotify branch for the reply signals it. These five wait for 0xAA0E, 0xAA0F, 0xAA11,
     * 0xAA10 and 0xAA12, in field order.
     */
    public final ArrayList autoMoodSyncList = new ArrayList<>();
    public final ArrayList autoBpSyncList = new ArrayList<>();
    public final ArrayList continuousBloodOxygenSyncList = new ArrayList<>();
    public final ArrayList continuousHeartRateSyncList = new ArrayList<>();
    public final ArrayList autoStressSyncList = new ArrayList<>();


    /**
     * Each latch list is paired with the result object it fills: 0xAA13 fills autoMood and 0xAA14
     * fills autoBp. The query method replaces the object before sending, and handleNotify writes
     * into it without a null check, so a reply that arrives before the first query would throw.
     */
    public final ArrayList autoMoodSwitchList = new ArrayList<>();
    public AutoMood autoMood;
    public final ArrayList autoBpSwitchList = new ArrayList<>();
    public AutoBp autoBp;

    /**
     * bloodPressureUnit is filled by 0xAA19, remindConfigFirst by 0xAA15 and remindConfigSecond by
     * 0xAA16. As above, each object is created by its query before the reply is written into it.
     */
    public final ArrayList bloodPressureUnitList = new ArrayList<>();
    public BloodPressureUnit bloodPressureUnit;
    public final ArrayList remindConfigFirstList = new ArrayList<>();
    public RemindConfig remindConfigFirst;
    public final ArrayList remindConfigSecondList = new ArrayList<>();
    public RemindConfig remindConfigSecond;

    /**
     * Acknowledgement latches for the two setters that build their frames by hand: 0xAB02 releases
     * monitorSwitchList and 0xAB07 releases pressureSwitchList.
     */
    public final ArrayList monitorSwitchList = new ArrayList<>();
    public final ArrayList pressureSwitchList = new ArrayList<>();

    /**
     * Plain int results of 0xAA0D, 0xAA1A, 0xAA0B and 0xAA0C, in field order, each decoded by
     * readBigEndianValue. queryInterval does not reset them, so a timed-out query returns the
     * previous reading, or 0 if none has arrived.
     */
    public final ArrayList thirdValueList = new ArrayList<>();
    public int thirdValue = 0;
    public final ArrayList fourthValueList = new ArrayList<>();
    public int fourthValue = 0;
    public final ArrayList firstValueList = new ArrayList<>();
    public int firstValue = 0;
    public final ArrayList secondValueList = new ArrayList<>();
    public int secondValue = 0;

    /**
     * sugarSwitchList waits for 0xAA18, which fills autoBloodSugar. futureWeatherList is released
     * only by an 0xAB08 frame whose byte 4 is 0xFD.
     */
    public final ArrayList sugarSwitchList = new ArrayList<>();
    public AutoBloodSugar autoBloodSugar;
    public final ArrayList futureWeatherList = new ArrayList<>();

    /**
     * getWarningEvent waits on this list. It is signalled only after the 0xFDFD end packet of
     * 0xAA01 has been parsed into warningEvent.
     */
    public final ArrayList warningEventNotifyList = new ArrayList<>();
    public WarningEvent warningEvent;

    /**
     * Signalled after the 0xAA02 end packet has been written to outFile; syncStressFile waits on
     * it with a timed wait.
     */
    public final ArrayList stressFileDoneList = new ArrayList<>();

    /**
     * Released by 0xAA17, which writes the interval into autoBloodSugarInterval through
     * readBigEndianValue.
     */
    public final ArrayList bloodSugarIntervalList = new ArrayList<>();
    public AutoBloodSugarInterval autoBloodSugarInterval;

    // 仅作应答等待的列表，按应答命令码命名
    public final ArrayList ab01AckList = new ArrayList<>();
    public final ArrayList ab03AckList = new ArrayList<>();
    public final ArrayList ab04AckList = new ArrayList<>();
    public final ArrayList ab09AckList = new ArrayList<>();
    public final ArrayList ab0aAckList = new ArrayList<>();
    public final ArrayList ab0cAckList = new ArrayList<>();
    public final ArrayList ab0eAckList = new ArrayList<>();
    public final ArrayList ab0fAckList = new ArrayList<>();
    public final ArrayList ab10AckList = new ArrayList<>();
    public final ArrayList ab11AckList = new ArrayList<>();
    public final ArrayList ab12AckList = new ArrayList<>();
    public final ArrayList ab13AckList = new ArrayList<>();
    public final ArrayList ab14AckList = new ArrayList<>();
    public final ArrayList ab15AckList = new ArrayList<>();
    public final ArrayList ab16AckList = new ArrayList<>();
    public final ArrayList abAbAckList = new ArrayList<>();


    // 持续低氧相关
    public ContinuousBloodOxygen continuousBloodOxygen;

    // 持续心率相关
    public ContinuousHeartRate continuousHeartRate;

    //自动压力相关
    public AutoStress autoStress;

    public AutoBpIntervalInfo autoBpInterval;//自动血压间隔
    public AutoMoodIntervalInfo autoMoodInterval;//自动情绪间隔


    /**
     * Builds the 48-byte header that precedes the 66-byte stress records. Bytes 0–7 hold size
     * big-endian, byte 8 is 3 (0x30 / 0x10 in integer division), byte 9 is 0x40, and the rest stay
     * 0. Example: size 132 gives 00 00 00 00 00 00 00 84 03 40 followed by 38 zero bytes.
     * parseStressFileData reads back only bytes 4–7, the low 32 bits.
     */
    public static byte[] buildFileHeader(long size) {
        byte[] head = new byte[48];
        // 前 8 个字节按大端序存放 size
        head[0] = (byte) ((size >> 56) & 0xFF); // 最高有效字节首先存储
        head[1] = (byte) ((size >> 48) & 0xFF);
        head[2] = (byte) ((size >> 40) & 0xFF);
        head[3] = (byte) ((size >> 32) & 0xFF);
        head[4] = (byte) ((size >> 24) & 0xFF);
        head[5] = (byte) ((size >> 16) & 0xFF);
        head[6] = (byte) ((size >> 8) & 0xFF);
        head[7] = (byte) (size & 0xFF); // 最低有效字节最后存储
        int version = 0x30 / 0x10;
        head[8] = (byte) version;
        head[9] = 0x40;
        LogUtils.i("fileHead =" + GBUtils.getInstance().bytes2HexString(head));
        return head;
    }

    /**
     * 按第 4 字节给出的长度（1~4 字节）读取大端数值
     */
    public static int readBigEndianValue(byte[] value) {
        // Byte 4 holds the data length and the data starts at index 5. The method returns 0 when
        // the frame is shorter than 5 bytes, when the length is 0, or when fewer than min(length,
        // 4) data bytes are present. Example: 01 E1 AA 0B 02 00 3C has length 2 and returns 0x003C
        // = 60.
        if (value.length >= 5) {
            int length = value[4] & 0xFF;
            if (length != 0 && value.length >= 5 + Math.min(length, 4)) {
                if (length == 1) {
                    return value[5] & 0xFF;
                }
                if (length == 2) {
                    return ((value[5] & 0xFF) << 8) | (value[6] & 0xFF);
                }
                if (length == 3) {
                    return ((value[5] & 0xFF) << 16) | ((value[6] & 0xFF) << 8) | (value[7] & 0xFF);
                }
                // A length of 4 or more reads exactly four bytes, so any longer data is cut to its
                // first four. If the top bit of value[5] is set, the int comes out negative.
                return ((value[5] & 0xFF) << 24) | ((value[6] & 0xFF) << 16) | ((value[7] & 0xFF) << 8)
                        | (value[8] & 0xFF);
            }
        }
        return 0;
    }


    /**
     * Sends 01 E1 AB 02 01 plus the on/off byte straight through BleSender. It locks on the sender
     * so the enqueue cannot interleave with other code that locks it, then blocks until the 0xAB02
     * branch signals monitorSwitchList. The latch is removed before the Response is built.
     */
    public final Response setMonitorSwitch(boolean enabled) {
        resultCode = 408;
        byte[] dst = new byte[6];
        dst[0] = 0x01;
        dst[1] = (byte) 0xE1;
        dst[2] = (byte) 0xAB;
        dst[3] = 0x02;
        dst[4] = 0x01;
        if (enabled) {
            dst[5] = 0x01;//开启
        } else {
            dst[5] = 0x00;//关闭
        }
        BleSender sender = BleSender.getInstance();
        synchronized (sender) {
            sender.enqueueSingle(0, dst);
        }
        CommandQueue.getInstance().awaitLatch(monitorSwitchList);
        CommandQueue.getInstance().removeLatch(monitorSwitchList);
        return new Response<>(resultCode);
    }

    /**
     * Sends one frame and waits until handleNotify's reply to the same command releases list.
     * resultCode is set to 408 (timeout) before sending.
     */
    private void sendAndAwait(byte[] dst, ArrayList list) {
        resultCode = 408;
        // CommandQueue does both the sending and the waiting. handleNotify sets resultCode before
        // it signals, so callers read resultCode only after this returns.
        CommandQueue.getInstance().sendAndAwait(dst, list);
    }

    /**
     * Queries a measuring interval, 01 E1 AA cmd 00: 0xAA0B heart rate (firstValue), 0xAA0C SpO2
     * (secondValue), 0xAA0D stress (thirdValue), in the order of the 0xAC07–0xAC09 reports. The
     * reply is a length and a big-endian value.
     */
    public final Response<Integer> queryInterval(int cmd) {
        // Any cmd other than 0x0B or 0x0C falls through to the third pair. Example:
        // queryInterval(0x0D) sends 01 E1 AA 0D 00 and waits on thirdValueList.
        ArrayList list = cmd == 0x0B ? firstValueList : cmd == 0x0C ? secondValueList : thirdValueList;
        sendAndAwait(new byte[]{0x01, (byte) 0xE1, (byte) 0xAA, (byte) cmd, 0x00}, list);
        // Read from the shared field after the wait; on timeout this is whatever the last matching
        // reply stored.
        int value = cmd == 0x0B ? firstValue : cmd == 0x0C ? secondValue : thirdValue;
        return new Response<>(resultCode, value);
    }

    /**
     * Sets the auto SpO2 interval: 01 E1 AB 0C 02 interval, acked by 0xAB0C.
     */
    public final Response setAutoOxygenInterval(int interval) {
        // Example: an interval of 30 sends 01 E1 AB 0C 02 00 1E and waits for 0xAB0C.
        return setValue(0x0C, interval, ab0cAckList);
    }

    /**
     * Queries continuous heart rate: 01 E1 AA 10 00, answered by 0xAA10 into continuousHeartRate.
     */
    public final Response<ContinuousHeartRate> queryContinuousHeartRate() {
        // Created before sending because the 0xAA10 branch sets the switch on this object. A reply
        // shorter than 6 bytes still returns 100000 but leaves the object in its default state.
        continuousHeartRate = new ContinuousHeartRate();
        sendAndAwait(new byte[]{0x01, (byte) 0xE1, (byte) 0xAA, 0x10, 0x00}, continuousHeartRateSyncList);
        return new Response<>(resultCode, continuousHeartRate);
    }

    /**
     * Queries continuous SpO2: 01 E1 AA 11 00, answered by 0xAA11 into continuousBloodOxygen.
     */
    public final Response<ContinuousBloodOxygen> queryContinuousBloodOxygen() {
        // Same sequence as the heart-rate query: the object must exist before the 0xAA11 branch
        // writes value[5] into it.
        continuousBloodOxygen = new ContinuousBloodOxygen();
        sendAndAwait(new byte[]{0x01, (byte) 0xE1, (byte) 0xAA, 0x11, 0x00}, continuousBloodOxygenSyncList);
        return new Response<>(resultCode, continuousBloodOxygen);
    }

    /**
     * Queries auto stress: 01 E1 AA 12 00, answered by 0xAA12 into autoStress.
     */
    public final Response<AutoStress> queryAutoStress() {
        // Created first for the 0xAA12 branch, which sets the switch from byte 5 when the reply
        // has at least 6 bytes.
        autoStress = new AutoStress();
        sendAndAwait(new byte[]{0x01, (byte) 0xE1, (byte) 0xAA, 0x12, 0x00}, autoStressSyncList);
        return new Response<>(resultCode, autoStress);
    }

    /**
     * Sets a switch: 01 E1 AB cmd 01 on/off (byte 5 of the matching 0xAAxx reply), acked by the
     * same command: 0x10 continuous heart rate, 0x11 continuous SpO2, 0x12 auto stress, 0x13 auto
     * mood, 0x14 auto blood pressure.
     */
    public final Response setSwitch(int cmd, boolean enabled) {
        // Codes outside 0x10–0x13 all wait on ab14AckList. Example: setSwitch(0x12, true) sends 01
        // E1 AB 12 01 01 and waits for 0xAB12.
        ArrayList list = cmd == 0x10 ? ab10AckList : cmd == 0x11 ? ab11AckList : cmd == 0x12 ? ab12AckList
                : cmd == 0x13 ? ab13AckList : ab14AckList;
        sendAndAwait(new byte[]{0x01, (byte) 0xE1, (byte) 0xAB, (byte) cmd, 0x01, (byte) (enabled ? 1 : 0)}, list);
        return new Response(resultCode);
    }


    /**
     * Queries a heart-rate reminder, 01 E1 AA cmd 00: 0xAA15 the highest (remindConfigFirst), 0xAA16
     * the lowest (remindConfigSecond). The reply is on/off and the limit.
     */
    public final Response<RemindConfig> queryHeartRateRemind(boolean highest) {
        // Stored in the matching field before sending because the 0xAA15/0xAA16 branch writes into
        // that field. A reply shorter than 7 bytes leaves the returned config at its defaults.
        RemindConfig config = new RemindConfig();
        if (highest) {
            remindConfigFirst = config;
        } else {
            remindConfigSecond = config;
        }
        ArrayList list = highest ? remindConfigFirstList : remindConfigSecondList;
        sendAndAwait(new byte[]{0x01, (byte) 0xE1, (byte) 0xAA, (byte) (highest ? 0x15 : 0x16), 0x00}, list);
        return new Response<>(resultCode, config);
    }

    /**
     * Sets a heart-rate reminder: 01 E1 AB 15/16 02 on/off limit, as the query's reply, acked by
     * 0xAB15/0xAB16.
     */
    public final Response setHeartRateRemind(boolean highest, RemindConfig config) {
        ArrayList list = highest ? ab15AckList : ab16AckList;
        // The limit is cast to one byte, so only its low 8 bits go out. Example: the highest
        // reminder, on, with limit 120 sends 01 E1 AB 15 02 01 78.
        sendAndAwait(new byte[]{0x01, (byte) 0xE1, (byte) 0xAB, (byte) (highest ? 0x15 : 0x16), 0x02,
                (byte) (config.getEnable() ? 1 : 0), (byte) config.getWarningLimit()}, list);
        return new Response(resultCode);
    }

    /**
     * Queries the blood-pressure unit: 01 E1 AA 19 00, answered by 0xAA19 into bloodPressureUnit.
     */
    public final Response<BloodPressureUnit> queryBloodPressureUnit() {
        // Created before sending; the 0xAA19 branch sets the unit type from readBigEndianValue,
        // which gives 0 for a malformed reply.
        bloodPressureUnit = new BloodPressureUnit();
        sendAndAwait(new byte[]{0x01, (byte) 0xE1, (byte) 0xAA, 0x19, 0x00}, bloodPressureUnitList);
        return new Response<>(resultCode, bloodPressureUnit);
    }

    /**
     * Sets a value: 01 E1 AB cmd 02 value (2 bytes big-endian, read back by readBigEndianValue),
     * acked by the same command.
     */
    private Response setValue(int cmd, int value, ArrayList list) {
        // The value is split into a high and a low byte, so only 0–65535 survive intact. Example:
        // 60 sends 00 3C, while 70000 (0x11170) is sent as 11 70.
        sendAndAwait(new byte[]{0x01, (byte) 0xE1, (byte) 0xAB, (byte) cmd, 0x02,
                (byte) ((value >> 8) & 0xFF), (byte) (value & 0xFF)}, list);
        return new Response(resultCode);
    }

    /**
     * Queries auto blood pressure: 01 E1 AA 14 00, answered by 0xAA14 into autoBp.
     */
    public final Response<AutoBp> queryAutoBpEnable() {
        // Created first because the 0xAA14 branch writes byte 5 into autoBp without checking for
        // null.
        autoBp = new AutoBp();
        sendAndAwait(new byte[]{0x01, (byte) 0xE1, (byte) 0xAA, 0x14, 0x00}, autoBpSwitchList);
        return new Response<>(resultCode, autoBp);
    }

    /**
     * Queries the auto blood-pressure interval: 01 E1 AA 0F 00, answered by 0xAA0F into
     * autoBpInterval.
     */
    public final Response<AutoBpIntervalInfo> queryAutoBpInterval() {
        // The 0xAA0F branch decodes the reply with readBigEndianValue, so a reply without data
        // yields an interval of 0.
        autoBpInterval = new AutoBpIntervalInfo();
        sendAndAwait(new byte[]{0x01, (byte) 0xE1, (byte) 0xAA, 0x0F, 0x00}, autoBpSyncList);
        return new Response<>(resultCode, autoBpInterval);
    }

    /**
     * Sets the auto blood-pressure interval: 01 E1 AB 0F 02 interval, acked by 0xAB0F.
     */
    public final Response setAutoBpInterval(AutoBpIntervalInfo info) {
        // info must be non-null; only its interval is sent, through setValue.
        return setValue(0x0F, info.getInterval(), ab0fAckList);
    }

    /**
     * Queries auto blood sugar: 01 E1 AA 18 00, answered by 0xAA18 into autoBloodSugar.
     */
    public final Response<AutoBloodSugar> queryBloodSugarAutoTestEnable() {
        // The 0xAA18 branch compares the whole decoded value with 1, so a 2-byte reply of 00 01
        // also counts as on, unlike the switch replies that read byte 5 alone.
        autoBloodSugar = new AutoBloodSugar();
        sendAndAwait(new byte[]{0x01, (byte) 0xE1, (byte) 0xAA, 0x18, 0x00}, sugarSwitchList);
        return new Response<>(resultCode, autoBloodSugar);
    }

    /**
     * Queries the auto blood-sugar interval: 01 E1 AA 17 00, answered by 0xAA17 into
     * autoBloodSugarInterval.
     */
    public final Response<AutoBloodSugarInterval> queryBloodSugarTimedTestInterval() {
        // Created first for the 0xAA17 branch, which sets the interval through readBigEndianValue.
        autoBloodSugarInterval = new AutoBloodSugarInterval();
        sendAndAwait(new byte[]{0x01, (byte) 0xE1, (byte) 0xAA, 0x17, 0x00}, bloodSugarIntervalList);
        return new Response<>(resultCode, autoBloodSugarInterval);
    }

    /**
     * Queries auto mood: 01 E1 AA 13 00, answered by 0xAA13 into autoMood.
     */
    public final Response<AutoMood> queryAutoMoodEnable() {
        // Created first for the 0xAA13 branch, which sets the switch from byte 5 when the reply
        // has at least 6 bytes.
        autoMood = new AutoMood();
        sendAndAwait(new byte[]{0x01, (byte) 0xE1, (byte) 0xAA, 0x13, 0x00}, autoMoodSwitchList);
        return new Response<>(resultCode, autoMood);
    }

    /**
     * Queries the auto mood interval: 01 E1 AA 0E 00, answered by 0xAA0E into autoMoodInterval.
     */
    public final Response<AutoMoodIntervalInfo> queryAutoMoodInterval() {
        // Created first for the 0xAA0E branch, which sets the interval through readBigEndianValue.
        autoMoodInterval = new AutoMoodIntervalInfo();
        sendAndAwait(new byte[]{0x01, (byte) 0xE1, (byte) 0xAA, 0x0E, 0x00}, autoMoodSyncList);
        return new Response<>(resultCode, autoMoodInterval);
    }

    /**
     * Sets the auto mood interval: 01 E1 AB 0E 02 interval, acked by 0xAB0E.
     */
    public final Response setAutoMoodInterval(AutoMoodIntervalInfo info) {
        // info must be non-null; its interval goes out as two big-endian bytes, acknowledged by
        // 0xAB0E.
        return setValue(0x0E, info.getInterval(), ab0eAckList);
    }

    /**
     * Queries the warning events: 01 E1 AA 01 00, answered by 0xAA01 in packets (0x0000 first,
     * 0xFDFD end). The request's time span and type have no known layout and are not sent.
     */
    public final Response<WarningEvent> getWarningEvent() {
        // Both are cleared first so that an earlier result cannot be returned. If no end packet
        // arrives, the Response carries null with code 408.
        warningEvent = null;
        warningBuffer = new byte[0];
        sendAndAwait(new byte[]{0x01, (byte) 0xE1, (byte) 0xAA, 0x01, 0x00}, warningEventNotifyList);
        return new Response<>(resultCode, warningEvent);
    }

    /**
     * 解析压力文件数据，结果追加到 pressureList
     */
    public static void parseStressFileData(HealthDataSession session, byte[] value, ArrayList pressureList) {
        // Reads records from a buffer laid out by buildFileHeader plus 66-byte records. The length
        // comes from bytes 4–7 and the records start at offset 48; each has a big-endian Unix time
        // in seconds at bytes 0–3 and the stress value at byte 12. The method returns without
        // adding anything for input under 48 bytes, or when the length is negative or larger than
        // the data after the header.
        int index = 48;
        if (value.length < 48) {
            return;
        }
        int dataLength = ((value[4] & 0xFF) << 24) |
                ((value[5] & 0xFF) << 16) |
                ((value[6] & 0xFF) << 8) |
                (value[7] & 0xFF);
        ProtocolLog.log(dataLength, "解析压力文件数据 dataLength = ");
        if (dataLength < 0 || value.length - 48 < dataLength) {
            LogUtils.e("解析压力文件数据 数据有问题 ");
            return;
        }
        LogUtils.i("解析压力文件数据 数据长度正常 继续解析 ");
        int rawData = 66;
        // Integer division drops a trailing partial record. Example: a length of 140 gives 2
        // records and ignores 8 bytes.
        int num = dataLength / rawData;//单条压力数据总数
        for (int i = 0; i < num; i++) {
            StressData stressData = new StressData();
            // UNIX时间戳（大端序）
            int timestamp = ((value[index] & 0xFF) << 24) |
                    ((value[index + 1] & 0xFF) << 16) |
                    ((value[index + 2] & 0xFF) << 8) |
                    (value[index + 3] & 0xFF);
            //将时间戳转换为 yyyy-MM-dd HH:mm
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault());
            // The hour and minute below are read from the formatter's calendar, which format has
            // just set to this time in the default time zone.
            String calendarTime = sdf.format(new Date(timestamp * 1000L));
            // The date part with its dashes removed, so calendar has the form yyyyMMdd.
            String calendar = calendarTime.split(" ")[0].replace("-", "");
            int hour = sdf.getCalendar().get(Calendar.HOUR_OF_DAY);
            int minute = sdf.getCalendar().get(Calendar.MINUTE);
            // Minutes since local midnight. Example: 08:30 gives 8 × 60 + 30 = 510.
            int time = hour * 60 + minute;
            int pressureValue = value[index + 12] & 0xFF;

            stressData.setCalendarTime(calendarTime);
            stressData.setCalendar(calendar);
            stressData.setTime(time);
            stressData.setPressureValue(pressureValue);
            pressureList.add(stressData);
            index += rawData;
        }
        num = pressureList.size();
        LogUtils.i("解析压力文件数据   pressureList = " + new Gson().toJson(pressureList));
    }


    /**
     * 设备应答与上报数据处理
     * 主动上报通过 Notify 分发：
     * 6403 心率上报，6405 RRI上报，616/617 提醒配置，618~621 数值上报，
     * 622 自动血压间隔，623 持续心率开关，624 自动压力开关，625 自动情绪开关，626 自动血压开关，
     * 655 心率报警状态，663 佩戴状态，672 血氧报警状态，673 基础数据上报，
     * 675 自动血糖开关，676 自动血糖间隔
     */
    public final void handleNotify(byte[] value) {
        // Frames under 4 bytes cannot carry a command and are dropped. Query (AA..) and setting
        // (AB..) replies release a waiting caller; AC.. reports are only forwarded as Notify
        // objects and release no latch.
        if (value == null || value.length < 4) {
            return;
        }

        // Bytes 2–3 form the command. The mask stops a negative value[2] from sign-extending, so
        // AA 0B becomes 0xAA0B.
        int command = ((value[2] << 8) & 0xFF00) | (value[3] & 0xFF);

        switch (command) {

            case 0xAA0B: {
                firstValue = readBigEndianValue(value);
                resultCode = 100000;
                CommandQueue.getInstance().signalLatch(firstValueList);
                break;
            }
            case 0xAA0C: {
                secondValue = readBigEndianValue(value);
                resultCode = 100000;
                CommandQueue.getInstance().signalLatch(secondValueList);
                break;
            }
            case 0xAA0D: {
                thirdValue = readBigEndianValue(value);
                resultCode = 100000;
                CommandQueue.getInstance().signalLatch(thirdValueList);
                break;
            }
            case 0xAA0E: { // 自动情绪间隔
                autoMoodInterval.setInterval(readBigEndianValue(value));
                resultCode = 100000;
                CommandQueue.getInstance().signalLatch(autoMoodSyncList);
                break;
            }
            case 0xAA0F: { // 自动血压间隔
                autoBpInterval.setInterval(readBigEndianValue(value));
                resultCode = 100000;
                CommandQueue.getInstance().signalLatch(autoBpSyncList);
                break;
            }
            case 0xAA10: { // 持续心率开关
                // Switch replies carry their state in byte 5. A shorter reply still releases the
                // waiter with 100000 but leaves the object's default state.
                if (value.length >= 6) {
                    continuousHeartRate.setEnable((value[5] & 0xFF) == 1);
                }
                resultCode = 100000;
                CommandQueue.getInstance().signalLatch(continuousHeartRateSyncList);
                break;
            }
            case 0xAA11: { // 持续低氧开关
                if (value.length >= 6) {
                    continuousBloodOxygen.setEnable((value[5] & 0xFF) == 1);
                }
                resultCode = 100000;
                CommandQueue.getInstance().signalLatch(continuousBloodOxygenSyncList);
                break;
            }
            case 0xAA12: { // 自动压力开关
                if (value.length >= 6) {
                    autoStress.setEnable((value[5] & 0xFF) == 1);
                }
                resultCode = 100000;
                CommandQueue.getInstance().signalLatch(autoStressSyncList);
                break;
            }
            case 0xAA13: { //自动情绪开关
                if (value.length >= 6) {
                    autoMood.setEnable((value[5] & 0xFF) == 1);
                }
                resultCode = 100000;
                CommandQueue.getInstance().signalLatch(autoMoodSwitchList);
                break;
            }
            case 0xAA14: { // 自动血压开关
                if (value.length >= 6) {
                    autoBp.setEnable((value[5] & 0xFF) == 1);
                }
                resultCode = 100000;
                CommandQueue.getInstance().signalLatch(autoBpSwitchList);
                break;
            }
            // Byte 5 is on/off and byte 6 is the limit, the same layout setHeartRateRemind sends.
            case 0xAA15: {
                if (value.length >= 7) {
                    remindConfigFirst.setEnable((value[5] & 0xFF) == 1);
                    remindConfigFirst.setWarningLimit(value[6] & 0xFF);
                }
                resultCode = 100000;
                CommandQueue.getInstance().signalLatch(remindConfigFirstList);
                break;
            }
            case 0xAA16: {
                if (value.length >= 7) {
                    remindConfigSecond.setEnable((value[5] & 0xFF) == 1);
                    remindConfigSecond.setWarningLimit(value[6] & 0xFF);
                }
                resultCode = 100000;
                CommandQueue.getInstance().signalLatch(remindConfigSecondList);
                break;
            }
            case 0xAA17: { // 自动血糖间隔
                autoBloodSugarInterval.setInterval(readBigEndianValue(value));
                resultCode = 100000;
                CommandQueue.getInstance().signalLatch(bloodSugarIntervalList);
                break;
            }
            case 0xAA18: { // 自动血糖开关
                // The whole decoded value is compared with 1, not byte 5 alone.
                autoBloodSugar.setEnable(readBigEndianValue(value) == 1);
                resultCode = 100000;
                CommandQueue.getInstance().signalLatch(sugarSwitchList);
                break;
            }
            case 0xAA19: { // 血压单位
                bloodPressureUnit.setUnitType(readBigEndianValue(value));
                resultCode = 100000;
                CommandQueue.getInstance().signalLatch(bloodPressureUnitList);
                break;
            }
            case 0xAA1A: {
                fourthValue = readBigEndianValue(value);
                resultCode = 100000;
                CommandQueue.getInstance().signalLatch(fourthValueList);
                break;
            }

            // No data in a setting acknowledgement is checked: any frame with the command releases
            // the waiting setter with 100000.
            case 0xAB01: {
                resultCode = 100000;
                CommandQueue.getInstance().signalLatch(ab01AckList);
                break;
            }
            case 0xAB02: {
                resultCode = 100000;
                CommandQueue.getInstance().signalLatch(monitorSwitchList);
                break;
            }
            case 0xAB03: {
                resultCode = 100000;
                CommandQueue.getInstance().signalLatch(ab03AckList);
                break;
            }
            case 0xAB04: {
                resultCode = 100000;
                CommandQueue.getInstance().signalLatch(ab04AckList);
                break;
            }
            case 0xAB07: {
                resultCode = 100000;
                CommandQueue.getInstance().signalLatch(pressureSwitchList);
                break;
            }
            case 0xAB08: { // 设置天气指令的应答
                // Only a frame whose byte 4 is 0xFD ends the wait. Other 0xAB08 frames are ignored
                // and the caller keeps waiting.
                if (value.length >= 6 && (value[4] & 0xFF) == 0xFD) {
                    ProtocolLog.log(value[5] & 0xFF, "setFutureWeather 完成 bleCrc =");
                    resultCode = 100000;
                    CommandQueue.getInstance().signalLatch(futureWeatherList);
                }
                break;
            }
            case 0xAB09: {
                resultCode = 100000;
                CommandQueue.getInstance().signalLatch(ab09AckList);
                break;
            }
            case 0xAB0A: {
                resultCode = 100000;
                CommandQueue.getInstance().signalLatch(ab0aAckList);
                break;
            }
            case 0xAB0C: {
                resultCode = 100000;
                CommandQueue.getInstance().signalLatch(ab0cAckList);
                break;
            }
            case 0xAB0E: {
                resultCode = 100000;
                CommandQueue.getInstance().signalLatch(ab0eAckList);
                break;
            }
            case 0xAB0F: {
                resultCode = 100000;
                CommandQueue.getInstance().signalLatch(ab0fAckList);
                break;
            }
            case 0xAB10: {
                resultCode = 100000;
                CommandQueue.getInstance().signalLatch(ab10AckList);
                break;
            }
            case 0xAB11: {
                resultCode = 100000;
                CommandQueue.getInstance().signalLatch(ab11AckList);
                break;
            }
            case 0xAB12: {
                resultCode = 100000;
                CommandQueue.getInstance().signalLatch(ab12AckList);
                break;
            }
            case 0xAB13: {
                resultCode = 100000;
                CommandQueue.getInstance().signalLatch(ab13AckList);
                break;
            }
            case 0xAB14: {
                resultCode = 100000;
                CommandQueue.getInstance().signalLatch(ab14AckList);
                break;
            }
            case 0xAB15: {
                resultCode = 100000;
                CommandQueue.getInstance().signalLatch(ab15AckList);
                break;
            }
            case 0xAB16: {
                resultCode = 100000;
                CommandQueue.getInstance().signalLatch(ab16AckList);
                break;
            }
            case 0xABAB: {
                // Returns without signalling unless byte 4 is 0xFD; for this method that has the
                // same effect as break.
                if (value.length < 5 || (value[4] & 0xFF) != 0xFD) return;
                resultCode = 100000;
                CommandQueue.getInstance().signalLatch(abAbAckList);
                break;
            }

            case 0xAC03: { // 心率上报
                ArrayList<HeartRateReport.HeartRate> heartRateList = new ArrayList<>();
                // Each entry is a 1-byte heart rate plus a 4-byte big-endian timestamp. Byte 4
                // gives the data length, capped by the bytes actually present. Example: byte 4 =
                // 10 in a 15-byte frame gives 2 entries, and byte 4 = 7 gives 1 entry with the
                // last 2 bytes dropped.
                int count = value.length > 5 ? Math.min(value[4] & 0xFF, value.length - 5) / 5 : 0;
                for (int j = 0; j < count; j++) {
                    int offset = j * 5;
                    byte heartRateValue = value[5 + offset];
                    int timestamp = ((value[offset + 6] & 0xFF) << 24) |
                            ((value[offset + 7] & 0xFF) << 16) |
                            ((value[offset + 8] & 0xFF) << 8) |
                            (value[offset + 9] & 0xFF);
                    heartRateList.add(new HeartRateReport.HeartRate(heartRateValue, timestamp));
                }
                LogUtils.i("doHeartRateReport  =" + new Gson().toJson(heartRateList));
                HeartRateReport heartRateReport = new HeartRateReport();
                heartRateReport.setHeartRateList(heartRateList);
                BleConnectionRouter.getInstance().sendNotify(new Notify(6403, heartRateReport));
                break;
            }
            case 0xAC04: { // RRI上报
                // Forwards an empty report; none of the frame's data is read.
                HeartRateRriReport rriReport = new HeartRateRriReport();
                BleConnectionRouter.getInstance().sendNotify(new Notify(6405, rriReport));
                break;
            }
            case 0xAC05: {
                // Reminder-change reports reuse the 0xAA15/0xAA16 layout, on/off at byte 5 and
                // limit at byte 6, and are sent as codes 616 and 617.
                if (value.length >= 7) {
                    BleConnectionRouter.getInstance().sendNotify(new Notify(616,
                            new RemindConfig((value[5] & 0xFF) == 1, value[6] & 0xFF)));
                }
                break;
            }
            case 0xAC06: {
                if (value.length >= 7) {
                    BleConnectionRouter.getInstance().sendNotify(new Notify(617,
                            new RemindConfig((value[5] & 0xFF) == 1, value[6] & 0xFF)));
                }
                break;
            }
            case 0xAC07: {
                // The four value reports 0xAC07–0xAC0A are decoded by readBigEndianValue and sent
                // as Integers under 618–621. A frame under 6 bytes sends nothing.
                if (value.length >= 6) {
                    BleConnectionRouter.getInstance().sendNotify(new Notify(618, Integer.valueOf(readBigEndianValue(value))));
                }
                break;
            }
            case 0xAC08: {
                if (value.length >= 6) {
                    BleConnectionRouter.getInstance().sendNotify(new Notify(619, Integer.valueOf(readBigEndianValue(value))));
                }
                break;
            }
            case 0xAC09: {
                if (value.length >= 6) {
                    BleConnectionRouter.getInstance().sendNotify(new Notify(620, Integer.valueOf(readBigEndianValue(value))));
                }
                break;
            }
            case 0xAC0A: {
                if (value.length >= 6) {
                    BleConnectionRouter.getInstance().sendNotify(new Notify(621, Integer.valueOf(readBigEndianValue(value))));
                }
                break;
            }
            case 0xAC0B: { // 自动血压间隔修改
                if (value.length >= 6) {
                    BleConnectionRouter.getInstance().sendNotify(new Notify(622,
                            new AutoBpIntervalInfo(readBigEndianValue(value))));
                }
                break;
            }
            case 0xAC0C: { // 持续心率开关状态修改
                // Unlike the 0xAA10 reply, this compares the whole decoded value with 1 instead of
                // reading byte 5.
                if (value.length >= 6) {
                    BleConnectionRouter.getInstance().sendNotify(new Notify(623,
                            new ContinuousHeartRate(readBigEndianValue(value) == 1)));
                }
                break;
            }
            case 0xAC0D: { // 自动压力开关状态修改
                if (value.length >= 6) {
                    BleConnectionRouter.getInstance().sendNotify(new Notify(624,
                            new AutoStress(readBigEndianValue(value) == 1)));
                }
                break;
            }
            case 0xAC0E: { // 自动情绪开关状态修改
                if (value.length >= 6) {
                    BleConnectionRouter.getInstance().sendNotify(new Notify(625,
                            new AutoMood(readBigEndianValue(value) == 1)));
                }
                break;
            }
            case 0xAC0F: { // 自动血压开关状态修改
                if (value.length >= 6) {
                    BleConnectionRouter.getInstance().sendNotify(new Notify(626,
                            new AutoBp(readBigEndianValue(value) == 1)));
                }
                break;
            }
            case 0xAC10: { // 心率报警状态修改
                if (value.length >= 7) {
                    int lowHighStatus = value[5] & 0xFF;
                    int heartRate = value[6] & 0xFF;
                    BleConnectionRouter.getInstance().sendNotify(new Notify(655,
                            new HeartRateAlarmStatus(lowHighStatus, heartRate)));
                }
                break;
            }
            case 0xAC11: { // 佩戴状态变化
                // Needs 11 bytes: a big-endian timestamp at bytes 5–8, the scene at 9 and the
                // status at 10; shorter frames send nothing.
                if (value.length >= 11) {
                    int timestamp = ((value[5] & 0xFF) << 24) |
                            ((value[6] & 0xFF) << 16) |
                            ((value[7] & 0xFF) << 8) |
                            (value[8] & 0xFF);
                    int scene = value[9] & 0xFF; // 佩戴模式类型
                    int status = value[10] & 0xFF; // 佩戴状态
                    BleConnectionRouter.getInstance().sendNotify(new Notify(663,
                            new WearingStateInfo(timestamp, scene, status)));
                }
                break;
            }
            case 0xAC12: { // 基本数据上报
                // Requires at least the 5-byte head and the 4-byte timestamp; shorter frames send
                // nothing.
                if (value.length < 9) {
                    break;
                }
                int offset = 5;//起始偏移
                // 时间戳长度4字节
                int timestamp = ((value[offset] & 0xFF) << 24) |
                        ((value[offset + 1] & 0xFF) << 16) |
                        ((value[offset + 2] & 0xFF) << 8) |
                        (value[offset + 3] & 0xFF);
                // The test state is always taken from the last byte, whatever byte 4 says.
                int testMode = value[value.length - 1] & 0xFF;//测试状态位于最后一个字节

                DeviceHealthDataInfo deviceHealthDataInfo = new DeviceHealthDataInfo();
                deviceHealthDataInfo.setTimestamp(timestamp);
                deviceHealthDataInfo.setTestState(testMode);

                // 从 5 字节头 + 4 字节时间戳之后开始解析
                int dynamicValue = value[4] & 0xFF;
                // The TLV range runs from index 9 up to 4 + byte 4, clamped to the frame end and
                // never starting before 9. Example: byte 4 = 20 in a 30-byte frame gives indices
                // 9–23, while byte 4 ≤ 5 gives an empty range.
                int start = 9;
                int end = Math.max(start, Math.min(4 + dynamicValue, value.length));
                ArrayList<TlvEntry> tlvEntries = ParserFacade.parseFunStatus(0, 2, 1, Arrays.copyOfRange(value, start, end));
                //类型枚举  1=心率，2=血氧，4=ECG，8=hrv，16=压力，32=血压，64=体温,128=情绪
                for (int j = 0; j < tlvEntries.size(); j++) {
                    int functionType = tlvEntries.get(j).getType();
                    byte[] bytes = tlvEntries.get(j).getValueBytes();
                    int curryValue = tlvEntries.get(j).getIntValue();
                    switch (functionType) {

                        case 1://心率
                            deviceHealthDataInfo.setHeartRateValue(curryValue);
                            break;

                        case 2://血氧
                            deviceHealthDataInfo.setBloodOxygenValue(curryValue);
                            break;

                        case 4://ECG
                            deviceHealthDataInfo.setEcgValue(curryValue);
                            break;

                        case 8://hrv
                            deviceHealthDataInfo.setHrvValue(curryValue);
                            break;

                        case 16://压力
                            deviceHealthDataInfo.setStressValue(curryValue);
                            break;

                        case 32://血压
                            // Blood pressure needs two raw bytes, systolic first and diastolic
                            // second; a shorter value leaves both unset.
                            if (bytes == null || bytes.length < 2) {
                                break;
                            }
                            int systolic = bytes[0] & 0xFF;   // 第1字节，收缩压
                            int diastolic = bytes[1] & 0xFF;  // 第2字节，舒张压

                            deviceHealthDataInfo.setSystolicPressure(systolic);     // 收缩压
                            deviceHealthDataInfo.setDiastolicPressure(diastolic);  // 舒张压
                            break;

                        case 64://体温
                            // The value arrives in hundredths. Example: 3650 becomes 36.5.
                            float temperature = curryValue / 100.0f;
                            deviceHealthDataInfo.setBodyTemperature(temperature);
                            break;

                        case 128://情绪
                            deviceHealthDataInfo.setMoodValue(curryValue);
                            break;

                    }

                }
                BleConnectionRouter.getInstance().sendNotify(new Notify(673, deviceHealthDataInfo));
                break;
            }
            case 0xAC13: { // 血氧报警状态修改
                if (value.length >= 7) {
                    int lowHighStatus = value[5] & 0xFF;
                    int bloodOxygen = value[6] & 0xFF;
                    BleConnectionRouter.getInstance().sendNotify(new Notify(672,
                            new BloodOxygenAlarmStatus(lowHighStatus, bloodOxygen)));
                }
                break;
            }
            case 0xAC14: { // 自动血糖间隔修改
                // Reads the interval from byte 5 alone, unlike the 0xAA17 reply, which uses
                // readBigEndianValue.
                if (value.length >= 6) {
                    BleConnectionRouter.getInstance().sendNotify(new Notify(676,
                            new AutoBloodSugarInterval(value[5] & 0xFF)));
                }
                break;
            }
            case 0xAC15: { // 自动血糖开关变化
                if (value.length >= 6) {
                    BleConnectionRouter.getInstance().sendNotify(new Notify(675,
                            new AutoBloodSugar((value[5] & 0xFF) == 1)));
                }
                break;
            }

            case 0xAA02: { // 压力文件传输
                if (value.length < 5) {
                    break;
                }
                // Byte 4 selects the packet kind: 0x00 starts a transfer, 0xFD ends it, and any
                // other value is a continuation.
                int subCmd = value[4] & 0xFF;
                if (subCmd != 0xFD) {
                    int offset, dataLength;
                    if (subCmd == 0x00) {
                        if (value.length < 7) {
                            break;
                        }
                        // Only the first packet carries the sequence number, in bytes 5–6, with
                        // data from index 7. Continuations carry data from index 5 and are
                        // appended to the buffer.
                        packetSeq = ((value[5] << 8) & 0xFF00) | (value[6] & 0xFF);
                        dataLength = value.length - 7;
                        stressBuffer = new byte[dataLength];
                        System.arraycopy(value, 7, stressBuffer, 0, dataLength);
                        receivedLength = value.length - 7;
                        offset = receivedLength;
                    } else {
                        dataLength = value.length - 5;
                        byte[] newData = new byte[dataLength];
                        System.arraycopy(value, 5, newData, 0, dataLength);
                        stressBuffer = ByteDataUtil.getInstance().copyTwoArrays(stressBuffer, newData);
                        receivedLength += value.length - 5;
                        offset = receivedLength;
                    }
                    // Progress reports the cumulative payload bytes and the first packet's
                    // sequence number.
                    if (fileCallback != null) {
                        fileCallback.onProgress(offset, packetSeq);
                    }
                } else {
                    int pkgIndex = value.length > 5 ? value[5] : 0;
                    LogUtils.debug("mStressData =" + GBUtils.getInstance().bytes2HexString(stressBuffer));
                    byte[] mData = stressBuffer;
                    byte[] newData;
                    // Turns the received day blocks into 66-byte records in the layout
                    // parseStressFileData reads. Each block is a 4-byte start time, a 2-byte
                    // sampling interval in minutes, then 1440 / interval one-byte stress values.
                    if (mData != null && mData.length != 0) {
                        int oneDayCount;
                        newData = new byte[]{};
                        for (int i = 0; i < mData.length; i += oneDayCount) {
                            // Stops when fewer than 6 header bytes remain, or when the interval is
                            // 0 or negative, which would otherwise divide by zero.
                            if (i + 6 > mData.length) {
                                break;
                            }
                            int startTime = ByteUtils.readInt(mData, i, 4);
                            int dateDuration = ByteUtils.readInt(mData, i + 4, 2);
                            if (dateDuration <= 0) {
                                break;
                            }
                            // Example: an interval of 30 gives 48 samples, so one block spans 6 +
                            // 48 = 54 bytes. The loop update adds oneDayCount and the body adds 6,
                            // which moves i to the next block.
                            oneDayCount = 1440 / dateDuration;
                            int k = 0;
                            ProtocolLog.appendAndLog(new StringBuilder("我是第一个时间 baseStartTime  =").append(startTime).append(",date =").append(CalendarUtils.timesStampToDate(startTime)).append("，interval  =").append(dateDuration).append("，oneDayCount  ="), oneDayCount);

                            for (int j = i + 6; j < oneDayCount + 6 + i; j++) {
                                // Samples past the end of the buffer are skipped, so a short final
                                // block still yields the values it has.
                                if (j >= mData.length) {
                                    break;
                                }
                                int stressValue = mData[j] & 0xFF;
                                // A zero sample produces no record, but k still advances so later
                                // samples keep their time offset. Example: with interval 30,
                                // sample k = 3 is stamped startTime + 3 × 60 × 30 = startTime +
                                // 5400 seconds.
                                if (stressValue != 0) {
                                    int subStartTime = startTime + (k * 60 * dateDuration);
                                    LogUtils.debug("i =" + k + ",date =" + CalendarUtils.timesStampToDate(subStartTime) + ",stress =" + stressValue + ",startTime =" + subStartTime);
                                    int bytestress = stressValue;
                                    // The time is written big-endian into bytes 0–3 and again into
                                    // 4–7, the stress value into byte 12, and every other byte
                                    // stays 0.
                                    byte[] bytetime = new byte[66];
                                    bytetime[0] = (byte) ((subStartTime >> 24) & 0xff);
                                    bytetime[1] = (byte) ((subStartTime >> 16) & 0xFF);
                                    bytetime[2] = (byte) ((subStartTime >> 8) & 0xFF);
                                    bytetime[3] = (byte) ((subStartTime) & 0xFF);
                                    bytetime[4] = (byte) ((subStartTime >> 24) & 0xff);
                                    bytetime[5] = (byte) ((subStartTime >> 16) & 0xFF);
                                    bytetime[6] = (byte) ((subStartTime >> 8) & 0xFF);
                                    bytetime[7] = (byte) ((subStartTime) & 0xFF);
                                    bytetime[12] = (byte) bytestress;

                                    LogUtils.debug("segData =" + GBUtils.getInstance().bytes2HexString(bytetime));
                                    newData = ByteDataUtil.getInstance().copyTwoArrays(newData, bytetime);
                                }
                                k++;
                            }
                            i = i + 6;
                        }
                        // The header's size counts only the records, not the 48 header bytes.
                        byte[] byteHead = buildFileHeader(newData.length);
                        mData = ByteDataUtil.getInstance().copyTwoArrays(byteHead, newData);
                        LogUtils.i("allData =" + GBUtils.getInstance().bytes2HexString(mData));
                    } else {
                        // An empty buffer still produces a 48-byte file whose size field is 0.
                        byte[] fileHead = buildFileHeader(0);
                        mData = fileHead;
                    }
                    File f = outFile;
                    if (mData != null && mData.length != 0) {
                        LogUtils.i("outFile.length()1 =" + f.length());

                        // A failed write is only printed; the completion callback and the latch
                        // signal below still follow.
                        try {
                            OutputStream output = new BufferedOutputStream(new FileOutputStream(f));
                            output.write(mData);
                            output.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }

                        LogUtils.i("outFile.length()2 =" + f.length());
                    }
                    LogUtils.i("mStressData outFile.length() =" + f.length() + ",f=" + outFile);
                    // Completion is reported and the waiter released even when no records were
                    // written. This branch does not change resultCode.
                    if (fileCallback != null) {
                        fileCallback.onCompleted();
                    }
                    CommandQueue.getInstance().signalLatch(stressFileDoneList);
                }
                break;
            }

// ----------------------------------------------------
            case 0xAA01: { // 预警事件数据
                if (value.length < 6) {
                    break;
                }
                // Bytes 4–5 are a packet marker: 0x0000 starts a new buffer, 0xFDFD ends the
                // transfer, and any other value appends the data from index 6.
                int type = ((value[4] << 8) & 0xFF00) | (value[5] & 0xFF);
                if (type != 0xFDFD) {
                    if (type == 0x00) {
                        byte[] newData = new byte[value.length - 6];
                        System.arraycopy(value, 6, newData, 0, newData.length);
                        warningBuffer = newData;
                    } else {
                        byte[] newData = new byte[value.length - 6];
                        System.arraycopy(value, 6, newData, 0, newData.length);
                        warningBuffer = ByteDataUtil.getInstance().copyTwoArrays(warningBuffer, newData);
                    }
                } else {
                    byte statusFrameData = value.length > 6 ? value[6] : 0;
                    StringBuilder builder = new StringBuilder("mWarningEventstatusFrameData =");
                    HexLogUtil.appendHexLog(GBUtils.getInstance(), warningBuffer, builder);
                    byte[] eventData = warningBuffer;
                    WarningEvent warningEvent = new WarningEvent();
                    // The buffer is one event-type byte followed by summaries. An empty buffer
                    // yields a WarningEvent with no type or list set, still returned with 100000.
                    if (eventData != null && eventData.length != 0) {
                        warningEvent.setEventType(eventData[0] & 0xFF);
                        eventData = new byte[eventData.length - 1];
                        System.arraycopy(warningBuffer, 1, eventData, 0, eventData.length);
                        int currItemStartIndexNew = 0;
                        ArrayList<WarningEvent.DetailSummary> detailSummaryList = new ArrayList<>();

                        // Each summary has a 13-byte head: big-endian 4-byte start and end times,
                        // then the low and high heart rate, the alarm type and a 2-byte item
                        // count. The items follow at 5 bytes each. Example: a count of 3 means 15
                        // item bytes, so the next summary starts 28 bytes later.
                        while (currItemStartIndexNew + 13 <= eventData.length) {
                            int startTime = ((eventData[currItemStartIndexNew] & 0xFF) << 24) |
                                    ((eventData[currItemStartIndexNew + 1] & 0xFF) << 16) |
                                    ((eventData[currItemStartIndexNew + 2] & 0xFF) << 8) |
                                    (eventData[currItemStartIndexNew + 3] & 0xFF);
                            int endTime = ((eventData[currItemStartIndexNew + 4] & 0xFF) << 24) |
                                    ((eventData[currItemStartIndexNew + 5] & 0xFF) << 16) |
                                    ((eventData[currItemStartIndexNew + 6] & 0xFF) << 8) |
                                    (eventData[currItemStartIndexNew + 7] & 0xFF);
                            //事件覆盖的最低心率
                            int lowHeartRate = eventData[currItemStartIndexNew + 8] & 0xFF;
                            //事件覆盖的最高心率
                            int highHeartRate = eventData[currItemStartIndexNew + 9] & 0xFF;
                            //心率报警值类型
                            int heartRateAlarmType = eventData[currItemStartIndexNew + 10] & 0xFF;
                            //事件项数量，每项 5 字节
                            int eventItemSize = (((eventData[currItemStartIndexNew + 11] & 0xFF) << 8) | (eventData[currItemStartIndexNew + 12] & 0xFF)) * 5;
                            // Parsing stops at a summary whose items would run past the buffer,
                            // and the summaries already parsed are kept.
                            if (eventItemSize > eventData.length - currItemStartIndexNew - 13) {
                                break;
                            }

                            ArrayList<WarningEvent.DetailItem> detailItemList = new ArrayList<>();
                            byte[] eventItemData = new byte[eventItemSize];
                            System.arraycopy(eventData, currItemStartIndexNew + 13, eventItemData, 0, eventItemData.length);
                            int currentStartIndex = 0;
                            int singleDataLength = 4 + 1;

                            // The item length is a multiple of 5, so each step reads one whole
                            // item.
                            while (currentStartIndex < eventItemData.length) {
                                //  4字节 采样时刻 + 1字节 心率值
                                int dataHour = ((eventItemData[currentStartIndex] & 0xFF) << 24) |
                                        ((eventItemData[currentStartIndex + 1] & 0xFF) << 16) |
                                        ((eventItemData[currentStartIndex + 2] & 0xFF) << 8) |
                                        (eventItemData[currentStartIndex + 3] & 0xFF);
                                int heartValue = eventItemData[currentStartIndex + 4] & 0xFF;


                                WarningEvent.DetailItem detailItem = new WarningEvent.DetailItem(dataHour, heartValue);
                                detailItemList.add(detailItem);
                                currentStartIndex += singleDataLength;
                            }


                            WarningEvent.DetailSummary detailSummary = new WarningEvent.DetailSummary();
                            detailSummary.setStartTime(startTime);
                            detailSummary.setEndTime(endTime);
                            detailSummary.setMinHeartRate(lowHeartRate);
                            detailSummary.setMaxHeartRate(highHeartRate);
                            detailSummary.setWarningLimit(heartRateAlarmType);
                            detailSummary.setItemList(detailItemList);
                            detailSummaryList.add(detailSummary);

                            //移动数据到下一个包
                            currItemStartIndexNew = currItemStartIndexNew + 13 + eventItemData.length;
                        }
                        warningEvent.setSummaryList(detailSummaryList);
                        LogUtils.i("warningEvent  =" + new Gson().toJson(warningEvent));
                    }


                    // Stored in the field that getWarningEvent returns, replacing the null it set
                    // before sending.
                    this.warningEvent = warningEvent;

                    resultCode = 100000;
                    CommandQueue.getInstance().signalLatch(warningEventNotifyList);
                }
                break;
            }

            default:
                break;
        }
    }

    /**
     * Stores the target file and listener for the 0xAA02 branch and clears the buffer. It then
     * sends 01 E1 AA 02 08 followed by the start and end times as big-endian 4-byte ints. It waits
     * on stressFileDoneList through awaitLatchTimeout with 20, and the returned FutureImpl is
     * marked done whatever happened during the wait.
     */
    public final FutureImpl syncStressFile(File f, StressFileRequest stressFileRequest, FileService.Callback callback) {
        this.outFile = f;
        this.fileCallback = callback;

        resultCode = 408;
        stressBuffer = new byte[0];

        int startTime = stressFileRequest.getStartTime();
        int endTime = stressFileRequest.getEndTime();
        byte[] dst = new byte[13];
        dst[0] = 0x01;
        dst[1] = (byte) 0xE1;
        dst[2] = (byte) 0xAA;
        dst[3] = 0x02;
        dst[4] = 0x08;
        dst[5] = (byte) ((startTime >> 24) & 0xff);
        dst[6] = (byte) ((startTime >> 16) & 0xFF);
        dst[7] = (byte) ((startTime >> 8) & 0xFF);
        dst[8] = (byte) (startTime & 0xFF);

        dst[9] = (byte) ((endTime >> 24) & 0xFF);
        dst[10] = (byte) ((endTime >> 16) & 0xFF);
        dst[11] = (byte) ((endTime >> 8) & 0xFF);
        dst[12] = (byte) (endTime & 0xFF);
        BleSender sender = BleSender.getInstance();
        synchronized (sender) {
            sender.enqueueSingle(0, dst);
        }
        CommandQueue.getInstance().awaitLatchTimeout(20, stressFileDoneList);
        CommandQueue.getInstance().removeLatch(stressFileDoneList);


        FutureImpl future = new FutureImpl();
        future.setDone(true);
        return future;
    }

    /**
     * Follows the same steps as setMonitorSwitch, with command 0x07, and is released by the 0xAB07
     * branch.
     */
    public final Response setPressureSwitch(boolean enabled) {
        resultCode = 408;
        byte[] dst = new byte[6];
        dst[0] = 0x01;
        dst[1] = (byte) 0xE1;
        dst[2] = (byte) 0xAB;
        dst[3] = 0x07;
        dst[4] = 0x01;
        if (enabled) {
            dst[5] = 0x01;
        } else {
            dst[5] = 0x00;
        }
        BleSender sender = BleSender.getInstance();
        synchronized (sender) {
            sender.enqueueSingle(0, dst);
        }
        CommandQueue.getInstance().awaitLatch(pressureSwitchList);
        CommandQueue.getInstance().removeLatch(pressureSwitchList);
        return new Response<>(resultCode);
    }

    /**
     * Runs a stress-file transfer into a temporary file and returns the list that was handed to
     * StressFileCallback. Anything in that list was added by the callback; this method adds
     * nothing itself. The code returned is resultCode as the transfer left it.
     */
    public final Response syncStressHistory(int startTime, int endTime) {
        resultCode = 408;
        ArrayList<StressData> pressureList = new ArrayList<>();


        StressFileRequest stressFileRequest = new StressFileRequest();
        stressFileRequest.setStartTime(startTime);
        stressFileRequest.setEndTime(endTime);


        // 使用文件传输
        File files = UteBleClient.getContext().getExternalCacheDir();
        // Falls back to the internal cache directory when getExternalCacheDir returns null, which
        // Android does when external storage is not available.
        if (files == null) {
            files = UteBleClient.getContext().getCacheDir();
        }

        String path = files + "/FileTemp";
        LogUtils.d("syncStressHistoryData dirPath = " + files);
        File dir = new File(path);
        String fileName = "StressDataTemp.bin";
        // The same name is used on every call, and FileOutputStream without append replaces the
        // file's contents, so each transfer overwrites the previous one.
        File f = new File(path, fileName);
        // 判断目录是否存在
        if (!dir.exists()) {
            dir.mkdirs();
        }
        FileService.Callback listenerWrapper = new StressFileCallback(this, f, pressureList);
        syncStressFile(f, stressFileRequest, listenerWrapper);
        return new Response<>(resultCode, pressureList);
    }

}
