/*
 * Runs the phone side of the AI training plan protocol over BLE. Each query sends a command
 * through CommandQueue and waits on an event list; handleResponse, fed with incoming device
 * frames, stores the reply and signals that list, and the query then returns the result with
 * state. It also streams fileData to the device. An 0xAB01/0xAB02 reply splits it into MTU-sized
 * frames, and onWriteResult drives sendNextFragment after each BLE write, pausing every 4096
 * payload bytes until the device says to resume or names a breakpoint. Multi-packet replies are
 * gathered in byte buffers and decoded by parseParamInfoList and analyAITrainPlan1Data. All of
 * this state lives in fields of the one shared instance.
 */
package com.yc.nadalsdk.protocol;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.yc.nadalsdk.bean.Response;
import com.yc.nadalsdk.bean.aiplan.AITrainActionBean;
import com.yc.nadalsdk.bean.aiplan.AITrainActionGroupBean;
import com.yc.nadalsdk.bean.aiplan.AITrainClassBean;
import com.yc.nadalsdk.bean.aiplan.AITrainPlanBean;
import com.yc.nadalsdk.bean.aiplan.AITrainPlanParamInfo;
import com.yc.nadalsdk.bean.aiplan.AITrainPlanReminderTime;
import com.yc.nadalsdk.listener.FileService;
import com.yc.nadalsdk.log.LogUtils;
import com.yc.nadalsdk.utils.open.ByteDataUtil;
import com.yc.nadalsdk.utils.open.GBUtils;
import com.yc.nadalsdk.utils.open.SPUtil;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

/**
 * AI训练计划
 */
public final class AiTrainPlanManager {
    /**
     * Volatile so the double-checked locking in getInstance publishes a fully built instance.
     */
    public static volatile AiTrainPlanManager instance;
    /**
     * Shared through TrainCommandState.instance; the file transfer sets its commandType and starts
     * or cancels its countdownTask around each ACK wait.
     */
    public final TrainCommandState trainCommand;

    /**
     * Reuses the process-wide TrainCommandState and creates it only when none exists yet, so every
     * manager sees the same command state.
     */
    public AiTrainPlanManager() {
        if (TrainCommandState.instance == null) {
            TrainCommandState.instance = new TrainCommandState();
        }
        this.trainCommand = TrainCommandState.instance;
    }

    /**
     * The unsynchronized check skips the lock once the instance exists; the inner check stops two
     * threads that both saw null from building two instances.
     */
    public static AiTrainPlanManager getInstance() {
        if (instance == null) {
            synchronized (AiTrainPlanManager.class) {
                if (instance == null) {
                    instance = new AiTrainPlanManager();
                }
            }
        }
        return instance;
    }

    /**
     * Result code returned by the queries. Each query resets it to 408, and handleResponse sets
     * 100000 (or 410 when the device rejects a file index), so a Response carries 408 if no
     * matching reply set it before sendAndAwait returned.
     */
    public int state = 408;
    public AITrainPlanBean trainPlan;
    public ArrayList<AITrainPlanParamInfo> paramInfoList;//个性化参数1
    public ArrayList<AITrainPlanParamInfo> paramInfoList2;//个性化参数2
    public AITrainPlanReminderTime reminderTime;//训练提醒时间

    /**
     * Chooses the content parser; the 0xAA05 reply fills it, and the 0xAA03 end packet parses only
     * when it is 1.
     */
    public int planVersion = 1;

    /**
     * 文件发送请求应答
     */
    public final ArrayList sendStartEvent = new ArrayList();
    /**
     * Event lists handed to CommandQueue: a query waits on one, and handleResponse signals it once
     * the matching reply is stored.
     */
    public final ArrayList paramInfoWriteEvent = new ArrayList();
    public final ArrayList paramInfoReadEvent = new ArrayList();
    /**
     * 个性化参数加载完成
     */
    public final ArrayList paramInfoLoadedEvent = new ArrayList();
    /**
     * Gathers 0xAA01 packets: a type 0 packet replaces it, other types append, and type 0xFD
     * parses it into paramInfoList.
     */
    public byte[] paramInfoData = new byte[0];
    public final ArrayList paramInfoCompleteEvent = new ArrayList();
    /**
     * Gathers 0xAA02 packets the same way, and the result is parsed into paramInfoList2.
     */
    public byte[] paramInfoData2 = new byte[0];
    /**
     * 训练计划内容加载完成
     */
    public final ArrayList trainPlanLoadedEvent = new ArrayList();
    /**
     * 查询训练提醒应答
     */
    public final ArrayList reminderEvent = new ArrayList();
    /**
     * 查询训练计划版本应答
     */
    public final ArrayList planVersionEvent = new ArrayList();
    /**
     * Gathers 0xAA03 content packets; index 0 restarts it, and queryAITrainPlanContent clears it
     * so an earlier reply never mixes into a new query.
     */
    public byte[] mAITrainPlanContentData = null;

