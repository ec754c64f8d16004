/*
 * Decodes the watch's BLE reply packets for AI voice, ChatGpt, AIAgent, translation, memo and
 * third-party data, and sends the text and memo chunks that those replies acknowledge.
 * handleBlePacket dispatches on the 16-bit command in bytes 2–3. Replies to commands the app sent
 * store a value, set responseTimeout to 100000 and signal the ArrayList latch that the sending
 * method waits on in CommandQueue. Unsolicited 0xAC packets are decoded and forwarded as Notify
 * objects through BleConnectionRouter. Multi-packet streams are built up in byte[] fields across
 * calls: sub-command 0 starts a new buffer, other values grow it, and 0xFD or 0xFDFD closes it.
 * Memo sync alternates between the two sides: a chunk is sent, then the device's 0xAB04 or 0xAB08
 * reply releases the wait and posts the next index to bleHandler's own thread.
 */
package com.yc.nadalsdk.protocol;

import android.os.HandlerThread;
import android.os.Message;
import android.text.TextUtils;

import com.yc.nadalsdk.bean.AIAgentType;
import com.yc.nadalsdk.bean.AITranslateLan;
import com.yc.nadalsdk.bean.AITranslatePlay;
import com.yc.nadalsdk.bean.ChatGptAnswerContent;
import com.yc.nadalsdk.bean.ChatGptStatus;
import com.yc.nadalsdk.bean.ChatGptVoiceContent;
import com.yc.nadalsdk.bean.GptRealTimeVoiceInfo;
import com.yc.nadalsdk.bean.GptVoiceInfo;
import com.yc.nadalsdk.bean.MemoInfo;
import com.yc.nadalsdk.bean.Notify;
import com.yc.nadalsdk.bean.Response;
import com.yc.nadalsdk.bean.smart.ThirdPartyDataTransmitNotify;
import com.yc.nadalsdk.ble.open.DeviceModeJX;
import com.yc.nadalsdk.listener.AIAgentMemoSyncListener;
import com.yc.nadalsdk.listener.ChatGptMemoSyncListener;
import com.yc.nadalsdk.log.LogUtils;
import com.yc.nadalsdk.utils.open.ByteDataUtil;
import com.yc.nadalsdk.utils.open.GBUtils;
import com.yc.nadalsdk.utils.open.SPUtil;
import com.yc.nadalsdk.watchface.open.WatchFaceUtil;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Singleton that parses BLE replies for the AI voice, ChatGpt, AIAgent and translate commands.
 * Each ArrayList below is used only as a latch key for CommandQueue, so a waiting sender
 * wakes when the matching reply arrives.
 */
public final class AiBleDataManager {
    // 实例
    public static volatile AiBleDataManager mInstance = null;
    // 指令应答状态，初始为 408，收到应答后置为 100000
    public int responseTimeout = 408;
    // GPT数据===================================================================
    // 0xAB01 应答队列
    public final ArrayList voiceContentList = new ArrayList();
    // setChatGptVoiceContent 完成应答队列
    public final ArrayList chatGptVoiceContentList = new ArrayList();
    // ChatGptAnswerContent 完成应答队列
    public final ArrayList chatGptAnswerList = new ArrayList();
    // 0xAB06 应答队列
    public final ArrayList chatGptMemoAckList = new ArrayList();
    // 0xAB07 完成应答队列
    public final ArrayList chatGptMemoDoneList = new ArrayList();
    // 0xAB0A 完成应答队列
    public final ArrayList aiAgentVoiceList = new ArrayList();
    // ChatGpt Memo 同步应答队列
    public final ArrayList chatGptMemoSyncList = new ArrayList();
    // AIAgent Memo 同步应答队列
    public final ArrayList aiAgentMemoSyncList = new ArrayList();
    public int chatGptSyncCount = 0;
    public int aiAgentSyncCount = 0;
    // ChatGpt分包数据
    public ArrayList chatGptMemoChunks = null;
    // AiAgent分包数据
    public ArrayList aiAgentMemoChunks = null;
    // ChatGpt数据包总大小
    public int chatGptMemoTotal = 100;
    // AiAgent数据包总大小
    public int aiAgentMemoTotal = 100;
    // ChatGpt已发送字节数
    public int chatGptBytesSent = 0;
    // AiAgent已发送字节数
    public int aiAgentBytesSent = 0;
    // ChatGpt监听事件
    public ChatGptMemoSyncListener chatGptMemoListener;
    // AiAgent监听事件
    public AIAgentMemoSyncListener aiAgentMemoListener;


