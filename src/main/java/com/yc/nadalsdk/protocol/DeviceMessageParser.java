/*
 * Decodes recorder reply frames into shared result fields and sends recorder commands that wait
 * for those replies. A frame carries a little-endian 16-bit message id at bytes 1–2, and its
 * fields are mostly little-endian 32-bit values starting at byte 3. Each public command method
 * clears its result field, then calls request, which sends the frame and blocks on a per-command
 * queue object. parseDeviceMessage fills that result field, sets responseCode to 100000 and
 * signals the same queue through CommandQueue. Messages nobody asked for, and the chunks of file
 * sync data, are forwarded as Notify objects through BleConnectionRouter instead.
 */
package com.yc.nadalsdk.protocol;

import android.text.TextUtils;

import com.yc.nadalsdk.bean.Notify;
import com.yc.nadalsdk.bean.Response;
import com.yc.nadalsdk.bean.recorder.AudioRecordFile;
import com.yc.nadalsdk.bean.recorder.AudioRecordFormatInfo;
import com.yc.nadalsdk.bean.recorder.AudioRecordInfo;
import com.yc.nadalsdk.bean.recorder.AudioRecordStopInfo;
import com.yc.nadalsdk.bean.recorder.DeviceCurrentState;
import com.yc.nadalsdk.bean.recorder.DeviceStorageInfo;
import com.yc.nadalsdk.bean.recorder.DeviceUsbState;
import com.yc.nadalsdk.bean.recorder.MarkedFile;
import com.yc.nadalsdk.bean.recorder.NoteDeviceSsnInfo;
import com.yc.nadalsdk.bean.recorder.RealtimeTranscriptionAudioDataInfo;
import com.yc.nadalsdk.bean.recorder.ReportMarkedEvent;
import com.yc.nadalsdk.bean.recorder.RequestDeleteAudioRecordFileInfo;
import com.yc.nadalsdk.bean.recorder.RequestDeleteMarkedFileInfo;
import com.yc.nadalsdk.bean.recorder.RequestSyncAudioRecordFileInfo;
import com.yc.nadalsdk.bean.recorder.RequestSyncMarkedFileInfo;
import com.yc.nadalsdk.bean.recorder.ResultAudioRecordFileInfo;
import com.yc.nadalsdk.bean.recorder.ResultDeleteAudioRecordFileInfo;
import com.yc.nadalsdk.bean.recorder.ResultDeleteMarkedFileInfo;
import com.yc.nadalsdk.bean.recorder.ResultHandshakeInfo;
import com.yc.nadalsdk.bean.recorder.ResultMarkedFileInfo;
import com.yc.nadalsdk.bean.recorder.SyncAudioDataInfo;
import com.yc.nadalsdk.bean.recorder.SyncAudioRecordFileStatus;
import com.yc.nadalsdk.bean.recorder.SyncMarkedFileStatus;
import com.yc.nadalsdk.log.LogUtils;
import com.yc.nadalsdk.utils.open.ByteDataUtil;
import com.yc.nadalsdk.utils.open.GBUtils;

import java.util.ArrayList;
import java.util.regex.Pattern;

/**
 * 描述   解析设备返回的数据
 */
public final class DeviceMessageParser {
    /**
     * Outcome of the pending request: request sets it to 408 before sending, and only a decoded
     * reply sets it to 100000, so a wait that ends without a matching reply returns 408.
     */
    public int responseCode = 408;
    /**
     * Volatile so that the double-checked locking in getInstance never hands out a partly
     * constructed instance.
     */
    public static volatile DeviceMessageParser sharedInstance;

    /**
     * These lists serve only as identity keys for CommandQueue.sendAndAwait and signalLatch. Each
     * command waits on one of them and the matching reply case signals the same object, so the
     * pairing must stay the same on both sides.
     */
    public final ArrayList recordInfoQueue = new ArrayList<>();
    public final ArrayList recordStartQueue = new ArrayList<>();
    public final ArrayList recordResumeQueue = new ArrayList<>();
    public final ArrayList recordStopQueue = new ArrayList<>();
    public final ArrayList audioRecordFileQueue = new ArrayList<>();
    public final ArrayList syncAudioStatusQueue = new ArrayList<>();
    public final ArrayList syncCompleteQueue = new ArrayList<>();
    public final ArrayList markedFileDeleteQueue = new ArrayList<>();
    public final ArrayList storageInfoQueue = new ArrayList<>();
    public final ArrayList deviceStateQueue = new ArrayList<>();
    public final ArrayList usbStateQueue = new ArrayList<>();
    public final ArrayList deviceAckQueue = new ArrayList<>();
    public final ArrayList markedFileQueue = new ArrayList<>();
    public final ArrayList syncMarkedQueue = new ArrayList<>();
    public final ArrayList syncAudioQueue = new ArrayList<>();
    public final ArrayList markedFileResultQueue = new ArrayList<>();
    public final ArrayList handshakeQueue = new ArrayList<>();
    public final ArrayList deviceSettingQueue = new ArrayList<>();
    public final ArrayList workModeQueue = new ArrayList<>();
    public final ArrayList formatInfoQueue = new ArrayList<>();

    /**
     * These flags are set around startRecord, continueRecord and syncAudioFile. They let the
     * shared reply cases tell a solicited answer from an unsolicited device report, or choose
     * which notify is sent.
     */
    public boolean isRecordStartQueuing;
    public boolean isRecordPauseQueuing;
    public boolean isRealSync;
    public boolean isRecordingDisabled;