    //===========================传输高恢复性文件传输=========================

    public byte[] fileData = null;

    //======================发送文件===================
    public ArrayList fragments = new ArrayList();
    /**
     * Position in fragments of the next frame to write; it is also the progress value reported
     * after each successful write.
     */
    public int sequence = 0;
    /**
     * Payload bytes (frame length minus the 9-byte header) written since the last ACK; reaching
     * 4096 pauses the transfer.
     */
    public int sentBytes = 0;
    /**
     * True while a transfer is active; onWriteResult only keeps sending while it is set, and a
     * 0xAC01 state 1 or 3 clears it.
     */
    public boolean sending = false;
    /**
     * Set once the 4096-byte window is full; sendNextFragment writes nothing while it is set.
     */
    public boolean waitingAck = false;

    /**
     * 发送下一个片段
     */
    public final void sendNextFragment() {
        // Once every fragment is written, the next call sends the fixed end frame whose index
        // field is FF FF FF FD. onWriteResult recognises its bytes 0x04FF and so does not call
        // back here.
        if (sequence >= fragments.size()) {
            //发送最后一个
            byte[] fragment = new byte[]{
                    (byte) 0x01,
                    (byte) 0xF6,
                    (byte) 0xAB,
                    (byte) 0x03,
                    (byte) 4,
                    (byte) 0xFF,
                    (byte) 0xFF,
                    (byte) 0xFF,
                    (byte) 0xFD
            };
            boolean result = BleClient.getInstance().write(fragment);
            LogUtils.i("APK--->BLE5 = " + GBUtils.getInstance().bytes2HexString(fragment));
            LogUtils.i("APK--->BLE5 result = " + result);
            return;
        }
        // While an ACK is pending the call does nothing; resumeSending or a breakpoint reply
        // clears the flag and calls back in.
        if (!waitingAck) {
            byte[] frame = (byte[]) fragments.get(sequence);
            boolean result = BleClient.getInstance().write(frame);
            LogUtils.i("APK--->BLE5 = " + GBUtils.getInstance().bytes2HexString(frame));
            LogUtils.i("APK--->BLE5 result = " + result);
            // sequence only advances on a successful write, so a failed write leaves the same
            // fragment to be sent on the next call.
            if (result) {
                sequence++;
                sentBytes += frame.length - 9;
                // 判断是否需要等待ACK
                if (sentBytes >= 4096) {
                    LogUtils.e("等待BLE确认");
                    TrainCommandState command = trainCommand;
                    LogUtils.i("AI训练课程 开启 commandType=4");
                    // Marks the pending command as the ACK wait and starts its countdown; a 0xAC01
                    // state 5 reply cancels it.
                    command.commandType = 4;
                    TickCountDownTimer task = command.countdownTask;
                    if (task != null) {
                        task.start();
                    }
                    waitingAck = true;
                }
                // Progress reports frames written so far against the total frame count.
                notifyCallback(2, sequence, fragments.size(), 0, null);
            }
        }
    }


    /**
     * 续传
     */
    public final synchronized void resumeSending() {
        // Opens a fresh 4096-byte window and continues from the current sequence; it is
        // synchronized with the other code that moves sequence.
        waitingAck = false;
        sentBytes = 0;
        sendNextFragment(); // 继续发送
    }

    /**
     * 断点序号（设备返回的序号减1）
     */
    public int breakpointSequence = 0;