    // 接收的AI语音数据
    public byte[] mGptVoiceOpusData = new byte[0];
    // 接收的AI语音信息
    public GptVoiceInfo mGptVoiceInfo;
    // 0xAA01 应答数值
    public int mVoiceFlag = 0;
    // 0xAA01 应答队列
    public final ArrayList voiceStatusList = new ArrayList();
    // 0xAB0B 应答队列
    public final ArrayList aiAgentStatusList = new ArrayList();
    // 0xAA02 应答队列
    public final ArrayList translateList = new ArrayList();
    // 0xAA03 应答队列
    public final ArrayList translateLanList = new ArrayList();
    // 0xAA04 Memo信息应答队列
    public final ArrayList memoInfoList = new ArrayList();
    // AI语音实时回传标记
    public boolean gptRealTimeFlag = false;
    // AI语音实时回传返回语音数据
    public byte[] gptRealTimeOpusData = new byte[0];
    // Memo信息
    public MemoInfo memoInfo;
    // 音量等级
    public int voiceVolume = 127;
    // 0xAA05 应答队列
    public final ArrayList translatePlayList = new ArrayList();
    // 0xAB0C 完成应答队列
    public final ArrayList aiAgentTypeList = new ArrayList();
    // 0xAB0D 应答队列
    public final ArrayList translateStatusList = new ArrayList();
    // 0xAA05 应答数值
    public int mTranslateMode = 2;
    // 第三方数据
    public byte[] thirdPartyData = new byte[0];
    // 第三方原始数据包，用于CRC校验
    public byte[] thirdPartyRawData = new byte[0];
    // 线程处理器
    public final RetryCounterHandler bleHandler;

    /**
     * Starts a dedicated HandlerThread and binds bleHandler to its looper, so memo-chunk messages
     * posted from handleBlePacket run there rather than on the thread that delivers BLE data; the
     * thread is started first because getLooper on a thread that is not alive returns null.
     */
    public AiBleDataManager() {
        HandlerThread handlerThread = new HandlerThread("HandlerThread");// 创建一个新的线程
        handlerThread.start();// 必须要启动线程才能在线程中创建handler
        bleHandler = new RetryCounterHandler(AiBleDataManager.this, handlerThread.getLooper());
    }

    /**
     * 创建实例
     *
     * @return AiBleDataManager 单例
     */
    public static AiBleDataManager getInstance() {
        // Double-checked locking: the outer check keeps the common path lock-free, the inner check
        // stops two threads that both saw null from building two instances, and the volatile field
        // makes the fully constructed instance visible to other threads.
        if (mInstance == null) {
            synchronized (AiBleDataManager.class) {
                if (mInstance == null) {
                    mInstance = new AiBleDataManager();
                }
            }
        }
        return mInstance;
    }

