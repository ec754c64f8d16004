/*
 * Handles the phone side of the workout exchange with a BLE device. It builds request commands for
 * record lists, record summaries, detail samples, pace splits, GPS files and device settings,
 * sends them, and blocks on a CommandQueue latch until the matching reply arrives. Incoming
 * packets enter through dispatchPacket, handleWorkoutStateResponse, handleDeviceOperatorPacket and
 * handleWorkOutManagePacket. These read a 16-bit command from bytes 2–3, collect multi-packet
 * payloads into per-command byte buffers and parse the buffer when the end marker arrives. Some
 * parsers store the result in a shared field, set responseStatus and signal the key list the
 * waiting request awaits; the others push their result through BleConnectionRouter.sendNotify
 * without signalling any latch. getWorkoutDataList chains these requests for each record, and
 * because request and reply share fields, one request of a kind must finish before the next of
 * that kind starts.
 */
package com.yc.nadalsdk.jx;

import android.location.Location;
import android.os.HandlerThread;

import com.google.gson.Gson;
import com.yc.nadalsdk.bean.DeviceOperator;
import com.yc.nadalsdk.bean.DeviceOperatorReport;
import com.yc.nadalsdk.bean.FutureImpl;
import com.yc.nadalsdk.bean.GPSData;
import com.yc.nadalsdk.bean.Notify;
import com.yc.nadalsdk.bean.Record;
import com.yc.nadalsdk.bean.RecordDetail;
import com.yc.nadalsdk.bean.RecordDetailData;
import com.yc.nadalsdk.bean.RecordDetailRequest;
import com.yc.nadalsdk.bean.RecordGpsInfo;
import com.yc.nadalsdk.bean.RecordRequest;
import com.yc.nadalsdk.bean.RecordSummary;
import com.yc.nadalsdk.bean.RecordSummaryReport;
import com.yc.nadalsdk.bean.Response;
import com.yc.nadalsdk.bean.WorkOutManageInfo;
import com.yc.nadalsdk.bean.WorkoutAbility;
import com.yc.nadalsdk.bean.WorkoutData;
import com.yc.nadalsdk.bean.WorkoutLength;
import com.yc.nadalsdk.bean.WorkoutPace;
import com.yc.nadalsdk.bean.WorkoutRealTimeDataReport;
import com.yc.nadalsdk.ble.open.DeviceModeJX;
import com.yc.nadalsdk.ble.open.UteBleClient;
import com.yc.nadalsdk.listener.FileService;
import com.yc.nadalsdk.log.LogUtils;
import com.yc.nadalsdk.protocol.BleConnectionRouter;
import com.yc.nadalsdk.protocol.BleSender;
import com.yc.nadalsdk.protocol.CommandQueue;
import com.yc.nadalsdk.protocol.SportBusyRetryHandler;
import com.yc.nadalsdk.protocol.GpsFileDownloadCallback;
import com.yc.nadalsdk.protocol.HexLogUtil;
import com.yc.nadalsdk.protocol.ParserFacade;
import com.yc.nadalsdk.protocol.ProtocolLog;
import com.yc.nadalsdk.protocol.TlvEntry;
import com.yc.nadalsdk.protocol.TlvParser;
import com.yc.nadalsdk.protocol.WorkoutAbilityChecker;
import com.yc.nadalsdk.utils.open.ByteDataUtil;
import com.yc.nadalsdk.utils.open.CalendarUtils;
import com.yc.nadalsdk.utils.open.GBUtils;
import com.yc.nadalsdk.utils.open.SPUtil;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * All protocol state is held in public, unsynchronized fields. The request methods reset them
 * before sending, and the packet handlers overwrite them when replies arrive, so readers must
 * treat every field as belonging to whichever request is in flight.
 */
public final class SportState {
    /**
     * Lazily created shared instance, assigned by getInstance. The field is public and the
     * constructor is public too, so other objects of this class can still exist beside it.
     */
    public static SportState instance;
    /**
     * Created in the constructor with this object and the looper of a HandlerThread started just
     * before it, so every SportState built starts one more thread.
     */
    public final SportBusyRetryHandler handler;
    // 分包发送相关参数
    public int sendOffset = 0;
    /**
     * Initial values only; sendData overwrites sendChannel and sendOffset on every non-null call
     * before handing them to BleSender.enqueueSplit.
     */
    public int sendChannel = 485;

    // 响应状态变量
    public int responseStatus = 408;

    // 数据缓冲区
    public WorkoutAbility workoutAbility;

    /**
     * Assembly buffer for the 0xAAAA reply in handleDeviceOperatorPacket. Every *Buffer field
     * follows the same cycle: a first packet (sub-command 0) replaces the buffer, later packets
     * are joined onto it, and the end packet triggers parsing of what was gathered.
     */
    public byte[] deviceOperatorBuffer = new byte[0];
    /**
     * Result of the last requestDeviceOperator. The request replaces it with an empty bean before
     * sending, so a reply that never arrives leaves an empty DeviceOperator with status 408.
     */
    public DeviceOperator deviceOperator;
    /**
     * Separate from deviceOperatorBuffer so that 0xACAC packets in handleDeviceOperatorPacket
     * cannot mix with an in-flight 0xAAAA reply; analyDeviceOperatorData2 empties it after each
     * parse.
     */
    public byte[] autoDeviceOperatorBuffer = new byte[0];
    /**
     * Buffer for the 0xAA01 reply to requestRecord. Unlike the 0xAAAA family, this command uses a
     * two-byte sub-command, so payload starts at byte 6 instead of 5.
     */
    public byte[] recordBuffer = new byte[0];
    /**
     * Parsed by parseRecord when the 0xAA01 end packet arrives; requestRecord returns it after the
     * latch is released.
     */
    public Record record;
    /**
     * Buffer for the 0xAA02 reply, filled by analyRecordSummaryData and cleared by
     * requestRecordSummary before each send.
     */
    public byte[] recordSummaryBuffer = new byte[0];
    /**
     * Result of parseRecordSummary for the last summary request; the request resets it so a missed
     * reply returns an empty summary.
     */
    public RecordSummary recordSummary;
    /**
     * Buffer for 0xAA03 detail pages; requestRecordDetail clears it so pages from different
     * requests are not joined.
     */
    public byte[] recordDetailBuffer = new byte[0];
    /**
     * Last parsed detail page, returned by requestRecordDetail.
     */
    public RecordDetail recordDetail;
    /**
     * Buffer for 0xAA04 pace pages, cleared per requestWorkoutPace call.
     */
    public byte[] workoutPaceBuffer = new byte[0];
    /**
     * Last parsed pace page; requestWorkoutPace replaces it with an empty object before sending.
     */
    public WorkoutPace workoutPace;
    /**
     * Buffer for 0xAC02 real-time reports; analyWorkoutRealTimeDataReport resets it after every
     * end packet, including an empty one.
     */
    public byte[] realTimeReportBuffer = new byte[0];
    /**
     * Holds the GPS download payload: a 12-byte header of three 32-bit values followed by TLV
     * entries. A first packet replaces it, so data left from an earlier download is dropped.
     */
    public byte[] gpsFileBuffer = new byte[0];
    /**
     * Result of requestWorkOutManageInfo, set only by analyWorkOutManageData; the auto paths build
     * their own objects and leave this field untouched.
     */
    public WorkOutManageInfo workOutManageInfo;
    /**
     * Assembly buffer for the 0xAAAA reply when it is routed through handleWorkOutManagePacket.
     * The same command value fills deviceOperatorBuffer in handleDeviceOperatorPacket, so the
     * caller's choice of handler decides the buffer.
     */
    public byte[] workOutManageBuffer = new byte[0];
    /**
     * Shared by both the 0xAC04 and 0xACAC paths in handleWorkOutManagePacket. A first packet of
     * either command replaces it, and neither end path clears it afterwards.
     */
    public byte[] workOutManageAutoBuffer = new byte[0];
    /**
     * Buffer for 0xAC01 packets routed through dispatchPacket, cleared after each report is sent.
     */
    public byte[] recordSummaryReportBuffer = new byte[0];
    /**
     * Callback supplied to requestGpsFile. When it is null, no file is opened, no progress is
     * reported and the download can only end in status 701.
     */
    public FileService.MultiCallback fileCallback;
    /**
     * File returned by fileCallback.onStart on the first GPS packet. requestGpsFile sets it to
     * null, so if onStart returns null the data is not written and onFail is raised.
     */
    public File gpsOutFile;
    /**
     * Parsed GPS points of the last download, read by addGpsDataList when converting them to
     * GPSData.
     */
    public RecordGpsInfo recordGpsInfo;
    /**
     * File size from bytes 14–17 of the first GPS packet, used only to compute totalProgress.
     */
    public int gpsFileSize = 0;
    /**
     * Estimated packet count passed to onProgress, derived from gpsFileSize and the phone MTU.
     */
    public int totalProgress = 0;
    /**
     * Future handed back by requestGpsFile. It is replaced on each call and marked done once the
     * wait ends, whatever the outcome.
     */
    public FutureImpl future;
    /**
     * Set from byte 5 of the 0xAA01 reply in handleWorkoutStateResponse; queryMotionRecognition
     * clears it first so a missing reply reads as false.
     */
    public boolean workoutStarted = false;
    /**
     * Target of both the pool-length and runway-length replies. It must be non-null before those
     * replies arrive, which the two request methods ensure by creating it first.
     */
    public WorkoutLength workoutLength;

    // 辅助变量
    public int realDistanceTotal = 0;
    /**
     * Set to false by requestGpsFile and to true by any GPS packet, the end packet included.
     * getWorkoutDataList reads it to tell whether the device answered at all.
     */
    public boolean gpsDownloadActive;
    /**
     * Last payload given to sendData, kept alongside sendChannel and sendOffset.
     */
    public byte[] allSendData = null;

    // 信号键列表
    public final ArrayList deviceOperatorAckKeys = new ArrayList<>();
    /**
     * Each key list identifies one latch in CommandQueue: a request method waits on it and a
     * handler signals it. This one is awaited by requestDeviceOperator and signalled by
     * analyDeviceOperatorData.
     */
    public final ArrayList operatorReportKeys = new ArrayList<>();
    /**
     * Awaited by requestRecord, signalled when the 0xAA01 end packet is parsed in analyRecordData.
     */
    public final ArrayList recordKeys = new ArrayList<>();
    /**
     * Awaited by requestRecordSummary, signalled by analyRecordSummaryData.
     */
    public final ArrayList recordSummaryKeys = new ArrayList<>();
    /**
     * Awaited by requestRecordDetail, signalled by analyRecordDetailData.
     */
    public final ArrayList recordDetailKeys = new ArrayList<>();
    /**
     * Signalled by dispatchPacket on a 0xAB01 packet whose sub-command is 0xFD.
     */
    public final ArrayList realTimeAckKeys = new ArrayList<>();
    /**
     * Awaited by requestWorkoutPace, signalled by analyWorkoutPaceData.
     */
    public final ArrayList paceKeys = new ArrayList<>();
    /**
     * Awaited through sendAndAwait in requestWorkoutAbility, signalled by analyWorkoutAbilityData.
     */
    public final ArrayList abilityKeys = new ArrayList<>();
    /**
     * Signalled by dispatchPacket for 0xAB02.
     */
    public final ArrayList operatorStateKeys = new ArrayList<>();
    /**
     * Signalled by dispatchPacket for 0xAB03.
     */
    public final ArrayList operatorSportKeys = new ArrayList<>();
    /**
     * Awaited with awaitGpsLatch in requestGpsFile. analyDownloadRecordGpsFileData2 signals it on
     * both success and failure.
     */
    public final ArrayList gpsFileKeys = new ArrayList<>();
    /**
     * Awaited by requestWorkOutManageInfo, signalled by analyWorkOutManageData.
     */
    public final ArrayList manageInfoKeys = new ArrayList<>();
    /**
     * Signalled by handleWorkOutManagePacket for 0xAB04 or 0xABAB acknowledgements carrying
     * sub-command 0xFD.
     */
    public final ArrayList manageInfoAckKeys = new ArrayList<>();
    /**
     * Awaited by queryMotionRecognition, signalled by the 0xAA01 case of
     * handleWorkoutStateResponse after workoutStarted is set.
     */
    public final ArrayList workoutStartKeys = new ArrayList<>();
    /**
     * Awaited by setMotionRecognition, signalled by 0xAB01 and by 0xAC01 through the fall-through
     * in handleWorkoutStateResponse.
     */
    public final ArrayList workoutStopKeys = new ArrayList<>();
    /**
     * Signalled by dispatchPacket for 0xAB05.
     */
    public final ArrayList sportRecordKeys = new ArrayList<>();
    /**
     * Awaited by requestSwimmingPoolLength, signalled by dispatchPacket for 0xAA0A after the
     * length is stored.
     */
    public final ArrayList poolLengthKeys = new ArrayList<>();
    /**
     * Signalled by dispatchPacket for 0xAB06.
     */
    public final ArrayList summaryFetchKeys = new ArrayList<>();
    /**
     * Awaited by requestRunwayLength, signalled by dispatchPacket for 0xAA0B.
     */
    public final ArrayList runwayLengthKeys = new ArrayList<>();

    /**
     * Every construction starts a new thread for the handler; getInstance limits this to one
     * object only for callers that use it.
     */
    public SportState() {
        // The thread must be started before getLooper, since the looper only exists once the
        // thread runs.
        HandlerThread thread = new HandlerThread("HandlerThread");
        thread.start();
        handler = new SportBusyRetryHandler(this, thread.getLooper());
    }

    /**
     * 将已下载的 GPS 记录转换为 GPSData 列表并加入结果列表
     */
    public static void addGpsDataList(SportState state, ArrayList list) {
        // Builds one inner list of GPSData and adds it as a single element of list, only when
        // recordGpsInfo exists and has at least one item. With null info or no items, list is left
        // unchanged.
        ArrayList gpsDataList = new ArrayList<>();
        RecordGpsInfo info = state.recordGpsInfo;
        LogUtils.i("\u4e0b\u8f7dGPS\u6587\u4ef6 \u4e0b\u8f7d\u5b8c\u6210 recordGpsInfo =" + new Gson().toJson(info));
        if (info != null) {
            // Each item's timeStamp is a delta added to a running clock before formatting. For
            // example, a start of 1000 with deltas 0, 2 and 3 gives times 1000, 1002 and 1005.
            int startTime = info.getStartTime();
            List<RecordGpsInfo.DataItem> dataItemList = info.getDataItemList();
            if (dataItemList != null && dataItemList.size() > 0) {
                LogUtils.i("\u4e0b\u8f7dGPS\u6587\u4ef6 \u4e0b\u8f7d\u5b8c\u6210 gpsDataList size=" + dataItemList.size());
                for (RecordGpsInfo.DataItem dataItem : dataItemList) {
                    startTime += dataItem.getTimeStamp();
                    GPSData gpsData = new GPSData();
                    gpsData.setStartTime(CalendarUtils.formatDate(startTime));
                    // Coordinates are stored as integers scaled by 10^7. For example, 225432100
                    // becomes 22.54321 degrees.
                    gpsData.setGpsLatitude(dataItem.getGpsLatitude() / 10000000d);
                    gpsData.setGpsLongitude(dataItem.getGpsLongitude() / 10000000d);
                    gpsData.setAccuracy(dataItem.getAccuracy());
                    gpsData.setBearing(dataItem.getBearing());
                    gpsData.setSpeed(dataItem.getSpeed());
                    gpsDataList.add(gpsData);
                }
                // The caller's list gains a list, not individual points, so each download adds
                // exactly one nested element.
                list.add(gpsDataList);
            }
        }
        LogUtils.i("\u4e0b\u8f7dGPS\u6587\u4ef6 \u4e0b\u8f7d\u5b8c\u6210 gpsDataList =" + new Gson().toJson(list));
        LogUtils.i("\u4e0b\u8f7dGPS\u6587\u4ef6 \u4e0b\u8f7d\u5b8c\u6210 tempGspDataList size=" + gpsDataList.size());
    }

    /**
     * 获取单例实例
     */
    public static synchronized SportState getInstance() {
        // Synchronized so that two first callers cannot create two objects, each of which would
        // start its own HandlerThread.
        if (instance == null) {
            instance = new SportState();
        }
        return instance;
    }

