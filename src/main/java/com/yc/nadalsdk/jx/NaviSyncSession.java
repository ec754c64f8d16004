/*
 * Runs the phone side of an offline-map and navigation sync protocol with a BLE device. Command
 * methods build frames starting 01 F4, queue them through BleSender or CommandQueue, then block on
 * a per-command list until onDeviceMessage decodes the matching reply, stores it in a shared
 * field, sets responseCode and signals that list. Because responseCode and the result fields are
 * shared, overlapping commands would overwrite each other's results. A map transfer starts with
 * syncOfflineMapFile; the 0xAB02 reply with status 0 splits mapData into fragments that
 * sendNextFragment writes directly, pausing after each 4096 payload bytes until 0xAC02 reports a
 * resume, seek, completion or failure. Navigation data goes through setNaviData and sendPacket,
 * and device-initiated 0xAC frames are forwarded to BleConnectionRouter as Notify objects.
 */
package com.yc.nadalsdk.jx;

import android.os.HandlerThread;
import android.os.Message;

import com.google.gson.Gson;
import com.yc.nadalsdk.bean.NaviNotifyState;
import com.yc.nadalsdk.bean.NaviNotifyTravelMode;
import com.yc.nadalsdk.bean.NaviNotifyType;
import com.yc.nadalsdk.bean.Notify;
import com.yc.nadalsdk.bean.OfflineMapAuthStatus;
import com.yc.nadalsdk.bean.OfflineMapDeviceId;
import com.yc.nadalsdk.bean.OfflineMapDirectoryConfig;
import com.yc.nadalsdk.bean.OfflineMapDirectoryName;
import com.yc.nadalsdk.bean.OfflineMapFileDeleteStatus;
import com.yc.nadalsdk.bean.OfflineMapFileInfo;
import com.yc.nadalsdk.bean.OfflineMapFileStatus;
import com.yc.nadalsdk.bean.OfflineMapServiceProvider;
import com.yc.nadalsdk.bean.OfflineMapStoragePath;
import com.yc.nadalsdk.bean.Response;
import com.yc.nadalsdk.listener.FileService;
import com.yc.nadalsdk.listener.OlmNaviSyncListener;
import com.yc.nadalsdk.log.LogUtils;
import com.yc.nadalsdk.protocol.BleClient;
import com.yc.nadalsdk.protocol.BleConnectionRouter;
import com.yc.nadalsdk.protocol.NaviSyncSendHandler;
import com.yc.nadalsdk.protocol.BleSender;
import com.yc.nadalsdk.protocol.CommandQueue;
import com.yc.nadalsdk.protocol.ConnectionStateHolder;
import com.yc.nadalsdk.protocol.ProtocolLog;
import com.yc.nadalsdk.protocol.StringEncoder;
import com.yc.nadalsdk.protocol.TickCountDownTimer;
import com.yc.nadalsdk.utils.open.ByteDataUtil;
import com.yc.nadalsdk.utils.open.GBUtils;
import com.yc.nadalsdk.utils.open.SPUtil;
import com.yc.nadalsdk.watchface.open.WatchFaceUtil;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class NaviSyncSession {
    public OlmNaviSyncListener naviSyncListener;
    /**
     * Volatile so the double-checked locking in getInstance never hands out a partly constructed
     * session.
     */
    public static volatile NaviSyncSession instance;
    /**
     * Stays 408 unless a reply case in onDeviceMessage sets it (100000, or 702 on a directory CRC
     * mismatch); commands read it after their wait returns.
     */
    public int responseCode = 408;
    public final NaviSyncSendHandler eventHandler;
    public int sequence;
    /**
     * These lists hold no data in this class: each is only the key handed to CommandQueue's
     * awaitLatch, removeLatch and signalLatch, so a command waits on one list and the matching
     * reply case signals that same list.
     */
    public final ArrayList authTasks = new ArrayList<>();
    public final ArrayList deviceIdTasks = new ArrayList<>();
    public final ArrayList directoryTasks = new ArrayList<>();
    public final ArrayList transferCompleteTasks = new ArrayList<>();
    public final ArrayList timeTasks = new ArrayList<>();
    public final ArrayList authResponseTasks = new ArrayList<>();
    public final ArrayList pauseTasks = new ArrayList<>();
    public final ArrayList fileStatusTasks = new ArrayList<>();
    public final ArrayList statusTasks = new ArrayList<>();
    public final ArrayList serviceProviderTasks = new ArrayList<>();
    public final ArrayList storagePathTasks = new ArrayList<>();
    public final ArrayList cancelTasks = new ArrayList<>();
    public final ArrayList sendTasks = new ArrayList<>();
    public final ArrayList resumeTasks = new ArrayList<>();
    public final ArrayList finishTasks = new ArrayList<>();
    /**
     * Holds whole 0xAA03 frames, headers included, because the end packet's CRC32 is checked
     * against this raw concatenation rather than against directoryBytes.
     */
    public byte[] rawDirectoryData;
    public OfflineMapAuthStatus authStatus;
    public OfflineMapDeviceId deviceId;
    /**
     * Holds only the 0xAA03 payloads (bytes from offset 6 on), which the end packet parses into
     * directory entries.
     */
    public byte[] directoryBytes;
    public OfflineMapFileStatus fileStatus;
    public OfflineMapStoragePath storagePath;
    public OfflineMapFileDeleteStatus deleteStatus;
    public OfflineMapServiceProvider serviceProvider;
    public OfflineMapDirectoryName directoryName;

    /**
     * The shared ConnectionStateHolder singleton; a transfer pause sets its state to 4 and starts
     * its timer, and a 0xAC02 resume cancels that timer.
     */
    public final ConnectionStateHolder commandController;

    /**
     * Despite the name, this holds the free space reported by 0xAA05, not the size of a transfer.
     */
    public long totalSize = 0;

    /**
     * Prebuilt 01 F4 AB 03 packets for the current map transfer; fragmentIndex is the next one to
     * write.
     */
    public ArrayList fragments = new ArrayList<>();
    public int fragmentIndex = 0;
    /**
     * Payload bytes written since the transfer started or last resumed; reset to 0 on resume, on a
     * 0xAC02 seek and at each new transfer.
     */
    public int sentBytes = 0;
    /**
     * Set when a map transfer starts and cleared when 0xAC02 reports result 1, 2 or 3;
     * checkEndResult only advances while it is true.
     */
    public boolean sending = false;
    public boolean paused = false;
    public long startTime = 0;
    /**
     * Fragment index derived from the device's 0xAC02 result-4 frame: the reported number minus
     * one.
     */
    public int breakpointSequence = 0;

    /**
     * Phone MTU read once per transfer; it fixes the fragment size for the whole transfer.
     */
    public int mtu = 0;

    /**
     * The ConnectionStateHolder is created lazily here without a lock, then the handler thread is
     * started so eventHandler processes messages on its own looper.
     */
    public NaviSyncSession() {
        if (ConnectionStateHolder.instance == null) {
            ConnectionStateHolder.instance = new ConnectionStateHolder();
        }
        this.commandController = ConnectionStateHolder.instance;
        HandlerThread handlerThread = new HandlerThread("HandlerThread");
        handlerThread.start();
        eventHandler = new NaviSyncSendHandler(this, handlerThread.getLooper());
    }

    /**
     * Precondition: pendingPackets must be non-null, as setNaviData ensures. An index in range
     * enqueues that packet split for 0xAB08 and blocks until 0xAB07 signals sendTasks; an index
     * past the end reports state 2 to the listener.
     */
    public static void sendPacket(NaviSyncSession session, int index) {
        if (index < session.pendingPackets.size()) {
            byte[] packet = (byte[]) session.pendingPackets.get(index);
            BleSender sender = BleSender.getInstance();
            synchronized (sender) {
                sender.enqueueSplit(packet, 500, 0xab08);
            }
            CommandQueue.getInstance().awaitLatch(session.sendTasks);
            CommandQueue.getInstance().removeLatch(session.sendTasks);
        } else {
            OlmNaviSyncListener listener = session.naviSyncListener;
            if (listener != null) {
                listener.onNaviSyncState(2);
            }
        }
    }

    /**
     * Concatenated map file bytes set by syncOfflineMapFile and split into fragments when the
     * 0xAB02 status 0 arrives.
     */
    public byte[] mapData = null;
    public boolean lastChunkSent = false;
    public boolean endFrameSent = false;
    public int sentBlockCount = 0;

    /**
     * Synchronized with the 0xAC02 seek and checkEndResult so a resume cannot interleave with
     * another fragment write.
     */
    public final synchronized void restartTransfer() {
        paused = false;
        sentBytes = 0;
        sendNextFragment();
    }

    /**
     * Denominator for 0xAB08 progress percentages; 100 until setNaviData sets it to the data
     * length.
     */
    public int progressTotal = 100;
    /**
     * Writes at most one fragment per call; later fragments follow when checkEndResult or a resume
     * calls it again.
     */
    public final void sendNextFragment() {
        if (fragmentIndex >= fragments.size()) {
            // Once every fragment is written, further calls write an empty array instead of a
            // fragment.
            BleClient.getInstance().write(new byte[]{});
        } else if (!paused) {
            byte[] packet = (byte[]) fragments.get(fragmentIndex);
            BleClient client = BleClient.getInstance();
            boolean result = client.write(packet);
            // A failed write leaves fragmentIndex unchanged, so the next call retries the same
            // fragment.
            if (result) {
                fragmentIndex++;
                // Counts only the chunk bytes: with an MTU of 247 each packet adds 238, so the
                // pause comes after the 18th fragment (17 × 238 = 4046, 18 × 238 = 4284).
                sentBytes += packet.length - 9;
                // pause after 4096 payload bytes until the device asks to continue
                if (sentBytes >= 4096) {
                    LogUtils.e("");
                    ConnectionStateHolder holder = commandController;
                    LogUtils.i("设备离线地图 开启 commandType=4");
                    // Marks the pause in the shared holder and starts its timer; a 0xAC02 result 5
                    // later cancels the timer and calls restartTransfer.
                    holder.state = 4;
                    TickCountDownTimer listener = holder.listener;
                    if (listener != null) {
                        listener.start();
                    }
                    paused = true;
                }
                // Progress is reported as fragments written out of the fragment count, not as
                // bytes.
                dispatchCallback(2, fragmentIndex, fragments.size(), 0, null);
            }
        }
    }


    /**
     * Sends 01 F4 AB 01, the code length and the code, then blocks until the 0xAB01 reply signals
     * authResponseTasks; a fresh default status is returned with 408 if no reply arrives.
     */
    public final Response sendCommand(byte[] authCode) {
        responseCode = 408;
        authStatus = new OfflineMapAuthStatus();
        byte[] head = {0x01, (byte) 0xF4, (byte) 0xAB, 0x01, (byte) authCode.length};
        byte[] cmd = ByteDataUtil.getInstance().copyTwoArrays(head,  authCode);
        BleSender sender = BleSender.getInstance();
        synchronized (sender) {
            sender.enqueueSingle(0, cmd);
        }
        CommandQueue.getInstance().awaitLatch(authResponseTasks);
        CommandQueue.getInstance().removeLatch(authResponseTasks);
        return new Response(responseCode,authStatus);
    }
    /**
     * Tests that [offset, offset + length) lies inside data, comparing against data.length -
     * length to avoid overflowing offset + length; for example, a 10-byte array with offset 4 and
     * length 6 passes (4 <= 4).
     */
    private static boolean fits(byte[] data, int offset, int length) {
        return data != null && offset >= 0 && length >= 0 && offset <= data.length - length;
    }

    /**
     * Dispatches one incoming frame on the big-endian command in bytes 2 and 3; reply cases store
     * their result, set responseCode and signal the waiting command's list, while 0xAC cases only
     * forward notifications.
     */
    public final void onDeviceMessage(byte[] data) {
        int index = 4;

        if (data == null || data.length < 4) {
            return;
        }
        // Combines bytes 2 and 3 big-endian, so a frame with AA 01 there gives 0xaa01.
        int value = (data[2] << 8) & 0xff00 | (data[3] & 0xff);
        switch (value) {
            case 0xaa01:
                authStatus = new OfflineMapAuthStatus(data[5] & 0xff);
                responseCode = 100000;
                CommandQueue.getInstance().signalLatch(authTasks);
                break;
            case 0xaa02:
                if (data.length <= index) {
                    break;
                }
                // Byte 4 is the ID length; for example, length 3 copies bytes 5 to 7, and a length
                // past the frame end drops the reply so the caller times out with 408.
                int length = data[index] & 0xff;
                if (!fits(data, index + 1, length)) {
                    break;
                }
                index++;
                deviceId = new OfflineMapDeviceId();
                byte[] deviceIDBytes = new byte[length];
                System.arraycopy(data, index, deviceIDBytes, 0, length);
                deviceId.setDeviceId(deviceIDBytes);
                responseCode = 100000;
                CommandQueue.getInstance().signalLatch(deviceIdTasks);
                break;
            case 0xaa03:

                if (data.length < 6) {
                    break;
                }
                // Bytes 4 and 5 hold the part index; the data.length < 6 check above guarantees
                // both exist.
                int partIndex = ((data[index] << 8) & 0xff00) | (data[index + 1] & 0xff);
                index += 2;
                OfflineMapDirectoryName offlineMapDirectoryName;
                if (partIndex == 0xfdfd) {
                    if (!fits(data, index, 4)) {
                        break;
                    }
                    byte[] crcBytes = new byte[4];
                    System.arraycopy(data, index, crcBytes, 0, 4);
                    byte[] entryData = directoryBytes;
                    offlineMapDirectoryName = new OfflineMapDirectoryName();
                    ArrayList<OfflineMapDirectoryName.DirectoryNameSize> nameSizes = new ArrayList<>();
                    int offset = 0;
                    // Each entry is a length byte L, a 4-byte big-endian size and L - 4 UTF-8 name
                    // bytes; for example, 07 00 00 04 00 followed by three name bytes gives size
                    // 1024, and the offset advances by 1 + 7 = 8.
                    while (entryData != null && offset < entryData.length) {
                        int entryLength = entryData[offset] & 0xff;
                        offset++;
                        // An entry shorter than its 4-byte size field or running past the buffer
                        // ends parsing, keeping the entries read so far.
                        if (entryLength < 4 || !fits(entryData, offset, entryLength)) {
                            break;
                        }
                        byte [] sizeBytes = new byte[4];
                        byte[] nameBytes = new byte[entryLength - 4];
                        System.arraycopy(entryData, offset, sizeBytes, 0, 4);
                        ByteBuffer sizeBuffer = ByteBuffer.wrap(sizeBytes);
                        sizeBuffer.order(ByteOrder.BIG_ENDIAN);
                        // The mask keeps the size unsigned, so a size field of FF FF FF FF becomes
                        // 4294967295 instead of -1.
                        long size = sizeBuffer.getInt() & 4294967295L;
                        System.arraycopy(entryData, offset + 4, nameBytes, 0, entryLength - 4);
                        String folderName = GBUtils.getInstance().utf8ByteToString(nameBytes);
                        OfflineMapDirectoryName.DirectoryNameSize directoryNameSize = new OfflineMapDirectoryName.DirectoryNameSize();
                        directoryNameSize.setSize(size);
                        directoryNameSize.setDirectoryName(folderName);
                        nameSizes.add(directoryNameSize);
                        offset += entryLength;
                    }


                    offlineMapDirectoryName.setDirectoryNameSizes(nameSizes);
                    directoryName = offlineMapDirectoryName;

                    // The CRC32 is taken over the raw frames, headers included, not over the
                    // parsed payload.
                    long computedCrc = WatchFaceUtil.getInstance().calculateCrc32(rawDirectoryData);
                    if ((ByteBuffer.wrap(crcBytes).getInt() & 4294967295L) == computedCrc) {
                        responseCode = 100000;
                    } else {
                        responseCode = 702;
                    }
                    // Signalled on both outcomes, so the caller always receives the parsed names
                    // with either 100000 or 702.
                    CommandQueue.getInstance().signalLatch(directoryTasks);
                    return;
                }
                int payloadLength = data.length - 6;
                // Part 0 must arrive first: it starts both buffers that later parts append to.
                if (partIndex == 0) {
                    byte payload[] = new byte[payloadLength];
                    System.arraycopy(data, 6, payload, 0, payloadLength);
                    directoryBytes = payload;
                    rawDirectoryData = data;
                    return;
                }
                byte payload[] = new byte[payloadLength];
                System.arraycopy(data, 6, payload, 0, payloadLength);
                directoryBytes = ByteDataUtil.getInstance().copyTwoArrays(directoryBytes, payload);
                rawDirectoryData = ByteDataUtil.getInstance().copyTwoArrays(rawDirectoryData, data);
                break;
            case 0xaa04:
                responseCode = 100000;
                CommandQueue.getInstance().signalLatch(transferCompleteTasks);
                break;
            case 0xaa05:
                if (data.length <= index) {
                    break;
                }
                int spaceLength = data[index++] & 0xff;
                if (!fits(data, index, spaceLength)) {
                    break;
                }
                byte[] spaceBytes = new byte[spaceLength];
                System.arraycopy(data, index, spaceBytes, 0, spaceLength);
                long freeSpace = 0;
                // Only an 8-byte length is decoded, as a big-endian long; any other length reports
                // 0 free space.
                if (spaceLength == 8) {
                    ByteBuffer spaceBuffer = ByteBuffer.wrap(spaceBytes);
                    spaceBuffer.order(ByteOrder.BIG_ENDIAN);
                    freeSpace = spaceBuffer.getLong();
                }
                totalSize = freeSpace;
                responseCode = 100000;
                CommandQueue.getInstance().signalLatch(timeTasks);
                break;
            case 0xaa06:
                int provider = data[5] & 0xff;
                // Writes into the object queryServiceProvider creates before sending, so that
                // object must exist before this reply arrives.
                serviceProvider.setServiceProvider(provider);
                responseCode = 100000;
                CommandQueue.getInstance().signalLatch(serviceProviderTasks);
                break;
            case 0xaa07:
                if (data.length <= index) {
                    break;
                }
                int pathLength = data[index++] & 0xff;
                if (!fits(data, index, pathLength)) {
                    break;
                }
                byte[] pathBytes = new byte[pathLength];
                System.arraycopy(data, index, pathBytes, 0, pathLength);
                String path = GBUtils.getInstance().utf8ByteToString(pathBytes);
                LogUtils.e("directoryName=" + path);
                // Writes into the object queryStoragePath creates before sending.
                storagePath.setStoragePath(path);
                responseCode = 100000;
                CommandQueue.getInstance().signalLatch(storagePathTasks);
                break;
            case 0xab04:
                int deleteResult = data[5] & 0xff;
                // Writes into the object deleteFile creates before sending.
                deleteStatus.setStatus(deleteResult);
                responseCode = 100000;
                CommandQueue.getInstance().signalLatch(statusTasks);
                break;
            case 0xab05:
                responseCode = 100000;
                CommandQueue.getInstance().signalLatch(pauseTasks);
                break;
            case 0xab06:
                responseCode = 100000;
                CommandQueue.getInstance().signalLatch(cancelTasks);
                break;
            case 0xab07:
                responseCode = 100000;
                CommandQueue.getInstance().signalLatch(sendTasks);

                // Byte 5, the device's reply code, is passed to eventHandler as message 3 after
                // sendTasks is released.
                int reply = data[5] & 0xff;
                Message message = new Message();
                message.what = 3;
                message.arg1 = reply;
                eventHandler.sendMessage(message);
                break;
            case 0xab08:
                // Each acknowledgement is counted as MTU - 5 bytes; for example, with MTU 247 and
                // 1000 bytes of data, one ack gives 242 × 100 / 1000 = 24%, and the fifth gives
                // 121%, capped to 100.
                int ackStep = SPUtil.getInstance().getPhoneMtu() - 5;
                bytesAcked += ackStep;
                if (naviSyncListener != null) {
                    int progress = Math.min(bytesAcked * 100 / progressTotal, 100);
                    naviSyncListener.onNaviSyncProgress(progress);
                }
                break;
            case 0xab09:
                // Only a byte-4 value of 253 releases resumeTasks; other values are ignored.
                if ((data[index++] & 0xff) == 253) {
                    responseCode = 100000;
                    CommandQueue.getInstance().signalLatch(resumeTasks);
                }
                break;
            case 0xab0a:
                responseCode = 100000;
                CommandQueue.getInstance().signalLatch(finishTasks);
                break;

            case 0xac01:
                if (data.length <= index) {
                    break;
                }
                int configLength = data[index] & 0xff;
                // Layout: byte 4 is L, bytes 5 to 8 a CRC32, bytes 9 to 12 the file size and L - 8
                // name bytes from byte 13; the check rejects L < 8 and names that run past the
                // frame.
                if (configLength < 8 || !fits(data, 13, configLength - 8)) {
                    break;
                }
                index++;
                OfflineMapDirectoryConfig offlineMapDirectoryConfig = new OfflineMapDirectoryConfig();
                byte[] directoryCrc = new byte[4];
                byte[] directoryNameBytes = new byte[configLength - 8];
                System.arraycopy(data, index, directoryCrc, 0, 4);
                int fileSizeHigh = (data[9] & 255) << 24;
                // Reassembles bytes 9 to 12 as a big-endian int.
                int fileSize = ((data[10] & 255) << 16) | fileSizeHigh | ((data[11] & 255) << 8) | (data[12] & 255);
                System.arraycopy(data, 13, directoryNameBytes, 0, configLength - 8);
                String deviceDirectoryName = GBUtils.getInstance().utf8ByteToString(directoryNameBytes);
                offlineMapDirectoryConfig.setDirectoryCrc32(directoryCrc);
                offlineMapDirectoryConfig.setFileSize(fileSize);
                offlineMapDirectoryConfig.setDirectoryName(deviceDirectoryName);
                // Forwarded as a notification; no command waits on this frame.
                BleConnectionRouter.getInstance().sendNotify(new Notify(645, offlineMapDirectoryConfig));
                break;

            case 0xac02:

                // Byte 5 decides the outcome: 1 completes, 2 and 3 fail with that code, 4 seeks to
                // a fragment and 5 resumes after a pause; results 1 to 3 also end sending.
                int result = data[5] & 0xff;
                if (result == 0x1) {
                    dispatchCallback(0, 0, 0, 0, null);
                    sending = false;
                } else if (result == 0x02) {
                    dispatchCallback(1, 0, 0, result, new Throwable("0x02 表示取消发送"));
                    sending = false;
                } else if (result == 0x03) {
                    dispatchCallback(1, 0, 0, result, new Throwable(""));
                    sending = false;
                } else if (result == 0x04) {
                    if (data.length >= 10){
                        // Bytes 6 to 9 form a big-endian number; for example, 00 00 00 05 gives
                        // breakpointSequence 4, so sending resumes from the fifth fragment.
                        breakpointSequence = (data[6] & 0xff) << 24 | (data[7] & 0xff) << 16 | (data[8] & 0xff) << 8 | (data[9] & 0xff);
                        breakpointSequence = breakpointSequence - 1;
                        LogUtils.i("0x04 发送数据不连续，后面跟两个字节为断点序号 NOsectionOnline =" + (breakpointSequence + 1));
                        int seekIndex = breakpointSequence;
                        synchronized (this) {
                            LogUtils.e("" + seekIndex);
                            // An index outside the fragment list is ignored and the transfer state
                            // stays as it was; a result-4 frame shorter than 10 bytes is also
                            // ignored.
                            if (seekIndex >= 0 && seekIndex < fragments.size()) {
                                fragmentIndex = seekIndex;
                                sentBytes = 0;
                                paused = false;
                                sendNextFragment();
                            }
                        }
                        return;
                    }
                } else if (result == 0x05) {
                    ConnectionStateHolder holder = commandController;
                    ProtocolLog.appendAndLog(new StringBuilder("设备离线地图 关闭 commandType="), holder.state);
                    TickCountDownTimer listener = holder.listener;
                    if (listener != null) {
                        listener.cancel();
                    }
                    LogUtils.i("0x05 表示继续发送数据");
                    // Cancelling the timer first keeps it from firing after sending has resumed.
                    restartTransfer();
                }
                break;
            case 0xac03:
                int notifyType = data[5] & 0xff;
                NaviNotifyType naviNotifyType = new NaviNotifyType();
                String content = "";
                // Only types 2 and 3 carry UTF-8 content, from byte 7 to the end; type 1 and
                // others keep an empty string.
                if (notifyType != 1) {
                    if (notifyType == 2) {
                        byte[] contentBytes = Arrays.copyOfRange(data, 7, data.length);
                        content = GBUtils.getInstance().utf8ByteToString(contentBytes);
                    } else if (notifyType == 3) {
                        byte[] contentBytes = Arrays.copyOfRange(data, 7, data.length);
                        content = GBUtils.getInstance().utf8ByteToString(contentBytes);
                    }
                }
                naviNotifyType.setType(notifyType);
                naviNotifyType.setContent(content);
                LogUtils.i("NAVI_TYPE_NOTIFY naviNotifyType =" + new Gson().toJson((Object) naviNotifyType));
                BleConnectionRouter.getInstance().sendNotify(new Notify(914, naviNotifyType));
                break;
            case 0xac04:
                int travelModeId = data[5] & 0xff;
                NaviNotifyTravelMode naviNotifyTravelMode = new NaviNotifyTravelMode();
                naviNotifyTravelMode.setId(travelModeId);
                // Byte 5 is the id and byte 6 the mode.
                naviNotifyTravelMode.setMode(data[6] & 0xff);
                BleConnectionRouter.getInstance().sendNotify(new Notify(915, naviNotifyTravelMode));
                break;
            case 0xac05:
                int naviState = data[5] & 0xff;
                NaviNotifyState naviNotifyState = new NaviNotifyState();
                naviNotifyState.setState(naviState);
                BleConnectionRouter.getInstance().sendNotify(new Notify(916, naviNotifyState));
                break;

            case 0xab01:
                // Answers sendCommand, which waits on authResponseTasks.
                authStatus = new OfflineMapAuthStatus(data[5] & 0xff);
                responseCode = 100000;
                CommandQueue.getInstance().signalLatch(authResponseTasks);
                break;

            case 0xab02:
                value = data[5] & 0xff;
                // Writes into the status object syncOfflineMapFile creates before sending.
                fileStatus.setStatus(value);
                responseCode = 100000;
                // The waiting syncOfflineMapFile caller is released before the transfer starts;
                // when the status is 0 the fragments are built and the first one written on the
                // thread handling this frame.
                CommandQueue.getInstance().signalLatch(fileStatusTasks);
                if (value == 0) {

                    LogUtils.e("0:设置成功,开始传输文件内容");
                    // Stays true until dispatchCallback reports completion or failure.
                    BleClient.getInstance().naviSyncActive = true;

                    breakpointSequence = 0;
                    lastChunkSent = false;
                    endFrameSent = false;
                    sentBlockCount = 0;
                    mtu = SPUtil.getInstance().getPhoneMtu();
                    byte[] dataBytes = mapData;
                    // A new status 0 discards any previous fragments and resets all transfer
                    // counters.
                    fragments = new ArrayList<>();
                    int packetIndex = 0;
                    fragmentIndex = 0;
                    sentBytes = 0;
                    sending = false;
                    paused = false;
                    // header: 4 command bytes, 1 length byte, 4 bytes packet index
                    int maxChunkSize = mtu - (1 + 4 + 4);
                    ByteBuffer byteBuffer = ByteBuffer.wrap(dataBytes);
                    while (byteBuffer.remaining() > 0) {
                        int remaining = byteBuffer.remaining();
                        int chunkSize = Math.min(remaining, maxChunkSize);
                        // With MTU 247, maxChunkSize is 238, so 1000 bytes become fragments of
                        // 238, 238, 238, 238 and 48 bytes, numbered 0 to 4, and byte 4 of a full
                        // packet holds 242.
                        byte[] packet = new byte[1 + 4 + 4 + chunkSize];
                        packet[0] = 0x01;
                        packet[1] = (byte) 0xf4;
                        packet[2] = (byte) 0xab;
                        packet[3] = 0x03;
                        packet[4] = (byte) (4 + chunkSize);
                        packet[5] = (byte) ((packetIndex >> 24) & 0xff);
                        packet[6] = (byte) ((packetIndex >> 16) & 0xff);
                        packet[7] = (byte) ((packetIndex >> 8) & 0xff);
                        packet[8] = (byte) (packetIndex & 0xff);

                        byteBuffer.get(packet, 9, chunkSize);
                        fragments.add(packet);
                        packetIndex++;
                    }
                    LogUtils.e("mFragments.size() = " + fragments.size());
                    // Empty mapData produces no fragments, so nothing is sent and no callback
                    // fires.
                    if (sending || fragments.isEmpty()) {
                        LogUtils.e("" + sending + ",mFragments.size() = " + fragments.size());
                    } else {
                        // startTime feeds the throughput log in checkEndResult.
                        startTime = System.currentTimeMillis();
                        sending = true;
                        sendNextFragment();

                    }
                    return;
                }
                break;
            default:
                break;
        }
    }

    /**
     * Double-checked locking: the unsynchronized check avoids locking once the instance exists,
     * and the second check stops two threads from each creating one.
     */
    public static NaviSyncSession getInstance() {
        if (instance == null) {
            synchronized (NaviSyncSession.class) {
                if (instance == null) {
                    instance = new NaviSyncSession();
                }
            }
        }
        return instance;
    }

    /**
     * Acknowledged navigation bytes, reset by setNaviData and raised by each 0xAB08 frame.
     */
    public int bytesAcked = 0;
    public int queuedCount = 0;

    /**
     * Type 0 reports completion, 1 failure and 2 progress; naviSyncActive is cleared only on 0 or
     * 1, and only when a callback is set.
     */
    public final void dispatchCallback(int type, int progress, int total, int errorCode, Throwable th) {
        FileService.Callback current = this.callback;
        if (current != null) {
            if (type == 0) {
                BleClient.getInstance().naviSyncActive = false;
                this.callback.onCompleted();
            } else if (type == 1) {
                BleClient.getInstance().naviSyncActive = false;
                this.callback.onFail(errorCode, th);
            } else if (type == 2) {
                current.onProgress(progress, total);
            }
        }
    }


    /**
     * With status 0, a frame whose bytes 4 and 5 differ from the 1279 marker advances the transfer
     * while sending is true; a frame carrying the marker only logs the elapsed time and
     * throughput.
     */
    public final void checkEndResult(int status, byte[] frame) {
        if (status == 0) {
            if ((frame[4] << 8 & 0xff00 | frame[5] & 0xff) != 1279) {
                synchronized (this) {
                    if (sending) {
                        // This holds whenever fragmentIndex is valid; past the end,
                        // sendNextFragment writes the empty array.
                        if (fragmentIndex <= fragments.size()) {
                            sendNextFragment();
                        }
                        return;
                    }
                    LogUtils.e("" + sending + ",mFragments.size() = " + fragments.size());
                }
                return;
            }
            // For example, 2048 KB sent in 8 seconds logs a speed of 256 KB per second; under one
            // second nothing is logged, which also avoids dividing by zero.
            int seconds = (int) ((System.currentTimeMillis() - startTime) / 1000L);
            int sizeKb = mapData.length / 1024;
            if (seconds > 0) {
                LogUtils.i("结束命令的回调,time = " + seconds + "秒,dataSize =" + sizeKb
                        + "kb,speed =" + sizeKb / seconds + "");
            }
        }
    }

    public FileService.Callback callback;
    /**
     * Null until setNaviData runs; sendPacket reads it without a null check.
     */
    public ArrayList pendingPackets = null;

    public final Response sendDirectoryNames(List list) {
        responseCode = 408;
        StringBuilder frameBuilder = new StringBuilder();
        StringBuilder namesHex = new StringBuilder();
        // At most the first five names are used, and each is capped at 100 UTF-8 bytes before hex
        // encoding.
        int count = Math.min(5, list.size());
        for (int i = 0; i < count; i++) {
            String name = (String) list.get(i);
            byte[] nameBytes = GBUtils.getInstance().strToUtf8Byte(name);
            if (nameBytes.length > 100) {
                nameBytes = Arrays.copyOfRange(nameBytes, 0, 100);
            }
            String hex = GBUtils.getInstance().bytes2HexString(nameBytes);
            namesHex.append(String.format("", StringEncoder.encode(2, hex))).append(hex);
        }
        frameBuilder.append(String.format("", Integer.valueOf((namesHex.length() / 2) + 1))).append(String.format("", Integer.valueOf(count))).append(namesHex);
        String frameHex = frameBuilder.toString();
        // The frame is built as a hex string and converted back to bytes before being enqueued
        // split for 0xAB06.
        byte[] frame = GBUtils.getInstance().hexStringToBytes(frameHex);
        BleSender sender = BleSender.getInstance();
        synchronized (sender) {
            sender.enqueueSplit(frame, 500, 0xab06);
        }

        // Waits on cancelTasks, the list the 0xAB06 reply case signals.
        CommandQueue.getInstance().awaitLatch(cancelTasks);
        CommandQueue.getInstance().removeLatch(cancelTasks);
        return new Response(responseCode);
    }

    /**
     * Sends a frame and waits for the device reply: responseCode is set to 408 (timeout) first and
     * to 100000 by onDeviceMessage when the reply arrives.
     */
    private void sendAndAwait(byte[] cmd, ArrayList list) {
        responseCode = 408;
        CommandQueue.getInstance().sendAndAwait(cmd, list);
    }

    /**
     * Sends 01 F4 AA cmd 00 (no data); the reply uses the same command (see onDeviceMessage).
     */
    private void query(int cmd, ArrayList list) {
        sendAndAwait(new byte[]{0x01, (byte) 0xF4, (byte) 0xAA, (byte) cmd, 0x00}, list);
    }

    /**
     * Sends navigation data as one pendingPackets entry, split by sendPacket into 0xAB08 packets
     * (end packet FD). The device answers with 0xAB07 (02 next, 03 resend, 01 restart).
     */
    public final Response setNaviData(byte[] naviData) {
        responseCode = 408;
        pendingPackets = new ArrayList<>();
        // The whole array is one entry; sendPacket(this, 0) sends it and blocks until 0xAB07.
        pendingPackets.add(naviData);
        queuedCount = 0;
        bytesAcked = 0;
        // The floor of 1 keeps the 0xAB08 progress division from dividing by zero when the data is
        // empty.
        progressTotal = Math.max(naviData.length, 1);
        sendPacket(this, 0);
        return new Response(responseCode);
    }

    /**
     * Queries the offline map auth status: 01 F4 AA 01 00, answered by 0xAA01 (0 passed, 1 failed).
     */
    public final Response<OfflineMapAuthStatus> queryAuthStatus() {
        // Cleared first so a timeout returns null rather than an earlier result.
        authStatus = null;
        query(0x01, authTasks);
        return new Response<>(responseCode, authStatus);
    }

    /**
     * Queries the device ID: 01 F4 AA 02 00, answered by 0xAA02 with the length and the device ID.
     */
    public final Response<OfflineMapDeviceId> queryDeviceId() {
        deviceId = null;
        query(0x02, deviceIdTasks);
        return new Response<>(responseCode, deviceId);
    }

    /**
     * Queries the offline map folders and sizes: 01 F4 AA 03 00, answered by 0xAA03 in packets
     * (two-byte index, end packet 0xFDFD carries a CRC32). A CRC32 mismatch gives 702.
     */
    public final Response<OfflineMapDirectoryName> queryAllExistMapDirectoryNames() {
        // All three are cleared so a new listing never appends to an old one.
        directoryName = null;
        directoryBytes = null;
        rawDirectoryData = null;
        query(0x03, directoryTasks);
        return new Response<>(responseCode, directoryName);
    }

    /**
     * Queries the free offline map space: 01 F4 AA 05 00, answered by 0xAA05 (length, 8-byte size).
     */
    public final Response<Long> queryMapFreeSpace() {
        // Reset so a timeout reports 0 rather than an earlier value.
        totalSize = 0;
        query(0x05, timeTasks);
        return new Response<>(responseCode, totalSize);
    }

    /**
     * Queries the offline map service provider: 01 F4 AA 06 00, answered by 0xAA06 (0 YXL, 1 AMAP).
     */
    public final Response<OfflineMapServiceProvider> queryServiceProvider() {
        // Created before the query because the 0xAA06 case writes into this object instead of
        // creating one.
        serviceProvider = new OfflineMapServiceProvider();
        query(0x06, serviceProviderTasks);
        return new Response<>(responseCode, serviceProvider);
    }

    /**
     * Queries the storage path: 01 F4 AA 07 00, answered by 0xAA07 with length and path (UTF-8).
     */
    public final Response<OfflineMapStoragePath> queryStoragePath() {
        // Created before the query because the 0xAA07 case writes into it.
        storagePath = new OfflineMapStoragePath();
        query(0x07, storagePathTasks);
        return new Response<>(responseCode, storagePath);
    }

    /**
     * Deletes an offline map file: 01 F4 AB 04 length name (UTF-8), answered by 0xAB04 (status).
     */
    public final Response<OfflineMapFileDeleteStatus> deleteFile(String fileName) {
        // Created before sending because the 0xAB04 case writes into it.
        deleteStatus = new OfflineMapFileDeleteStatus();
        byte[] name = GBUtils.getInstance().strToUtf8Byte(fileName);
        byte[] head = {0x01, (byte) 0xF4, (byte) 0xAB, 0x04, (byte) name.length};
        sendAndAwait(ByteDataUtil.getInstance().copyTwoArrays(head, name), statusTasks);
        return new Response<>(responseCode, deleteStatus);
    }

    /**
     * Syncs offline map files: the phone folder's files (collectFiles, concatenated) form mapData.
     * Sends 01 F4 AB 02 length CRC32(4) size(4) device folder (UTF-8), as in the 0xAC01 report;
     * 0xAB02 answers the storage state, on 0 the 01 F4 AB 03 transfer starts, result via 0xAC02.
     */
    public final Response<OfflineMapFileStatus> syncOfflineMapFile(OfflineMapFileInfo info, FileService.Callback callback) {
        ArrayList files = new ArrayList<>();
        File folder = info.getPhonefolderFile();
        // A folder contributes every file under it, recursively; a plain file is sent on its own.
        if (folder.isDirectory()) {
            collectFiles(folder, files);
        } else {
            files.add(folder);
        }
        byte[] data = new byte[0];
        try {
            for (Object file : files) {
                data = ByteDataUtil.getInstance().copyTwoArrays(data, WatchFaceUtil.getInstance().readBinToByte((File) file));
            }
        } catch (IOException e) {
            LogUtils.e("离线地图文件读取失败 " + e);
            // Returns before any frame is sent, leaving mapData and callback unchanged.
            return new Response(701);
        }
        // Both must be set before the header is sent, because the 0xAB02 reply reads mapData and
        // transfer progress goes to callback.
        mapData = data;
        this.callback = callback;
        fileStatus = new OfflineMapFileStatus();
        byte[] name = GBUtils.getInstance().strToUtf8Byte(info.getDeviceDirectoryName());
        // A 10-byte folder name gives a 23-byte frame whose length byte is 18 (CRC32 4 bytes, size
        // 4 bytes, name 10 bytes).
        ByteBuffer cmd = ByteBuffer.allocate(13 + name.length);
        cmd.put(new byte[]{0x01, (byte) 0xF4, (byte) 0xAB, 0x02, (byte) (8 + name.length)});
        cmd.putInt((int) WatchFaceUtil.getInstance().calculateCrc32(data)).putInt(data.length).put(name);
        sendAndAwait(cmd.array(), fileStatusTasks);
        return new Response<>(responseCode, fileStatus);
    }

    /**
     * Order follows File.listFiles, which the platform does not sort, so the concatenation order
     * of mapData can vary; a directory whose listing returns null is skipped.
     */
    public static void collectFiles(File file, ArrayList list) {
        File[] listFiles = file.listFiles();
        if (listFiles != null) {
            for (File child : listFiles) {
                if (child.isDirectory()) {
                    collectFiles(child, list);
                } else {
                    list.add(child);
                }
            }
        }
    }

}