    /**
     * Dispatches on the command word in bytes 2 and 3 (byte 2 high). Byte 4 is usually a length or
     * packet type, with data from byte 5. Each branch stores its result and signals the event its
     * caller waits on.
     */
    public final void handleResponse(byte[] data) {
        int command = ((data[2] << 8) & 0xFF00) | (data[3] & 0xFF);
        switch (command) {
            case 0xAB01://文件发送请求应答
            case 0xAB02: {
                // Byte 5 is the device's verdict; any value other than 0 or 1 is ignored and the
                // caller is not signalled.
                int state = (data[5] & 0xFF);
                switch (state) {
                    case 0:
                        LogUtils.e("0:设置成功,开始传输文件内容");
                        this.state = 100000;
                        // The waiting caller is released before the frames are built; the transfer
                        // then runs on from the write callbacks.
                        CommandQueue.getInstance().signalLatch(sendStartEvent);
                        breakpointSequence = 0;

                        // Frames are sized to the phone MTU: 9 header bytes (01 F6 AB 03, a length
                        // byte, a 4-byte big-endian index) plus up to MTU-9 payload bytes.
                        int bt = SPUtil.getInstance().getPhoneMtu();
                        fragments = new ArrayList();
                        sequence = 0;
                        sentBytes = 0;
                        sending = false;
                        waitingAck = false;

                        int av = bt - 9;
                        ByteBuffer buffer = ByteBuffer.wrap(fileData);
                        int index = 0;
                        // Example: 500 bytes with an MTU of 247 give payloads of 238, 238 and 24
                        // bytes, in frames indexed 0, 1 and 2.
                        while (buffer.remaining() > 0) {
                            int chunkSize = Math.min(buffer.remaining(), av);
                            byte[] section = new byte[chunkSize + 9];
                            section[0] = (byte) 0x01;
                            section[1] = (byte) 0xF6;
                            section[2] = (byte) 0xAB;
                            section[3] = (byte) 0x03;
                            // The length byte counts the 4 index bytes plus the payload.
                            section[4] = (byte) (4 + chunkSize);
                            //index 起始从0开始
                            section[5] = (byte) ((index >> 24) & 0xFF);
                            section[6] = (byte) ((index >> 16) & 0xFF);
                            section[7] = (byte) ((index >> 8) & 0xFF);
                            section[8] = (byte) ((index) & 0xFF);
                            buffer.get(section, 9, chunkSize);
                            fragments.add(section);
                            index++;
                        }
                        LogUtils.e("mFragments.size() = " + fragments.size());
                        BleClient.getInstance().transferring = true;
                        // sending was just cleared, so this only skips an empty fileData.
                        // Otherwise the first frame goes out here and the later ones follow from
                        // onWriteResult.
                        if (!sending && !fragments.isEmpty()) {
                            long startTime = System.currentTimeMillis();
                            sending = true;
                            sendNextFragment();
                        } else {
                            LogUtils.e("停止发送 mIsSending = " + sending + ",mFragments.size() = " + fragments.size());
                        }
                        break;
                    case 1:
                        LogUtils.e("1:索引号超出最大值");
                        // 410 tells the waiting caller the device refused the transfer; no frames
                        // are built.
                        this.state = 410;
                        CommandQueue.getInstance().signalLatch(sendStartEvent);
                        break;
                }
                break;
            }
            case 0xAC01: {//发送文件内容返回
                int state = (data[5] & 0xFF);
                // Byte 5 reports the transfer outcome: 1 done, 2 cancelled, 3 CRC failure, 4
                // restart from a breakpoint, 5 continue after an ACK wait.
                if (state == 1) {
                    notifyCallback(0, 0, 0, 0, null);
                    sending = false;
                } else if (state == 2) {
                    notifyCallback(1, 0, 0, state, new Throwable("0x02 表示取消发送"));
                } else if (state == 3) {
                    notifyCallback(1, 0, 0, state, new Throwable("0x03 表示数据CRC校验失败"));
                    sending = false;
                } else if (state == 4) {
                    // 断点续传：从设备返回的序号重新发送
                    if (data.length >= 10) {
                        // The breakpoint is a 4-byte big-endian number in bytes 6 to 9; frames
                        // shorter than 10 bytes are ignored.
                        int NOSectionStart = ((data[6] & 0xFF) << 24) | ((data[7] & 0xFF) << 16) | ((data[8] & 0xFF) << 8) | (data[9] & 0xFF);
                        breakpointSequence = NOSectionStart;
                        // The device number is one more than the fragment position, so a reported
                        // 5 resends from fragments position 4.
                        breakpointSequence -= 1;
                        LogUtils.i("0x04 发送数据不连续，后面跟两个字节为断点序号 NOsectionOnline =" + (breakpointSequence + 1));
                        int sequence = breakpointSequence;
                        synchronized (this) {
                            LogUtils.e("需要重发 sequence = " + sequence);
                            // An out-of-range breakpoint is ignored; a valid one also clears the
                            // ACK window so sending restarts at once.
                            if (sequence >= 0 && sequence < fragments.size()) {
                                this.sequence = sequence;
                                sentBytes = 0;
                                waitingAck = false;
                                sendNextFragment();
                            }
                        }
                    }
                } else if (state == 5) {
                    TrainCommandState trainCommand = this.trainCommand;
                    ProtocolLog.appendAndLog(new StringBuilder("AI训练课程 关闭 commandType="), trainCommand.commandType);
                    TickCountDownTimer task = trainCommand.countdownTask;
                    if (task != null) {
                        // Stops the ACK-wait countdown that sendNextFragment started, then
                        // continues.
                        task.cancel();
                    }
                    LogUtils.i("0x05 表示继续发送数据");
                    resumeSending();
                }
                break;
            }
            case 0xAB04:
                // 0xAB04 and 0xAB05 are plain acknowledgements that carry no data.
                state = 100000;
                CommandQueue.getInstance().signalLatch(paramInfoWriteEvent);
                break;
            case 0xAB05:
                state = 100000;
                CommandQueue.getInstance().signalLatch(paramInfoReadEvent);
                break;
            case 0xAA01://接收个性化参数
                // Byte 4 is the packet type: 0 starts a new buffer, any other value except 0xFD
                // appends the bytes from 5 onward, and 0xFD ends the sequence and triggers
                // parsing.
                int type = (data[4] & 0xFF);
                if (type != 0xFD) {
                    int dataLength = data.length - 5;
                    byte[] bytes = new byte[dataLength];
                    System.arraycopy(data, 5, bytes, 0, bytes.length);
                    if (type == 0) {
                        paramInfoData = bytes;
                    } else {
                        paramInfoData = ByteDataUtil.getInstance().copyTwoArrays(paramInfoData, bytes);
                    }
                } else {
                    StringBuilder sb = new StringBuilder("mAIParamInfoData =");
                    HexLogUtil.appendHexLog(GBUtils.getInstance(), paramInfoData, sb);
                    paramInfoList = parseParamInfoList(paramInfoData);
                    state = 100000;
                    // Both parameter sets signal the same paramInfoLoadedEvent.
                    CommandQueue.getInstance().signalLatch(paramInfoLoadedEvent);

                }
                break;
            case 0xAA02://接收个性化参数2
                int type2 = (data[4] & 0xFF);
                if (type2 != 0xFD) {
                    int dataLength = data.length - 5;
                    byte[] bytes = new byte[dataLength];
                    System.arraycopy(data, 5, bytes, 0, bytes.length);
                    if (type2 == 0) {
                        paramInfoData2 = bytes;
                    } else {
                        paramInfoData2 = ByteDataUtil.getInstance().copyTwoArrays(paramInfoData2, bytes);
                    }
                } else {
                    StringBuilder sb = new StringBuilder("mAIParamInfoData2 =");
                    HexLogUtil.appendHexLog(GBUtils.getInstance(), paramInfoData2, sb);
                    paramInfoList2 = parseParamInfoList(paramInfoData2);
                    state = 100000;
                    CommandQueue.getInstance().signalLatch(paramInfoLoadedEvent);
                }
                break;
            case 0xAA03://训练计划内容数据
                //数据区(N)
                int status = (data[4] & 0xFF);
                // Bytes 5 to 8 form the packet index; FF FF FF FD reads as -3, which together with
                // status 4 marks the end of the content.
                int index = ((data[5] << 8) & 0xFF000000) | ((data[6] << 8) & 0xFF0000) | ((data[7] << 8) & 0xFF00) | (data[8] & 0xFF);
                if (status == 4 && index == -3) {
                    //发送训练计划内容结束
                    if (mAITrainPlanContentData != null && mAITrainPlanContentData.length > 0) {
                        StringBuilder sb = new StringBuilder("mAITrainPlanContentData =");
                        HexLogUtil.appendHexLog(GBUtils.getInstance(), mAITrainPlanContentData, sb);
                        //解析训练计划
                        if (planVersion == 1) {
                            try {
                                trainPlan = analyAITrainPlan1Data(mAITrainPlanContentData);
                            } catch (IllegalArgumentException | IndexOutOfBoundsException e) {
                                LogUtils.e("analyAITrainPlan1Data error: " + e.getMessage());
                            }
                        }
                    }
                    state = 100000;
                    CommandQueue.getInstance().signalLatch(trainPlanLoadedEvent);
                } else {
                    int dataLength = data.length - 9;
                    byte[] bytes = new byte[dataLength];
                    // Content data starts after the 9-byte header; index 0 replaces the buffer and
                    // any other index appends.
                    System.arraycopy(data, 9, bytes, 0, bytes.length);
                    if (index == 0) {
                        mAITrainPlanContentData = bytes;
                    } else {
                        mAITrainPlanContentData = ByteDataUtil.getInstance().copyTwoArrays(mAITrainPlanContentData, bytes);
                    }
                }
                break;
            case 0xAA04://查询训练提醒
                //数据区(N)的解析
                if ((data[4] & 0xFF) == 0x03) {
                    reminderTime.setEnable((data[5] & 0xFF) == 1);
                    reminderTime.setReminderHour(data[6] & 0xFF);
                    reminderTime.setReminderMinute(data[7] & 0xFF);
                }
                state = 100000;
                CommandQueue.getInstance().signalLatch(reminderEvent);
                break;
            case 0xAA05://查询训练计划版本类型
                // Byte 4 is the value length: 0 gives version 0, 1 to 3 read that many big-endian
                // bytes, and anything larger reads 4. For example, 02 00 01 gives 1.
                int dataLen = 0;
                if (data.length >= 5) {
                    dataLen = (data[4] & 0xFF);
                }
                if (dataLen == 0) {
                    planVersion = 0;
                } else if (dataLen == 1) {
                    planVersion = (data[5] & 0xFF);
                } else if (dataLen == 2) {
                    planVersion = ((data[5] & 0xFF) << 8) | (data[6] & 0xFF);
                } else if (dataLen == 3) {
                    planVersion = ((data[5] & 0xFF) << 16) | ((data[6] & 0xFF) << 8) | (data[7] & 0xFF);
                } else {
                    planVersion = ((data[5] & 0xFF) << 24) | ((data[6] & 0xFF) << 16) | ((data[7] & 0xFF) << 8) | (data[8] & 0xFF);
                }
                state = 100000;
                CommandQueue.getInstance().signalLatch(planVersionEvent);
                break;
        }
    }