    /**
     * 根据包类型分发运动记录相关数据
     */
    public final void dispatchPacket(byte[] data) {
        // The command is the big-endian 16-bit value in bytes 2–3; masking with 0xFF00 removes the
        // sign extension of data[2]. For example, bytes AA 01 give 43521 (0xAA01). The array must
        // hold at least four bytes, and more for the cases that read further.
        int packetType = (((data[2] << 8) & 0xFF00) | (data[3] & 0xFF));

        // In the 0xAA.. cases the payload is parsed; in 0xAB01–0xAB06 only the status is set and a
        // latch released; 0xAC01 and 0xAC02 build reports that are sent as notifications. Unlisted
        // commands are ignored.
        switch (packetType) {
            case 43521:
                analyRecordData(data);
                break;
            case 43522:
                analyRecordSummaryData(data);
                break;
            case 43523:
                analyRecordDetailData(data);
                break;
            case 43524:
                analyWorkoutPaceData(data);
                break;
            case 43527:
                analyWorkoutAbilityData(data);
                break;
            case 43529:
                analyDownloadRecordGpsFileData2(data);
                break;
            case 43530: {
                // The pool length is the single unsigned byte 5. workoutLength has to exist
                // already, which requestSwimmingPoolLength guarantees by creating it before
                // sending.
                int poolLength = (data[5] & 0xFF);
                workoutLength.setSwimmingPoolLength(poolLength);
                responseStatus = 100000;
                CommandQueue.getInstance().signalLatch(poolLengthKeys);
                break;
            }
            case 43531: {
                // The runway length is big-endian over bytes 5–6. For example, 01 90 gives 400.
                int runwayLength = ((data[5] << 8) & 0xFF00) | (data[6] & 0xFF);
                workoutLength.setRunwayLength(runwayLength);
                responseStatus = 100000;
                CommandQueue.getInstance().signalLatch(runwayLengthKeys);
                break;
            }
            case 43777:
                // Only the 0xFD sub-command counts as completion; other 0xAB01 packets reaching
                // this handler do nothing. Byte 5 is logged but not compared with anything.
                if ((data[4] & 0xFF) == 253) {
                    int bleCrc = (data[5] & 0xFF);
                    ProtocolLog.log(bleCrc, "setWorkoutRealTimeData \u5b8c\u6210 bleCrc =");
                    responseStatus = 100000;
                    CommandQueue.getInstance().signalLatch(realTimeAckKeys);
                }
                break;
            // These acknowledgements carry nothing that is read. Each one only sets the status and
            // releases its own key list, so a request waiting on a different list keeps waiting.
            case 43778:
                responseStatus = 100000;
                CommandQueue.getInstance().signalLatch(operatorStateKeys);
                break;
            case 43779:
                responseStatus = 100000;
                CommandQueue.getInstance().signalLatch(operatorSportKeys);
                break;
            case 43781:
                responseStatus = 100000;
                CommandQueue.getInstance().signalLatch(sportRecordKeys);
                break;
            case 43782:
                responseStatus = 100000;
                CommandQueue.getInstance().signalLatch(summaryFetchKeys);
                break;
            case 44033:
                analyRecordSummaryReportData(data);
                break;
            case 44034:
                analyWorkoutRealTimeDataReport(data);
                break;
            default:
                break;
        }
    }

    /**
     * 处理运动状态响应
     */
    public final void handleWorkoutStateResponse(byte[] data) {
        // Same command extraction as dispatchPacket. The same values (0xAA01, 0xAB01, 0xAC01) mean
        // different things here, so the caller must route each packet to the right handler.
        int bleCmd = (((data[2] << 8) & 0xFF00) | (data[3] & 0xFF));
        switch (bleCmd) {
            case 44033:
                // Byte 5 equal to 1 becomes true and any other value false. After the
                // notification, execution falls into the 0xAB01 case, so this report also marks
                // success and releases workoutStopKeys.
                boolean booleanValue = (data[5] & 0xFF) == 1;
                BleConnectionRouter.getInstance().sendNotify(new Notify(638, booleanValue));
                // 继续执行下一分支
            case 43777:
                // Reached both by 0xAB01 and by the 0xAC01 fall-through; it is the latch
                // setMotionRecognition waits on.
                responseStatus = 100000;
                CommandQueue.getInstance().signalLatch(workoutStopKeys);
                break;
            case 43521:
                // workoutStarted is written before the latch is released, so
                // queryMotionRecognition reads the new value once it wakes.
                boolean status = (data[5] & 0xFF) == 1;
                workoutStarted = status;
                responseStatus = 100000;
                CommandQueue.getInstance().signalLatch(workoutStartKeys);
                break;
            default:
                break;
        }
    }

    /**
     * 处理设备状态包
     */
    public final void handleDeviceOperatorPacket(byte[] data) {
        // Handles three commands. 0xAAAA is a multi-packet reply assembled into
        // deviceOperatorBuffer, 0xABAB is a single acknowledgement, and 0xACAC is a multi-packet
        // report assembled into autoDeviceOperatorBuffer.
        int bleCmd = ((data[2] << 8) & 0xFF00) | (data[3] & 0xFF);

        switch (bleCmd) {
            case 43690:
                // Byte 4 drives assembly: 0 starts a new buffer, 253 (0xFD) ends it, and any other
                // value is a continuation.
                int subCmd = (data[4] & 0xFF);
                if (subCmd == 253) {
                    byte bleCrc = data[5];
                    StringBuilder builder = new StringBuilder("mDeviceOperatorStateData =");
                    HexLogUtil.appendHexLog(GBUtils.getInstance(), deviceOperatorBuffer, builder);
                    // The end packet triggers parsing and then returns, so its own bytes after
                    // byte 5 are never added to the buffer. Byte 5 is only read, not checked.
                    analyDeviceOperatorData();
                    return;
                }

                // The payload starts at byte 5. For example, a 20-byte packet contributes 15
                // bytes.
                int dataLength = data.length - 5;
                byte[] temp;
                if (subCmd == 0) {
                    // 单包数据，直接保存
                    temp = new byte[dataLength];
                    System.arraycopy(data, 5, temp, 0, dataLength);
                    // Replacing rather than joining on sub-command 0 drops any leftover from an
                    // earlier reply that never reached its end packet.
                    deviceOperatorBuffer = temp;
                } else {
                    // 多包数据，合并
                    temp = new byte[dataLength];
                    System.arraycopy(data, 5, temp, 0, dataLength);
                    // Continuation payloads are joined onto the stored bytes through
                    // copyTwoArrays, in arrival order.
                    deviceOperatorBuffer = ByteDataUtil.getInstance().copyTwoArrays(deviceOperatorBuffer, temp);
                }
                break;
            case 43947:
                // 0xABAB with 0xFD releases deviceOperatorAckKeys here. The same command in
                // handleWorkOutManagePacket releases manageInfoAckKeys instead.
                int subCmd_2 = (data[4] & 0xFF);

                if (subCmd_2 == 253) {
                    int bleCrc = (data[5] & 0xFF);
                    ProtocolLog.log(bleCrc, "Send setDeviceOperator \u5b8c\u6210 bleCrc =");
                    responseStatus = 100000;
                    CommandQueue.getInstance().signalLatch(deviceOperatorAckKeys);
                }
                break;
            case 44204:
                // Same assembly as 0xAAAA, but the end packet goes to analyDeviceOperatorData2,
                // which notifies listeners and empties the buffer rather than releasing a latch.
                int subCmd_3 = (data[4] & 0xFF);
                if (subCmd_3 == 253) {
                    byte bleCrc = data[5];
                    StringBuilder builder = new StringBuilder("mAutoDeviceOperatorStateData =");
                    HexLogUtil.appendHexLog(GBUtils.getInstance(), autoDeviceOperatorBuffer, builder);
                    analyDeviceOperatorData2();
                    return;
                }
                int dataLength_2 = data.length - 5;
                byte[] temp_2;
                if (subCmd_3 == 0) {
                    // 单包数据，直接保存
                    temp_2 = new byte[dataLength_2];
                    System.arraycopy(data, 5, temp_2, 0, dataLength_2);
                    autoDeviceOperatorBuffer = temp_2;
                } else {
                    // 多包数据，合并
                    temp_2 = new byte[dataLength_2];
                    System.arraycopy(data, 5, temp_2, 0, dataLength_2);
                    autoDeviceOperatorBuffer = ByteDataUtil.getInstance().copyTwoArrays(autoDeviceOperatorBuffer, temp_2);
                }
                break;
            default:
                break;
        }
    }

    /**
     * 处理运动管理信息包
     */
    public final void handleWorkOutManagePacket(byte[] data) {
        // Manages four paths. 0xAAAA is the reply to requestWorkOutManageInfo, 0xAC04 and 0xACAC
        // are reports sharing workOutManageAutoBuffer, and 0xAB04 and 0xABAB are acknowledgements.
        int bleCmd = ((data[2] << 8) & 0xFF00) | (data[3] & 0xFF);

        switch (bleCmd) {
            case 43690:
                // 0xAAAA also appears in handleDeviceOperatorPacket. Here it fills
                // workOutManageBuffer and ends in analyWorkOutManageData, which releases
                // manageInfoKeys.
                int manageType = (data[4] & 0xFF);
                if (manageType == 253) {
                    byte bleCrc = data[5];
                    StringBuilder builder = new StringBuilder("mWorkOutManageData =");
                    HexLogUtil.appendHexLog(GBUtils.getInstance(), workOutManageBuffer, builder);
                    analyWorkOutManageData();
                    return;
                }
                int dataLength = data.length - 5;
                byte[] temp;
                if (manageType == 0) {
                    // 单包数据，直接保存
                    temp = new byte[dataLength];
                    System.arraycopy(data, 5, temp, 0, dataLength);
                    workOutManageBuffer = temp;
                } else {
                    // 多包数据，合并
                    temp = new byte[dataLength];
                    System.arraycopy(data, 5, temp, 0, dataLength);
                    workOutManageBuffer = ByteDataUtil.getInstance().copyTwoArrays(workOutManageBuffer, temp);
                }

                break;
            case 44036: {
                // 0xAC04 uses the same 0/0xFD/continuation scheme, but its end packet is decoded
                // as raw bytes, not TLV.
                int addedType = (data[4] & 0xFF);
                if (addedType == 253) {
                    byte bleCrc = data[5];
                    StringBuilder builder = new StringBuilder("mWorkOutManageDataAuto =");
                    HexLogUtil.appendHexLog(GBUtils.getInstance(), workOutManageAutoBuffer, builder);
                    // Bytes from index 2 onward are each one unsigned sport code; the first two
                    // are skipped unread. For example, a buffer {x, y, 1, 5, 9} gives [1, 5, 9].
                    byte[] buffer = workOutManageAutoBuffer;
                    // This local object shadows the workOutManageInfo field, which stays
                    // unchanged. It carries only the added list, with no counts or supported list.
                    WorkOutManageInfo workOutManageInfo = new WorkOutManageInfo();
                    ArrayList<Integer> addedSportsList = new ArrayList<>();
                    // 跳过前两个字节
                    for (int j = 2; j < buffer.length; j++) {
                        addedSportsList.add((buffer[j] & 0xFF));
                    }
                    workOutManageInfo.setAddedSportsList(addedSportsList);
                    // Notify 5898 is also used by analyWorkOutManageDataAuto, so listeners get a
                    // WorkOutManageInfo from either path. No latch is released and the buffer is
                    // not emptied.
                    BleConnectionRouter.getInstance().sendNotify(new Notify(5898, workOutManageInfo));
                    return;
                }
                int dataLength_3 = data.length - 5;
                byte[] temp_3;
                if (addedType == 0) {
                    // 单包数据，直接保存
                    temp_3 = new byte[dataLength_3];
                    System.arraycopy(data, 5, temp_3, 0, dataLength_3);
                    workOutManageAutoBuffer = temp_3;
                } else {
                    // 多包数据，合并
                    temp_3 = new byte[dataLength_3];
                    System.arraycopy(data, 5, temp_3, 0, dataLength_3);
                    workOutManageAutoBuffer = ByteDataUtil.getInstance().copyTwoArrays(workOutManageAutoBuffer, temp_3);
                }
                break;
            }
            case 44204:
                // 0xACAC shares workOutManageAutoBuffer with 0xAC04, so a first packet of either
                // command resets what the other had gathered. Its end packet is parsed as TLV by
                // analyWorkOutManageDataAuto.
                int managementType = (data[4] & 0xFF);
                if (managementType == 253) {
                    byte bleCrc = data[5];
                    StringBuilder builder = new StringBuilder("mWorkOutManageDataAuto =");
                    HexLogUtil.appendHexLog(GBUtils.getInstance(), workOutManageAutoBuffer, builder);
                    analyWorkOutManageDataAuto();
                    return;
                }
                int dataLength_2 = data.length - 5;
                byte[] temp_2;
                if (managementType == 0) {
                    // 单包数据，直接保存
                    temp_2 = new byte[dataLength_2];
                    System.arraycopy(data, 5, temp_2, 0, dataLength_2);
                    workOutManageAutoBuffer = temp_2;
                } else {
                    // 多包数据，合并
                    temp_2 = new byte[dataLength_2];
                    System.arraycopy(data, 5, temp_2, 0, dataLength_2);
                    workOutManageAutoBuffer = ByteDataUtil.getInstance().copyTwoArrays(workOutManageAutoBuffer, temp_2);
                }
                break;

            case 43780:
            case 43947:
                // Both acknowledgement commands need sub-command 0xFD; byte 5 is only logged
                // before manageInfoKeys is released.
                int ackCode = (data[4] & 0xFF);
                if (ackCode == 253) {
                    int bleCrc = (data[5] & 0xFF);
                    ProtocolLog.log(bleCrc, "setWorkOutManageInfo \u5b8c\u6210 bleCrc =");
                    responseStatus = 100000;
                    CommandQueue.getInstance().signalLatch(manageInfoAckKeys);
                }
                break;
            default:
                break;
        }
    }