    public AudioRecordInfo currentRecordInfo = new AudioRecordInfo();
    public AudioRecordStopInfo recordStopInfo = new AudioRecordStopInfo();
    public ResultAudioRecordFileInfo audioRecordFileInfo = new ResultAudioRecordFileInfo();
    public ArrayList audioRecordFiles = new ArrayList();
    public SyncAudioRecordFileStatus syncAudioRecordStatus = new SyncAudioRecordFileStatus();
    public ResultDeleteAudioRecordFileInfo deleteRecordResult = new ResultDeleteAudioRecordFileInfo();
    /**
     * Session id from the last message 28 reply; handleAudioSyncData drops data frames whose
     * session does not match it.
     */
    public long audioSyncSessionId;
    /**
     * Audio bytes gathered across data frames, reset by messages 28, 29 and 30 after use.
     */
    public byte[] syncAudioData = new byte[0];

    /**
     * Position of the latest data frame plus its type byte. It is shared by audio and marked-file
     * sync and reported in the flush notifies.
     */
    public long syncStartPosition;
    public DeviceStorageInfo storageInfo = new DeviceStorageInfo();
    public DeviceCurrentState deviceCurrentState = new DeviceCurrentState();
    public DeviceUsbState usbState = new DeviceUsbState();
    public NoteDeviceSsnInfo deviceSsnInfo = new NoteDeviceSsnInfo();
    public ResultHandshakeInfo handshakeInfo = new ResultHandshakeInfo();
    public ResultMarkedFileInfo markedFileInfo = new ResultMarkedFileInfo();
    public ArrayList markedFiles = new ArrayList();
    public SyncMarkedFileStatus syncMarkedFileStatus = new SyncMarkedFileStatus();
    public ResultDeleteMarkedFileInfo deleteMarkedResult = new ResultDeleteMarkedFileInfo();
    public long markedSyncSessionId;
    public byte[] syncMarkedData = new byte[0];
    /**
     * Last work mode byte from message 62.
     */
    public int workMode = 0;
    public AudioRecordFormatInfo formatInfo = new AudioRecordFormatInfo();

    /**
     * Lazily creates the one shared parser; the second null check inside the lock stops two
     * threads from both creating one.
     */
    public static DeviceMessageParser getInstance() {
        if (null == sharedInstance) {
            synchronized (DeviceMessageParser.class) {
                if (null == sharedInstance) {
                    sharedInstance = new DeviceMessageParser();
                }
            }
        }
        return sharedInstance;
    }