    /**
     * type：0 完成，1 失败，2 进度
     */
    public final void notifyCallback(int type, int progress, int total, int code, Throwable throwable) {
        // With no callback set, outcomes are dropped and transferring is left unchanged.
        if (callback != null) {
            if (type == 0) {
                // Completion and failure end the transfer by clearing the BLE client's
                // transferring flag; progress leaves it set.
                BleClient.getInstance().transferring = false;
                callback.onCompleted();
            } else if (type == 1) {
                BleClient.getInstance().transferring = false;
                callback.onFail(code, throwable);
            } else if (type == 2) {
                callback.onProgress(progress, total);
            }
        }
    }


    /**
     * Called after each BLE write; on success (state 0) the next fragment is sent, so write
     * completions, not a loop, pace the transfer.
     */
    public final void onWriteResult(int state, byte[] data) {
        if (state == 0) {
            ProtocolLog.appendAndLog(new StringBuilder("BLE写入成功回调 = "), sequence);

            // Bytes 4 and 5 of the end frame read 0x04FF, so its write completion does not trigger
            // another send.
            int command = ((data[4] << 8) & 0xFF00) | (data[5] & 0xFF);
            if (command == 0x04FF) {
                //结束帧 01 F6 AB 03 04 FF FF FF FD
            } else {
                synchronized (this) {
                    // A write completing after the transfer has ended or failed does not restart
                    // it.
                    if (sending) {
                        if (sequence <= fragments.size()) {
                            sendNextFragment();
                        }
                    } else {
                        LogUtils.e("中止发送 mIsSending = " + sending + ",mFragments.size() = " + fragments.size());
                    }
                }
            }

        }
    }