    /**
     * 处理实时数据包
     */
    private void analyWorkoutRealTimeDataReport(byte[] data) {
        // Assembles 0xAC02 packets with the same 0/0xFD/continuation scheme and, on the end
        // packet, turns the TLV buffer into a WorkoutRealTimeDataReport that is sent out. No latch
        // is involved.
        int subCmd = (data[4] & 0xFF);
        if (subCmd == 253) {
            byte bleCrc = data[5];
            StringBuilder builder = new StringBuilder("mWorkoutRealTimeDataReport =");
            HexLogUtil.appendHexLog(GBUtils.getInstance(), realTimeReportBuffer, builder);
            // 处理上报的实时数据
            if (realTimeReportBuffer != null && realTimeReportBuffer.length > 0) {
                // Uses arguments (0, 1, 1) and matches tags 1 to 50. The parsers that use (0, 2,
                // 1) match tags above 255, such as 43777.
                ArrayList tlvElementList = ParserFacade.parseFunStatus(0, 1, 1, realTimeReportBuffer);
                WorkoutRealTimeDataReport workoutRealTimeDataReport = new WorkoutRealTimeDataReport();
                for (int i = 0; i < tlvElementList.size(); i++) {
                    int type = ((TlvEntry) tlvElementList.get(i)).getTag();
                    // getIntValue is read for every entry. Tags 9, 10, 25 and 46 instead decode
                    // their raw bytes with bytesToSignedInt to get signed values.
                    int value = (((TlvEntry) tlvElementList.get(i)).getIntValue());
                    switch (type) {
                        case 1:
                            workoutRealTimeDataReport.setDuration(value);
                            break;
                        case 2:
                            workoutRealTimeDataReport.setHeartRate(value);
                            break;
                        case 3:
                            workoutRealTimeDataReport.setHeartRateZone(value);
                            break;
                        case 4:
                            workoutRealTimeDataReport.setStep(value);
                            break;
                        case 5:
                            workoutRealTimeDataReport.setCadence(value);
                            break;
                        case 6:
                            workoutRealTimeDataReport.setPace(value);
                            break;
                        case 7:
                            workoutRealTimeDataReport.setDistance(value);
                            break;
                        case 8:
                            workoutRealTimeDataReport.setCalorie(value);
                            break;
                        case 9:
                            // The total rise is taken from the entry's bytes as a signed integer
                            // rather than from getIntValue.
                            byte[] bytesC = ((TlvEntry) tlvElementList.get(i)).getBytes();
                            int totalRise = TlvParser.getInstance().bytesToSignedInt(bytesC);
                            workoutRealTimeDataReport.setTotalRise(totalRise);
                            break;
                        case 10:
                            byte[] bytesD = ((TlvEntry) tlvElementList.get(i)).getBytes();
                            int altitude = TlvParser.getInstance().bytesToSignedInt(bytesD);
                            workoutRealTimeDataReport.setTotalAltitude(altitude);
                            break;
                        case 11:
                            workoutRealTimeDataReport.setAerobicEffect(value);
                            break;
                        case 12:
                            workoutRealTimeDataReport.setAnaerobicEffect(value);
                            break;
                        case 13:
                            workoutRealTimeDataReport.setPerformanceCondition(value);
                            break;
                        case 14:
                            workoutRealTimeDataReport.setTimeInfo(value);
                            break;
                        case 15:
                            workoutRealTimeDataReport.setAvgPace(value);
                            break;
                        case 16:
                            workoutRealTimeDataReport.setOperatorType(value);
                            break;
                        case 17:
                            workoutRealTimeDataReport.setRecoveryTime(value);
                            break;
                        case 18:
                            workoutRealTimeDataReport.setOxygenUptake(value);
                            break;
                        case 19:
                            workoutRealTimeDataReport.setEteType(value);
                            break;
                        case 20:
                            workoutRealTimeDataReport.setJumpRopeFrequency(value);
                            break;
                        case 21:
                            workoutRealTimeDataReport.setFatBurnRate(value);
                            break;
                        case 22:
                            workoutRealTimeDataReport.setFatGlycogen(value);
                            break;
                        case 23:
                            workoutRealTimeDataReport.setFatPercent(value);
                            break;
                        case 24:
                            workoutRealTimeDataReport.setFatCalorie(value);
                            break;
                        case 25:
                            byte[] bytesD_2 = ((TlvEntry) tlvElementList.get(i)).getBytes();
                            int altitude_2 = TlvParser.getInstance().bytesToSignedInt(bytesD_2);
                            workoutRealTimeDataReport.setTotalDescend(altitude_2);
                            break;
                        case 26:
                            workoutRealTimeDataReport.setStride(value);
                            break;
                        case 27:
                            workoutRealTimeDataReport.setTripTimes(value);
                            break;
                        case 28:
                            workoutRealTimeDataReport.setSwimPullTimes(value);
                            break;
                        case 29:
                            workoutRealTimeDataReport.setSwimPullRate(value);
                            break;
                        case 30:
                            workoutRealTimeDataReport.setSwimType(value);
                            break;
                        case 31:
                            workoutRealTimeDataReport.setSwimSwolf(value);
                            break;
                        case 32:
                            workoutRealTimeDataReport.setPullTime(value);
                            break;
                        case 33:
                            workoutRealTimeDataReport.setFreeTime(value);
                            break;
                        case 34:
                            workoutRealTimeDataReport.setTripped(value);
                            break;
                        case 35:
                            workoutRealTimeDataReport.setMaxRopeCombo(value);
                            break;
                        case 36:
                            workoutRealTimeDataReport.setCurrRopeCombo(value);
                            break;
                        case 37:
                            workoutRealTimeDataReport.setFloorsUp(value);
                            break;
                        case 38:
                            workoutRealTimeDataReport.setFloorsDown(value);
                            break;
                        case 39:
                            workoutRealTimeDataReport.setForehandCounts(value);
                            break;
                        case 40:
                            workoutRealTimeDataReport.setBackhandCounts(value);
                            break;
                        case 41:
                            workoutRealTimeDataReport.setOverhandCounter(value);
                            break;
                        case 42:
                            workoutRealTimeDataReport.setUnderhandCounter(value);
                            break;
                        case 43:
                            workoutRealTimeDataReport.setContSwingCnt(value);
                            break;
                        case 44:
                            workoutRealTimeDataReport.setRealSpeed(value);
                            break;
                        case 45:
                            workoutRealTimeDataReport.setSwingMaxSpeed(value);
                            break;
                        case 46:
                            byte[] bytesE_2 = ((TlvEntry) tlvElementList.get(i)).getBytes();
                            int slope = TlvParser.getInstance().bytesToSignedInt(bytesE_2);
                            workoutRealTimeDataReport.setSlope(slope);
                            break;
                        case 47:
                            workoutRealTimeDataReport.setRunningPower(value);
                            break;
                        case 48:
                            workoutRealTimeDataReport.setGroundContactTime(value);
                            break;
                        case 49:
                            workoutRealTimeDataReport.setVosc(value);
                            break;
                        case 50:
                            workoutRealTimeDataReport.setSmashCounts(value);
                            break;
                        default:
                            break;
                    }
                }
                LogUtils.i("analyWorkoutRealTimeDataReport WorkoutRealTimeDataReport =" + new Gson().toJson(workoutRealTimeDataReport));
                LogUtils.i("设备上报实时数据 =" + new Gson().toJson(workoutRealTimeDataReport));
                // Sent as Notify 5905 to listeners; no request waits on this report.
                BleConnectionRouter.getInstance().sendNotify(new Notify(5905, workoutRealTimeDataReport));
            }
            // The reset runs after every end packet, even when nothing was parsed, so the next
            // report starts from an empty buffer.
            realTimeReportBuffer = new byte[0];
            return;
        }
        // Non-end packets only gather data; nothing is parsed or sent until the 0xFD packet.
        int dataLength = data.length - 5;
        byte[] temp;
        if (subCmd == 0) {
            // 单包数据，直接保存
            temp = new byte[dataLength];
            System.arraycopy(data, 5, temp, 0, dataLength);
            realTimeReportBuffer = temp;
        } else {
            // 多包数据，合并
            temp = new byte[dataLength];
            System.arraycopy(data, 5, temp, 0, dataLength);
            realTimeReportBuffer = ByteDataUtil.getInstance().copyTwoArrays(realTimeReportBuffer, temp);
        }
    }