    /**
     * Frames shorter than 3 bytes carry no message id and are dropped. Byte 0 is not read here.
     */
    public final void parseDeviceMessage(byte[] data){
        if (data.length < 3){
            return;
        }

        // Message id is bytes 1–2, low byte first; for example, data[1]=0x1A and data[2]=0x00 give
        // 26. Ids without a case are ignored.
        switch (((data[2] & 0xFF) << 8 & 0xFF00) | (data[1] & 0xFF)) {
            // Unsolicited report: session id at bytes 3–6, state at 7 and a 32-bit value at 8–11
            // are forwarded as notify 918 with -1 as the last field.
            case 20:// 录音信息通知
                if (data.length < 12) {
                    return;
                }
                BleConnectionRouter.getInstance().sendNotify(new Notify(918,
                        new AudioRecordInfo(String.valueOf(((data[6] & 0xFFL) << 24 | (data[5] & 0xFFL) << 16 | (data[4] & 0xFFL) << 8 | (data[3] & 0xFFL))),
                                data[7] & 0xFF, ((data[11] & 0xFFL) << 24 | (data[10]& 0xFFL) << 16 | (data[9]& 0xFFL) << 8 | (data[8] & 0xFFL)), -1)));
                break;

            // Both the start reply and an unsolicited state change use this id. Only while
            // startRecord is waiting does it release recordStartQueue; otherwise the same data
            // goes out as notify 924.
            case 21:// 录音状态
                if (data.length < 13) {
                    return;
                }
                currentRecordInfo = new AudioRecordInfo(String.valueOf(((data[6] & 0xFFL) << 24 | (data[5] & 0xFFL) << 16 | (data[4] & 0xFFL) << 8 | (data[3] & 0xFFL))),
                        data[7] & 0xFF, ((data[11] & 0xFFL) << 24 | (data[10]& 0xFFL) << 16 | (data[9]& 0xFFL) << 8 | (data[8] & 0xFFL)), data[12] & 0xFF);
                if (isRecordStartQueuing) {
                    responseCode = 100000;
                    CommandQueue.getInstance().signalLatch(recordStartQueue);
                } else {
                    BleConnectionRouter.getInstance().sendNotify(new Notify(924, currentRecordInfo));
                }
                break;

            case 22:// 录音状态
                if (data.length < 13) {
                    return;
                }
                currentRecordInfo = new AudioRecordInfo(String.valueOf(((data[6] & 0xFFL) << 24 | (data[5] & 0xFFL) << 16 | (data[4] & 0xFFL) << 8 | (data[3] & 0xFFL))),
                        data[7] & 0xFF, ((data[11] & 0xFFL) << 24 | (data[10]& 0xFFL) << 16 | (data[9]& 0xFFL) << 8 | (data[8] & 0xFFL)), data[12] & 0xFF);
                // Same split as message 21, keyed on continueRecord's flag, with notify 925 as the
                // unsolicited form.
                if (isRecordPauseQueuing) {
                    responseCode = 100000;
                    CommandQueue.getInstance().signalLatch(recordResumeQueue);
                } else {
                    BleConnectionRouter.getInstance().sendNotify(new Notify(925, currentRecordInfo));
                }
                break;

            // Plain record-state reply that always releases recordInfoQueue and never sends a
            // notify.
            case 24:// 录音状态
                if (data.length < 13) {
                    return;
                }
                currentRecordInfo = new AudioRecordInfo(String.valueOf(((data[6] & 0xFFL) << 24 | (data[5] & 0xFFL) << 16 | (data[4] & 0xFFL) << 8 | (data[3] & 0xFFL))),
                        data[7] & 0xFF, ((data[11] & 0xFFL) << 24 | (data[10]& 0xFFL) << 16 | (data[9]& 0xFFL) << 8 | (data[8] & 0xFFL)), data[12] & 0xFF);
                responseCode = 100000;
                CommandQueue.getInstance().signalLatch(recordInfoQueue);
                break;

            // A state byte of 1 means a report that is only forwarded as notify 917. Any other
            // value is the stop reply, which needs the extra byte 12 because the size field moves
            // to bytes 9–12 after the byte at 8.
            case 23:// 停止录音
                if (data.length < 12) {
                    return;
                }
                if ((data[7] & 0xFF) == 1){
                    BleConnectionRouter.getInstance().sendNotify(new Notify(917,
                            new AudioRecordInfo(String.valueOf(((data[6] & 0xFFL) << 24 | (data[5] & 0xFFL) << 16 | (data[4] & 0xFFL) << 8 | (data[3] & 0xFFL))),
                                    data[7] & 0xFF, ((data[11] & 0xFFL) << 24 | (data[10]& 0xFFL) << 16 | (data[9]& 0xFFL) << 8 | (data[8] & 0xFFL)), -1)));
                }else {
                    if (data.length < 13) {
                        return;
                    }
                    recordStopInfo = new AudioRecordStopInfo(String.valueOf(((data[6] & 0xFFL) << 24 | (data[5] & 0xFFL) << 16 | (data[4] & 0xFFL) << 8 | (data[3] & 0xFFL))),
                            data[7] & 0xFF, data[8] & 0xFF, ((data[12] & 0xFFL) << 24 | (data[11]& 0xFFL) << 16 | (data[10]& 0xFFL) << 8 | (data[9] & 0xFFL)));
                    responseCode = 100000;
                    CommandQueue.getInstance().signalLatch(recordStopQueue);
                }
                break;

            // Mark event: 32-bit session at 3–6, 32-bit time offset at 7–10 and 16-bit mark index
            // at 11–12, forwarded as notify 679 without waking any waiter.
            case 13:// 标记事件上报
                if (data.length < 13) {
                    return;
                }
                long sessionIdL = ((data[6] & 0xFFL) << 24 | (data[5] & 0xFFL) << 16 | (data[4] & 0xFFL) << 8 | (data[3] & 0xFFL));
                long timeOffset = ((data[10] & 0xFFL) << 24 | (data[9]& 0xFFL) << 16 | (data[8]& 0xFFL) << 8 | (data[7] & 0xFFL));
                // Only two bytes are used; for example, bytes 0x05 0x01 give 261.
                long markIndex = ((data[12]& 0xFFL) << 8 | (data[11] & 0xFFL));
                LogUtils.d("sessionIdL = " + sessionIdL + " timeOffset = " + timeOffset + " markIndex = " + markIndex);
                ReportMarkedEvent reportMarkedEvent = new ReportMarkedEvent(String.valueOf(sessionIdL), timeOffset, markIndex);
                BleConnectionRouter.getInstance().sendNotify(new Notify(679, reportMarkedEvent));

                break;

            // The file list may span several frames. Bytes 7–8 hold the total count, 9–10 a packet
            // index, and entries start at byte 11.
            case 26: // 查询音频文件
                long uid;
                if (data.length < 9) {
                    return;
                }
                // When the count is zero, the code skips straight to signalling, leaving uid and
                // list unset.
                if (((data[8] & 0xFF) << 8 | (data[7] & 0xFF)) > 0) {
                    if (data.length < 11) {
                        return;
                    }
                    uid = ((data[6] & 0xFFL) << 24
                            | (data[5] & 0xFFL) << 16
                            | (data[4] & 0xFFL) << 8
                            | (data[3] & 0xFFL));
                    int count = ((data[8] & 0xFF) << 8
                            | (data[7] & 0xFF));

                    // A packet index of 0 starts a new listing, so the uid, count and list are
                    // reset only then. Later packets append to the list.
                    if (((data[10] & 0xFF) << 8 | (data[9] & 0xFF)) == 0) {
                        audioRecordFileInfo.setUid(uid);
                        audioRecordFileInfo.setCount(count);
                        audioRecordFiles = new ArrayList<>();
                    }
                    // Each entry is 10 bytes (session 4, size 4, type 2). The i+9 bound stops
                    // before a partial tail; a 31-byte frame yields entries at offsets 11 and 21.
                    for (int i = 11; i + 9 < data.length; i+=10) {
                        long sessionId = (data[i + 3] & 0xFFL) << 24
                                | (data[i+2] & 0xFFL) << 16
                                | (data[i+1] & 0xFFL) << 8
                                | (data[i] & 0xFFL);

                        long fileSize = ((data[i + 7] & 0xFFL) << 24
                                | (data[i+6] & 0xFFL) << 16
                                | (data[i+5] & 0xFFL) << 8
                                | (data[i+4] & 0xFFL));
                        int fileType = (((data[i + 9] & 0xFF) << 8 | (data[i+8] & 0xFF)));
                        AudioRecordFile audioRecordFile = new AudioRecordFile();
                        audioRecordFile.setSessionId(String.valueOf(sessionId));
                        audioRecordFile.setFileSize(fileSize);
                        audioRecordFile.setFileType(fileType);
                        audioRecordFiles.add(audioRecordFile);
                    }

                    // Until the entries gathered across packets reach the announced count, the
                    // method returns without signalling, so queryAudioFiles keeps waiting for the
                    // next packet.
                    if (count == audioRecordFiles.size()) {
                        audioRecordFileInfo.setAudioRecordFiles(audioRecordFiles);
                    } else {
                        return;
                    }
                }
                responseCode = 100000;
                CommandQueue.getInstance().signalLatch(audioRecordFileQueue);
                break;

            // The sync reply records which session the later data frames belong to and discards
            // any leftover buffered audio before the new transfer.
            case 28:// 音频文件同步回复
                if (data.length < 8) {
                    return;
                }
                syncAudioData = new byte[0];
                audioSyncSessionId = ((data[6] & 0xFFL) << 24
                        | (data[5] & 0xFFL) << 16
                        | (data[4] & 0xFFL) << 8
                        | (data[3] & 0xFFL));
                syncAudioRecordStatus.setSessionId(String.valueOf(audioSyncSessionId));
                syncAudioRecordStatus.setFileStatus(data[7] & 0xFF);
                responseCode = 100000;
                CommandQueue.getInstance().signalLatch(syncAudioStatusQueue);
                break;

            // No length check or latch here: this only flushes the buffer. It sends notify 669 if
            // syncAudioFile asked for a real sync and 670 otherwise, then empties the buffer.
            case 29:// 音频同步中
                LogUtils.d("isRealSync = " + isRealSync + ",mStartSyncPosition = " + syncStartPosition + "，mSyncAudioData.length = " + syncAudioData.length);
                if (isRealSync) {
                    BleConnectionRouter.getInstance().sendNotify(new Notify(669, new SyncAudioDataInfo(syncStartPosition, syncAudioData)));
                } else {
                    BleConnectionRouter.getInstance().sendNotify(new Notify(670, new SyncAudioDataInfo(syncStartPosition, syncAudioData)));
                }
                syncAudioData = new byte[0];
                break;

            // Releases stopSyncAudio first, then forwards whatever audio was buffered as notify
            // 671 and clears it.
            case 30:// 同步完成
                responseCode = 100000;
                CommandQueue.getInstance().signalLatch(syncCompleteQueue);
                LogUtils.d("mStartSyncPosition = " + syncStartPosition + "，mSyncAudioData.length = " + syncAudioData.length);
                BleConnectionRouter.getInstance().sendNotify(new Notify(671, new SyncAudioDataInfo(syncStartPosition, syncAudioData)));
                syncAudioData = new byte[0];
                break;

            // Delete reply: session at 3–6 and result byte at 7. It releases the queue that
            // deleteAudioFile waits on.
            case 31:// 删除文件返回
                if (data.length < 8) {
                    return;
                }
                long deleteRecordSessionId = ((data[6] & 0xFFL) << 24
                        | (data[5] & 0xFFL) << 16
                        | (data[4] & 0xFFL) << 8
                        | (data[3] & 0xFFL));
                deleteRecordResult.setSessionId(String.valueOf(deleteRecordSessionId));
                deleteRecordResult.setResult(data[7] & 0xFF);
                responseCode = 100000;
                CommandQueue.getInstance().signalLatch(markedFileDeleteQueue);
                break;

            // Three 32-bit values at 3–6, 7–10 and 11–14 plus a byte at 15, so at least 16 bytes
            // are needed.
            case 6:// 存储空间信息
                if (data.length < 16) {
                    return;
                }
                storageInfo = new DeviceStorageInfo(((data[6] & 0xFFL) << 24 | (data[5] & 0xFFL) << 16 | (data[4] & 0xFFL) << 8 | (data[3] & 0xFFL)),
                        ((data[10] & 0xFFL) << 24 | (data[9]& 0xFFL) << 16 | (data[8]& 0xFFL) << 8 | (data[7] & 0xFFL)),
                        ((data[14] & 0xFFL) << 24 | (data[13]& 0xFFL) << 16 | (data[12]& 0xFFL) << 8 | (data[11] & 0xFFL)),
                        data[15] & 0xFF);
                responseCode = 100000;
                CommandQueue.getInstance().signalLatch(storageInfoQueue);
                break;

            case 3:// 设备当前状态
                if (data.length < 12) {
                    return;
                }
                // The first field is built with int masks, so it is a signed int: a top byte of
                // 0x80 or more gives a negative value.
                deviceCurrentState = new DeviceCurrentState(((data[6] & 0xFF) << 24 | (data[5] & 0xFF) << 16 | (data[4] & 0xFF) << 8 | (data[3] & 0xFF)),
                        data[7] & 0xFF, data[8] & 0xFF, data[9] & 0xFF,
                        data[10] & 0xFF, data[11] & 0xFF);
                responseCode = 100000;
                CommandQueue.getInstance().signalLatch(deviceStateQueue);
                break;

            // Three single bytes at 3–5.
            case 7:// USB 状态
                if (data.length < 6) {
                    return;
                }
                usbState = new DeviceUsbState(data[3] & 0xFF, data[4] & 0xFF, data[5] & 0xFF);
                responseCode = 100000;
                CommandQueue.getInstance().signalLatch(usbStateQueue);
                break;

            // A frame of exactly 3 bytes still releases the waiter but leaves isRecordingDisabled
            // unchanged.
            case 5:// 设备设置
                if (data.length >=4){
                    // Set true only when byte 3 is 0x00.
                    isRecordingDisabled = data[3] == (byte) 0x00;
                }
                responseCode = 100000;
                CommandQueue.getInstance().signalLatch(deviceSettingQueue);
                break;

            // Same multi-packet layout as message 26, except that each entry is 8 bytes (session
            // 4, size 4) with no type.
            case 36:// 查询标记文件
                if (data.length < 9) {
                    return;
                }
                if (((data[8] & 0xFF) << 8 | (data[7] & 0xFF)) > 0) {
                    if (data.length < 11) {
                        return;
                    }
                    uid = ((data[6] & 0xFFL) << 24
                            | (data[5] & 0xFFL) << 16
                            | (data[4] & 0xFFL) << 8
                            | (data[3] & 0xFFL));
                    int count = ((data[8] & 0xFF) << 8
                            | (data[7] & 0xFF));

                    if (((data[10] & 0xFF) << 8 | (data[9] & 0xFF)) == 0) {
                        markedFileInfo.setUid(uid);
                        markedFileInfo.setCount(count);
                        markedFiles = new ArrayList<>();
                    }
                    // The i+7 bound keeps only whole 8-byte entries; a 27-byte frame yields
                    // entries at 11 and 19.
                    for (int i = 11; i + 7 < data.length; i+=8) {
                        long sessionId = (data[i + 3] & 0xFFL) << 24
                                | (data[i+2] & 0xFFL) << 16
                                | (data[i+1] & 0xFFL) << 8
                                | (data[i] & 0xFFL);

                        long fileSize = ((data[i + 7] & 0xFFL) << 24
                                | (data[i+6] & 0xFFL) << 16
                                | (data[i+5] & 0xFFL) << 8
                                | (data[i+4] & 0xFFL));
                        MarkedFile markedFile = new MarkedFile();
                        markedFile.setSessionId(String.valueOf(sessionId));
                        markedFile.setFileSize(fileSize);
                        markedFiles.add(markedFile);
                    }

                    // Returns without signalling until the announced count has been collected, as
                    // for audio files.
                    if (count == markedFiles.size()) {
                        markedFileInfo.setMarkedFiles(markedFiles);
                    } else {
                        return;
                    }
                }
                responseCode = 100000;
                CommandQueue.getInstance().signalLatch(markedFileQueue);
                break;

            // Like message 28 for marked files: it sets the session that handleMarkedFileSyncData
            // accepts and clears the marked-data buffer.
            case 38:// 同步标记文件返回信息
                if (data.length < 8) {
                    return;
                }
                syncMarkedData = new byte[0];
                markedSyncSessionId = ((data[6] & 0xFFL) << 24
                        | (data[5] & 0xFFL) << 16
                        | (data[4] & 0xFFL) << 8
                        | (data[3] & 0xFFL));
                syncMarkedFileStatus.setSessionId(String.valueOf(markedSyncSessionId));
                syncMarkedFileStatus.setFileStatus(data[7] & 0xFF);
                responseCode = 100000;
                CommandQueue.getInstance().signalLatch(syncMarkedQueue);
                break;

            // Flushes the buffered marked-file bytes as notify 677, then releases syncAudioQueue.
            case 40:// 同步标记文件完成
                LogUtils.d("mStartSyncPosition = " + syncStartPosition + "，mSyncMarkedData.length = " + syncMarkedData.length);
                BleConnectionRouter.getInstance().sendNotify(new Notify(677, new SyncAudioDataInfo(syncStartPosition, syncMarkedData)));
                syncMarkedData = new byte[0];
                responseCode = 100000;
                CommandQueue.getInstance().signalLatch(syncAudioQueue);
                break;

            case 41:// 删除标记文件
                if (data.length < 8) {
                    return;
                }
                long deleteMarkedSessionId = ((data[6] & 0xFFL) << 24
                        | (data[5] & 0xFFL) << 16
                        | (data[4] & 0xFFL) << 8
                        | (data[3] & 0xFFL));
                deleteMarkedResult.setSessionId(String.valueOf(deleteMarkedSessionId));
                deleteMarkedResult.setResult(data[7] & 0xFF);
                responseCode = 100000;
                CommandQueue.getInstance().signalLatch(markedFileResultQueue);
                break;

            // The length picks the branch. A frame of 64 bytes or more is treated as an accepted
            // handshake; a shorter one as a refusal with reason and audio settings.
            case 1:// 设备回答握手
                handshakeInfo = new ResultHandshakeInfo();
                if (data.length >= 64){
                    handshakeInfo.setAppVerify(0);
                    byte[] snByte = new byte[56];
                    // 56 serial bytes from offset 3 fill positions 3 to 58, so the fields that
                    // follow start at 59.
                    System.arraycopy(data,3,snByte,0,56);
                    String sn = GBUtils.getInstance().asciiByteToString(snByte);
                    handshakeInfo.setSsn(sn);
                    handshakeInfo.setFwVersionFlag(String.valueOf((char) data[59]));
                    // Three-byte version, low byte first; for example, 0x03 0x02 0x01 gives
                    // 0x010203 = 66051.
                    long versionNumber = ((data[62] & 0xFFL) << 16 | (data[61] & 0xFFL) << 8 | (data[60] & 0xFFL));
                    handshakeInfo.setFwVersionValue(versionNumber);
                    handshakeInfo.setBound(data[63] == (byte) 0x01);
                }else {
                    // The refusal layout needs bytes up to 9; anything shorter is dropped without
                    // waking handshake.
                    if (data.length < 10) {
                        return;
                    }
                    handshakeInfo.setAppVerify(1);
                    handshakeInfo.setRefuseCause(data[3] & 0xFF);
                    int bleVersionNumber = ((data[5] & 0xFF) << 8 | (data[4] & 0xFF));
                    handshakeInfo.setBleVersion(bleVersionNumber);
                    handshakeInfo.setTimeZone(data[6] & 0xFF);
                    handshakeInfo.setMicMode(data[7] & 0xFF);
                    handshakeInfo.setMicGain(data[8] & 0xFF);
                    handshakeInfo.setAdcGain(data[9] & 0xFF);
                }

                responseCode = 100000;
                CommandQueue.getInstance().signalLatch(handshakeQueue);
                break;

            // Byte 3 is forwarded unchanged as notify 681; no request waits for it.
            case 63:// 设备上报的单字节状态值
                if (data.length < 4){
                    return;
                }
                BleConnectionRouter.getInstance().sendNotify(new Notify(681, Integer.valueOf(data[3] & 0xFF)));
                break;

            case 62:// 工作模式
                if (data.length < 4){
                    return;
                }
                workMode = data[3] & 0xFF;
                responseCode = 100000;
                CommandQueue.getInstance().signalLatch(workModeQueue);
                break;

            // Layout: byte 3, 16-bit at 4–5, 32-bit at 6–9, bytes 10–12 and 16-bit at 13–14, so at
            // least 15 bytes are needed.
            case 64:// 录音格式参数
                if (data.length < 15){
                    return;
                }
                formatInfo = new AudioRecordFormatInfo(
                        data[3] & 0xFF,
                        (data[5] & 0xFF) << 8 | (data[4] & 0xFF),
                        ((data[9] & 0xFFL) << 24 | (data[8] & 0xFFL) << 16 | (data[7] & 0xFFL) << 8 | (data[6] & 0xFFL)),
                        data[10] & 0xFF,
                        data[11] & 0xFF,
                        data[12] & 0xFF,
                        (data[14] & 0xFF) << 8 | (data[13] & 0xFF));
                responseCode = 100000;
                CommandQueue.getInstance().signalLatch(formatInfoQueue);
                break;
        }

    }