    /**
     * Skips a 3-byte header, then reads 9-byte records: 1 unit byte, a 4-byte big-endian CRC32 and
     * a 4-byte big-endian size. Input under 3 bytes gives an empty list, and a trailing partial
     * record is ignored; for example, 21 bytes give 2 records.
     */
    public static ArrayList parseParamInfoList(byte[] bytes) {
        ArrayList<AITrainPlanParamInfo> paramInfoList = new ArrayList<>();
        if (bytes == null || bytes.length < 3) {
            return paramInfoList;
        }
        int index = 0;
        byte idx = bytes[index++]; // 第一个字节
        byte tp = bytes[index++];  // 第二个字节
        byte reserve = bytes[index++]; // 第三个字节
        // 解析后续数据，每项9字节
        while (index + 9 <= bytes.length) {
            int unit = bytes[index++] & 0xFF;
            long crc32 = (bytes[index++] & 0xFFL) << 24 |
                    (bytes[index++] & 0xFFL) << 16 |
                    (bytes[index++] & 0xFFL) << 8 |
                    (bytes[index++] & 0xFFL);
            long fileSize = (bytes[index++] & 0xFFL) << 24 |
                    (bytes[index++] & 0xFFL) << 16 |
                    (bytes[index++] & 0xFFL) << 8 |
                    (bytes[index++] & 0xFFL);
            AITrainPlanParamInfo paramInfo = new AITrainPlanParamInfo(unit, crc32, fileSize);
            paramInfoList.add(paramInfo);
        }

        LogUtils.d("analyAITrainPlanParamInfoData =" + new Gson().toJson(paramInfoList));
        return paramInfoList;
    }

//==========================解析数据==============================

    private static void checkRange(byte[] data, int offset, int length) {
        // Comparing offset with data.length - length avoids an int overflow of offset + length. A
        // negative length, as from a zero title length byte, also throws.
        if (offset < 0 || length < 0 || offset > data.length - length) {
            throw new IllegalArgumentException("range " + offset + "+" + length + " exceeds " + data.length);
        }
    }

    /**
     * Big-endian unsigned read of 0 to 4 bytes; any length above 4 still reads 4, and a 4-byte
     * value with its top bit set comes back negative.
     */
    public static int readUnsigned(byte[] bytes, int startIndex, int length) {
        if (length == 0) {
            return 0;
        } else if (length == 1) {
            return bytes[startIndex] & 0xFF;
        } else if (length == 2) {
            return ((bytes[startIndex] & 0xFF) << 8) | (bytes[startIndex + 1] & 0xFF);
        } else if (length == 3) {
            return ((bytes[startIndex] & 0xFF) << 16) | ((bytes[startIndex + 1] & 0xFF) << 8) | (bytes[startIndex + 2] & 0xFF);
        } else {
            return ((bytes[startIndex] & 0xFF) << 24) | ((bytes[startIndex + 1] & 0xFF) << 16) |
                    ((bytes[startIndex + 2] & 0xFF) << 8) | (bytes[startIndex + 3] & 0xFF);
        }
    }