    /**
     * 处理ble返回的数据
     *
     * @param data 数据
     */
    public final void handleBlePacket(byte[] data) {
        // Packets shorter than 4 bytes carry no command word and are dropped without signalling
        // any latch.
        if (data == null || data.length < 4) {
            return;
        }
        // Bytes 2 and 3 form the big-endian command, e.g. 01 EF AA 04 gives 0xAA04; bytes 0–1 are
        // not checked here.
        int cmdType = (data[2] << 8 & 0xFF00) | (data[3] & 0xFF);
        switch (cmdType) {
//=================================== AI语音相关指令 =============================================
            case 0xAA01:
                int voiceFlag = 0;
                // Byte 4 says how many value bytes follow (0 to 4, anything larger is read as 4),
                // and the length check requires all of them, e.g. type 2 needs at least 7 bytes; a
                // short packet still completes the wait, with mVoiceFlag left at 0.
                if (data.length >= 5 && data.length >= 5 + Math.min(data[4] & 0xFF, 4)) {
                    int operationType = data[4] & 0xFF;
                    // 按字节数读取数值
                    switch (operationType) {
                        case 0:
                            break;
                        case 1:
                            voiceFlag = data[5] & 0xFF;
                            break;
                        case 2:
                            // Big-endian, e.g. bytes 01 2C give 300.
                            voiceFlag = ((data[5] & 0xFF) << 8) | (data[6] & 0xFF);
                            break;
                        case 3:
                            voiceFlag = ((data[5] & 0xFF) << 16) | ((data[6] & 0xFF) << 8) | (data[7] & 0xFF);
                            break;
                        default:
                            voiceFlag = ((data[5] & 0xFF) << 24) | ((data[6] & 0xFF) << 16) | ((data[7] & 0xFF) << 8) | (data[8] & 0xFF);
                            break;
                    }
                }
                mVoiceFlag = voiceFlag;
                // Setting 100000 before signalling lets the woken sender tell a received reply
                // from the 408 it preset; every acknowledged case below follows the same order.
                responseTimeout = 100000;
                CommandQueue.getInstance().signalLatch(voiceStatusList);
                break;
            case 0xAA02:
                // A packet shorter than 6 bytes breaks out without signalling, leaving
                // responseTimeout at the sender's preset value.
                if (data.length < 6) {
                    break;
                }
                // gptRealTimeFlag is true only when byte 5 is exactly 1.
                gptRealTimeFlag = (data[5] & 0xff) == 1;
                responseTimeout = 100000;
                CommandQueue.getInstance().signalLatch(translateList);
                break;
            case 0xAA03:
                if (data.length < 7) {
                    break;
                }
                // The 16-bit big-endian value in bytes 5–6 is halved, e.g. 00 FE gives 254 and a
                // volume of 127.
                voiceVolume = ((data[5] << 8 & 0xFF00) | (data[6] & 0xFF)) / 2;
                responseTimeout = 100000;
                CommandQueue.getInstance().signalLatch(translateLanList);
                break;
            case 0xAA04://Memo信息回复
                if (data.length < 5) {
                    break;
                }
                // Defaults for a byte 4 that is neither 1 nor 2: count stays 16 and the header is
                // 5 bytes, so the length-type byte read below is byte 4 itself.
                int count = 16;
                int totalLength = 7;
                int countType = data[4] & 0xFF;
                // Byte 4 gives the width of the count: 1 means count at byte 5, length type at
                // byte 6 and a 7-byte header; 2 means count at bytes 5–6, length type at byte 7
                // and an 8-byte header.
                if (countType == 2) {
                    totalLength = 8;
                } else if (countType != 1) {
                    totalLength = 5;
                }
                // A truncated packet leaves without building memoInfo or signalling memoInfoList.
                if (data.length < totalLength) {
                    break;
                }
                switch (countType) {
                    case 1:
                        count = data[5] & 0xFF;
                        break;
                    case 2:
                        count = ((data[5] << 8 & 0xFF00) | (data[6] & 0xFF));
                        break;
                    default:
                        break;
                }
                int type = data[totalLength - 1] & 0xFF;
                // A 1- or 2-byte length must be fully present; any other type reads no more bytes
                // and keeps length at 255.
                if ((type == 1 || type == 2) && data.length < totalLength + type) {
                    break;
                }
                int length = 255;
                switch (type) {//1：8-bit，2：16-bit
                    case 1:
                        // E.g. for 01 EF AA 04 01 0A 01 C8: count 10, type 1, and length byte 0xC8
                        // = 200, halved to 100.
                        length = (data[totalLength] & 0xFF) / 2;
                        break;
                    case 2:
                        length = ((data[totalLength] << 8 & 0xFF00) | (data[totalLength + 1] & 0xFF)) / 2;
                        break;
                    default:
                        break;
                }
                memoInfo = new MemoInfo(count, length);
                responseTimeout = 100000;
                CommandQueue.getInstance().signalLatch(memoInfoList);
                break;
            case 0xAA05:
                if (data.length < 6) {
                    break;
                }
                // Byte 5 replaces the default mode 2.
                mTranslateMode = data[5] & 0xFF;
                responseTimeout = 100000;
                CommandQueue.getInstance().signalLatch(translatePlayList);
                break;
//=================================== ChatGpt相关指令 ===========================================
            case 0xAB01:
                // 0xAB01 carries nothing checked here; any such packet completes the wait.
                responseTimeout = 100000;
                CommandQueue.getInstance().signalLatch(voiceContentList);
                break;
            case 0xAB02: //ChatGpt录制语音内容
                // Only a 0xFD completion marker in byte 4 ends the wait; byte 5 is only logged,
                // and other 0xAB02 packets are ignored.
                if (data.length > 5 && (data[4] & 0xFF) == 0xFD) {
                    ProtocolLog.log(data[5] & 0xFF, "setChatGptVoiceContent 完成 bleCrc =");
                    responseTimeout = 100000;
                    CommandQueue.getInstance().signalLatch(chatGptVoiceContentList);
                }
                break;
            case 0xAB03://ChatGpt回复文本内容
                if (data.length > 5 && (data[4] & 0xFF) == 0xFD) {
                    ProtocolLog.log(data[5] & 0xFF, "ChatGptAnswerContent 完成 bleCrc =");
                    responseTimeout = 100000;
                    CommandQueue.getInstance().signalLatch(chatGptAnswerList);
                }
                break;
            case 0xAB04: // ChatGpt Memo 同步应答，发送下一分片
                if (data.length < 6) {
                    break;
                }
                // The latch is signalled before the message is queued, so the sender waiting on
                // the previous chunk returns before the handler thread receives message 1 with
                // byte 5 in arg1.
                responseTimeout = 100000;
                CommandQueue.getInstance().signalLatch(chatGptMemoSyncList);
                Message syncChatGptMsg = new Message();
                syncChatGptMsg.what = 1;
                syncChatGptMsg.arg1 = data[5] & 0xFF;
                bleHandler.sendMessage(syncChatGptMsg);
                break;
            case 0xAB05: // 数据包已发送，更新进度
                // Each 0xAB05 counts one packet of MTU minus 5 bytes, e.g. MTU 247 adds 242; with
                // chatGptMemoTotal 1000, three packets give 726 and 72 percent, and the cap holds
                // the value at 100 when full-size counting overshoots the total.
                int chatGptStep = SPUtil.getInstance().getPhoneMtu() - 5;
                chatGptBytesSent += chatGptStep;
                if (chatGptMemoListener != null) {
                    int progress = Math.min((chatGptBytesSent * 100) / chatGptMemoTotal, 100);
                    chatGptMemoListener.onChatGptMemoSyncProgress(progress);
                }
                break;
            case 0xAB06:
                responseTimeout = 100000;
                CommandQueue.getInstance().signalLatch(chatGptMemoAckList);
                break;
            case 0xAB07:
                // As with 0xAB02, only 0xFD in byte 4 completes the wait.
                if (data.length > 4 && (data[4] & 0xFF) == 0xFD) {
                    responseTimeout = 100000;
                    CommandQueue.getInstance().signalLatch(chatGptMemoDoneList);
                }
                break;
//=================================== AIAgent相关指令 ==========================================
            case 0xAB0A:
                if (data.length > 4 && (data[4] & 0xFF) == 0xFD) {
                    responseTimeout = 100000;
                    CommandQueue.getInstance().signalLatch(aiAgentVoiceList);
                }
                break;
            case 0xAB0B:
                responseTimeout = 100000;
                CommandQueue.getInstance().signalLatch(aiAgentStatusList);
                break;
            case 0xAB0C:
                if (data.length > 4 && (data[4] & 0xFF) == 0xFD) {
                    responseTimeout = 100000;
                    CommandQueue.getInstance().signalLatch(aiAgentTypeList);
                }
                break;
            case 0xAB0D:
                responseTimeout = 100000;
                CommandQueue.getInstance().signalLatch(translateStatusList);
                break;
//=================================== AIAgent Memo数据相关指令 ==================================
            case 0xAB08: // AIAgent Memo 同步应答，发送下一分片
                if (data.length < 6) {
                    break;
                }
                responseTimeout = 100000;
                CommandQueue.getInstance().signalLatch(aiAgentMemoSyncList);
                Message syncAIAgentMsg = new Message();
                // what 2 marks the AIAgent chain and what 1 the ChatGpt chain; both carry byte 5
                // in arg1.
                syncAIAgentMsg.what = 2;
                syncAIAgentMsg.arg1 = data[5] & 0xFF;
                bleHandler.sendMessage(syncAIAgentMsg);
                break;
            case 0xAB09: // 数据包已发送，更新进度
                // Same estimate as for 0xAB05, measured against aiAgentMemoTotal.
                int aiAgentStep = SPUtil.getInstance().getPhoneMtu() - 5;
                aiAgentBytesSent += aiAgentStep;
                if (aiAgentMemoListener != null) {
                    int progress = Math.min((aiAgentBytesSent * 100) / aiAgentMemoTotal, 100);
                    aiAgentMemoListener.onAIAgentMemoSyncProgress(progress);
                }
                break;
//=================================== AIAgent回传相关指令 ========================================
            case 0xAC01: // ChatGpt状态
                if (data.length < 6) {
                    break;
                }
                ChatGptStatus chatGptStatus = new ChatGptStatus();
                // Byte 5 is the status, published as Notify 609.
                chatGptStatus.setStatus(data[5] & 0xFF);
                BleConnectionRouter.getInstance().sendNotify(new Notify(609, chatGptStatus));
                break;
            case 0xAC02: // AI语音数据
                if (data.length < 6) {
                    break;
                }
                // Bytes 4–5 form the sub-command: 0 starts a new voice buffer, 0xFDFD closes it,
                // and any other value appends; the audio payload starts at byte 6.
                int notifyCmdType = (data[4] << 8 & 0xFF00) | (data[5] & 0xFF);
                int notifyCmdLength = 6;
                if (notifyCmdType == 0xFDFD) {
                    HexLogUtil.appendHexLog(GBUtils.getInstance(), mGptVoiceOpusData, new StringBuilder("mGptVoiceOpusData ="));
                    GptVoiceInfo gptVoiceInfo = new GptVoiceInfo();
                    // The buffered stream begins with a 4-byte big-endian count, e.g. 00 00 00 0A
                    // gives 10, followed by the opus data; with 4 bytes or fewer, an empty
                    // GptVoiceInfo is sent.
                    if (mGptVoiceOpusData != null && mGptVoiceOpusData.length > 4) {
                        // 前4字节为数据长度
                        int frameCount = ((mGptVoiceOpusData[0] & 0xFF) << 24) | ((mGptVoiceOpusData[1] & 0xFF) << 16)
                                | ((mGptVoiceOpusData[2] & 0xFF) << 8) | (mGptVoiceOpusData[3] & 0xFF);
                        byte[] gptVoiceOpusData = new byte[mGptVoiceOpusData.length - 4];
                        System.arraycopy(mGptVoiceOpusData, 4, gptVoiceOpusData, 0, gptVoiceOpusData.length);
                        gptVoiceInfo.setDataLength(frameCount);
                        gptVoiceInfo.setVoiceOpusData(gptVoiceOpusData);
                    }
                    mGptVoiceInfo = gptVoiceInfo;
                    BleConnectionRouter.getInstance().sendNotify(new Notify(629, mGptVoiceInfo));
                } else {
                    byte[] tempByte = new byte[data.length - notifyCmdLength];
                    System.arraycopy(data, notifyCmdLength, tempByte, 0, tempByte.length);
                    // Sub-command 0 discards whatever was buffered, so a new stream never merges
                    // with the tail of an earlier one.
                    if (notifyCmdType == 0) {
                        mGptVoiceOpusData = tempByte;
                    } else {
                        mGptVoiceOpusData = ByteDataUtil.getInstance().copyTwoArrays(mGptVoiceOpusData, tempByte);
                    }
                }
                break;
            case 0xAC03: // AIAgent类型
                if (data.length < 6) {
                    break;
                }
                AIAgentType aiAgentType = new AIAgentType();
                int aiAgentTypeSubCmd = data[4] & 0xFF;
                int aiAgentTypeModel = data[5] & 0xFF;
                aiAgentType.setType(aiAgentTypeModel);
                // Byte 4 is a sub-command and byte 5 the agent type; the large-model byte 6 is
                // read only for sub-command 2 with type 0, and only when it is present.
                if (aiAgentTypeSubCmd == 2 && aiAgentTypeModel == 0 && data.length > 6) {// 返回大模型
                    aiAgentType.setLargeMode(data[6] & 0xFF);
                }
                BleConnectionRouter.getInstance().sendNotify(new Notify(636, aiAgentType));
                break;
            case 0xAC04: // 翻译语言
                if (data.length < 7) {
                    break;
                }
                AITranslateLan aiTranslateLan = new AITranslateLan();
                // Bytes 5 and 6 hold the source and target language codes, published as Notify
                // 642.
                aiTranslateLan.setFromLan(data[5] & 0xFF);
                aiTranslateLan.setToLan(data[6] & 0xFF);
                BleConnectionRouter.getInstance().sendNotify(new Notify(642, aiTranslateLan));
                break;
            case 0xAC05: // 翻译语音播报状态
                if (data.length < 6) {
                    break;
                }
                AITranslatePlay translatePlay = new AITranslatePlay();
                translatePlay.setStatus(data[5] & 0xFF);
                BleConnectionRouter.getInstance().sendNotify(new Notify(643, translatePlay));
                break;
            case 0xAC06: // AI语音实时回传
                if (data.length < 6) {
                    break;
                }
                // Same framing as 0xAC02, except that each chunk is also published at once as
                // Notify 6291, holding only that chunk, with the end flag false.
                int realTimeSubCmd = (data[4] << 8 & 0xFF00) | (data[5] & 0xFF);
                // On 0xFDFD the whole buffer is published twice: as Notify 629 like a recorded
                // reply, and as Notify 6291 with the end flag true.
                if (realTimeSubCmd == 0xFDFD) {
                    LogUtils.i("mRealOpusData =" + GBUtils.getInstance().bytes2HexString(gptRealTimeOpusData));
                    byte[] gptRealTimeOpusData = this.gptRealTimeOpusData;
                    GptVoiceInfo voiceInfo;
                    if (gptRealTimeOpusData != null) {
                        voiceInfo = new GptVoiceInfo(gptRealTimeOpusData.length, gptRealTimeOpusData);
                    } else {
                        voiceInfo = new GptVoiceInfo();
                    }
                    BleConnectionRouter.getInstance().sendNotify(new Notify(629, voiceInfo));
                    byte[] gptRealTimeOpusData2 = this.gptRealTimeOpusData;
                    GptRealTimeVoiceInfo voiceInfo2;
                    if (gptRealTimeOpusData2 != null) {
                        voiceInfo2 = new GptRealTimeVoiceInfo(gptRealTimeOpusData2.length, true, gptRealTimeOpusData2);
                    } else {
                        voiceInfo2 = new GptRealTimeVoiceInfo();
                    }
                    BleConnectionRouter.getInstance().sendNotify(new Notify(6291, voiceInfo2));
                } else {
                    byte[] tempByte = Arrays.copyOfRange(data, 6, data.length);
                    if (realTimeSubCmd == 0) {
                        gptRealTimeOpusData = tempByte;
                        GptRealTimeVoiceInfo voiceInfo2;
                        if (tempByte != null) {
                            voiceInfo2 = new GptRealTimeVoiceInfo(tempByte.length, false, tempByte);
                        } else {
                            voiceInfo2 = new GptRealTimeVoiceInfo();
                        }
                        BleConnectionRouter.getInstance().sendNotify(new Notify(6291, voiceInfo2));
                    } else {
                        gptRealTimeOpusData = ByteDataUtil.getInstance().copyTwoArrays(gptRealTimeOpusData, tempByte);
                        GptRealTimeVoiceInfo voiceInfo2;
                        if (tempByte != null) {
                            voiceInfo2 = new GptRealTimeVoiceInfo(tempByte.length, false, tempByte);
                        } else {
                            voiceInfo2 = new GptRealTimeVoiceInfo();
                        }
                        BleConnectionRouter.getInstance().sendNotify(new Notify(6291, voiceInfo2));
                    }
                }
                break;
            case 0xAC07: // 第三方APP数据交互
                int thirdPartyTotalLength = 5;
                if (data.length < thirdPartyTotalLength) {
                    break;
                }
                // The payload starts at byte 5; sub-command 0 starts new buffers, and any value
                // other than 0 and 0xFD appends.
                int thirdPartySumCmd = data[4] & 0xFF;
                // 0xFD ends the transfer. Byte 5 is a single byte, and it is compared with the low
                // byte of a CRC32 of the raw packets.
                if (thirdPartySumCmd == 0xFD) {
                    if (data.length < 6) {
                        break;
                    }
                    long crc32RawCmd = WatchFaceUtil.getInstance().calculateCrc32(thirdPartyRawData);
                    long bleCrc = data[5] & 0xFF;
                    LogUtils.i("appCrc32=" + crc32RawCmd + ",bleCrc32=" + bleCrc);
                    ThirdPartyDataTransmitNotify transmitNotify = new ThirdPartyDataTransmitNotify(
                            (crc32RawCmd & 0xFF) == bleCrc, thirdPartyData);
                    BleConnectionRouter.getInstance().sendNotify(new Notify(905, transmitNotify));
                } else {
                    byte[] tempByte = new byte[data.length - thirdPartyTotalLength];
                    System.arraycopy(data, thirdPartyTotalLength, tempByte, 0, tempByte.length);
                    if (thirdPartySumCmd == 0) {
                        thirdPartyData = tempByte;
                        // thirdPartyRawData keeps whole packets, header included, because the end
                        // check computes its CRC32 over them; thirdPartyData holds only the
                        // payloads.
                        thirdPartyRawData = data;
                    } else {
                        thirdPartyData = ByteDataUtil.getInstance().copyTwoArrays(thirdPartyData, tempByte);
                        thirdPartyRawData = ByteDataUtil.getInstance().copyTwoArrays(thirdPartyRawData, data);
                    }
                }
                break;
            default:// 不在定义的指令中
                break;
        }
    }