    /**
     * Audio data frame: 32-bit session at 1–4, 32-bit position at 5–8, type byte at 9, then
     * payload. Frames for any session other than audioSyncSessionId are ignored.
     */
    public final void handleAudioSyncData(byte[] data){
        if (data.length < 10) {
            return;
        }
        long sessionIdL = ((data[4] & 0xFFL) << 24 | (data[3]& 0xFFL) << 16 | (data[2]& 0xFFL) << 8 | (data[1] & 0xFFL));
        // Built low byte first; bytes 00 10 00 00 give position 4096.
        long currentSyncPosition = ((data[5] & 0xFFL) | (data[6]& 0xFFL) << 8 | (data[7]& 0xFFL) << 16 | (data[8] & 0xFFL) << 24);
        int fileType = data[9] & 0xFF;
        if (audioSyncSessionId == sessionIdL) {
            // All-ones position marks the end of the transfer; nothing is appended, and the buffer
            // waits for message 29 or 30 to flush it.
            if (currentSyncPosition == 0xFFFFFFFFL) {
                LogUtils.d("同步完成： " + currentSyncPosition);
                LogUtils.d("--mSyncAudioData = " + syncAudioData.length);
                return;
            }
            // For position 4096 and type byte 2, the stored start position becomes 4098.
            syncStartPosition = currentSyncPosition + fileType;
            // A 10-byte frame gives an empty payload, which still produces a notify.
            byte[] syncData = new byte[data.length - 10];
            System.arraycopy(data, 10, syncData, 0, syncData.length);
            // The chunk is appended to the running buffer for the later flush, and it is also sent
            // at once on its own as notify 674.
            syncAudioData = ByteDataUtil.getInstance().copyTwoArrays(syncAudioData, syncData);
            BleConnectionRouter.getInstance().sendNotify(new Notify(674, new SyncAudioDataInfo(syncStartPosition, syncData)));
        }
    }