    /**
     * 字符串转UTF-8十六进制，最多254字节，末尾补00
     */
    public static String encodeStringHex(String str) {
        // Null or empty input encodes as just the terminator "00".
        if (TextUtils.isEmpty(str)) {
            return "00";
        }
        byte[] bytes2 = str.getBytes(StandardCharsets.UTF_8);
        byte[] bytes;
        // Input longer than 254 bytes is cut to 254, so the result plus its terminator fits in 255
        // bytes.
        if (bytes2.length > 0xFE) {
            bytes = new byte[0xFE];
            System.arraycopy(bytes2, 0, bytes, 0, 0xFE);
        } else {
            bytes = bytes2;
        }
        return GBUtils.getInstance().bytes2HexString(bytes) + "00";
    }

    /**
     * int转4字节16进制字符串
     */
    public static String intToHex(int value) {
        // Big-endian order: 258 gives the bytes 00 00 01 02 before hex conversion.
        byte[] bytes = new byte[4];
        bytes[0] = (byte) ((value >> 24) & 0xFF);
        bytes[1] = (byte) ((value >> 16) & 0xFF);
        bytes[2] = (byte) ((value >> 8) & 0xFF);
        bytes[3] = (byte) (value & 0xFF);
        String str = GBUtils.getInstance().bytes2HexString(bytes);
        return str;
    }