    /**
     * 发送ChatGpt Memo分片
     *
     * @param aiBleDataManager 管理实例
     * @param index            分片序号
     */
    public static void sendChatGptMemoChunk(AiBleDataManager aiBleDataManager, int index) {
        // Without prepared chunks nothing is sent and the listener is not told.
        if (aiBleDataManager.chatGptMemoChunks == null) {
            return;
        }
        // An index at or past the chunk count sends nothing and, if a listener is set, reports
        // sync state 2 to it.
        if (index < aiBleDataManager.chatGptMemoChunks.size()) {
            byte[] chunkData = (byte[]) aiBleDataManager.chatGptMemoChunks.get(index);
            // Each chunk is prefixed with its byte count as 2 big-endian bytes, e.g. 300 bytes
            // gives 01 2C, so a chunk must stay within 65535 bytes.
            byte[] length = new byte[]{(byte) ((chunkData.length >> 8) & 0xFF), (byte) (chunkData.length & 0xFF)};
            byte[] sendData = ByteDataUtil.getInstance().copyTwoArrays(length, chunkData);
            BleSender subPackageSender = BleSender.getInstance();
            // Locking the shared BleSender keeps this split sequence from interleaving with other
            // callers that lock it, such as sendTextContent.
            synchronized (subPackageSender) {
                subPackageSender.enqueueSplit(sendData, 0x01EF, 0xAB05);
            }
            // Blocks the calling thread on chatGptMemoSyncList, which the 0xAB04 case signals,
            // then removes that latch from CommandQueue.
            CommandQueue.getInstance().awaitLatch(aiBleDataManager.chatGptMemoSyncList);
            CommandQueue.getInstance().removeLatch(aiBleDataManager.chatGptMemoSyncList);
        } else if (aiBleDataManager.chatGptMemoListener != null) {
            aiBleDataManager.chatGptMemoListener.onChatGptMemoSyncState(2);
        }
    }