    /**
     *  RealtimeTranscription
     */
    public static void handleRealtimeTranscription(byte[] data){
        // Byte 1 is a length that includes one byte beyond the audio; the audio itself starts at
        // byte 2.
        if (data.length < 2){
            return;
        }
        int dataLen = data[1] & 0xFF;
        // A length of 0 or a frame too short for the declared audio is dropped. For length 5, the
        // frame needs at least 6 bytes and 4 audio bytes are copied.
        if (dataLen < 1 || (data.length-2) < (dataLen-1)){
            return;
        }
        byte[] audioData = new byte[dataLen-1];
        System.arraycopy(data,2,audioData,0,audioData.length);
        RealtimeTranscriptionAudioDataInfo info = new RealtimeTranscriptionAudioDataInfo(dataLen-1,audioData);
        BleConnectionRouter.getInstance().sendNotify(new Notify(682,info));
    }

    /**
     * Same layout and end marker as handleAudioSyncData, but it checks markedSyncSessionId, fills
     * syncMarkedData and sends notify 678.
     */
    public final void handleMarkedFileSyncData(byte[] data){
        if (data.length < 10) {
            return;
        }
        long sessionIdL = ((data[4] & 0xFFL) << 24 | (data[3]& 0xFFL) << 16 | (data[2]& 0xFFL) << 8 | (data[1] & 0xFFL));
        long currentSyncPosition = ((data[5] & 0xFFL) | (data[6]& 0xFFL) << 8 | (data[7]& 0xFFL) << 16 | (data[8] & 0xFFL) << 24);
        int fileType = data[9] & 0xFF;
        if (markedSyncSessionId == sessionIdL) {
            if (currentSyncPosition == 0xFFFFFFFFL) {
                LogUtils.d("标记文件同步完成： " + currentSyncPosition);
                LogUtils.d("--mSyncMarkedData = " + syncMarkedData.length);
                return;
            }
            // Writes the same syncStartPosition field used by audio sync, so the two transfers
            // share this value.
            syncStartPosition = currentSyncPosition + fileType;
            byte[] syncData = new byte[data.length - 10];
            System.arraycopy(data, 10, syncData, 0, syncData.length);
            syncMarkedData = ByteDataUtil.getInstance().copyTwoArrays(syncMarkedData, syncData);
            BleConnectionRouter.getInstance().sendNotify(new Notify(678, new SyncAudioDataInfo(syncStartPosition, syncData)));
        }
    }