    // ==========================设置高恢复性文件传输==============================
    public FileService.Callback callback;


//=======================解析智能计划数据==========================
    /**
     * 解析智能训练计划 返回AITrainPlanBean
     */
    private AITrainPlanBean analyAITrainPlan1Data(byte[] data) {
        // Layout: a 4-byte file length, two length-prefixed titles, three 4-byte timestamps, a
        // 2-byte day count, a 2-byte course count, a 10-byte entry per course, then the course
        // bodies at the offsets those entries give. It throws IllegalArgumentException or
        // IndexOutOfBoundsException on inconsistent lengths.
        AITrainPlanBean plan = new AITrainPlanBean();
        int index = 0;

        //0 4 文件长度(N)
        int fileSize = readUnsigned(data, index, 4);
        index += 4;
        plan.setFileSize(fileSize);

        //0 1 主标题长度(N1)
        int mainTitleLen = readUnsigned(data, index, 1);
        index++;
        //0 N1 主标题内容
        checkRange(data, index, mainTitleLen - 1);
        byte[] mainTitleBytes = new byte[mainTitleLen - 1];//去掉标志位
        System.arraycopy(data, index, mainTitleBytes, 0, mainTitleBytes.length);
        String mainTitle = new String(mainTitleBytes, StandardCharsets.UTF_8).trim();
        plan.setMainTitle(mainTitle);
        index += mainTitleLen;

        //0 1 副标题长度(N2)
        int subtitleLen = readUnsigned(data, index, 1);
        index++;
        //0 N1 副标题内容
        checkRange(data, index, subtitleLen - 1);
        byte[] subtitleBytes = new byte[subtitleLen - 1];//去掉标志位
        System.arraycopy(data, index, subtitleBytes, 0, subtitleBytes.length);
        String subtitle = new String(subtitleBytes, StandardCharsets.UTF_8).trim();
        plan.setSubtitle(subtitle);
        index += subtitleLen;

        //0 4 文件更新时间戳，秒
        int updateTimestamp = readUnsigned(data, index, 4);
        index += 4;
        //0 4 训练计划开始时间戳，秒
        int startTimestamp = readUnsigned(data, index, 4);
        index += 4;
        //0 4 训练计划结束时间戳，秒
        int endTimestamp = readUnsigned(data, index, 4);
        index += 4;
        //0 2 训练计划时间总天数(M)
        int trainPlanDays = readUnsigned(data, index, 2);
        index += 2;
        //0 2 训练课程总数
        int courseNum = readUnsigned(data, index, 2);
        index += 2;
        LogUtils.i("courseNum =" + courseNum);

        plan.setUpdateTimestamp(updateTimestamp);
        plan.setStartTimestamp(startTimestamp);
        plan.setEndTimestamp(endTimestamp);
        plan.setPlanDayCount(trainPlanDays);

        //0 N 课程信息
        ArrayList<SportDataPoint> dataPoints = new ArrayList<>();
        // Each course entry is a 4-byte timestamp, a 4-byte offset into data and a 2-byte size;
        // the size is read, but body lengths come from the offsets instead.
        checkRange(data, index, 10 * courseNum);
        byte[] courseBytes = new byte[10 * courseNum];
        System.arraycopy(data, index, courseBytes, 0, courseBytes.length);
        index += courseBytes.length;
        LogUtils.i("index =" + index);

        int courseIndex = 0;
        while (courseIndex < courseBytes.length) {
            int timeStamp = readUnsigned(courseBytes, courseIndex, 4);
            courseIndex += 4;
            int offset = readUnsigned(courseBytes, courseIndex, 4);
            courseIndex += 4;
            int size = readUnsigned(courseBytes, courseIndex, 2);
            courseIndex += 2;

            SportDataPoint dataPoint = new SportDataPoint(timeStamp, offset, size);
            dataPoints.add(dataPoint);
        }

        ArrayList<AITrainClassBean> trainClassList = new ArrayList<>();
        for (int i = 0; i < dataPoints.size(); i++) {
            SportDataPoint point = dataPoints.get(i);
            int start = point.getOffset();
            int len;
            // For every course but the last, the body runs to the next entry's offset. The last
            // one runs to fileSize + 4, since the length field does not count its own 4 bytes;
            // fileSize 200 with a last offset of 150 gives 54 bytes.
            if (i == 0 && i < dataPoints.size() - 1 || i != dataPoints.size() - 1) {
                len = dataPoints.get(i + 1).getOffset() - start;
            } else {
                len = fileSize + 4 - start;
            }
            checkRange(data, start, len);
            byte[] cursorBytes = new byte[len];
            System.arraycopy(data, start, cursorBytes, 0, cursorBytes.length);
            LogUtils.i("length =" + len);

            //训练内容
            AITrainClassBean trainClassBean = new AITrainClassBean();
            trainClassBean.setCalendarTimestamp(point.getTimestamp());
            // A course body holds two length-prefixed titles, a 2-byte sport type and a 1-byte
            // difficulty. It then gives an action group count, and each group has a cycle count,
            // an action count and its actions.
            int offsetIndex = 0;
            int mainTitleSize = readUnsigned(cursorBytes, offsetIndex, 1);
            offsetIndex++;
            checkRange(cursorBytes, offsetIndex, mainTitleSize - 1);
            byte[] mainTitleCursorBytes = new byte[mainTitleSize - 1];
            System.arraycopy(cursorBytes, offsetIndex, mainTitleCursorBytes, 0, mainTitleCursorBytes.length);
            offsetIndex += mainTitleSize;
            String mainTitle2 = new String(mainTitleCursorBytes, StandardCharsets.UTF_8).trim();
            //课程主标题
            trainClassBean.setMainTitle(mainTitle2);

            int subtitleSize = readUnsigned(cursorBytes, offsetIndex, 1);
            offsetIndex++;
            checkRange(cursorBytes, offsetIndex, subtitleSize - 1);
            byte[] subtitleCursorBytes = new byte[subtitleSize - 1];
            System.arraycopy(cursorBytes, offsetIndex, subtitleCursorBytes, 0, subtitleCursorBytes.length);
            offsetIndex += subtitleSize;
            String subtitle2 = new String(subtitleCursorBytes, StandardCharsets.UTF_8).trim();
            //课程副标题
            trainClassBean.setSubtitle(subtitle2);

            int sportType = readUnsigned(cursorBytes, offsetIndex, 2);
            offsetIndex += 2;
            trainClassBean.setSportType(sportType);
            int difficultyLevel = readUnsigned(cursorBytes, offsetIndex, 1);
            offsetIndex++;
            trainClassBean.setDifficultyLevel(difficultyLevel);

            int actionGroupListSize = readUnsigned(cursorBytes, offsetIndex, 1);
            offsetIndex++;
            ArrayList<AITrainActionGroupBean> actionGroupBeanList = new ArrayList();
            for (int j = 0; j < actionGroupListSize; j++) {
                //动作组
                AITrainActionGroupBean actionGroupBean = new AITrainActionGroupBean();
                int cycleCount = readUnsigned(cursorBytes, offsetIndex, 1);
                offsetIndex++;
                actionGroupBean.setCycleCount(cycleCount);
                int actionListSize = readUnsigned(cursorBytes, offsetIndex, 1);
                offsetIndex++;
                ArrayList<AITrainActionBean> actionBeanList = new ArrayList();
                for (int k = 0; k < actionListSize; k++) {
                    AITrainActionBean actionBean = new AITrainActionBean();
                    //动作类型
                    int actionType = readUnsigned(cursorBytes, offsetIndex, 1);
                    offsetIndex++;
                    actionBean.setActionType(actionType);
                    //强化目标
                    int strengthenGoals = readUnsigned(cursorBytes, offsetIndex, 1);
                    offsetIndex++;
                    actionBean.setStrengthenGoals(strengthenGoals);
                    //完成目标
                    int achieveGoals = readUnsigned(cursorBytes, offsetIndex, 1);
                    offsetIndex++;
                    actionBean.setAchieveGoals(achieveGoals);

                    //强化目标值，占4字节
                    if (actionBean.getStrengthenGoals() == 0) {
                        actionBean.setStrengthenGoalsMin(0);
                        actionBean.setStrengthenGoalsMax(0);
                        offsetIndex += 4;
                    } else if (actionBean.getStrengthenGoals() == 1 || actionBean.getStrengthenGoals() == 2) {
                        int strengthenGoalsMin = readUnsigned(cursorBytes, offsetIndex, 2);
                        offsetIndex += 2;
                        actionBean.setStrengthenGoalsMin(strengthenGoalsMin);
                        int strengthenGoalsMax = readUnsigned(cursorBytes, offsetIndex, 2);
                        offsetIndex += 2;
                        actionBean.setStrengthenGoalsMax(strengthenGoalsMax);
                    } else if (actionBean.getStrengthenGoals() == 3) {
                        int strengthenGoalsMin = readUnsigned(cursorBytes, offsetIndex, 2);
                        offsetIndex += 2;
                        actionBean.setStrengthenGoalsMin(strengthenGoalsMin);
                        int strengthenGoalsMax = 0;
                        actionBean.setStrengthenGoalsMax(strengthenGoalsMax);
                        offsetIndex += 2;
                    } else if (actionBean.getStrengthenGoals() == 4 || actionBean.getStrengthenGoals() == 5) {
                        int strengthenGoalsMin = readUnsigned(cursorBytes, offsetIndex, 2);
                        offsetIndex += 2;
                        actionBean.setStrengthenGoalsMin(strengthenGoalsMin);
                        int strengthenGoalsMax = readUnsigned(cursorBytes, offsetIndex, 2);
                        offsetIndex += 2;
                        actionBean.setStrengthenGoalsMax(strengthenGoalsMax);
                    }
                    int achieveGoalsValue = 0;
                    // Achieve types 1 to 9 read a 4-byte value and fall through to case 0, which
                    // stores it (0 for type 0) and advances 4; other types store nothing and
                    // advance nothing.
                    switch (actionBean.getAchieveGoals()) {
                        case 1:
                        case 2:
                        case 3:
                        case 4:
                        case 5:
                        case 6:
                        case 7:
                        case 8:
                        case 9:
                            achieveGoalsValue = readUnsigned(cursorBytes, offsetIndex, 4);
                        case 0:
                            actionBean.setAchieveGoalsValue(achieveGoalsValue);
                            offsetIndex += 4;
                            break;
                    }
                    actionBeanList.add(actionBean);
                }
                actionGroupBean.setAiTrainActionBeanList(actionBeanList);
                actionGroupBeanList.add(actionGroupBean);
            }
            LogUtils.i("index2 =" + offsetIndex);
            trainClassBean.setAiTrainActionGroupBeanList(actionGroupBeanList);
            trainClassList.add(trainClassBean);
        }
        plan.setAiTrainClassBeanList(trainClassList);
        return plan;
    }