    /**
     * 发送AIAgent Memo分片
     *
     * @param aiBleDataManager 管理实例
     * @param index            分片序号
     */
    public static void sendAIAgentMemoChunk(AiBleDataManager aiBleDataManager, int index) {
        // Mirrors sendChatGptMemoChunk for AIAgent chunks: packets go out as 0xAB09, the wait is
        // released by 0xAB08, and state 2 goes to aiAgentMemoListener past the last index.
        if (aiBleDataManager.aiAgentMemoChunks == null) {
            return;
        }
        if (index < aiBleDataManager.aiAgentMemoChunks.size()) {
            byte[] chunkData = (byte[]) aiBleDataManager.aiAgentMemoChunks.get(index);
            byte[] length = new byte[]{(byte) ((chunkData.length >> 8) & 0xFF), (byte) (chunkData.length & 0xFF)};
            byte[] sendData = ByteDataUtil.getInstance().copyTwoArrays(length, chunkData);
            BleSender subPackageSender = BleSender.getInstance();
            synchronized (subPackageSender) {
                subPackageSender.enqueueSplit(sendData, 0x01EF, 0xAB09);
            }
            CommandQueue.getInstance().awaitLatch(aiBleDataManager.aiAgentMemoSyncList);
            CommandQueue.getInstance().removeLatch(aiBleDataManager.aiAgentMemoSyncList);
        } else if (aiBleDataManager.aiAgentMemoListener != null) {
            aiBleDataManager.aiAgentMemoListener.onAIAgentMemoSyncState(2);
        }
    }