    /**
     * True only for a non-empty string made of ASCII digits; a sign, spaces or a decimal point
     * fail.
     */
    public static boolean isNumeric(String str){
        if (TextUtils.isEmpty(str)){
            return false;
        }
        // With matches() the whole string must be digits; the star would accept empty text, but
        // the isEmpty check has already handled that case.
        Pattern pattern = Pattern.compile("[0-9]*");
        return pattern.matcher(str).matches();
    }

    /**
     * Sends a recorder command: 01 + message id (2 bytes, little-endian) + payload, and waits on
     * the queue released by the reply with the same message id (see parseDeviceMessage).
     */
    private int request(int id, byte[] payload, ArrayList queue) {
        // Reset before sending so that a leftover success from an earlier reply cannot be returned
        // for this request.
        responseCode = 408;
        byte[] cmd = new byte[3 + payload.length];
        // Leading 0x01 marks a command frame. The id then follows low byte first, so id 28 becomes
        // 01 1C 00.
        cmd[0] = 0x01;
        cmd[1] = (byte) id;
        cmd[2] = (byte) (id >> 8);
        System.arraycopy(payload, 0, cmd, 3, payload.length);
        // Blocks until the reply case for this id signals the same queue object, or until
        // CommandQueue gives up.
        CommandQueue.getInstance().sendAndAwait(cmd, queue);
        // Read after the wait, so it reflects whatever parseDeviceMessage stored while this thread
        // was blocked.
        return responseCode;
    }