    /**
     * 处理 GPS 文件下载数据
     */
    private void analyDownloadRecordGpsFileData2(byte[] data) {
        // Set on every GPS packet, the end packet included, so getWorkoutDataList can tell a
        // silent device from an empty file.
        gpsDownloadActive = true;
        // The sub-command here is two bytes, 4–5. The end marker 65021 is 0xFDFD, and the payload
        // starts at byte 6.
        int subCmd = ((data[4] << 8) & 0xFF00) | (data[5] & 0xFF);

        if (subCmd == 65021) {
            byte bleCrc = data[6];
            StringBuilder builder = new StringBuilder("mDownloadRecordGpsFileData =");
            HexLogUtil.appendHexLog(GBUtils.getInstance(), gpsFileBuffer, builder);

            // Fewer than 12 buffered bytes cannot hold the header, so that case reports "no data"
            // to the callback and ends with status 701.
            if (gpsFileBuffer != null && gpsFileBuffer.length >= 12) {
                // The first argument is 12, the same number of header bytes decoded by hand just
                // below.
                ArrayList tlvElementList = ParserFacade.parseFunStatus(12, 1, 1, gpsFileBuffer);
                RecordGpsInfo recordGpsInfo = new RecordGpsInfo();
                if (gpsFileBuffer.length != 0) {
                    int index = 0;

                    // 解析开始时间 4字节
                    int startTime = (gpsFileBuffer[index++] & 0xFF) << 24 | (gpsFileBuffer[index++] & 0xFF) << 16 | (gpsFileBuffer[index++] & 0xFF) << 8 | gpsFileBuffer[index++] & 0xFF;

                    // 解析结束时间 4字节
                    int endTime = (gpsFileBuffer[index++] & 0xFF) << 24 | (gpsFileBuffer[index++] & 0xFF) << 16 | (gpsFileBuffer[index++] & 0xFF) << 8 | gpsFileBuffer[index++] & 0xFF;

                    // 解析文件大小 4字节
                    int fileSize = (gpsFileBuffer[index++] & 0xFF) << 24 | (gpsFileBuffer[index++] & 0xFF) << 16 | (gpsFileBuffer[index++] & 0xFF) << 8 | gpsFileBuffer[index++] & 0xFF;
                    // The header holds three big-endian 32-bit values: start time, end time and
                    // file size. For example, bytes 00 00 01 2C give 300.
                    recordGpsInfo.setStartTime(startTime);
                    recordGpsInfo.setEndTime(endTime);
                    recordGpsInfo.setFileSize(fileSize);

                    // Fields from consecutive TLV entries collect into one item, and tag 13 closes
                    // it: the item is added and a new one begun. Entries after the last tag 13 are
                    // dropped; for example, tags 1, 7, 8, 13, 1, 7 yield one item.
                    RecordGpsInfo.DataItem dataItem = new RecordGpsInfo.DataItem();
                    ArrayList<RecordGpsInfo.DataItem> dataItemList = new ArrayList<>();
                    for (int i = 0; i < tlvElementList.size(); i++) {
                        int type = ((TlvEntry) tlvElementList.get(i)).getTag();
                        int length = ((TlvEntry) tlvElementList.get(i)).getLength();
                        byte[] bytes = ((TlvEntry) tlvElementList.get(i)).getBytes();
                        int value = (((TlvEntry) tlvElementList.get(i)).getIntValue());
                        switch (type) {
                            case 1:
                                dataItem.setSpeed(value);
                                break;
                            case 2:
                                dataItem.setDistance(value);
                                break;
                            case 3:
                                dataItem.setAltitude(value);
                                break;
                            case 4:
                                dataItem.setTotalDistance(value);
                                break;
                            case 5:
                                dataItem.setStartTime(value);
                                break;
                            case 6:
                                dataItem.setEndTime(value);
                                break;
                            case 7:
                                dataItem.setGpsLatitude(value);
                                break;
                            case 8:
                                dataItem.setGpsLongitude(value);
                                break;
                            case 9:
                                dataItem.setGcj02Latitude(value);
                                break;
                            case 10:
                                dataItem.setGcj02Longitude(value);
                                break;
                            case 11:
                                dataItem.setBearing(value);
                                break;
                            case 12:
                                dataItem.setAccuracy(value);
                                break;
                            case 13:
                                dataItem.setTimeStamp(value);
                                dataItemList.add(dataItem);
                                dataItem = new RecordGpsInfo.DataItem();
                                break;
                            default:
                                break;
                        }
                    }

                    recordGpsInfo.setDataItemList(dataItemList);
                    LogUtils.i("analyDownloadRecordGpsFileData2 RecordGpsInfo =" + new Gson().toJson(recordGpsInfo));
                }
                // Stored in the field where addGpsDataList reads it, before any file work, so the
                // points are available even if writing fails.
                this.recordGpsInfo = recordGpsInfo;
                // buildGpsFileBytes returns at least its 32-byte header, so the save decision here
                // depends on whether fileCallback.onStart produced a file.
                byte[] allData = buildGpsFileBytes(recordGpsInfo);
                File file = this.gpsOutFile;
                // gpsOutFile is null when no callback was given or onStart returned null; that
                // case skips writing and reports a write failure.
                boolean saveTask = file != null && allData != null && allData.length != 0;
                if (saveTask) {
                    LogUtils.i("writeFile eists=" + file.exists() + ",outFile=" + file);

                    // A failure in createNewFile is only printed. The FileOutputStream below then
                    // makes its own attempt, and that attempt decides success.
                    if (!file.exists()) {
                        try {
                            file.createNewFile();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }

                    boolean flag = false;

                    try {
                        // FileOutputStream opens without append, so any earlier content of the
                        // file is replaced by this image.
                        OutputStream stream = new BufferedOutputStream(new FileOutputStream(file));
                        stream.write(allData);
                        stream.close();
                        flag = true;
                    } catch (IOException e) {
                        e.printStackTrace();
                    }

                    saveTask = flag;
                }

                // Success path: the callback gets the file name, the status becomes 100000 and
                // gpsFileKeys is released before returning.
                if (saveTask) {
                    if (this.fileCallback != null) {
                        this.fileCallback.onCompleted(this.gpsOutFile.getName());
                    }

                    responseStatus = 100000;
                    CommandQueue.getInstance().signalLatch(gpsFileKeys);
                    return;
                }
                // Both failure branches continue to the shared code below, which also releases
                // gpsFileKeys, so the waiting requestGpsFile resumes with status 701.
                if (this.fileCallback != null) {
                    this.fileCallback.onFail(701, new Throwable("数据写入文件失败"));
                }
            } else {
                if (this.fileCallback != null) {
                    this.fileCallback.onFail(701, new Throwable("no data"));
                }
            }

            // Status 701 matches the code passed to onFail in both failure branches.
            responseStatus = 701;
            CommandQueue.getInstance().signalLatch(gpsFileKeys);
        } else if (subCmd == 0) {
            // The size sits at bytes 14–17: the payload starts at byte 6, and size is the third
            // 4-byte header value.
            gpsFileSize = (data[14] & 0xFF) << 24 | (data[15] & 0xFF) << 16 | (data[16] & 0xFF) << 8 | data[17] & 0xFF;
            // Payload per packet is the MTU minus 3 and minus 3 again. For example, an MTU of 247
            // gives 241, and a size of 2400 gives (2400 + 12) / 241 = 10 with integer division.
            int singPackageSize = SPUtil.getInstance().getPhoneMtu() - 3 - 3;
            totalProgress = (gpsFileSize + 12) / singPackageSize;
            LogUtils.i("gpsFileSize =" + gpsFileSize + ",totalProgress =" + totalProgress + ",MTU =" + SPUtil.getInstance().getPhoneMtu());
            // The first packet replaces gpsFileBuffer, starting the file header afresh.
            byte[] temp = new byte[data.length - 6];
            System.arraycopy(data, 6, temp, 0, temp.length);
            this.gpsFileBuffer = temp;

            // One fixed file name is reported. onStart returns the output file, which may be null;
            // writing then fails at the end.
            String[] files = {"recordGpsFile.bin"};
            if (this.fileCallback != null) {
                this.fileCallback.onFound(files);

                String sGPSFile = files[0];
                File ouFile = this.fileCallback.onStart(sGPSFile);
                LogUtils.i("onstart file=" + ouFile);
                this.gpsOutFile = ouFile;
            }
            if (this.fileCallback != null && this.gpsOutFile != null) {
                // Progress uses sub-command + 1, so the first packet reports 1.
                this.fileCallback.onProgress(this.gpsOutFile.getName(), subCmd + 1, totalProgress);
            }
        } else {
            byte[] temp = new byte[data.length - 6];
            System.arraycopy(data, 6, temp, 0, temp.length);
            // Continuation payloads also start at byte 6 and are joined in arrival order. Progress
            // is reported only when a callback and an output file exist.
            this.gpsFileBuffer = ByteDataUtil.getInstance().copyTwoArrays(this.gpsFileBuffer, temp);
            if (this.fileCallback != null && this.gpsOutFile != null) {
                this.fileCallback.onProgress(this.gpsOutFile.getName(), subCmd + 1, totalProgress);
            }
        }
    }

    /**
     * 生成 GPS 数据二进制文件
     */
    public static byte[] buildGpsFileBytes(RecordGpsInfo info) {
        // Returns a 32-byte header, then a 30-byte block for the first point, then a 15-byte block
        // for each later point. With no items only the header is returned. info and its item list
        // must be non-null.
        int startTime = info.getStartTime();
        int endTime = info.getEndTime();
        LogUtils.i("startTimeA=" + startTime + "," + CalendarUtils.timesStampToDate(startTime) + ",endTimeA=" + endTime + "," + CalendarUtils.timesStampToDate(endTime));
        List<RecordGpsInfo.DataItem> dataItemList = info.getDataItemList();

        int count = dataItemList.size();
        // Computed in int and then widened. For example, 10 points give (10 + 1) × 15 = 165.
        long length = (count + 1) * 15;

        LogUtils.i("count=" + count + ",length=" + length);

        byte[] allData_2 = new byte[32];
        byte[] initGpsData = new byte[30];
        // The length is written little-endian into bytes 0–7. For 165, byte 0 is 0xA5 and the rest
        // are 0.
        allData_2[7] = (byte) ((length >> 56) & 0xFF);
        allData_2[6] = (byte) ((length >> 48) & 0xFF);
        allData_2[5] = (byte) ((length >> 40) & 0xFF);
        allData_2[4] = (byte) ((length >> 32) & 0xFF);

        allData_2[3] = (byte) (length >> 24 & 0xFF);
        allData_2[2] = (byte) ((length >> 16) & 0xFF);
        allData_2[1] = (byte) ((length >> 8) & 0xFF);
        allData_2[0] = (byte) (length & 0xFF);

        // Bytes 8–14 hold fixed values: little-endian 5, 63 and 1, then a zero. Bytes 15–31 stay
        // zero.
        allData_2[9] = (byte) 0;
        allData_2[8] = (byte) 5;
        allData_2[11] = (byte) 0;
        allData_2[10] = (byte) 63;
        allData_2[13] = (byte) 0;
        allData_2[12] = (byte) 1;
        allData_2[14] = (byte) 0;

        // The previous-point values start at 0 and are first used by the second point, after the
        // first point has set them.
        int lastGpsLatitude = 0;
        int lastGspLongitude = 0;
        int lastAccuracy = 0;
        int lastSpeed = 0;

        int timeStamp;
        byte[] increase;
        for (int i = 0; i < count; ++i) {

            RecordGpsInfo.DataItem dataItem = dataItemList.get(i);
            int speed = dataItem.getSpeed();
            int distance = dataItem.getDistance();

            int altitude = dataItem.getAltitude();
            int totalDistance = dataItem.getTotalDistance();
            int endTime_2 = dataItem.getEndTime();

            int gpsLatitude = dataItem.getGpsLatitude();
            int gpsLongitude = dataItem.getGpsLongitude();
            int gcj02Latitude = dataItem.getGcj02Latitude();
            int gcj02Longitude = dataItem.getGcj02Longitude();
            int bearing = dataItem.getBearing();
            int accuracy = dataItem.getAccuracy();
            timeStamp = dataItem.getTimeStamp();

            // The point time accumulates deltas, as in addGpsDataList. Only the first point's time
            // is written; later blocks carry the raw delta.
            startTime += timeStamp;
            LogUtils.debug("i =" + i + ",speed =" + speed + ",gpsLatitude =" + gpsLatitude + ",gpsLongitude =" + gpsLongitude + ",bearing =" + bearing + ",accuracy =" + accuracy + ",timeStamp =" + timeStamp + ",startTime=" + startTime);

            if (i == 0) {
                // Time goes to bytes 1–4, lowest byte first; bytes 0 and 21–29 of the block stay
                // zero.
                initGpsData[4] = (byte) (startTime >> 24 & 0xFF);
                initGpsData[3] = (byte) ((startTime >> 16) & 0xFF);
                initGpsData[2] = (byte) ((startTime >> 8) & 0xFF);
                initGpsData[1] = (byte) (startTime & 0xFF);
                // Longitude goes to bytes 5–12 and latitude to 13–20, each as a double whose bytes
                // are placed in reverse of double2byte's order.
                increase = GBUtils.getInstance().double2byte(gpsLongitude / 10000000d);
                initGpsData[12] = increase[0];
                initGpsData[11] = increase[1];
                initGpsData[10] = increase[2];
                initGpsData[9] = increase[3];
                initGpsData[8] = increase[4];
                initGpsData[7] = increase[5];
                initGpsData[6] = increase[6];
                initGpsData[5] = increase[7];

                increase = GBUtils.getInstance().double2byte(gpsLatitude / 10000000d);

                initGpsData[20] = increase[0];
                initGpsData[19] = increase[1];
                initGpsData[18] = increase[2];
                initGpsData[17] = increase[3];

                initGpsData[16] = increase[4];
                initGpsData[15] = increase[5];
                initGpsData[14] = increase[6];
                initGpsData[13] = increase[7];

                allData_2 = ByteDataUtil.getInstance().copyTwoArrays(allData_2, initGpsData);
            } else {
                // Later points carry changes from the previous point. Speed and accuracy are
                // integer differences; the integer latitude and longitude differences are only
                // logged.
                int increaseSpeed = speed - lastSpeed;
                int increaseGpsLatitude = gpsLatitude - lastGpsLatitude;
                int increaseGpsLongitude = gpsLongitude - lastGspLongitude;

                double gpsLatitudeD = gpsLatitude / 10000000d;
                double gpsLongitudeD = gpsLongitude / 10000000d;
                double lastGspLatitudeD = lastGpsLatitude / 10000000d;
                double lastGspLongitudeD = lastGspLongitude / 10000000d;

                // 分别计算纬度方向与经度方向上的距离增量
                Location locationA = new Location("");
                // Each Location in a pair has only one coordinate set, the other staying 0.
                // Latitude-only points give the north–south distance in metres and longitude-only
                // points the east–west distance along the equator. Both are non-negative, so
                // direction is carried only by the bearing.
                locationA.setLatitude(gpsLatitudeD);
                Location locationB = new Location("");
                locationB.setLatitude(lastGspLatitudeD);
                // Rounded to a tenth of a metre: 12.347 m becomes round(123.47) = 123, then 12.3.
                float increaseGpsLatitudeD = Math.round(locationA.distanceTo(locationB) * 10) / 10f;
                Location locationC = new Location("");
                locationC.setLongitude(gpsLongitudeD);
                Location locationD = new Location("");
                locationD.setLongitude(lastGspLongitudeD);
                float increaseGpsLongitudeD = Math.round(locationC.distanceTo(locationD) * 10) / 10f;

                float[] results = new float[4];
                // results[1] is the initial bearing from the previous point to this one, in
                // degrees from −180 to 180.
                Location.distanceBetween(lastGspLatitudeD, lastGspLongitudeD, gpsLatitudeD, gpsLongitudeD, results);

                // Maps the bearing into 0–360; for example, −90 becomes 270.
                float bearingValue = (results[1] + 360.0F) % 360.0F;
                // The bearing is stored in hundredths of a degree; 270 becomes 27000. Values above
                // 327.67 degrees wrap to a negative short, but the two bytes written are the same
                // as for the unsigned value.
                short increaseBearing = (short) (int) (Math.round(bearingValue * 100.0F) / 100.0F * 100.0F);

                int increaseAccuracy = accuracy - lastAccuracy;
                LogUtils.debug(" increaseGpsLatitude =" + increaseGpsLatitude + ",increaseGpsLongitude =" + increaseGpsLongitude + ",increaseBearing =" + increaseBearing + ",increaseAccuracy =" + increaseAccuracy + ",increaseSpeed =" + increaseSpeed + ",increaseLatDis=" + increaseGpsLatitudeD + ",increaseLonDis=" + increaseGpsLongitudeD);
                // Block layout: time delta in bytes 0–1 and bearing in 2–3, both low byte first;
                // east–west float in 4–7 and north–south float in 8–11, reversed from float2byte
                // order; speed delta in 12, accuracy delta in 13, byte 14 zero.
                byte[] info_1 = new byte[15];
                info_1[1] = (byte) ((timeStamp >> 8) & 0xFF);
                info_1[0] = (byte) (timeStamp & 0xFF);
                info_1[3] = (byte) (increaseBearing >> 8 & 0xFF);
                info_1[2] = (byte) (increaseBearing & 0xFF);
                byte[] increaseGpsLongitude2 = GBUtils.getInstance().float2byte(increaseGpsLongitudeD);
                info_1[7] = increaseGpsLongitude2[0];
                info_1[6] = increaseGpsLongitude2[1];
                info_1[5] = increaseGpsLongitude2[2];
                info_1[4] = increaseGpsLongitude2[3];
                byte[] increaseGpsLatitude2 = GBUtils.getInstance().float2byte(increaseGpsLatitudeD);
                info_1[11] = increaseGpsLatitude2[0];
                info_1[10] = increaseGpsLatitude2[1];
                info_1[9] = increaseGpsLatitude2[2];
                info_1[8] = increaseGpsLatitude2[3];

                // Only the low byte of each delta is kept. A speed change from 5 to 3 gives −2,
                // stored as 0xFE.
                info_1[13] = (byte) (increaseAccuracy & 0xFF);
                info_1[12] = (byte) (increaseSpeed & 0xFF);

                allData_2 = ByteDataUtil.getInstance().copyTwoArrays(allData_2, info_1);
                LogUtils.debug(" 增量 longt =" + GBUtils.getInstance().bytes2HexString(increaseGpsLongitude2) + ",lat=" + GBUtils.getInstance().bytes2HexString(increaseGpsLatitude2) + ",increaseBearing=" + GBUtils.getInstance().bytes2HexString(info_1));
            }

            // Updated for every point, including the first, so each block's deltas are relative to
            // the point directly before it.
            lastAccuracy = accuracy;
            lastSpeed = speed;
            lastGpsLatitude = gpsLatitude;
            lastGspLongitude = gpsLongitude;

        }

        LogUtils.i("allData =" + GBUtils.getInstance().bytes2HexString(allData_2));
        return allData_2;
    }

    /**
     * 处理设备上报的运动记录统计数据
     */
    private void analyRecordSummaryReportData(byte[] data) {
        // Assembles 0xAC01 packets as routed by dispatchPacket and, on 0xFD, parses them into a
        // RecordSummaryReport that is sent as Notify 5897.
        int subCmd = (data[4] & 0xFF);
        if (subCmd == 253) {
            byte bleCrc = data[5];
            StringBuilder builder = new StringBuilder("mRecordSummaryReportData =");
            HexLogUtil.appendHexLog(GBUtils.getInstance(), recordSummaryReportBuffer, builder);

            // There is no length check here: an empty buffer still yields an empty report, which
            // is sent out.
            ArrayList tlvElementList = ParserFacade.parseFunStatus(0, 1, 1, recordSummaryReportBuffer);
            RecordSummaryReport recordSummary = new RecordSummaryReport();
            for (int i = 0; i < tlvElementList.size(); i++) {
                int type = ((TlvEntry) tlvElementList.get(i)).getTag();
                int value = (((TlvEntry) tlvElementList.get(i)).getIntValue());
                // The tag table differs from parseRecordSummary. Tag 1 sets recordId, 10 climb and
                // 13 loadPeak; tags 29, 30, 32–66, 74 and anything above 104 are ignored.
                switch (type) {
                    case 1:
                        recordSummary.setRecordId(value);
                        break;
                    case 2:
                        recordSummary.setStatus(value);
                        break;
                    case 3:
                        recordSummary.setStartTime(value);
                        break;
                    case 4:
                        recordSummary.setEndTime(value);
                        break;
                    case 5:
                        recordSummary.setCalorie(value);
                        break;
                    case 6:
                        recordSummary.setDistance(value);
                        break;
                    case 7:
                        recordSummary.setStep(value);
                        break;
                    case 8:
                        recordSummary.setTotalTime(value);
                        break;
                    case 9:
                        recordSummary.setSpeed(value);
                        break;
                    case 10:
                        recordSummary.setClimb(value);
                        break;
                    case 11:
                        recordSummary.setHrAbsMinPeak(value);
                        break;
                    case 12:
                        recordSummary.setHrAbsMaxPeak(value);
                        break;
                    case 13:
                        recordSummary.setLoadPeak(value);
                        break;
                    case 14:
                        recordSummary.setTrainingEffect(value);
                        break;
                    case 15:
                        recordSummary.setOxygenConsumption(value);
                        break;
                    case 16:
                        recordSummary.setOxygenUptake(value);
                        break;
                    case 17:
                        recordSummary.setRecoveryTime(value);
                        break;
                    case 18:
                        recordSummary.setDuration(value);
                        break;
                    case 19:
                        recordSummary.setWorkoutType(value);
                        break;
                    case 20:
                        recordSummary.setSwimType(value);
                        break;
                    case 21:
                        recordSummary.setSwimPullTimes(value);
                        break;
                    case 22:
                        recordSummary.setSwimPullRate(value);
                        break;
                    case 23:
                        recordSummary.setSwimPoolLength(value);
                        break;
                    case 24:
                        recordSummary.setTripTimes(value);
                        break;
                    case 25:
                        recordSummary.setSwimAverageSwolf(value);
                        break;
                    case 26:
                        recordSummary.setTotalDropHeight(value);
                        break;
                    case 27:
                        byte[] bytesC = ((TlvEntry) tlvElementList.get(i)).getBytes();
                        int altitude = TlvParser.getInstance().bytesToSignedInt(bytesC);
                        recordSummary.setHighestAltitude(altitude);
                        break;
                    case 28:
                        byte[] bytesD = ((TlvEntry) tlvElementList.get(i)).getBytes();
                        int altitude_1 = TlvParser.getInstance().bytesToSignedInt(bytesD);
                        recordSummary.setLowestAltitude(altitude_1);
                        break;
                    case 31:
                        recordSummary.setAnaerobicSportsEffect(value);
                        break;
                    case 67:
                        recordSummary.setLongestStreak(value);
                        break;
                    case 68:
                        recordSummary.setTrippedCount(value);
                        break;
                    case 69:
                        recordSummary.setAlgType(value);
                        break;
                    case 70:
                        recordSummary.setFatConsumption(value);
                        break;
                    case 71:
                        recordSummary.setFatPercentage(value);
                        break;
                    case 72:
                        recordSummary.setFatWeight(value);
                        break;
                    case 73:
                        recordSummary.setFitnessAge(value);
                        break;
                    case 75:
                        recordSummary.setAvgPace(value);
                        break;
                    case 76:
                        recordSummary.setStepFrequency(value);
                        break;
                    case 77:
                        recordSummary.setAvgStride(value);
                        break;
                    case 78:
                        recordSummary.setPullTime(value);
                        break;
                    case 79:
                        recordSummary.setFreeTime(value);
                        break;
                    case 80:
                        recordSummary.setFloorsUp(value);
                        break;
                    case 81:
                        recordSummary.setFloorsDown(value);
                        break;
                    case 82:
                        recordSummary.setForehandCounts(value);
                        break;
                    case 83:
                        recordSummary.setBackhandCounts(value);
                        break;
                    case 84:
                        recordSummary.setOverhandCounter(value);
                        break;
                    case 85:
                        recordSummary.setUnderhandCounter(value);
                        break;
                    case 86:
                        recordSummary.setContSwingCnt(value);
                        break;
                    case 87:
                        byte[] bytesE = ((TlvEntry) tlvElementList.get(i)).getBytes();
                        int slope = TlvParser.getInstance().bytesToSignedInt(bytesE);
                        recordSummary.setAvgSlope(slope);
                        break;
                    case 88:
                        recordSummary.setAvgRunningPower(value);
                        break;
                    case 89:
                        recordSummary.setAvgGroundContactTime(value);
                        break;
                    case 90:
                        recordSummary.setAvgVosc(value);
                        break;
                    case 91:
                        byte[] bytesE_2 = ((TlvEntry) tlvElementList.get(i)).getBytes();
                        int altitude_2 = TlvParser.getInstance().bytesToSignedInt(bytesE_2);
                        recordSummary.setAvgAltitude(altitude_2);
                        break;
                    case 92:
                        recordSummary.setMaxSpeed(value);
                        break;
                    case 93:
                        recordSummary.setMinSpeed(value);
                        break;
                    case 94:
                        recordSummary.setMaxPace(value);
                        break;
                    case 95:
                        recordSummary.setMinPace(value);
                        break;
                    case 96:
                        recordSummary.setMaxStepFrequency(value);
                        break;
                    case 97:
                        recordSummary.setMinStepFrequency(value);
                        break;
                    case 98:
                        recordSummary.setMinSwolf(value);
                        break;
                    case 99:
                        recordSummary.setMaxSwolf(value);
                        break;
                    case 100:
                        recordSummary.setHrAbsAvgPeak(value);
                        break;
                    case 101:
                        recordSummary.setWorkoutExperience(value);
                        break;
                    case 102:
                        recordSummary.setSportTargetValue(value);
                        break;
                    case 103:
                        recordSummary.setAerobicEffectFloat(value);
                        break;
                    case 104:
                        recordSummary.setAnaerobicEffectFloat(value);
                        break;
                    default:
                        break;
                }
            }
            LogUtils.i("analyRecordSummaryData RecordSummary =" + new Gson().toJson(recordSummary));
            // No latch is released; the report only reaches listeners, and the buffer is emptied
            // right after.
            BleConnectionRouter.getInstance().sendNotify(new Notify(5897, recordSummary));
            recordSummaryReportBuffer = new byte[0];
            return;
        }
        int dataLength = data.length - 5;
        byte[] temp;
        if (subCmd == 0) {
            // 单包数据，直接保存
            temp = new byte[dataLength];
            System.arraycopy(data, 5, temp, 0, dataLength);
            recordSummaryReportBuffer = temp;
        } else {
            // 多包数据，合并
            temp = new byte[dataLength];
            System.arraycopy(data, 5, temp, 0, dataLength);
            recordSummaryReportBuffer = ByteDataUtil.getInstance().copyTwoArrays(recordSummaryReportBuffer, temp);
        }
    }

    /**
     * 处理设备状态回复
     */
    private void analyDeviceOperatorData() {
        // Tags 43777–43781 (0xAB01–0xAB05) map to the five DeviceOperator fields; other tags are
        // skipped. The buffer is not cleared here; requestDeviceOperator clears it before its next
        // send.
        ArrayList tlvElementList = ParserFacade.parseFunStatus(0, 2, 1, deviceOperatorBuffer);
        DeviceOperator deviceOperator = new DeviceOperator();
        for (int i = 0; i < tlvElementList.size(); i++) {
            int type = ((TlvEntry) tlvElementList.get(i)).getTag();
            int length = ((TlvEntry) tlvElementList.get(i)).getLength();
            byte[] bytes = ((TlvEntry) tlvElementList.get(i)).getBytes();
            int value = (((TlvEntry) tlvElementList.get(i)).getIntValue());
            switch (type) {
                case 43777:
                    deviceOperator.setMonitorState(value);
                    break;
                case 43778:
                    deviceOperator.setOperatorType(value);
                    break;
                case 43779:
                    deviceOperator.setSportType(value);
                    break;
                case 43780:
                    deviceOperator.setStartDate(value);
                    break;
                case 43781:
                    deviceOperator.setWorkoutType(value);
                    break;
                default:
                    break;
            }
        }
        LogUtils.i("analyDeviceOperatorData DeviceOperator =" + new Gson().toJson(deviceOperator));
        // The field is assigned before the status and latch, so requestDeviceOperator returns this
        // object once it wakes.
        this.deviceOperator = deviceOperator;
        responseStatus = 100000;
        CommandQueue.getInstance().signalLatch(operatorReportKeys);
    }

    /**
     * 处理设备主动上报的操作状态
     */
    private void analyDeviceOperatorData2() {
        // Reads tags 43778–43782. Unlike analyDeviceOperatorData it ignores 43777 and reads 43782
        // as operation time; the result goes to listeners as Notify 5890.
        ArrayList tlvElementList = ParserFacade.parseFunStatus(0, 2, 1, autoDeviceOperatorBuffer);
        DeviceOperatorReport deviceOperator = new DeviceOperatorReport();
        for (int i = 0; i < tlvElementList.size(); i++) {
            int type = ((TlvEntry) tlvElementList.get(i)).getTag();
            int length = ((TlvEntry) tlvElementList.get(i)).getLength();
            byte[] bytes = ((TlvEntry) tlvElementList.get(i)).getBytes();
            int value = (((TlvEntry) tlvElementList.get(i)).getIntValue());
            switch (type) {
                case 43778:
                    deviceOperator.setOperatorType(value);
                    break;
                case 43779:
                    deviceOperator.setSportType(value);
                    break;
                case 43780:
                    deviceOperator.setRunPlanStartDate(value);
                    break;
                case 43781:
                    deviceOperator.setWorkoutType(value);
                    break;
                case 43782:
                    deviceOperator.setOperationTime(value);
                    break;
                default:
                    break;
            }
        }
        LogUtils.i("analyDeviceOperatorData DeviceOperatorReport =" + new Gson().toJson(deviceOperator));
        // The buffer is emptied after notifying, so the next 0xACAC report starts clean even if it
        // lacks a first packet.
        BleConnectionRouter.getInstance().sendNotify(new Notify(5890, deviceOperator));
        autoDeviceOperatorBuffer = new byte[0];
    }

    /**
     * 处理运动管理回复
     */
    private void analyWorkOutManageData() {
        // Tags 0xAA01–0xAA04 give maximum count, minimum count, supported sports and added sports.
        ArrayList tlvElementList = ParserFacade.parseFunStatus(0, 2, 1, workOutManageBuffer);
        WorkOutManageInfo workOutManageInfo = new WorkOutManageInfo();
        for (int i = 0; i < tlvElementList.size(); i++) {
            int type = ((TlvEntry) tlvElementList.get(i)).getTag();
            int length = ((TlvEntry) tlvElementList.get(i)).getLength();
            byte[] bytes = ((TlvEntry) tlvElementList.get(i)).getBytes();
            int value = (((TlvEntry) tlvElementList.get(i)).getIntValue());
            switch (type) {
                case 43521: /* 手动添加运动类型上限 */
                    workOutManageInfo.setMaxCount(value);
                    break;
                case 43522: /* 手动添加运动类型下限 */
                    workOutManageInfo.setMinCount(value);
                    break;
                case 43523: /* 设备支持的运动列表 */
                    ArrayList<Integer> supportsSportsList = new ArrayList<>();
                    // The list starts at j = 1, so the first byte of the entry is skipped and each
                    // later byte is one sport code. For example, bytes {n, 1, 2, 3} with length 4
                    // give [1, 2, 3].
                    for (int j = 1; j < length; j++) {
                        supportsSportsList.add((bytes[j] & 0xFF));
                    }
                    workOutManageInfo.setSupportsSportsList(supportsSportsList);
                    break;
                case 43524: /* 当前添加的运动列表 */
                    ArrayList<Integer> addedSportsList = new ArrayList<>();
                    for (int j = 1; j < length; j++) {
                        addedSportsList.add((bytes[j] & 0xFF));
                    }
                    workOutManageInfo.setAddedSportsList(addedSportsList);
                    break;
                default:
                    break;
            }
        }
        // The result is published to the field before the status and latch, for
        // requestWorkOutManageInfo to return.
        this.workOutManageInfo = workOutManageInfo;

        responseStatus = 100000;
        CommandQueue.getInstance().signalLatch(manageInfoKeys);
    }

    /**
     * 处理运动管理回复2
     */
    private void analyWorkOutManageDataAuto() {
        // Same layout as analyWorkOutManageData but with tags 0xAC01–0xAC04. The result is only
        // sent as Notify 5898, and workOutManageAutoBuffer is left as it is.
        ArrayList tlvElementList = ParserFacade.parseFunStatus(0, 2, 1, workOutManageAutoBuffer);
        WorkOutManageInfo workOutManageInfo = new WorkOutManageInfo();
        for (int i = 0; i < tlvElementList.size(); i++) {
            int type = ((TlvEntry) tlvElementList.get(i)).getTag();
            int length = ((TlvEntry) tlvElementList.get(i)).getLength();
            byte[] bytes = ((TlvEntry) tlvElementList.get(i)).getBytes();
            int value = (((TlvEntry) tlvElementList.get(i)).getIntValue());
            switch (type) {
                case 44033: /* 自动添加运动类型上限 */
                    workOutManageInfo.setMaxCount(value);
                    break;
                case 44034: /* 自动添加运动类型下限 */
                    workOutManageInfo.setMinCount(value);
                    break;
                case 44035: /* 设备支持的运动列表 */
                    ArrayList<Integer> supportsSportsList = new ArrayList<>();
                    for (int j = 1; j < length; j++) {
                        supportsSportsList.add((bytes[j] & 0xFF));
                    }
                    workOutManageInfo.setSupportsSportsList(supportsSportsList);
                    break;
                case 44036: /* 当前自动添加的运动列表 */
                    ArrayList<Integer> addedSportsList = new ArrayList<>();
                    for (int j = 1; j < length; j++) {
                        addedSportsList.add((bytes[j] & 0xFF));
                    }
                    workOutManageInfo.setAddedSportsList(addedSportsList);
                    break;
                default:
                    break;
            }
        }
        // This uses the same notification code as the raw 0xAC04 path, but this object may also
        // carry counts and the supported list.
        BleConnectionRouter.getInstance().sendNotify(new Notify(5898, workOutManageInfo));
    }

    /**
     * 处理运动记录统计值回复
     */
    private void analyRecordSummaryData(byte[] data) {
        // Two-byte sub-command in bytes 4–5: 0 starts the buffer, 0xFDFD (65021) ends it, and
        // anything else continues it. Payload is taken from byte 6.
        int subCmd = ((data[4] << 8) & 0xFF00) | (data[5] & 0xFF);

        if (subCmd == 65021) {
            byte bleCrc = data[6];
            StringBuilder builder = new StringBuilder("mRecordSummaryData =");
            HexLogUtil.appendHexLog(GBUtils.getInstance(), recordSummaryBuffer, builder);

            // The summary is stored before the status changes and the latch opens, so
            // requestRecordSummary returns the parsed object.
            this.recordSummary = parseRecordSummary(recordSummaryBuffer);
            responseStatus = 100000;
            CommandQueue.getInstance().signalLatch(recordSummaryKeys);
            return;
        }

        // A first packet replaces the buffer, so a summary reply left unfinished earlier cannot
        // leak into this one.
        if (subCmd == 0) {
            int len = data.length - 6;
            byte[] temp = new byte[len];
            System.arraycopy(data, 6, temp, 0, temp.length);
            this.recordSummaryBuffer = temp;
        } else {
            int len = data.length - 6;
            byte[] temp = new byte[len];
            System.arraycopy(data, 6, temp, 0, temp.length);
            this.recordSummaryBuffer = ByteDataUtil.getInstance().copyTwoArrays(recordSummaryBuffer, temp);
        }
    }

    /**
     * 处理运动记录详情回复
     */
    private void analyRecordDetailData(byte[] data) {
        // Same two-byte sub-command scheme as the summary reply; the end packet hands the whole
        // buffer to parseRecordDetail.
        int subCmd = ((data[4] << 8) & 0xFF00) | (data[5] & 0xFF);

        if (subCmd == 65021) {
            byte bleCrc = data[6];
            StringBuilder builder = new StringBuilder("mRecordDetailData =");
            HexLogUtil.appendHexLog(GBUtils.getInstance(), recordDetailBuffer, builder);

            // parseRecordDetail also adds to realDistanceTotal, so each page's distances build on
            // the pages parsed before it.
            recordDetail = parseRecordDetail(recordDetailBuffer);
            responseStatus = 100000;
            CommandQueue.getInstance().signalLatch(recordDetailKeys);
            return;
        }

        if (subCmd == 0) {
            int len = data.length - 6;
            byte[] temp = new byte[len];
            System.arraycopy(data, 6, temp, 0, temp.length);
            this.recordDetailBuffer = temp;
        } else {
            int len = data.length - 6;
            byte[] temp = new byte[len];
            System.arraycopy(data, 6, temp, 0, temp.length);
            this.recordDetailBuffer = ByteDataUtil.getInstance().copyTwoArrays(recordDetailBuffer, temp);
        }
    }


    /**
     * 处理配速数据回复
     */
    private void analyWorkoutPaceData(byte[] data) {
        // Same two-byte scheme; pages are parsed by parseWorkoutPace on 0xFDFD.
        int subCmd = ((data[4] << 8) & 0xFF00) | (data[5] & 0xFF);

        if (subCmd == 65021) {
            byte bleCrc = data[6];
            StringBuilder builder = new StringBuilder("mWorkoutPaceData =");
            HexLogUtil.appendHexLog(GBUtils.getInstance(), workoutPaceBuffer, builder);

            this.workoutPace = parseWorkoutPace(workoutPaceBuffer);
            responseStatus = 100000;
            CommandQueue.getInstance().signalLatch(paceKeys);
            return;
        }

        if (subCmd == 0) {
            int len = data.length - 6;
            byte[] temp = new byte[len];
            System.arraycopy(data, 6, temp, 0, temp.length);
            this.workoutPaceBuffer = temp;
        } else {
            int len = data.length - 6;
            byte[] temp = new byte[len];
            System.arraycopy(data, 6, temp, 0, temp.length);
            this.workoutPaceBuffer = ByteDataUtil.getInstance().copyTwoArrays(workoutPaceBuffer, temp);
        }
    }

    /**
     * 处理运动记录回复
     */
    private void analyRecordData(byte[] data) {
        // Same two-byte scheme; the end packet's buffer goes to parseRecord, and requestRecord
        // wakes on recordKeys.
        int subCmd = ((data[4] << 8) & 0xFF00) | (data[5] & 0xFF);

        if (subCmd == 65021) {
            byte bleCrc = data[6];
            StringBuilder builder = new StringBuilder("mRecordData =");
            HexLogUtil.appendHexLog(GBUtils.getInstance(), recordBuffer, builder);

            this.record = parseRecord(recordBuffer);
            responseStatus = 100000;
            CommandQueue.getInstance().signalLatch(recordKeys);
            return;
        }

        if (subCmd == 0) {
            int len = data.length - 6;
            byte[] temp = new byte[len];
            System.arraycopy(data, 6, temp, 0, temp.length);
            this.recordBuffer = temp;
        } else {
            int len = data.length - 6;
            byte[] temp = new byte[len];
            System.arraycopy(data, 6, temp, 0, temp.length);
            this.recordBuffer = ByteDataUtil.getInstance().copyTwoArrays(recordBuffer, temp);
        }
    }

    /**
     * 处理运动能力回复
     */
    private void analyWorkoutAbilityData(byte[] data) {
        // Unlike the other replies, this one is a single packet and is not buffered. Byte 4 gives
        // the payload length, clipped to the bytes actually present.
        WorkoutAbility workoutAbility = new WorkoutAbility();
        // A packet shorter than 5 bytes leaves the ability list unset, but the object is still
        // stored, persisted and reported with status 100000.
        if (data.length >= 5) {
            ArrayList<Integer> abilityList = new ArrayList<>();
            int lenA = data.length - 5;
            // For example, a length byte of 9 in a packet carrying only 7 payload bytes is limited
            // to 7.
            int len = Math.min(data[4] & 0xFF, lenA);
            byte[] temp = new byte[lenA];
            System.arraycopy(data, 5, temp, 0, temp.length);
            int jNum = len / 3;
            int jYn = len % 3;

            for (int j = 0; j < jNum; j++) {
                // Each three-byte group is a little-endian 24-bit code. For example, 02 01 00
                // gives 258.
                int sportCode = ((temp[j * 3 + 2] & 0xFF) << 16) | ((temp[j * 3 + 1] & 0xFF) << 8) | (temp[j * 3] & 0xFF);
                abilityList.add(sportCode);
            }

            // A remainder of one or two bytes becomes one more code, read as an 8-bit or
            // little-endian 16-bit value. For example, 7 bytes 01 00 00 02 01 00 05 give [1, 258,
            // 5].
            if (jYn != 0) {
                int numZ = 0;
                if (jYn == 1) {
                    numZ = (temp[jNum * 3] & 0xFF);
                } else if (jYn == 2) {
                    numZ = (((temp[jNum * 3 + 1] & 0xFF) << 8) | (temp[jNum * 3] & 0xFF));
                }

                abilityList.add(numZ);
            }
            workoutAbility.setAbilityList(abilityList);
        }

        this.workoutAbility = workoutAbility;
        // The ability is also saved through SPUtil, so it is available outside this object after
        // the reply.
        SPUtil.getInstance().setWorkoutAbility(this.workoutAbility);
        responseStatus = 100000;
        CommandQueue.getInstance().signalLatch(abilityKeys);
    }

    /**
     * Needs at least 3 bytes: a big-endian 16-bit record id and a one-byte pace index. Each
     * following 8-byte group is one split, and fewer than 3 bytes returns an object with no list
     * set.
     */
    private static WorkoutPace parseWorkoutPace(byte[] buffer) {
        WorkoutPace workoutPace = new WorkoutPace();
        if (buffer != null && buffer.length >= 3) {
            int index = 0;
            int id = buffer[index++] << 8 & '\uff00' | buffer[index++] & 255;
            int paceIndex = buffer[index++] & 255;
            workoutPace.setRecordId(id);
            workoutPace.setPaceIndex(paceIndex);
            ArrayList<WorkoutPace.PaceData> paceDataList = new ArrayList<>();

            byte[] pDataTotal = new byte[buffer.length - 3];
            System.arraycopy(buffer, 3, pDataTotal, 0, pDataTotal.length);
            int index_2 = 0;
            // Only whole 8-byte groups are read, and trailing bytes are ignored. For example, 01
            // 1E 01 2C 00 96 00 A0 gives km 1, remainder 30 s, time 300 s, heart rate 150 and
            // cadence 160.
            while (index_2 + 8 <= pDataTotal.length) {
                int kilometre = pDataTotal[index_2++] & 255;
                int remainderSeconds = pDataTotal[index_2++] & 255;
                int timeSeconds_2 = pDataTotal[index_2++] << 8 & '\uff00' | pDataTotal[index_2++] & 255;
                int averageHeartRate = pDataTotal[index_2++] << 8 & '\uff00' | pDataTotal[index_2++] & 255;
                int averageCadence = pDataTotal[index_2++] << 8 & '\uff00' | pDataTotal[index_2++] & 255;
                paceDataList.add(new WorkoutPace.PaceData(kilometre, remainderSeconds, timeSeconds_2, averageHeartRate, averageCadence));
            }
            workoutPace.setPaceDataList(paceDataList);
            LogUtils.i("WorkoutPace  =" + new Gson().toJson(workoutPace));

        }
        return workoutPace;
    }

    /**
     * A big-endian 16-bit count comes first, followed by 8-byte items. Fewer than 2 bytes returns
     * an empty Record with count 0.
     */
    private static Record parseRecord(byte[] buffer) {
        Record record = new Record();
        if (buffer != null && buffer.length >= 2) {
            int index = 0;
            // The count comes from the header, while the number of items comes from the bytes
            // present, so the two can differ.
            int count = (buffer[index++] << 8) & 65280 | buffer[index++] & 255;
            record.setCount(count);
            ArrayList<Record.RecordItem> recordList = new ArrayList<>();

            byte[] pDataTotal = new byte[buffer.length - 2];
            System.arraycopy(buffer, 2, pDataTotal, 0, pDataTotal.length);
            int index_2 = 0;
            // Each item is a 16-bit id, a 16-bit detail-page count, then one byte each for pace
            // index, number, section index and rest number. For example, 00 05 00 03 02 ... gives
            // id 5 with 3 detail pages and 2 pace pages.
            while (index_2 + 8 <= pDataTotal.length) {
                int id = (pDataTotal[index_2++] << 8) & 65280 | pDataTotal[index_2++] & 255;
                int index_3 = (pDataTotal[index_2++] << 8) & 65280 | pDataTotal[index_2++] & 255;
                int paceIndex = pDataTotal[index_2++] & 255;
                int number = pDataTotal[index_2++] & 255;
                int sectionIndex = pDataTotal[index_2++] & 255;
                int restNumber = pDataTotal[index_2++] & 255;
                Record.RecordItem recordItem = new Record.RecordItem(id, index_3, paceIndex, number, sectionIndex, restNumber);
                recordList.add(recordItem);
            }
            record.setRecordItemList(recordList);
            LogUtils.i("record  =" + new Gson().toJson(record));

        }
        return record;
    }

    /**
     * Maps TLV tags 1–105, except 74, onto RecordSummary. An empty buffer yields an empty summary
     * rather than an error.
     */
    public static RecordSummary parseRecordSummary(byte[] buffer) {
        // Tags 27, 28, 87 and 91 are re-read from raw bytes with bytesToSignedInt to get signed
        // values; all others use getIntValue.
        ArrayList tlvElementList = ParserFacade.parseFunStatus(0, 1, 1, buffer);
        RecordSummary recordSummary = new RecordSummary();
        for (int i = 0; i < tlvElementList.size(); i++) {
            int type = ((TlvEntry) tlvElementList.get(i)).getTag();
            int value = (((TlvEntry) tlvElementList.get(i)).getIntValue());
            switch (type) {
                case 1:
                    recordSummary.setId(value);
                    break;
                case 2:
                    recordSummary.setStatus(value);
                    break;
                case 3:
                    recordSummary.setStartTime(value);
                    break;
                case 4:
                    recordSummary.setEndTime(value);
                    break;
                case 5:
                    recordSummary.setCalorie(value);
                    break;
                case 6:
                    recordSummary.setDistance(value);
                    break;
                case 7:
                    recordSummary.setStep(value);
                    break;
                case 8:
                    recordSummary.setTotalTime(value);
                    break;
                case 9:
                    recordSummary.setSpeed(value);
                    break;
                case 10:
                    recordSummary.setTotalRiseHeight(value);
                    break;
                case 11:
                    recordSummary.setHrAbsMinPeak(value);
                    break;
                case 12:
                    recordSummary.setHrAbsMaxPeak(value);
                    break;
                case 13:
                    recordSummary.setSportsLoad(value);
                    break;
                case 14:
                    recordSummary.setSportsEffect(value);
                    break;
                case 15:
                    recordSummary.setEpoc(value);
                    break;
                case 16:
                    recordSummary.setMaxMet(value);
                    break;
                case 17:
                    recordSummary.setRecoveryTime(value);
                    break;
                case 18:
                    recordSummary.setSportsTime(value);
                    break;
                case 19:
                    recordSummary.setType(value);
                    break;
                case 20:
                    recordSummary.setSwimType(value);
                    break;
                case 21:
                    recordSummary.setSwimPullTimes(value);
                    break;
                case 22:
                    recordSummary.setSwimPullRate(value);
                    break;
                case 23:
                    recordSummary.setSwimPoolLength(value);
                    break;
                case 24:
                    recordSummary.setTripTimes(value);
                    break;
                case 25:
                    recordSummary.setSwimAverageSwolf(value);
                    break;
                case 26:
                    recordSummary.setTotalDropHeight(value);

                    break;
                case 27:
                    byte[] bytesC = ((TlvEntry) tlvElementList.get(i)).getBytes();
                    int altitude = TlvParser.getInstance().bytesToSignedInt(bytesC);
                    recordSummary.setHighestAltitude(altitude);
                    break;
                case 28:
                    byte[] bytesD = ((TlvEntry) tlvElementList.get(i)).getBytes();
                    int altitude_1 = TlvParser.getInstance().bytesToSignedInt(bytesD);
                    recordSummary.setLowestAltitude(altitude_1);
                    break;
                case 29:
                    recordSummary.setSwolfBaseKilometer(value);
                    break;
                case 30:
                    recordSummary.setSwolfBaseMile(value);
                    break;
                case 31:
                    recordSummary.setAnaerobicSportsEffect(value);
                    break;
                case 32:
                    recordSummary.setHalfMarathonTime(value);
                    break;
                case 33:
                    recordSummary.setTotalMarathonTime(value);
                    break;
                case 34:
                    recordSummary.setRecordFlag(value);
                    break;
                case 35:
                    recordSummary.setHeartRateType(value);
                    break;
                case 36:
                    // The course id is stored as the decimal text of the integer value, for
                    // example 1024 becomes "1024".
                    recordSummary.setCourseId(String.valueOf(value));
                    break;
                case 37:
                    recordSummary.setActiveTime(value);
                    break;
                case 38:
                    recordSummary.setJumpTimes(value);
                    break;
                case 39:
                    recordSummary.setJumpHeight(value);
                    break;
                case 40:
                    recordSummary.setMaxJumpTime(value);
                    break;
                case 41:
                    recordSummary.setMaxRunSpeed(value);
                    break;
                case 42:
                    recordSummary.setRunScore(value);
                    break;
                case 43:
                    recordSummary.setMoveScore(value);
                    break;
                case 44:
                    recordSummary.setJumpScore(value);
                    break;
                case 45:
                    recordSummary.setTotalScore(value);
                    break;
                case 46:
                    recordSummary.setMaxAccelerationScore(value);
                    break;
                case 47:
                    recordSummary.setLowerExtremityStrengthScore(value);
                    break;
                case 48:
                    recordSummary.setHighestBloodOxygen(value);
                    break;
                case 49:
                    recordSummary.setLowestBloodOxygen(value);
                    break;
                case 50:
                    recordSummary.setGolfSwingCount(value);
                    break;
                case 51:
                    recordSummary.setGolfAvgBackSwingTime(value);
                    break;
                case 52:
                    recordSummary.setGolfAvgDownSwingTime(value);
                    break;
                case 53:
                    recordSummary.setGolfAvgSwingSpeed(value);
                    break;
                case 54:
                    recordSummary.setGolfMaxSwingSpeed(value);
                    break;
                case 55:
                    recordSummary.setGolfTempo(value);
                    break;
                case 56:
                    recordSummary.setSkiMaxSlopeDegree(value);
                    break;
                case 57:
                    recordSummary.setSkiMaxSlopePercent(value);
                    break;
                case 58:
                    recordSummary.setSkiTotalTime(value);
                    break;
                case 59:
                    recordSummary.setSkiTotalDistance(value);
                    break;
                case 60:
                    recordSummary.setTemperature(value);
                    break;
                case 61:
                    recordSummary.setWeather(value);
                    break;
                case 62:
                    recordSummary.setCircleNumber(value);
                    break;
                case 63:
                    recordSummary.setMaxCadence(value);
                    break;
                case 64:
                    recordSummary.setAvgCadence(value);
                    break;
                case 65:
                    recordSummary.setTargetPercent(value);
                    break;
                case 66:
                    recordSummary.setTargetPercentType(value);
                    break;
                case 67:
                    recordSummary.setLongestStreak(value);
                    break;
                case 68:
                    recordSummary.setTripped(value);
                    break;
                case 69:
                    recordSummary.setAlgType(value);
                    break;
                case 70:
                    recordSummary.setFatConsumption(value);
                    break;
                case 71:
                    recordSummary.setFatPercentage(value);
                    break;
                case 72:
                    recordSummary.setFatWeight(value);
                    break;
                case 73:
                    recordSummary.setFitnessAge(value);
                    break;
                case 75:
                    recordSummary.setAvgPace(value);
                    break;
                case 76:
                    recordSummary.setStepFrequency(value);
                    break;
                case 77:
                    recordSummary.setAvgStride(value);
                    break;
                case 78:
                    recordSummary.setPullTime(value);
                    break;
                case 79:
                    recordSummary.setFreeTime(value);
                    break;
                case 80:
                    recordSummary.setFloorsUp(value);
                    break;
                case 81:
                    recordSummary.setFloorsDown(value);
                    break;
                case 82:
                    recordSummary.setForehandCounts(value);
                    break;
                case 83:
                    recordSummary.setBackhandCounts(value);
                    break;
                case 84:
                    recordSummary.setOverhandCounter(value);
                    break;
                case 85:
                    recordSummary.setUnderhandCounter(value);
                    break;
                case 86:
                    recordSummary.setContSwingCnt(value);
                    break;
                case 87:
                    byte[] bytesE = ((TlvEntry) tlvElementList.get(i)).getBytes();
                    int slope = TlvParser.getInstance().bytesToSignedInt(bytesE);
                    recordSummary.setAvgSlope(slope);
                    break;
                case 88:
                    recordSummary.setAvgRunningPower(value);
                    break;
                case 89:
                    recordSummary.setAvgGroundContactTime(value);
                    break;
                case 90:
                    recordSummary.setAvgVosc(value);
                    break;
                case 91:
                    byte[] bytesE_2 = ((TlvEntry) tlvElementList.get(i)).getBytes();
                    int altitude_2 = TlvParser.getInstance().bytesToSignedInt(bytesE_2);
                    recordSummary.setAvgAltitude(altitude_2);
                    break;
                case 92:
                    recordSummary.setMaxSpeed(value);
                    break;
                case 93:
                    recordSummary.setMinSpeed(value);
                    break;
                case 94:
                    recordSummary.setMaxPace(value);
                    break;
                case 95:
                    recordSummary.setMinPace(value);
                    break;
                case 96:
                    recordSummary.setMaxStepFrequency(value);
                    break;
                case 97:
                    recordSummary.setMinStepFrequency(value);
                    break;
                case 98:
                    recordSummary.setMinSwolf(value);
                    break;
                case 99:
                    recordSummary.setMaxSwolf(value);
                    break;
                case 100:
                    recordSummary.setHrAbsAvgPeak(value);
                    break;
                case 101:
                    recordSummary.setWorkoutExperience(value);
                    break;
                case 102:
                    recordSummary.setSportTargetValue(value);
                    break;
                case 103:
                    recordSummary.setAerobicEffectFloat(value);
                    break;
                case 104:
                    recordSummary.setAnaerobicEffectFloat(value);
                    break;
                case 105:
                    recordSummary.setSmashCounts(value);
                    break;
                default:
                    break;
            }
        }

        LogUtils.i("analyRecordSummaryData RecordSummary =" + new Gson().toJson(recordSummary));
        return recordSummary;
    }

    /**
     * The 9-byte header holds id (16 bits), page index (16 bits), sample interval (8 bits) and
     * start time (32 bits), all big-endian. Shorter buffers return an empty RecordDetail.
     */
    public final RecordDetail parseRecordDetail(byte[] buffer) {
        RecordDetail recordDetail = new RecordDetail();
        // Not static, because it reads and updates the realDistanceTotal field shared across
        // pages.
        if (buffer != null && buffer.length >= 9) {
            ArrayList<RecordDetail.Data> recordDataList = new ArrayList<>();
            RecordDetail.Data data = new RecordDetail.Data();
            RecordDetail.RunningPosture runningPosture = new RecordDetail.RunningPosture();
            // For example, header bytes 00 05 00 01 0A 00 00 03 E8 give id 5, index 1, interval 10
            // and start 1000.
            int id = (buffer[0] & 255) << 8 | buffer[1] & 255;
            int indexK = (buffer[2] & 255) << 8 | buffer[3] & 255;
            int interval = buffer[4] & 255;
            int startTime = (buffer[5] & 255) << 24 | (buffer[6] & 255) << 16 | (buffer[7] & 255) << 8 | buffer[8] & 255;
            recordDetail.setId(id);
            recordDetail.setIndex(indexK);
            recordDetail.setInterval(interval);
            recordDetail.setStartTime(startTime);

            // 每条记录以 1~2 字节的字段标志开头，后面依次是标志位对应的字段
            int recordLength;
            // Each sample starts with a one- or two-byte flag word. recordLength grows by each
            // field read, and the loop then advances to the next sample.
            for (int index = 9; index < buffer.length; index += recordLength) {
                int post = buffer[index] & 255;
                // A first byte of 128 or more has bit 7 set and takes a second byte as bits 8–15.
                // If that second byte is missing, parsing stops.
                if (post >= 128) {
                    if (index + 1 >= buffer.length) {
                        break;
                    }
                    post |= (buffer[index + 1] & 255) << 8;
                    recordLength = 2;
                } else {
                    recordLength = 1;
                }

                ArrayList<Integer> integerList = new ArrayList<>();
                // Bits 1–15 select fields 1–15 in ascending order. Bit 8 is the extension marker
                // and is skipped. For example, 0x81 0x40 gives flags 0x4081, fields 1 and 15.
                for (int bit = 1; bit <= 15; bit++) {
                    if (bit != 8) {
                        // The mask is 2^(bit−1); the modulo 24 does not change any bit from 1 to
                        // 15.
                        int mask = (int) Math.pow(2.0D, (bit - 1) % 24);
                        if ((post & mask) == mask) {
                            integerList.add(Integer.valueOf(bit));
                        }
                    }
                }
                // A new Data is made for every sample; the one created before the loop is replaced
                // without use.
                data = new RecordDetail.Data();

                for (int k = 0; k < integerList.size(); ++k) {
                    int field = integerList.get(k);
                    // Each sample with at least one field starts with the running distance, so
                    // samples without field 15 keep the last total.
                    data.setRealDistance(realDistanceTotal);
                    // Fields 5, 13, 14 and 15 take two bytes and all others one. For example,
                    // flags 0x09 (fields 1 and 4) give a 3-byte sample: flag, speed, heart rate.
                    int fieldSize = (field == 5 || field >= 13) ? 2 : 1;
                    // A field that does not fit ends the sample early. recordLength is set to the
                    // rest of the buffer, so the outer loop stops after adding this partial
                    // sample.
                    if (recordLength + index + fieldSize > buffer.length) {
                        recordLength = buffer.length - index;
                        break;
                    }
                    int fieldLength;
                    switch (field) {
                        case 1:
                            data.setSpeed(buffer[recordLength + index] & 255);
                            fieldLength = 1;
                            break;
                        case 2:
                            data.setCalorie(buffer[recordLength + index] & 255);
                            fieldLength = 1;
                            break;
                        case 3:
                            data.setStepFrequency(buffer[recordLength + index] & 255);
                            fieldLength = 1;
                            break;
                        case 4:
                            data.setHeartRate(buffer[recordLength + index] & 255);
                            fieldLength = 1;
                            break;
                        case 5: {
                            int pos = recordLength + index;
                            int elevation = (buffer[pos] & 255) << 8 | buffer[pos + 1] & 255;
                            // Elevation is a signed 16-bit value: 0xFFF6 is 65526, which becomes
                            // −10.
                            if (elevation > 32767) {
                                elevation -= 65536;
                            }

                            data.setElevation(elevation);
                            fieldLength = 2;
                            break;
                        }
                        case 6:
                            data.setTrashFrequency(buffer[recordLength + index] & 255);
                            fieldLength = 1;
                            break;
                        case 7:
                            data.setSwimEfficiency(buffer[recordLength + index] & 255);
                            fieldLength = 1;
                            break;
                        case 9:
                            data.setJumpSpeed(buffer[recordLength + index] & 255);
                            fieldLength = 1;
                            break;
                        case 10:
                            data.setFatBurnRate(buffer[recordLength + index] & 255);
                            fieldLength = 1;
                            break;
                        case 11:
                            data.setSugarBurnRate(buffer[recordLength + index] & 255);
                            fieldLength = 1;
                            break;
                        case 12:
                            // Field 12 occupies one byte that is skipped without being stored.
                            fieldLength = 1;
                            break;
                        case 13: {
                            int pos = recordLength + index;
                            data.setPace((buffer[pos] & 255) << 8 | buffer[pos + 1] & 255);
                            fieldLength = 2;
                            break;
                        }
                        case 14: {
                            int pos = recordLength + index;
                            // Field 14 writes speed as 16 bits; if field 1 is also present, it
                            // overwrites the one-byte speed because it is read later.
                            data.setSpeed((buffer[pos] & 255) << 8 | buffer[pos + 1] & 255);
                            fieldLength = 2;
                            break;
                        }
                        case 15: {
                            int pos = recordLength + index;
                            int distance = (buffer[pos] & 255) << 8 | buffer[pos + 1] & 255;
                            // The running total lives in a field that is only reset when
                            // requestRecordDetail asks for page 0. Pages must therefore arrive in
                            // order from 0 for totals to accumulate correctly.
                            realDistanceTotal += distance;
                            data.setRealDistance(realDistanceTotal);
                            fieldLength = 2;
                            break;
                        }
                        default:
                            continue;
                    }
                    recordLength += fieldLength;
                }
                // Partial samples cut short by the length check are still added.
                recordDataList.add(data);
            }
            recordDetail.setDataList(recordDataList);
            LogUtils.d("mRecordDetail =" + new Gson().toJson(recordDetail));
        }
        return recordDetail;
    }

    /**
     * Resets the download state, sends 01 E8 AA 09 00 02 followed by a big-endian 16-bit workout
     * id, and blocks on gpsFileKeys. The future is marked done however the wait ends; the outcome
     * is in responseStatus and the callback.
     */
    public final FutureImpl requestGpsFile(int workoutId, FileService.MultiCallback callback) {
        this.gpsDownloadActive = false;
        this.fileCallback = callback;
        this.gpsOutFile = null;
        this.recordGpsInfo = new RecordGpsInfo();
        this.gpsFileBuffer = new byte[0];
        this.future = new FutureImpl();
        int reqId = workoutId;
        // For example, workout id 300 gives 01 2C as the last two bytes.
        byte[] gpsCmd = new byte[]{0x01, (byte) 0xE8, (byte) 0xAA, 0x09, 0x00, 0x02, (byte) (reqId >> 8 & 255), (byte) (reqId & 255)};
        BleSender sender = BleSender.getInstance();
        synchronized (sender) {
            sender.enqueueSingle(0, gpsCmd);
        }
        // Uses awaitGpsLatch instead of awaitLatch. The latch is removed afterwards so the next
        // request starts with a fresh one.
        CommandQueue.getInstance().awaitGpsLatch(gpsFileKeys);
        CommandQueue.getInstance().removeLatch(gpsFileKeys);
        // Done only signals that the wait returned, not that a file was written.
        this.future.setDone(true);
        return this.future;
    }

    /**
     * 获取运动数据列表
     */
    public final Response<List<WorkoutData>> getWorkoutDataList(int startTime, int endTime) {
        // Each inner request overwrites responseStatus, so the status returned at the end is the
        // one left by the last request made.
        responseStatus = 408;
        List<WorkoutData> dataList = new ArrayList<>();

        // 获取运动记录信息
        RecordRequest recordRequest = new RecordRequest();
        LogUtils.i("23.7 获取单次运动记录信息 startTime=" + startTime + "," + CalendarUtils.timesStampToDate(startTime) + ",endTime=" + endTime + "," + CalendarUtils.timesStampToDate(endTime));
        recordRequest.setStartTime(startTime);
        recordRequest.setEndTime(endTime);

        Response<Record> recordResponse = requestRecord(recordRequest);
        LogUtils.i("23.7 获取单次运动记录信息 recordResponse=" + new Gson().toJson(recordResponse));
        // Records are processed only when the list request succeeded and its header count is above
        // zero. Otherwise an empty list is returned with the list request's status.
        if (recordResponse.isSuccess() && recordResponse.getData().getCount() > 0) {
            List<Record.RecordItem> recordItemList = recordResponse.getData().getRecordItemList();
            if (recordItemList != null && recordItemList.size() > 0) {

                for (int j = 0; j < recordItemList.size(); j++) {

                    Record.RecordItem recordItem = recordItemList.get(j);
                    int id = recordItem.getId();
                    int index = recordItem.getIndex();
                    int paceIndex = recordItem.getPaceIndex();
                    int number = recordItem.getNumber();
                    int sectionIndex = recordItem.getSectionIndex();


                    WorkoutData workoutData = new WorkoutData();

                    // 每个元素是一段 GPS 数据列表
                    ArrayList gpsDataList = new ArrayList<>();
                    // Each record gets fresh lists: gpsDataList is filled by the GPS callback with
                    // one nested list per download, and the other two are filled below.
                    List<RecordDetailData> recordDetailDataList = new ArrayList<>();
                    List<WorkoutPace.PaceData> workoutPaceList = new ArrayList<>();

                    // If the summary fails, its fields and the GPS download are skipped, but
                    // detail and pace pages are still fetched for the record.
                    Response<RecordSummary> summaryResponse = requestRecordSummary(id);
                    LogUtils.i("23.8 获取单次运动记录统计值信息 summaryResponse=" + new Gson().toJson(summaryResponse));
                    if (summaryResponse.isSuccess()) {
                        RecordSummary recordSummary = summaryResponse.getData();
                        LogUtils.i("summary =" + new Gson().toJson(recordSummary));

                        // 提取关键数据
                        int distance = recordSummary.getDistance();
                        int sportsTime = recordSummary.getTotalTime();
                        int sportsType = recordSummary.getType();

                        // The start time is in seconds and is widened to long before multiplying
                        // by 1000, since current timestamps times 1000 exceed int range.
                        workoutData.setCalendar(CalendarUtils.formatDateTime((long) recordSummary.getStartTime() * 1000, 15));
                        workoutData.setSportsType(recordSummary.getType());
                        workoutData.setStartTime(CalendarUtils.formatDate(recordSummary.getStartTime()));
                        workoutData.setEndTime(CalendarUtils.formatDate(recordSummary.getEndTime()));
                        workoutData.setDuration(sportsTime);
                        workoutData.setStep(recordSummary.getStep());
                        workoutData.setDistance(distance);
                        workoutData.setCalories(recordSummary.getCalorie());
                        workoutData.setMaxHeart(recordSummary.getHrAbsMaxPeak());
                        workoutData.setMinHeart(recordSummary.getHrAbsMinPeak());

                        // 特殊运动类型处理
                        if (sportsType == 4 || sportsType == 141) {
                            // Types 4 and 141 take count and frequency from swim pulls. Type 3
                            // counts steps without a frequency. Type 41 counts steps and also sets
                            // step frequency. Every other type gets step frequency only.
                            workoutData.setCount(recordSummary.getSwimPullTimes());
                            workoutData.setFrequency(recordSummary.getSwimPullRate());
                        } else if (sportsType == 3) {
                            workoutData.setCount(recordSummary.getStep());
                        } else {
                            if (sportsType == 41) {
                                workoutData.setCount(recordSummary.getStep());
                            }
                            workoutData.setFrequency(recordSummary.getStepFrequency());
                        }

                        workoutData.setStride(recordSummary.getAvgStride());
                        workoutData.setPullTime(recordSummary.getPullTime());
                        workoutData.setFreeTime(recordSummary.getFreeTime());
                        workoutData.setFloorsUp(recordSummary.getFloorsUp());
                        workoutData.setFloorsDown(recordSummary.getFloorsDown());
                        workoutData.setSwimType(recordSummary.getSwimType());
                        workoutData.setSwimAverageSwolf(recordSummary.getSwimAverageSwolf());
                        workoutData.setTripTimes(recordSummary.getTripTimes());
                        workoutData.setTripped(recordSummary.getTripped());
                        workoutData.setPace(recordSummary.getAvgPace());
                        workoutData.setVerSpeed(recordSummary.getSpeed());
                        workoutData.setLongestStreak(recordSummary.getLongestStreak());
                        workoutData.setHighestAltitude(recordSummary.getHighestAltitude());
                        workoutData.setLowestAltitude(recordSummary.getLowestAltitude());
                        workoutData.setTargetPercent(recordSummary.getTargetPercent());
                        workoutData.setTargetPercentType(recordSummary.getTargetPercentType());
                        workoutData.setSwimPoolLength(recordSummary.getSwimPoolLength());
                        workoutData.setTotalDropHeight(recordSummary.getTotalDropHeight());
                        workoutData.setTotalRiseHeight(recordSummary.getTotalRiseHeight());
                        // Stroke counts are copied only for sports type 5.
                        if (sportsType == 5) {
                            workoutData.setForehandCounts(recordSummary.getForehandCounts());
                            workoutData.setBackhandCounts(recordSummary.getBackhandCounts());
                            workoutData.setOverhandCounter(recordSummary.getOverhandCounter());
                            workoutData.setUnderhandCounter(recordSummary.getUnderhandCounter());
                            workoutData.setContSwingCnt(recordSummary.getContSwingCnt());
                        }
                        workoutData.setSlope(recordSummary.getAvgSlope());
                        workoutData.setRunningPower(recordSummary.getAvgRunningPower());
                        workoutData.setGroundContactTime(recordSummary.getAvgGroundContactTime());
                        workoutData.setVosc(recordSummary.getAvgVosc());


                        workoutData.setFitnessAge(recordSummary.getFitnessAge());
                        workoutData.setRecoveryTime(recordSummary.getRecoveryTime());
                        workoutData.setMaxMet(recordSummary.getMaxMet());
                        workoutData.setSportsLoad(recordSummary.getSportsLoad());

                        workoutData.setMaxSpeed(recordSummary.getMaxSpeed());
                        workoutData.setMinSpeed(recordSummary.getMinSpeed());
                        workoutData.setMinSpeed(recordSummary.getMinSpeed());
                        workoutData.setMaxPace(recordSummary.getMaxPace());
                        workoutData.setMinPace(recordSummary.getMinPace());
                        workoutData.setMaxStepFrequency(recordSummary.getMaxStepFrequency());
                        workoutData.setMinStepFrequency(recordSummary.getMinStepFrequency());
                        workoutData.setMinSwolf(recordSummary.getMinSwolf());
                        workoutData.setMaxSwolf(recordSummary.getMaxSwolf());
                        workoutData.setHrAbsAvgPeak(recordSummary.getHrAbsAvgPeak());
                        workoutData.setWorkoutExperience(recordSummary.getWorkoutExperience());
                        workoutData.setSportTargetValue(recordSummary.getSportTargetValue());
                        workoutData.setAerobicEffectFloat(recordSummary.getAerobicEffectFloat());
                        workoutData.setAnaerobicEffectFloat(recordSummary.getAnaerobicEffectFloat());
                        workoutData.setSportsEffect(recordSummary.getSportsEffect());
                        workoutData.setAnaerobicSportsEffect(recordSummary.getAnaerobicSportsEffect());
                        workoutData.setSmashCounts(recordSummary.getSmashCounts());

                        // 根据运动类型和能力支持情况处理GPS数据
                        if (sportsType == 1 || sportsType == 35 || sportsType == 2 || sportsType == 9
                                || (sportsType == 68 && WorkoutAbilityChecker.isWorkoutSupported())
                                || (sportsType == 124 && WorkoutAbilityChecker.isWorkoutSupported())
                                || (sportsType == 37 && WorkoutAbilityChecker.isWorkoutSupported())
                                || (sportsType == 8 && WorkoutAbilityChecker.isWorkoutSupported())
                                || (sportsType == 36 && WorkoutAbilityChecker.isWorkoutSupported())
                                || (sportsType == 243 && WorkoutAbilityChecker.isWorkoutSupported())) {

                            // GPS is fetched for types 1, 35, 2 and 9 always. Types 68, 124, 37,
                            // 8, 36 and 243 need WorkoutAbilityChecker.isWorkoutSupported(). The
                            // download blocks until requestGpsFile returns.
                            String cachePath = (UteBleClient.getContext().getExternalCacheDir() + "/FileTemp");
                            // 下载GPS数据
                            requestGpsFile(id, new GpsFileDownloadCallback(this, cachePath, gpsDataList));

                            // gpsDownloadActive tells whether any GPS packet came back for this
                            // request.
                            LogUtils.i("gpsListData =" + gpsDownloadActive + " =" + new Gson().toJson(gpsDataList));
                            // The whole call aborts with 408 and an empty list when the callback
                            // left one empty nested list and no GPS packet arrived. Workouts
                            // already collected are discarded.
                            if (!gpsDataList.isEmpty() && ((List) gpsDataList.get(0)).isEmpty() && !gpsDownloadActive) {
                                LogUtils.e("GPS DATA NULL");
                                responseStatus = 408;
                                return new Response<>(408, new ArrayList<>());
                            }

                        }
                    }
                    LogUtils.i("tmpGpsData 1=" + new Gson().toJson(recordDetailDataList));
                    // 处理运动详情数据
                    int restIeRequests_2 = 1;
                    // The averaging counters and the failure flag are reset per record. The
                    // average counts only samples with a heart rate above zero; for example, 100,
                    // 0 and 120 give 220 / 2 = 110.
                    int sHeartRate = 0;
                    int heartRateSum = 0;
                    int dataIndex = 0;
                    // Detail pages 0 to index−1 are requested in order. Page 0 resets
                    // realDistanceTotal in requestRecordDetail, so distance accumulates across
                    // this record's pages.
                    if (index > 0) {
                        for (int k = 0; k < index; k++) {
                            RecordDetailRequest detailRequest = new RecordDetailRequest();
                            detailRequest.setId(id);
                            detailRequest.setIndex(k);
                            detailRequest.setNewAlgorithm(false);
                            Response<RecordDetail> detailResponse = requestRecordDetail(detailRequest);
                            LogUtils.i("23.10 获取单次运动记录详情值信息 recordDetailResponse " + k + " = " + new Gson().toJson(detailResponse));

                            if (detailResponse.isSuccess()) {
                                RecordDetail recordDetail = detailResponse.getData();
                                int packageId = recordDetail.getId();
                                int indexK = recordDetail.getIndex();
                                int startTimeA = recordDetail.getStartTime();

                                int interval = recordDetail.getInterval();
                                List<RecordDetail.Data> dataList11 = recordDetail.getDataList();
                                LogUtils.i("23.10 dataList size= " + dataList11.size());
                                if (dataList11.size() > 0) {
                                    for (int p = 0; p < dataList11.size(); p++) {
                                        // dataIndex counts across all pages and is increased
                                        // before use, so the first sample is at start + interval.
                                        // With interval 5 and start 1000, samples fall at 1005,
                                        // 1010, and so on.
                                        dataIndex = dataIndex + 1;
                                        RecordDetail.Data data = dataList11.get(p);
                                        // startTimeA belongs to the current page, while dataIndex
                                        // keeps counting from earlier pages of the same record.
                                        int timeStamp = (dataIndex * interval + startTimeA);//当前时间戳

                                        int speed = data.getSpeed();
                                        int heartRate = data.getHeartRate();
                                        int stepFrequency = data.getStepFrequency();
                                        int trashFrequency = data.getTrashFrequency();
                                        int pace = data.getPace();
                                        int elevation = data.getElevation();
                                        int calorie = data.getCalorie();
                                        int swimEfficiency = data.getSwimEfficiency();
                                        int jumpSpeed = data.getJumpSpeed();
                                        int fatBurnRate = data.getFatBurnRate();
                                        int sugarBurnRate = data.getSugarBurnRate();
                                        int realDistance = data.getRealDistance();
                                        RecordDetailData recordDetailData = new RecordDetailData();

                                        recordDetailData.setTime(CalendarUtils.formatDate(timeStamp));
                                        recordDetailData.setHeartRate(heartRate);

                                        recordDetailData.setSpeed(speed);
                                        recordDetailData.setStepFrequency(stepFrequency);
                                        recordDetailData.setTrashFrequency(trashFrequency);
                                        recordDetailData.setPace(pace);
                                        recordDetailData.setElevation(elevation);
                                        recordDetailData.setCalorie(calorie);
                                        recordDetailData.setSwimEfficiency(swimEfficiency);
                                        recordDetailData.setJumpSpeed(jumpSpeed);
                                        recordDetailData.setFatBurnRate(fatBurnRate);
                                        recordDetailData.setSugarBurnRate(sugarBurnRate);
                                        recordDetailData.setRealDistance(realDistance);
                                        recordDetailDataList.add(recordDetailData);

                                        if (heartRate > 0) {
                                            sHeartRate++;
                                            heartRateSum = heartRateSum + heartRate;
                                        }

                                    }
                                }
                            } else {
                                // One failed page stops further pages and, below, aborts the whole
                                // call with 408 and an empty list.
                                restIeRequests_2 = 0;
                                break;
                            }
                        }
                    }
                    // Both counters are checked so that no division happens when no sample had a
                    // heart rate.
                    if (heartRateSum > 0 && sHeartRate > 0) {
                        int averageHeartRate = heartRateSum / sHeartRate;
                        workoutData.setHeart(averageHeartRate);
                    }
                    // Checked after the heart-rate average, so a failed page still returns an
                    // empty list even though the average was computed.
                    if (restIeRequests_2 == 0) {
                        LogUtils.e("RecordDetail fail");
                        responseStatus = 408;
                        return new Response<>(408, new ArrayList<>());
                    }

                    // 确保心率数据存在
                    if (workoutData.getHrAbsAvgPeak() > 0) {
                        // A summary average above zero overrides the computed one; otherwise the
                        // computed average, or 0, is copied into HrAbsAvgPeak so both fields
                        // agree.
                        workoutData.setHeart(workoutData.getHrAbsAvgPeak());
                    } else {
                        workoutData.setHrAbsAvgPeak(workoutData.getHeart());
                    }
                    LogUtils.i("tmpGpsData 2=" + new Gson().toJson(recordDetailDataList));
                    // Pace pages are requested only when the device reports function 32 through
                    // DeviceModeJX.isHasFunction_4.
                    if (DeviceModeJX.isHasFunction_4(32)) {
                        if (paceIndex > 0) {
                            ProtocolLog.log(paceIndex, "23.12 获取配速列表 workoutPaceResponse ");
                            for (int i3 = 0; i3 < paceIndex; i3++) {
                                WorkoutPace workoutPace = new WorkoutPace();
                                workoutPace.setRecordId(id);
                                workoutPace.setPaceIndex(i3);
                                // A failed pace page is skipped silently; splits from pages that
                                // succeeded are still collected.
                                Response<WorkoutPace> workoutPaceResponse = requestWorkoutPace(workoutPace);
                                if (workoutPaceResponse.isSuccess()) {
                                    workoutPaceList.addAll(workoutPaceResponse.getData().getPaceDataList());
                                }
                            }
                        }
                        LogUtils.i("workoutPaceList 2=" + new Gson().toJson(workoutPaceList));
                    }
                    // The same lists are stored twice, as JSON text and as objects, so both forms
                    // describe identical data.
                    workoutData.setGpsDataList(new Gson().toJson(gpsDataList));
                    workoutData.setRecordDetailDataList(new Gson().toJson(recordDetailDataList));
                    workoutData.setWorkoutPaceDataList(new Gson().toJson(workoutPaceList));
                    workoutData.setGpsListDataBeans(gpsDataList);
                    workoutData.setRecordDetailDataBeans(recordDetailDataList);
                    workoutData.setWorkoutPaceListBeans(workoutPaceList);

                    dataList.add(workoutData);
                }
            }
            LogUtils.i("workoutDataList=" + new Gson().toJson(dataList));
        }
        // This is reached only when no abort happened; dataList holds one WorkoutData per record
        // item.
        return new Response<>(responseStatus, dataList);
    }

    /**
     * Clears the result and buffer so a missing reply returns an empty RecordDetail with status
     * 408, then sends and waits on recordDetailKeys.
     */
    public final Response<RecordDetail> requestRecordDetail(RecordDetailRequest recordDetailRequest) {
        recordDetail = new RecordDetail();
        recordDetailBuffer = new byte[0];
        responseStatus = 408;
        int id = recordDetailRequest.getId();
        int index = recordDetailRequest.getIndex();
        boolean newAlgorithm = recordDetailRequest.getNewAlgorithm();
        // The bytes are 01 E8 AA 03 05, then id and index as big-endian 16-bit values, then a flag
        // byte; 05 equals the number of bytes that follow. For example, id 300, index 2, flag
        // false gives ... 01 2C 00 02 00.
        byte[] cmd = new byte[]{0x01, (byte) 0xE8, (byte) 0xAA, 0x03, 0x05, (byte) (id >> 8 & 255), (byte) (id & 255), (byte) (index >> 8 & 255), (byte) (index & 255), (byte) (newAlgorithm ? 1 : 0)};
        // The running distance restarts only for page 0, so pages fetched out of order carry
        // distance over from whatever was parsed last.
        if (index == 0) {
            realDistanceTotal = 0;
        }
        BleSender sender = BleSender.getInstance();
        synchronized (sender) {
            sender.enqueueSingle(0, cmd);
        }
        // Blocks until analyRecordDetailData releases the latch; the latch is then removed so the
        // next request does not see a stale signal.
        CommandQueue.getInstance().awaitLatch(recordDetailKeys);
        CommandQueue.getInstance().removeLatch(recordDetailKeys);
        return new Response<>(responseStatus, recordDetail);
    }

    /**
     * Clears the record and its buffer, then sends the time range and waits on recordKeys; the
     * Record returned is the one parseRecord built.
     */
    public final Response<Record> requestRecord(RecordRequest recordRequest) {
        record = new Record();
        recordBuffer = new byte[0];
        responseStatus = 408;

        int startTime = recordRequest.getStartTime();
        int endTime = recordRequest.getEndTime();
        // Start and end are each big-endian 32-bit values, and 08 equals the 8 bytes that follow.
        // For example, start 1000 becomes 00 00 03 E8.
        byte[] cmd = new byte[]{0x01, (byte) 0xE8, (byte) 0xAA, 0x01, 0x08, (byte) (startTime >> 24 & 255), (byte) (startTime >> 16 & 255), (byte) (startTime >> 8 & 255), (byte) (startTime & 255), (byte) (endTime >> 24 & 255), (byte) (endTime >> 16 & 255), (byte) (endTime >> 8 & 255), (byte) (endTime & 255)};
        BleSender sender = BleSender.getInstance();
        synchronized (sender) {
            sender.enqueueSingle(0, cmd);
        }
        CommandQueue.getInstance().awaitLatch(recordKeys);
        CommandQueue.getInstance().removeLatch(recordKeys);
        return new Response<>(responseStatus, record);
    }

    /**
     * Clears the summary and buffer before sending so a missing reply returns an empty summary
     * with status 408.
     */
    public final Response<RecordSummary> requestRecordSummary(int recordId) {
        responseStatus = 408;
        recordSummary = new RecordSummary();
        recordSummaryBuffer = new byte[0];
        int reqId = recordId;

        // The record id is sent as a big-endian 16-bit value, so ids above 65535 lose their upper
        // bits.
        byte[] cmd = new byte[]{0x01, (byte) 0xE8, (byte) 0xAA, 0x02, 0x02, (byte) (reqId >> 8 & 255), (byte) (reqId & 255)};
        BleSender sender = BleSender.getInstance();
        synchronized (sender) {
            sender.enqueueSingle(0, cmd);
        }

        CommandQueue.getInstance().awaitLatch(recordSummaryKeys);
        CommandQueue.getInstance().removeLatch(recordSummaryKeys);

        return new Response<>(responseStatus, recordSummary);
    }

    /**
     * The record id and page index are read from the given object; the object itself is not filled
     * in, and the reply is returned in a new WorkoutPace.
     */
    public final Response<WorkoutPace> requestWorkoutPace(WorkoutPace workoutPace) {
        this.workoutPace = new WorkoutPace();
        workoutPaceBuffer = new byte[0];
        responseStatus = 408;

        int recordId = workoutPace.getRecordId();
        int paceIndexK = workoutPace.getPaceIndex();
        // The page index is sent as a single byte, so only its low 8 bits reach the device.
        byte[] cmd = new byte[]{0x01, (byte) 0xE8, (byte) 0xAA, 0x04, 0x03, (byte) (recordId >> 8 & 255), (byte) (recordId & 255), (byte) paceIndexK};
        BleSender sender = BleSender.getInstance();
        synchronized (sender) {
            sender.enqueueSingle(0, cmd);
        }
        CommandQueue.getInstance().awaitLatch(paceKeys);
        CommandQueue.getInstance().removeLatch(paceKeys);
        return new Response<>(responseStatus, this.workoutPace);
    }

    /**
     * Queries the workout ability: 01 E8 AA 07 00, answered by 0xAA07 (analyWorkoutAbilityData).
     */
    public final Response<WorkoutAbility> requestWorkoutAbility() {
        // Unlike the requests above, this one uses sendAndAwait, which does the sending and
        // waiting on abilityKeys in one call.
        workoutAbility = new WorkoutAbility();
        responseStatus = 408;
        byte[] cmd = new byte[]{0x01, (byte) 0xE8, (byte) 0xAA, 0x07, 0x00};
        // While waiting, analyWorkoutAbilityData replaces workoutAbility; if no reply arrives, the
        // empty object created above is returned.
        CommandQueue.getInstance().sendAndAwait(cmd, abilityKeys);
        return new Response<>(responseStatus, workoutAbility);
    }

    /**
     * Queries the swimming pool length: 01 E8 AA 0A 00, answered by 0xAA0A into workoutLength.
     */
    public final Response<WorkoutLength> requestSwimmingPoolLength() {
        // workoutLength must exist before the 0xAA0A reply arrives, since dispatchPacket writes
        // into it without creating one.
        workoutLength = new WorkoutLength();
        responseStatus = 408;
        byte[] cmd = new byte[]{0x01, (byte) 0xE8, (byte) 0xAA, 0x0A, 0x00};
        CommandQueue.getInstance().sendAndAwait(cmd, poolLengthKeys);
        return new Response<>(responseStatus, workoutLength);
    }

    /**
     * Queries the running track length: 01 E8 AA 0B 00, answered by 0xAA0B into workoutLength.
     */
    public final Response<WorkoutLength> requestRunwayLength() {
        // This replaces the same workoutLength as the pool request, so each returned object
        // carries only the length its own reply set.
        workoutLength = new WorkoutLength();
        responseStatus = 408;
        byte[] cmd = new byte[]{0x01, (byte) 0xE8, (byte) 0xAA, 0x0B, 0x00};
        CommandQueue.getInstance().sendAndAwait(cmd, runwayLengthKeys);
        return new Response<>(responseStatus, workoutLength);
    }

    /**
     * Queries motion recognition: 01 C9 AA 01 00, answered by 0xAA01 (handleWorkoutStateResponse).
     */
    public final Response<Boolean> queryMotionRecognition() {
        // Cleared first so that a missing reply returns false together with status 408.
        workoutStarted = false;
        responseStatus = 408;
        byte[] cmd = new byte[]{0x01, (byte) 0xC9, (byte) 0xAA, 0x01, 0x00};
        CommandQueue.getInstance().sendAndAwait(cmd, workoutStartKeys);
        return new Response<>(responseStatus, workoutStarted);
    }

    /**
     * Sets motion recognition: 01 C9 AB 01 01 switch (as in the 0xAA01 reply), answered by 0xAB01.
     */
    public final Response<?> setMotionRecognition(boolean isOpen) {
        responseStatus = 408;
        // Byte 5 is 1 to enable and 0 to disable; the reply on 0xAB01 or 0xAC01 releases
        // workoutStopKeys.
        byte[] cmd = new byte[]{0x01, (byte) 0xC9, (byte) 0xAB, 0x01, 0x01, (byte) (isOpen ? 1 : 0)};
        CommandQueue.getInstance().sendAndAwait(cmd, workoutStopKeys);
        return new Response<>(responseStatus);
    }

    /**
     * Queries the device workout state: 01 E5 AA AA 00, answered by 0xAAAA in TLV packets
     * (00 first, FD end, see analyDeviceOperatorData).
     */
    public final Response<DeviceOperator> requestDeviceOperator() {
        // Clears both result and buffer so the 0xAAAA packets start fresh and a missing reply
        // yields an empty DeviceOperator.
        deviceOperator = new DeviceOperator();
        deviceOperatorBuffer = new byte[0];
        responseStatus = 408;
        byte[] cmd = new byte[]{0x01, (byte) 0xE5, (byte) 0xAA, (byte) 0xAA, 0x00};
        CommandQueue.getInstance().sendAndAwait(cmd, operatorReportKeys);
        return new Response<>(responseStatus, deviceOperator);
    }

    /**
     * Queries the workout management info: 01 EC AA AA 00, answered by 0xAAAA in TLV packets
     * (00 first, FD end, see analyWorkOutManageData).
     */
    public final Response<WorkOutManageInfo> requestWorkOutManageInfo() {
        // The same command value 0xAAAA answers this request, but it must reach
        // handleWorkOutManagePacket for analyWorkOutManageData to release manageInfoKeys.
        workOutManageInfo = new WorkOutManageInfo();
        workOutManageBuffer = new byte[0];
        responseStatus = 408;
        byte[] cmd = new byte[]{0x01, (byte) 0xEC, (byte) 0xAA, (byte) 0xAA, 0x00};
        CommandQueue.getInstance().sendAndAwait(cmd, manageInfoKeys);
        return new Response<>(responseStatus, workOutManageInfo);
    }

    /**
     * A null payload does nothing. Otherwise the channel, offset and data are remembered in fields
     * and the payload is queued for split sending, without waiting for any reply.
     */
    public final void sendData(byte[] data, int channel, int offset) {
        if (data != null) {
            this.sendChannel = channel;
            this.sendOffset = offset;
            this.allSendData = data;

            LogUtils.i("mAllSendData.length() =" + allSendData.length);

            BleSender sender = BleSender.getInstance();
            // The fields are copied into locals before the synchronized block, and the enqueue
            // uses those copies.
            int sendChannel = this.sendChannel;
            int sendOffset = this.sendOffset;
            byte[] allSendData = this.allSendData;
            synchronized (sender) {
                // Locked on the BleSender instance, like every other enqueue here, so a split send
                // is not interleaved with other commands being queued.
                sender.enqueueSplit(allSendData, sendChannel, sendOffset);
            }
        }
    }
}