    /**
     * unicode编码
     *
     * @param strText 需要转换的文字
     * @return 字节数组
     */
    public static byte[] stringToUnicodeHex(String strText) {
        StringBuilder stringBuilder = new StringBuilder();
        if (!TextUtils.isEmpty(strText)) {
            String subString;
            int sub;
            // A device reporting feature bit 0x8000 takes up to 2000 characters and others take
            // 128; longer text is cut, e.g. a 300-character string becomes its first 128
            // characters on a device without the bit.
            if (DeviceModeJX.isHasFunction_4(0x8000)) {
                sub = 2000;
            } else {
                sub = 128;
            }
            if (strText.length() > sub) {
                subString = strText.substring(0, sub);
            } else {
                subString = strText;
            }
            // The converted unicode string is encoded and formatted with %04X into stringBuilder,
            // which hexStringToBytes turns into the bytes to send; null or empty text leaves the
            // builder empty.
            Object[] formatArgs = new Object[1];
            String uniStr = GBUtils.getInstance().string2unicode(subString);
            formatArgs[0] = StringEncoder.encode(2, uniStr);
            LogFormatUtil.appendFormat("%04X", formatArgs, stringBuilder, uniStr);
        }
        return GBUtils.getInstance().hexStringToBytes(stringBuilder.toString());
    }