    /**
     * Converts the session ID (decimal text) to 4 little-endian bytes, as laid out in the replies.
     * Returns null if it is not numeric.
     */
    private static byte[] sessionBytes(String sessionId) {
        if (!isNumeric(sessionId)) {
            return null;
        }
        long id = Long.parseLong(sessionId);
        // Only the low four bytes are kept, low byte first; for example, "258" becomes 02 01 00
        // 00.
        return new byte[]{(byte) id, (byte) (id >> 8), (byte) (id >> 16), (byte) (id >> 24)};
    }

    /**
     * Performs the handshake: 01 01 00, answered by message 1 (accepted: serial number, version,
     * binding; rejected: reason, Bluetooth version, mic parameters).
     */
    public final Response<ResultHandshakeInfo> handshake() {
        // Fresh object so that a reply cut short by the length checks leaves empty fields instead
        // of the previous handshake's values.
        handshakeInfo = new ResultHandshakeInfo();
        int code = request(1, new byte[0], handshakeQueue);
        return new Response<>(code, handshakeInfo);
    }

    /**
     * Starts recording: 01 15 00, answered by message 21 with the record state.
     */
    public final Response<AudioRecordInfo> startRecord() {
        // The flag must be set before the request is sent, because the reply may be decoded on
        // another thread before request returns.
        isRecordStartQueuing = true;
        int code = request(21, new byte[0], recordStartQueue);
        // Cleared afterwards so later message 21 frames are treated as unsolicited notifies again.
        isRecordStartQueuing = false;
        return new Response<>(code, currentRecordInfo);
    }

    /**
     * Resumes recording: 01 16 00 + session ID, answered by message 22 with the record state.
     */
    public final Response<AudioRecordInfo> continueRecord(String sessionId) {
        // Text that is not numeric returns code 701 without sending anything.
        byte[] session = sessionBytes(sessionId);
        if (session == null) {
            return new Response<>(701);
        }
        // Same ordering as startRecord, but for message 22.
        isRecordPauseQueuing = true;
        int code = request(22, session, recordResumeQueue);
        isRecordPauseQueuing = false;
        return new Response<>(code, currentRecordInfo);
    }

