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
    public static volatile NaviSyncSession instance;
    public int responseCode = 408;
    public final NaviSyncSendHandler eventHandler;
    public int sequence;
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
    public byte[] rawDirectoryData;
    public OfflineMapAuthStatus authStatus;
    public OfflineMapDeviceId deviceId;
    public byte[] directoryBytes;
    public OfflineMapFileStatus fileStatus;
    public OfflineMapStoragePath storagePath;
    public OfflineMapFileDeleteStatus deleteStatus;
    public OfflineMapServiceProvider serviceProvider;
    public OfflineMapDirectoryName directoryName;

    public final ConnectionStateHolder commandController;

    public long totalSize = 0;

    public ArrayList fragments = new ArrayList<>();
    public int fragmentIndex = 0;
    public int sentBytes = 0;
    public boolean sending = false;
    public boolean paused = false;
    public long startTime = 0;
    public int breakpointSequence = 0;

    public int mtu = 0;

    public NaviSyncSession() {
        if (ConnectionStateHolder.instance == null) {
            ConnectionStateHolder.instance = new ConnectionStateHolder();
        }
        this.commandController = ConnectionStateHolder.instance;
        HandlerThread handlerThread = new HandlerThread("HandlerThread");
        handlerThread.start();
        eventHandler = new NaviSyncSendHandler(this, handlerThread.getLooper());
    }

    public static void sendPacket(NaviSyncSession naviSyncSession, int i) {
        if (i < naviSyncSession.pendingPackets.size()) {
            byte[] bArr = (byte[]) naviSyncSession.pendingPackets.get(i);
            BleSender audioManager = BleSender.getInstance();
            synchronized (audioManager) {
                audioManager.enqueueSplit(bArr, 500, 0xab08);
            }
            CommandQueue.getInstance().awaitLatch(naviSyncSession.sendTasks);
            CommandQueue.getInstance().removeLatch(naviSyncSession.sendTasks);
        } else {
            OlmNaviSyncListener listener = naviSyncSession.naviSyncListener;
            if (listener != null) {
                listener.onNaviSyncState(2);
            }
        }
    }

    public byte[] mapData = null;
    public boolean hasError = false;
    public boolean cancelled = false;
    public int retryCount = 0;

    public final synchronized void restartTransfer() {
        paused = false;
        sentBytes = 0;
        sendNextFragment();
    }

    public int progressTotal = 100;
    public final void sendNextFragment() {
        if (fragmentIndex >= fragments.size()) {
            BleClient.getInstance().write(new byte[]{});
        } else if (!paused) {
            byte[] packet = (byte[]) fragments.get(fragmentIndex);
            BleClient client = BleClient.getInstance();
            boolean result = client.write(packet);
            if (result) {
                fragmentIndex++;
                sentBytes += packet.length - 9;
                // pause after 4096 payload bytes until the device asks to continue
                if (sentBytes >= 4096) {
                    LogUtils.e("");
                    ConnectionStateHolder holder = commandController;
                    LogUtils.i("设备离线地图 开启 commandType=4");
                    holder.state = 4;
                    TickCountDownTimer listener = holder.listener;
                    if (listener != null) {
                        listener.start();
                    }
                    paused = true;
                }
                dispatchCallback(2, fragmentIndex, fragments.size(), 0, null);
            }
        }
    }


    public final Response sendCommand(byte[] byteArray) {
        responseCode = 408;
        authStatus = new OfflineMapAuthStatus();
        byte[] byteArray2 = {0x01, (byte) 0xF4, (byte) 0xAB, 0x01, (byte) byteArray.length};
        byte[] byteArray3 = ByteDataUtil.getInstance().copyTwoArrays(byteArray2,  byteArray);
        BleSender audioManager = BleSender.getInstance();
        synchronized (audioManager) {
            audioManager.enqueueSingle(0, byteArray3);
        }
        CommandQueue.getInstance().awaitLatch(authResponseTasks);
        CommandQueue.getInstance().removeLatch(authResponseTasks);
        return new Response(responseCode,authStatus);
    }
    private static boolean fits(byte[] data, int offset, int length) {
        return data != null && offset >= 0 && length >= 0 && offset <= data.length - length;
    }

    public final void onDeviceMessage(byte[] data) {
        int index = 4;

        if (data == null || data.length < 4) {
            return;
        }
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
                int byteToInt2 = ((data[index] << 8) & 0xff00) | (data[index + 1] & 0xff);
                index += 2;
                OfflineMapDirectoryName offlineMapDirectoryName;
                if (byteToInt2 == 0xfdfd) {
                    if (!fits(data, index, 4)) {
                        break;
                    }
                    byte[] bArr2 = new byte[4];
                    System.arraycopy(data, index, bArr2, 0, 4);
                    byte[] bArr3 = directoryBytes;
                    offlineMapDirectoryName = new OfflineMapDirectoryName();
                    ArrayList<OfflineMapDirectoryName.DirectoryNameSize> arrayList = new ArrayList<>();
                    int i = 0;
                    while (bArr3 != null && i < bArr3.length) {
                        int i2 = bArr3[i] & 0xff;
                        i++;
                        if (i2 < 4 || !fits(bArr3, i, i2)) {
                            break;
                        }
                        byte [] bArr4 = new byte[4];
                        byte[] bArr5 = new byte[i2 - 4];
                        System.arraycopy(bArr3, i, bArr4, 0, 4);
                        ByteBuffer wrap = ByteBuffer.wrap(bArr4);
                        wrap.order(ByteOrder.BIG_ENDIAN);
                        long j = wrap.getInt() & 4294967295L;
                        System.arraycopy(bArr3, i + 4, bArr5, 0, i2 - 4);
                        String utf8ByteToString = GBUtils.getInstance().utf8ByteToString(bArr5);
                        OfflineMapDirectoryName.DirectoryNameSize directoryNameSize = new OfflineMapDirectoryName.DirectoryNameSize();
                        directoryNameSize.setSize(j);
                        directoryNameSize.setDirectoryName(utf8ByteToString);
                        arrayList.add(directoryNameSize);
                        i += i2;
                    }


                    offlineMapDirectoryName.setDirectoryNameSizes(arrayList);
                    directoryName = offlineMapDirectoryName;

                    long calculateCrc32 = WatchFaceUtil.getInstance().calculateCrc32(rawDirectoryData);
                    if ((ByteBuffer.wrap(bArr2).getInt() & 4294967295L) == calculateCrc32) {
                        responseCode = 100000;
                    } else {
                        responseCode = 702;
                    }
                    CommandQueue.getInstance().signalLatch(directoryTasks);
                    return;
                }
                int length2 = data.length - 6;
                if (byteToInt2 == 0) {
                    byte bArr10[] = new byte[length2];
                    System.arraycopy(data, 6, bArr10, 0, length2);
                    directoryBytes = bArr10;
                    rawDirectoryData = data;
                    return;
                }
                byte bArr10[] = new byte[length2];
                System.arraycopy(data, 6, bArr10, 0, length2);
                directoryBytes = ByteDataUtil.getInstance().copyTwoArrays(directoryBytes, bArr10);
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
                int length3 = data[index++] & 0xff;
                if (!fits(data, index, length3)) {
                    break;
                }
                byte[] bArr11 = new byte[length3];
                System.arraycopy(data, index, bArr11, 0, length3);
                long j2 = 0;
                if (length3 == 8) {
                    ByteBuffer wrap2 = ByteBuffer.wrap(bArr11);
                    wrap2.order(ByteOrder.BIG_ENDIAN);
                    j2 = wrap2.getLong();
                }
                totalSize = j2;
                responseCode = 100000;
                CommandQueue.getInstance().signalLatch(timeTasks);
                break;
            case 0xaa06:
                int byteToInt5 = data[5] & 0xff;
                serviceProvider.setServiceProvider(byteToInt5);
                responseCode = 100000;
                CommandQueue.getInstance().signalLatch(serviceProviderTasks);
                break;
            case 0xaa07:
                if (data.length <= index) {
                    break;
                }
                int length5 = data[index++] & 0xff;
                if (!fits(data, index, length5)) {
                    break;
                }
                byte[] bArr13 = new byte[length5];
                System.arraycopy(data, index, bArr13, 0, length5);
                String utf8ByteToString2 = GBUtils.getInstance().utf8ByteToString(bArr13);
                LogUtils.e("directoryName=" + utf8ByteToString2);
                storagePath.setStoragePath(utf8ByteToString2);
                responseCode = 100000;
                CommandQueue.getInstance().signalLatch(storagePathTasks);
                break;
            case 0xab04:
                int byteToInt6 = data[5] & 0xff;
                deleteStatus.setStatus(byteToInt6);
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

                int byteToInt7 = data[5] & 0xff;
                Message message = new Message();
                message.what = 3;
                message.arg1 = byteToInt7;
                eventHandler.sendMessage(message);
                break;
            case 0xab08:
                int ackStep = SPUtil.getInstance().getPhoneMtu() - 5;
                bytesAcked += ackStep;
                if (naviSyncListener != null) {
                    int progress = Math.min(bytesAcked * 100 / progressTotal, 100);
                    naviSyncListener.onNaviSyncProgress(progress);
                }
                break;
            case 0xab09:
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
                int length6 = data[index] & 0xff;
                if (length6 < 8 || !fits(data, 13, length6 - 8)) {
                    break;
                }
                index++;
                OfflineMapDirectoryConfig offlineMapDirectoryConfig = new OfflineMapDirectoryConfig();
                byte[] bArr = new byte[4];
                byte[] bArr4 = new byte[length6 - 8];
                System.arraycopy(data, index, bArr, 0, 4);
                int i3 = (data[9] & 255) << 24;
                int byteToInt8 = ((data[10] & 255) << 16) | i3 | ((data[11] & 255) << 8) | (data[12] & 255);
                System.arraycopy(data, 13, bArr4, 0, length6 - 8);
                String utf8ByteToString3 = GBUtils.getInstance().utf8ByteToString(bArr4);
                offlineMapDirectoryConfig.setDirectoryCrc32(bArr);
                offlineMapDirectoryConfig.setFileSize(byteToInt8);
                offlineMapDirectoryConfig.setDirectoryName(utf8ByteToString3);
                BleConnectionRouter.getInstance().sendNotify(new Notify(645, offlineMapDirectoryConfig));
                break;

            case 0xac02:

                int byteToInt9 = data[5] & 0xff;
                if (byteToInt9 == 0x1) {
                    dispatchCallback(0, 0, 0, 0, null);
                    sending = false;
                } else if (byteToInt9 == 0x02) {
                    dispatchCallback(1, 0, 0, byteToInt9, new Throwable("0x02 表示取消发送"));
                } else if (byteToInt9 == 0x03) {
                    dispatchCallback(1, 0, 0, byteToInt9, new Throwable(""));
                    sending = false;
                } else if (byteToInt9 == 0x04) {
                    if (data.length >= 10){
                        breakpointSequence = (data[6] & 0xff) << 24 | (data[7] & 0xff) << 16 | (data[8] & 0xff) << 8 | (data[9] & 0xff);
                        breakpointSequence = breakpointSequence - 1;
                        LogUtils.i("0x04 发送数据不连续，后面跟两个字节为断点序号 NOsectionOnline =" + (breakpointSequence + 1));
                        int seekIndex = breakpointSequence;
                        synchronized (this) {
                            LogUtils.e("" + seekIndex);
                            if (seekIndex >= 0 && seekIndex < fragments.size()) {
                                fragmentIndex = seekIndex;
                                sentBytes = 0;
                                paused = false;
                                sendNextFragment();
                            }
                        }
                        return;
                    }
                } else if (byteToInt9 == 0x05) {
                    ConnectionStateHolder holder = commandController;
                    ProtocolLog.appendAndLog(new StringBuilder("设备离线地图 关闭 commandType="), holder.state);
                    TickCountDownTimer listener = holder.listener;
                    if (listener != null) {
                        listener.cancel();
                    }
                    LogUtils.i("0x05 表示继续发送数据");
                    restartTransfer();
                }
                break;
            case 0xac03:
                int byteToInt10 = data[5] & 0xff;
                NaviNotifyType naviNotifyType = new NaviNotifyType();
                String utf8ByteToString4 = "";
                if (byteToInt10 != 1) {
                    if (byteToInt10 == 2) {
                        byte[] bArr14 = Arrays.copyOfRange(data, 7, data.length);
                        utf8ByteToString4 = GBUtils.getInstance().utf8ByteToString(bArr14);
                    } else if (byteToInt10 == 3) {
                        byte[] bArr16 = Arrays.copyOfRange(data, 7, data.length);
                        utf8ByteToString4 = GBUtils.getInstance().utf8ByteToString(bArr16);
                    }
                }
                naviNotifyType.setType(byteToInt10);
                naviNotifyType.setContent(utf8ByteToString4);
                LogUtils.i("NAVI_TYPE_NOTIFY naviNotifyType =" + new Gson().toJson((Object) naviNotifyType));
                BleConnectionRouter.getInstance().sendNotify(new Notify(914, naviNotifyType));
                break;
            case 0xac04:
                int byteToInt12 = data[5] & 0xff;
                NaviNotifyTravelMode naviNotifyTravelMode = new NaviNotifyTravelMode();
                naviNotifyTravelMode.setId(byteToInt12);
                naviNotifyTravelMode.setMode(data[6] & 0xff);
                BleConnectionRouter.getInstance().sendNotify(new Notify(915, naviNotifyTravelMode));
                break;
            case 0xac05:
                int byteToInt14 = data[5] & 0xff;
                NaviNotifyState naviNotifyState = new NaviNotifyState();
                naviNotifyState.setState(byteToInt14);
                BleConnectionRouter.getInstance().sendNotify(new Notify(916, naviNotifyState));
                break;

            case 0xab01:
                authStatus = new OfflineMapAuthStatus(data[5] & 0xff);
                responseCode = 100000;
                CommandQueue.getInstance().signalLatch(authResponseTasks);
                break;

            case 0xab02:
                value = data[5] & 0xff;
                fileStatus.setStatus(value);
                responseCode = 100000;
                CommandQueue.getInstance().signalLatch(fileStatusTasks);
                if (value == 0) {

                    LogUtils.e("0:设置成功,开始传输文件内容");
                    BleClient.getInstance().naviSyncActive = true;

                    breakpointSequence = 0;
                    hasError = false;
                    cancelled = false;
                    retryCount = 0;
                    mtu = SPUtil.getInstance().getPhoneMtu();
                    byte[] dataBytes = mapData;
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
                    if (sending || fragments.isEmpty()) {
                        LogUtils.e("" + sending + ",mFragments.size() = " + fragments.size());
                    } else {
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

    public int bytesAcked = 0;
    public int queuedCount = 0;

    public final void dispatchCallback(int type, int i, int i2, int i3, Throwable th) {
        FileService.Callback current = this.callback;
        if (current != null) {
            if (type == 0) {
                BleClient.getInstance().naviSyncActive = false;
                this.callback.onCompleted();
            } else if (type == 1) {
                BleClient.getInstance().naviSyncActive = false;
                this.callback.onFail(i3, th);
            } else if (type == 2) {
                current.onProgress(i, i2);
            }
        }
    }


    public final void checkEndResult(int i, byte[] bArr) {
        if (i == 0) {
            if ((bArr[4] << 8 & 0xff00 | bArr[5] & 0xff) != 1279) {
                synchronized (this) {
                    if (sending) {
                        if (fragmentIndex <= fragments.size()) {
                            sendNextFragment();
                        }
                        return;
                    }
                    LogUtils.e("" + sending + ",mFragments.size() = " + fragments.size());
                }
                return;
            }
            int seconds = (int) ((System.currentTimeMillis() - startTime) / 1000L);
            int sizeKb = mapData.length / 1024;
            if (seconds > 0) {
                LogUtils.i("结束命令的回调,time = " + seconds + "秒,dataSize =" + sizeKb
                        + "kb,speed =" + sizeKb / seconds + "");
            }
        }
    }

    public FileService.Callback callback;
    public ArrayList pendingPackets = null;

    public final Response sendDirectoryNames(List list) {
        responseCode = 408;
        StringBuilder sb = new StringBuilder();
        StringBuilder sb2 = new StringBuilder();
        int iMin = Math.min(5, list.size());
        for (int i = 0; i < iMin; i++) {
            String str = (String) list.get(i);
            byte[] bArrStrToUtf8Byte = GBUtils.getInstance().strToUtf8Byte(str);
            if (bArrStrToUtf8Byte.length > 100) {
                bArrStrToUtf8Byte = Arrays.copyOfRange(bArrStrToUtf8Byte, 0, 100);
            }
            String hex = GBUtils.getInstance().bytes2HexString(bArrStrToUtf8Byte);
            sb2.append(String.format("", StringEncoder.encode(2, hex))).append(hex);
        }
        sb.append(String.format("", Integer.valueOf((sb2.length() / 2) + 1))).append(String.format("", Integer.valueOf(iMin))).append(sb2);
        String sb3 = sb.toString();
        byte[] bArrHexStringToBytes = GBUtils.getInstance().hexStringToBytes(sb3);
        BleSender audioManager = BleSender.getInstance();
        synchronized (audioManager) {
            audioManager.enqueueSplit(bArrHexStringToBytes, 500, 0xab06);
        }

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
        pendingPackets.add(naviData);
        queuedCount = 0;
        sendPacket(this, 0);
        return new Response(responseCode);
    }

    /**
     * Queries the offline map auth status: 01 F4 AA 01 00, answered by 0xAA01 (0 passed, 1 failed).
     */
    public final Response<OfflineMapAuthStatus> queryAuthStatus() {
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
        totalSize = 0;
        query(0x05, timeTasks);
        return new Response<>(responseCode, totalSize);
    }

    /**
     * Queries the offline map service provider: 01 F4 AA 06 00, answered by 0xAA06 (0 YXL, 1 AMAP).
     */
    public final Response<OfflineMapServiceProvider> queryServiceProvider() {
        serviceProvider = new OfflineMapServiceProvider();
        query(0x06, serviceProviderTasks);
        return new Response<>(responseCode, serviceProvider);
    }

    /**
     * Queries the storage path: 01 F4 AA 07 00, answered by 0xAA07 with length and path (UTF-8).
     */
    public final Response<OfflineMapStoragePath> queryStoragePath() {
        storagePath = new OfflineMapStoragePath();
        query(0x07, storagePathTasks);
        return new Response<>(responseCode, storagePath);
    }

    /**
     * Deletes an offline map file: 01 F4 AB 04 length name (UTF-8), answered by 0xAB04 (status).
     */
    public final Response<OfflineMapFileDeleteStatus> deleteFile(String fileName) {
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
            return new Response(701);
        }
        mapData = data;
        this.callback = callback;
        fileStatus = new OfflineMapFileStatus();
        byte[] name = GBUtils.getInstance().strToUtf8Byte(info.getDeviceDirectoryName());
        ByteBuffer cmd = ByteBuffer.allocate(13 + name.length);
        cmd.put(new byte[]{0x01, (byte) 0xF4, (byte) 0xAB, 0x02, (byte) (8 + name.length)});
        cmd.putInt((int) WatchFaceUtil.getInstance().calculateCrc32(data)).putInt(data.length).put(name);
        sendAndAwait(cmd.array(), fileStatusTasks);
        return new Response<>(responseCode, fileStatus);
    }

    public static void collectFiles(File file, ArrayList list) {
        File[] listFiles = file.listFiles();
        if (listFiles != null) {
            for (File file2 : listFiles) {
                if (file2.isDirectory()) {
                    collectFiles(file2, list);
                } else {
                    list.add(file2);
                }
            }
        }
    }

}