    /**
     * Queries the training reminder: 01 F6 AA 04 00, answered by 0xAA04 (length 3: switch, hour,
     * minute).
     */
    public final Response<AITrainPlanReminderTime> queryAITrainPlanReminderTime() {
        // A fresh holder, so a reply without the 3-byte payload returns defaults rather than an
        // earlier query's values.
        reminderTime = new AITrainPlanReminderTime();
        state = 408;
        byte[] cmd = {0x01, (byte) 0xF6, (byte) 0xAA, 0x04, 0x00};
        CommandQueue.getInstance().sendAndAwait(cmd, reminderEvent);
        return new Response<>(state, reminderTime);
    }

    /**
     * Queries the training plan version type: 01 F6 AA 05 00, answered by 0xAA05 (length + a 1 to 4
     * byte value).
     */
    public final Response<Integer> queryAITrainPlanVersion() {
        state = 408;
        byte[] cmd = {0x01, (byte) 0xF6, (byte) 0xAA, 0x05, 0x00};
        CommandQueue.getInstance().sendAndAwait(cmd, planVersionEvent);
        return new Response<>(state, planVersion);
    }

    /**
     * Queries the training plan content: 01 F6 AA 03 00, answered by 0xAA03 in several packets
     * (4-byte index, FFFFFFFD ends), parsed by planVersion (version 1). The SDK has no request
     * format for a plan index or version, so the request carries no parameters.
     */
    public final Response<AITrainPlanBean> queryAITrainPlanContent() {
        // Cleared first, so a missing or unparsable reply returns null rather than an earlier
        // plan.
        trainPlan = null;
        mAITrainPlanContentData = null;
        state = 408;
        byte[] cmd = {0x01, (byte) 0xF6, (byte) 0xAA, 0x03, 0x00};
        CommandQueue.getInstance().sendAndAwait(cmd, trainPlanLoadedEvent);
        return new Response<>(state, trainPlan);
    }
}