    /**
     * Stops recording: 01 17 00, answered by message 23 (session ID, stop source, saved, size).
     */
    public final Response<AudioRecordStopInfo> stopRecord() {
        // Cleared so that a report with state 1, which does not release the queue, cannot leave
        // stale stop data.
        recordStopInfo = new AudioRecordStopInfo();
        int code = request(23, new byte[0], recordStopQueue);
        return new Response<>(code, recordStopInfo);
    }

    /**
     * Gets the recording format parameters: 01 40 00, answered by message 64.
     */
    public final Response<AudioRecordFormatInfo> getFormatInfo() {
        formatInfo = new AudioRecordFormatInfo();
        int code = request(64, new byte[0], formatInfoQueue);
        return new Response<>(code, formatInfo);
    }

    /**
     * Gets the storage space info: 01 06 00, answered by message 6.
     */
    public final Response<DeviceStorageInfo> getStorageInfo() {
        storageInfo = new DeviceStorageInfo();
        int code = request(6, new byte[0], storageInfoQueue);
        return new Response<>(code, storageInfo);
    }

    /**
     * Gets the current device state: 01 03 00, answered by message 3.
     */
    public final Response<DeviceCurrentState> getCurrentState() {
        deviceCurrentState = new DeviceCurrentState();
        int code = request(3, new byte[0], deviceStateQueue);
        return new Response<>(code, deviceCurrentState);
    }

    /**
     * Queries the audio files: 01 1A 00, answered by message 26 (may span packets, returns once
     * count entries have arrived).
     */
    public final Response<ResultAudioRecordFileInfo> queryAudioFiles() {
        // Cleared before the query because parseDeviceMessage fills it across packets and sets the
        // uid and count only on packet 0.
        audioRecordFileInfo = new ResultAudioRecordFileInfo();
        int code = request(26, new byte[0], audioRecordFileQueue);
        return new Response<>(code, audioRecordFileInfo);
    }

    /**
     * Syncs an audio file: 01 1C 00 + session ID, answered by message 28 with the file status,
     * then the file content comes in 0x02 data frames.
     */
    public final Response<SyncAudioRecordFileStatus> syncAudioFile(RequestSyncAudioRecordFileInfo info) {
        byte[] session = sessionBytes(info.getSessionId());
        if (session == null) {
            return new Response<>(701);
        }
        // Stored before sending; case 29 reads it later to choose between notify 669 and 670.
        isRealSync = info.getRealSync();
        syncAudioRecordStatus = new SyncAudioRecordFileStatus();
        int code = request(28, session, syncAudioStatusQueue);
        return new Response<>(code, syncAudioRecordStatus);
    }

    /**
     * Stops the audio sync: 01 1E 00, answered by message 30; the data received so far is then
     * handed over (notify 671).
     */
    public final Response stopSyncAudio() {
        // No payload; the reply also flushes buffered audio through notify 671 on the parsing
        // thread.
        int code = request(30, new byte[0], syncCompleteQueue);
        return new Response(code);
    }

    /**
     * Deletes an audio file: 01 1F 00 + session ID, answered by message 31 with the delete result.
     */
    public final Response<ResultDeleteAudioRecordFileInfo> deleteAudioFile(RequestDeleteAudioRecordFileInfo info) {
        byte[] session = sessionBytes(info.getSessionId());
        if (session == null) {
            return new Response<>(701);
        }
        // Waits on markedFileDeleteQueue, the queue that message 31 releases.
        deleteRecordResult = new ResultDeleteAudioRecordFileInfo();
        int code = request(31, session, markedFileDeleteQueue);
        return new Response<>(code, deleteRecordResult);
    }

    /**
     * Queries the marked files: 01 24 00, answered by message 36 (may span packets, returns once
     * count entries have arrived).
     */
    public final Response<ResultMarkedFileInfo> queryMarkedFiles() {
        markedFileInfo = new ResultMarkedFileInfo();
        int code = request(36, new byte[0], markedFileQueue);
        return new Response<>(code, markedFileInfo);
    }

    /**
     * Syncs a marked file: 01 26 00 + session ID, answered by message 38 with the file status,
     * then the file content comes in 0x05 data frames.
     */
    public final Response<SyncMarkedFileStatus> syncMarked(RequestSyncMarkedFileInfo info) {
        byte[] session = sessionBytes(info.getSessionId());
        if (session == null) {
            return new Response<>(701);
        }
        // The marked session id used to filter data frames is set only when the message 38 reply
        // arrives, so frames that arrive before it are compared against the previous session.
        syncMarkedFileStatus = new SyncMarkedFileStatus();
        int code = request(38, session, syncMarkedQueue);
        return new Response<>(code, syncMarkedFileStatus);
    }

    /**
     * Deletes a marked file: 01 29 00 + session ID, answered by message 41 with the delete result.
     */
    public final Response<ResultDeleteMarkedFileInfo> deleteMarked(RequestDeleteMarkedFileInfo info) {
        byte[] session = sessionBytes(info.getSessionId());
        if (session == null) {
            return new Response<>(701);
        }
        // Message 41 releases markedFileResultQueue, the queue this call waits on.
        deleteMarkedResult = new ResultDeleteMarkedFileInfo();
        int code = request(41, session, markedFileResultQueue);
        return new Response<>(code, deleteMarkedResult);
    }
}