    /**
     * Queries the memo info: 01 EF AA 04 00, answered by 0xAA04 with the count and the content
     * length (see handleBlePacket).
     */
    public final Response<MemoInfo> queryMemoLength() {
        // Clearing memoInfo and presetting 408 means a call that gets no 0xAA04 reply returns 408
        // with null data instead of the previous query's result.
        memoInfo = null;
        responseTimeout = 408;
        byte[] cmd = {0x01, (byte) 0xEF, (byte) 0xAA, 0x04, 0x00};
        // sendAndAwait sends the 5-byte command and waits on memoInfoList, which the 0xAA04 case
        // signals after storing memoInfo.
        CommandQueue.getInstance().sendAndAwait(cmd, memoInfoList);
        return new Response<>(responseTimeout, memoInfo);
    }

    /**
     * Sends the recorded ChatGpt voice text, encoded by stringToUnicodeHex (2-byte length +
     * UTF-16), split into 0x01EF 0xAB02 packets. The device acks with 0xAB02 FD.
     */
    public final Response setChatGptVoiceContent(ChatGptVoiceContent content) {
        return sendTextContent(content.getContent(), 0xAB02, chatGptVoiceContentList);
    }

    /**
     * Sends the ChatGpt answer text, encoded as above, split into 0x01EF 0xAB03 packets. The device
     * acks with 0xAB03 FD.
     */
    public final Response setChatGptAnswerContent(ChatGptAnswerContent content) {
        return sendTextContent(content.getContent(), 0xAB03, chatGptAnswerList);
    }

    /**
     * Shared by both text setters. It encodes the text, presets 408, enqueues the split packets
     * under the BleSender lock, then waits on the given latch, which handleBlePacket signals on
     * the matching 0xFD ack. It removes the latch and returns the status: 100000 if the ack
     * arrived, otherwise 408.
     */
    private Response sendTextContent(String text, int command, ArrayList queue) {
        byte[] resultData = stringToUnicodeHex(text);
        responseTimeout = 408;
        BleSender sender = BleSender.getInstance();
        synchronized (sender) {
            sender.enqueueSplit(resultData, 0x01EF, command);
        }
        CommandQueue.getInstance().awaitLatch(queue);
        CommandQueue.getInstance().removeLatch(queue);
        return new Response(responseTimeout);
    }
}
