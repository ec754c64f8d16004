/*
 * Decodes the device's message-service packets received over BLE and passes the results to whoever
 * is waiting. Requests such as getMessageConvention reset a result field and set waitTimeout to
 * 408, send a command through CommandQueue, and then wait on a list that serves as a latch key.
 * The packet handlers, reached through handlePacket, parse the reply, set waitTimeout to 100000,
 * store the result and signal that latch. Replies that span several packets are gathered in
 * byte-array fields: a start packet begins the buffer, later packets append to it, and an end
 * marker triggers parsing. Unsolicited device data, such as voice chunks, reply text and status,
 * is forwarded as Notify objects through BleConnectionRouter.
 */
package com.yc.nadalsdk.protocol;

import android.os.HandlerThread;
import android.os.Message;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.yc.nadalsdk.bean.Convention;
import com.yc.nadalsdk.bean.Notify;
import com.yc.nadalsdk.bean.ReplyDeviceContentInfo;
import com.yc.nadalsdk.bean.ReplyDeviceContentStatus;
import com.yc.nadalsdk.bean.ReplyDeviceVoiceInfo;
import com.yc.nadalsdk.bean.Response;
import com.yc.nadalsdk.listener.AppQuickReplySyncListener;
import com.yc.nadalsdk.log.LogUtils;
import com.yc.nadalsdk.utils.open.ByteDataUtil;
import com.yc.nadalsdk.utils.open.GBUtils;
import com.yc.nadalsdk.utils.open.SPUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class DeviceMessageHandler {

    /**
     * Bound to the HandlerThread created in the constructor; dispatchMessage posts copies of
     * messages here with a 20 ms delay.
     */
    public final ReceiveHandler replyHandler;
    public static DeviceMessageHandler instance;
    /**
     * This default and sendCommandCode's only last until the first sendData call, which overwrites
     * both with its arguments before the data is split.
     */
    public int sendPacketLength = 432;
    public int sendCommandCode = 43947;
    /**
     * Status returned in each request's Response. Requests set 408 before sending and reply
     * handlers set 100000, so 408 remains when no matching reply arrived before the wait ended.
     */
    public int waitTimeout = 408;
    /**
     * Accumulated convention TLV payload. A flag-0x00 packet replaces it, other non-0xFD packets
     * append to it, and an 0xFD packet parses it.
     */
    public byte[] messageConventionData = new byte[0];
    /**
     * This list and pendingConfigQueue and pendingVoiceQueue are the latch keys signalled by
     * notify commands 43783, 43784 and 43785 respectively.
     */
    public final java.util.ArrayList pendingSupportQueue = new java.util.ArrayList();
    public final java.util.ArrayList pendingConfigQueue = new java.util.ArrayList();
    /**
     * Voice bytes gathered from command 44035 chunks; once complete, the first four bytes hold the
     * big-endian data length.
     */
    public byte[] opusData = new byte[0];
    /**
     * Reply-content buffer shared by commands 44037 and 44038, so chunks of the two must not
     * interleave.
     */
    public byte[] contentData = new byte[0];
    public final java.util.ArrayList pendingVoiceQueue = new java.util.ArrayList();
    public final java.util.ArrayList smsReplyQueue = new java.util.ArrayList();
    /**
     * Divisor for quick-reply progress and must be non-zero, or the progress division throws
     * ArithmeticException. With the default of 100, a single 239-byte packet already reports 100.
     */
    public int replyTotalSize = 100;
    public int replyReceivedSize = 0;
    public AppQuickReplySyncListener quickReplyListener;
    public ArrayList conventions;
    public ArrayList supportMessageTypes;
    public ReplyDeviceVoiceInfo voiceInfo;
    /**
     * Real-time voice bytes from command 44036, forwarded without any length prefix.
     */
    public byte[] realOpusData = new byte[0];
    /**
     * Each list from here on is only an identity key for CommandQueue latches: a request waits on
     * one, and the matching reply handler signals it.
     */
    public final java.util.ArrayList sendCompleteQueue = new java.util.ArrayList();
    public final java.util.ArrayList conventionQueue = new java.util.ArrayList();
    public final java.util.ArrayList notificationConfigQueue = new java.util.ArrayList();
    public final java.util.ArrayList supportTypeQueue = new java.util.ArrayList();
    public final java.util.ArrayList voiceQueue = new java.util.ArrayList();
    public final java.util.ArrayList contentQueue = new java.util.ArrayList();
    public final java.util.ArrayList notifyQueue = new java.util.ArrayList();
    /**
     * Set from byte 5 of a 43521 notify packet; a packet without that byte leaves it false.
     */
    public boolean voiceEnabled = false;

    /**
     * The thread is started before getLooper is called, because a HandlerThread only has a Looper
     * once it is running. Each instance therefore owns one background thread.
     */
    public DeviceMessageHandler() {
        HandlerThread handlerThread = new HandlerThread("HandlerThread");
        handlerThread.start();
        this.replyHandler = new ReceiveHandler(this, handlerThread.getLooper());
    }

    /**
     * Packet layout: bytes 2-3 are the big-endian command, which must be 0xAAAA (43690); byte 4 is
     * a packet flag; bytes 5 onward are payload. An 0xFD packet of at least 6 bytes ends the
     * transfer and parses messageConventionData into conventions.
     */
    public final void handleConventionPacket(byte[] data) {
        if (data == null || data.length < 5) {
            return;
        }
        int command = (((data[2] & 255) << 8) & 65280) | (data[3] & 255);
        if (command != 43690) return;

        int packetFlag = (data[4] & 0xFF);
        // An 0xFD packet of exactly 5 bytes fails this test and falls through to the append
        // branch, where it adds nothing.
        if (data.length > 5 && packetFlag == 0xFD) {
            byte bleCrc = data[5];
            StringBuilder logBuilder = new StringBuilder("mMessageConventionData =");
            HexLogUtil.appendHexLog(GBUtils.getInstance(), this.messageConventionData, logBuilder);
            byte[] conventionData = this.messageConventionData;

            ConventionConfig conventionConfig = new ConventionConfig();
            // Each entry carries a tag, raw value bytes and an int value; only tags 43521, 43522
            // and 43523 are acted on.
            ArrayList mList = ParserFacade.parseFunStatus(0, 2, 1, conventionData);

            for (int index = 0; index < mList.size(); ++index) {
                int tag = ((TlvEntry) mList.get(index)).getTag();
                byte[] valueBytes = ((TlvEntry) mList.get(index)).getValueBytes();
                int value = ((TlvEntry) mList.get(index)).getIntValue();
                switch (tag) {
                    case 43521: {
                        if (valueBytes == null || valueBytes.length < 20) {
                            break;
                        }
                        // Bytes 17-19 of the value form a big-endian 24-bit bitmask, which is
                        // stored as display1. For example, 00 00 05 gives 5, with bits 0 and 2
                        // set.
                        int display1 = ((valueBytes[17] & 0xFF) << 16) | ((valueBytes[18] & 0xFF) << 8) | (valueBytes[19] & 0xFF);
                        SPUtil.getInstance().setPushMessageDisplay1(display1);
                        LogUtils.i("value1 =" + display1);

                        // Makes sure CommandCodes.instance exists, under the class lock, before
                        // the code lists are read.
                        synchronized (CommandCodes.class) {
                            if (CommandCodes.instance == null) {
                                CommandCodes.instance = new CommandCodes();
                            }
                        }
                        ArrayList messageTypeList = CommandCodes.getCommandCodes();
                        ArrayList allTypes = CommandCodes.getCommandCodes();
                        // 1-based positions of the message types within the full type list
                        ArrayList typeIndexes = new ArrayList();
                        for (int i = 0; i < messageTypeList.size(); ++i) {
                            int num3 = (Integer) messageTypeList.get(i);
                            int j = 0;
                            while (j < allTypes.size()) {
                                int num2 = (Integer) allTypes.get(j);
                                ++j;
                                if (num3 == num2) {
                                    typeIndexes.add(Integer.valueOf(j));
                                    break;
                                }
                            }
                        }
                        // A type is kept only if its bit is set. Positions 1-24 test display1 and
                        // positions 25-48 test display2, using bit (num - 1) % 24. For example,
                        // num 3 tests 4 against a display1 of 5 and is kept, while num 26 tests 2
                        // against display2. Positions above 48 are skipped.
                        ArrayList list = new ArrayList();
                        for (int i = 0; i < typeIndexes.size(); ++i) {
                            int num = (Integer) typeIndexes.get(i);
                            int display;
                            if (num >= 1 && num <= 24) {
                                display = SPUtil.getInstance().getPushMessageDisplay1();
                            } else {
                                if (num >= 25 && num <= 48) {
                                    display = SPUtil.getInstance().getPushMessageDisplay2();
                                } else {
                                    LogUtils.d("messageType 超过范围了");
                                    continue;
                                }
                            }
                            int bitBool = (int) Math.pow(2, (num - 1) % 24);
                            int result = (display & bitBool) == bitBool ? 1 : 0;
                            LogUtils.d("result =" + result + ",messageType =" + num + ",function =" + display);
                            if (result == 1) {
                                list.add(messageTypeList.get(i));
                            }
                        }
                        LogUtils.d("resultList =" + new Gson().toJson(list));
                        conventionConfig.setMessageTypes(list);
                        break;
                    }
                    // Tag 43522 holds a single maximum text length, used for every text convention
                    // built below.
                    case 43522:
                        conventionConfig.setMaxLength(value);
                        break;
                    // Tag 43523 adds its single int value as one more message type, alongside the
                    // types from the bitmask.
                    case 43523: {
                        ArrayList typeList = new ArrayList();
                        typeList.add(value);
                        conventionConfig.addMessageTypes(typeList);
                        break;
                    }
                    default:
                        break;
                }
            }
            LogUtils.i("supportMessageType =" + new Gson().toJson(conventionConfig));
            // Each message type gets three text conventions of types 4, 1 and 3, in that order,
            // all sharing the one max length and encode list.
            ArrayList convnetions = new ArrayList();
            List textTypes = conventionConfig.getTextEncodeList();
            int maxLength = conventionConfig.getMaxLength();
            List messageTypes = conventionConfig.getMessageTypes();
            for (int i = 0; i < messageTypes.size(); ++i) {
                Convention convention = new Convention();
                convention.setMessageType((Integer) messageTypes.get(i));
                ArrayList textConventions = new ArrayList();
                Convention.TextConvention textConvention4 = new Convention.TextConvention();
                textConvention4.setTextType(4);
                textConvention4.setMaxLength(maxLength);
                textConvention4.setTextEncodeList(textTypes);
                textConventions.add(textConvention4);
                Convention.TextConvention textConvention1 = new Convention.TextConvention();
                textConvention1.setTextType(1);
                textConvention1.setMaxLength(maxLength);
                textConvention1.setTextEncodeList(textTypes);
                textConventions.add(textConvention1);
                Convention.TextConvention textConvention3 = new Convention.TextConvention();
                textConvention3.setTextType(3);
                textConvention3.setMaxLength(maxLength);
                textConvention3.setTextEncodeList(textTypes);
                textConventions.add(textConvention3);
                convention.setTextConventionList(textConventions);
                convnetions.add(convention);
            }
            LogUtils.i("conventions =" + new Gson().toJson(convnetions));
            // The result and waitTimeout are stored before the latch is signalled, so the thread
            // woken in getMessageConvention finds them already filled in.
            this.conventions = convnetions;
            waitTimeout = 100000;
            CommandQueue.getInstance().signalLatch(this.conventionQueue);
        } else if (packetFlag == 0x00) {
            byte[] newArray = new byte[data.length - 5];
            System.arraycopy(data, 5, newArray, 0, data.length - 5);
            this.messageConventionData = newArray;
        } else {
            byte[] newArray = new byte[data.length - 5];
            System.arraycopy(data, 5, newArray, 0, data.length - 5);
            this.messageConventionData = ByteDataUtil.getInstance().copyTwoArrays(this.messageConventionData, newArray);
        }
    }

    /**
     * Handles the single-packet reply to getSupportMessageType. Tag 43521 with value 1 adds type
     * 2, and tag 43778 with value 1 adds type 1. Other tags and values add nothing, so the list
     * may be empty.
     */
    public final void handleSupportTypePacket(byte[] data) {
        if (data == null || data.length < 4) {
            return;
        }
        int command = ((data[2] & 255) << 8 & 65280) | (data[3] & 255);
        if (command != 43690) {
            return;
        }
        // Set before parsing, so a reply with no usable tags still counts as answered.
        waitTimeout = 100000;
        ArrayList mList = ParserFacade.parseFunStatus(4, 2, 1, data);
        ArrayList supportList = new ArrayList();
        for (int i = 0; i < mList.size(); ++i) {
            int tag = ((TlvEntry) mList.get(i)).getTag();
            int value = ((TlvEntry) mList.get(i)).getIntValue();
            switch (tag) {
                case 43521:
                    if (value == 1) {
                        supportList.add(2);
                    }
                    break;
                case 43778:
                    if (value == 1) {
                        supportList.add(1);
                    }
                    break;
                default:
                    break;
            }
        }
        LogUtils.i("analySupportMessageType mList =" + new Gson().toJson(supportList));
        this.supportMessageTypes = supportList;
        CommandQueue.getInstance().signalLatch(this.supportTypeQueue);
    }

    /**
     * Only command 43947 with flag 0xFD (253) completes a send; any other packet on this service
     * is ignored.
     */
    public final void handleSendCompletePacket(byte[] data) {
        if (data == null || data.length < 6) {
            return;
        }
        int command = (((data[2] & 255) << 8) & 65280) | (data[3] & 255);
        if (command == 43947 && (data[4] & 0xFF) == 253) {
            ProtocolLog.log(data[5] & 0xFF, "SendMessage 完成 bleCrc =");
            waitTimeout = 100000;
            CommandQueue.getInstance().signalLatch(this.sendCompleteQueue);
        }
    }

    /**
     * Dispatches on the big-endian command in bytes 2-3. Acknowledgements set waitTimeout and
     * signal their latch. The other commands carry device data, which is chunked behind a start
     * marker, appended to, and finished by an end marker before being sent as a Notify.
     */
    public final void handleNotifyPacket(byte[] data) {
        if (data == null || data.length < 4) {
            return;
        }
        int command = (((data[2] & 0xFF) << 8) & 0xFF00) | (data[3] & 0xFF);
        switch (command) {
            case 43521:
                voiceEnabled = data.length > 5 && (data[5] & 0xFF) == 1;
                waitTimeout = 100000;
                CommandQueue.getInstance().signalLatch(notifyQueue);
                break;
            case 43781:
                waitTimeout = 100000;
                CommandQueue.getInstance().signalLatch(voiceQueue);
                break;
            case 43947:
                // Only a completion packet (flag 0xFD) with a sixth byte acknowledges
                // setNotificationConfig.
                if (data.length > 5 && (data[4] & 0xFF) == 253) {
                    ProtocolLog.log(data[5] & 0xFF, "setNotificationConfig 完成 bleCrc =");
                    waitTimeout = 100000;
                    CommandQueue.getInstance().signalLatch(notificationConfigQueue);
                }
                break;
            case 43777:
                waitTimeout = 100000;
                CommandQueue.getInstance().signalLatch(contentQueue);
                break;
            case 43778:
                waitTimeout = 100000;
                CommandQueue.getInstance();
                break;
            case 43783:
                // Commands 43783 to 43785 only acknowledge, releasing their pending latches.
                waitTimeout = 100000;
                CommandQueue.getInstance().signalLatch(pendingSupportQueue);
                break;
            case 43784:
                waitTimeout = 100000;
                CommandQueue.getInstance().signalLatch(pendingConfigQueue);
                break;
            case 43785:
                waitTimeout = 100000;
                CommandQueue.getInstance().signalLatch(pendingVoiceQueue);
                break;
            // Quick-reply sync. Flag 0xFD ends the sync and reports state 2 to the listener
            // without signalling a latch. Flag 0 acknowledges the first packet and releases the
            // waiter on smsReplyQueue.
            case 43786: {
                if (data.length < 5) {
                    break;
                }
                int flag = data[4] & 0xFF;
                if (flag == 253) {
                    if (data.length > 5) {
                        ProtocolLog.log(data[5] & 0xFF, "SmsReply 完成 bleCrc =");
                    }
                    AppQuickReplySyncListener listener = quickReplyListener;
                    if (listener != null) {
                        listener.onAppQuickReplySyncState(2);
                    }
                    break;
                }
                if (flag == 0) {
                    waitTimeout = 100000;
                    CommandQueue.getInstance().signalLatch(smsReplyQueue);
                }
                // Every non-0xFD packet, flag 0 included, counts as 239 more bytes. Progress is
                // received * 100 / replyTotalSize, capped at 100; with a total of 1000, two
                // packets give 478 * 100 / 1000 = 47.
                int received = replyReceivedSize += 239;
                AppQuickReplySyncListener listener = quickReplyListener;
                if (listener != null) {
                    int progress = received * 100 / replyTotalSize;
                    listener.onAppQuickReplySyncProgress(progress <= 100 ? progress : 100);
                }
                break;
            }
            case 44034: {
                if (data.length < 6) {
                    break;
                }
                // Byte 5 is a status value, passed on as Notify 651.
                ReplyDeviceContentStatus replyDeviceStatus = new ReplyDeviceContentStatus(data[5] & 0xFF);
                BleConnectionRouter.getInstance().sendNotify(new Notify(651, replyDeviceStatus));
                break;
            }
            case 44035: {
                if (data.length < 6) {
                    break;
                }
                // Bytes 4-5 are a big-endian packet index. 65021 (0xFDFD) ends the transfer, 0
                // starts a new one, and any other value appends bytes 6 onward.
                int packetIndex = ((data[4] & 0xFF) << 8 & 0xFF00) | (data[5] & 0xFF);
                if (packetIndex == 65021) {
                    if (data.length < 7) {
                        break;
                    }
                    byte bleCrc = data[6];
                    StringBuilder logBuilder = new StringBuilder("mGptVoiceOpusData =");
                    HexLogUtil.appendHexLog(GBUtils.getInstance(), opusData, logBuilder);
                    byte[] gptOpusData = opusData;
                    ReplyDeviceVoiceInfo voiceInfo = new ReplyDeviceVoiceInfo();
                    // The buffer must be longer than four bytes, otherwise an empty
                    // ReplyDeviceVoiceInfo is sent. For example, 00 00 01 00 followed by 256 bytes
                    // gives a length of 256 and 256 voice bytes.
                    if (gptOpusData != null && gptOpusData.length > 4) {
                        int mLength = ((gptOpusData[0] & 0xff) << 24) | ((gptOpusData[1] & 0xff) << 16)
                                | ((gptOpusData[2] & 0xff) << 8) | (gptOpusData[3] & 0xff);
                        byte[] voiceData = new byte[gptOpusData.length - 4];
                        System.arraycopy(gptOpusData, 4, voiceData, 0, gptOpusData.length - 4);
                        voiceInfo.setDataLength(mLength);
                        voiceInfo.setVoiceOpusData(voiceData);
                    }
                    // Also stored on the instance, so the last completed voice message stays
                    // readable after the notify.
                    this.voiceInfo = voiceInfo;
                    BleConnectionRouter.getInstance().sendNotify(new Notify(652, this.voiceInfo));
                } else {
                    byte[] chunk = new byte[data.length - 6];
                    System.arraycopy(data, 6, chunk, 0, data.length - 6);
                    // Index 0 replaces the buffer, so a new voice message discards any unfinished
                    // one.
                    if (packetIndex == 0) {
                        opusData = chunk;
                    } else {
                        opusData = ByteDataUtil.getInstance().copyTwoArrays(opusData, chunk);
                    }
                }
                break;
            }
            case 44036: {
                if (data.length < 6) {
                    break;
                }
                int packetIndex = ((data[4] & 255) << 8 & 65280) | (data[5] & 255);
                if (packetIndex == 65021) {
                    LogUtils.i("mRealOpusData =" + GBUtils.getInstance().bytes2HexString(realOpusData));
                    // Unlike 44035 there is no length prefix: the whole buffer is the voice data,
                    // and the array length is reported as its length.
                    byte[] realOpus = realOpusData;
                    BleConnectionRouter.getInstance().sendNotify(new Notify(652, realOpus != null ?
                            new ReplyDeviceVoiceInfo(realOpus.length, realOpus) : new ReplyDeviceVoiceInfo()));
                } else {
                    byte[] chunk = Arrays.copyOfRange(data, 6, data.length);
                    if (packetIndex == 0) {
                        realOpusData = chunk;
                    } else {
                        realOpusData = ByteDataUtil.getInstance().copyTwoArrays(realOpusData, chunk);
                    }
                }
                break;
            }
            case 44037: {
                if (data.length < 5) {
                    break;
                }
                // Flag 0 starts a new contentData buffer with bytes 5 onward, 0xFD (253) ends it,
                // and any other flag appends.
                int flag = data[4] & 0xFF;
                if (flag == 253) {
                    byte[] content = contentData;
                    // Complete content has a big-endian message ID in bytes 2-5 and text in bytes
                    // 6 onward, decoded by unicode2String. Bytes 0-1 are skipped, and nothing is
                    // sent for 6 bytes or fewer or for empty text.
                    if (content.length > 6) {
                        int messageId = ((content[2] & 0xff) << 24) | ((content[3] & 0xff) << 16)
                                | ((content[4] & 0xff) << 8) | (content[5] & 0xff);
                        byte[] textBytes = new byte[content.length - 6];
                        System.arraycopy(content, 6, textBytes, 0, content.length - 6);
                        ReplyDeviceContentInfo info = new ReplyDeviceContentInfo();
                        info.setMessageId(messageId);
                        info.setContent(GBUtils.getInstance().unicode2String(textBytes));
                        if (!TextUtils.isEmpty(info.getContent())) {
                            BleConnectionRouter.getInstance().sendNotify(new Notify(653, info));
                        }
                    }
                } else {
                    byte[] chunk = new byte[data.length - 5];
                    System.arraycopy(data, 5, chunk, 0, data.length - 5);
                    if (flag == 0) {
                        contentData = chunk;
                    } else {
                        contentData = ByteDataUtil.getInstance().copyTwoArrays(contentData, chunk);
                    }
                }
                break;
            }
            case 44038: {
                if (data.length < 5) {
                    break;
                }
                int flag = data[4] & 0xFF;
                if (flag == 253) {
                    // Same buffer layout as 44037, but the text bytes are turned into emoji code
                    // points and sent as Notify 654.
                    byte[] content = contentData;
                    if (content.length > 6) {
                        int messageId = ((content[2] & 0xFF) << 24) | ((content[3] & 0xFF) << 16) |
                                ((content[4] & 0xFF) << 8) | (content[5] & 0xFF);
                        byte[] textBytes = new byte[content.length - 6];
                        System.arraycopy(content, 6, textBytes, 0, content.length - 6);
                        ReplyDeviceContentInfo info = new ReplyDeviceContentInfo();
                        info.setMessageId(messageId);
                        String hex = GBUtils.getInstance().bytes2HexString(textBytes);
                        // Greedily take the longest hex run (up to 8 digits) that forms a supported emoji code point
                        ArrayList codePoints = new ArrayList();
                        // For example, bytes 00 01 F6 00 give hex 0001F600. The 8-digit window
                        // parses to 0x1F600, which is in range, so it is kept and start jumps 8
                        // digits. With 26 3A, the window is cut to the 4 digits left, and 0x263A
                        // matches.
                        for (int start = 0; start < hex.length(); ) {
                            int end = start + 8;
                            if (end > hex.length()) {
                                end = hex.length();
                            }
                            boolean found = false;
                            // Shrinks the window one digit at a time. Substrings that fail to
                            // parse are caught and simply tried shorter.
                            while (end > start && !found) {
                                try {
                                    int codePoint = Integer.parseInt(hex.substring(start, end), 16);
                                    if (Character.isValidCodePoint(codePoint) && (codePoint >= 0x1F1E6 && codePoint <= 0x1F1FF
                                            || codePoint == 0x1F383
                                            || codePoint >= 0x1F446 && codePoint <= 0x1F4AB
                                            || codePoint >= 0x1F590 && codePoint <= 0x1F596
                                            || codePoint >= 0x1F600 && codePoint <= 0x1F64F
                                            || codePoint >= 0x1F90C && codePoint <= 0x1F9D0
                                            || codePoint >= 0x1FAE0 && codePoint <= 0x1FAF8
                                            || codePoint == 0x200D || codePoint == 0x2194
                                            || codePoint == 0x2195 || codePoint == 0x261D
                                            || codePoint == 0x2620 || codePoint == 0x2639
                                            || codePoint == 0x263A
                                            || codePoint >= 0x270A && codePoint <= 0x270D
                                            || codePoint == 0xFE0F)) {
                                        codePoints.add(codePoint);
                                        start = end;
                                        found = true;
                                    }
                                } catch (NumberFormatException ignored) { }
                                --end;
                            }
                            // No window length matched, so one hex digit is dropped and the scan
                            // resumes from the next digit.
                            if (!found) {
                                ++start;
                            }
                        }
                        StringBuilder stringBuilder = new StringBuilder();
                        for (java.util.Iterator it = codePoints.iterator(); it.hasNext(); ) {
                            int codePoint = ((Integer) it.next()).intValue();
                            stringBuilder.append(Character.toChars(codePoint));
                        }
                        info.setContent(stringBuilder.toString());
                        if (!TextUtils.isEmpty(info.getContent())) {
                            BleConnectionRouter.getInstance().sendNotify(new Notify(654, info));
                        }
                    }
                } else {
                    byte[] chunk = new byte[data.length - 5];
                    System.arraycopy(data, 5, chunk, 0, data.length - 5);
                    if (flag == 0) {
                        contentData = chunk;
                    } else {
                        contentData = ByteDataUtil.getInstance().copyTwoArrays(contentData, chunk);
                    }
                }
                break;
            }
            default:
                break;
        }
    }

    /**
     * A packet of the message service queued on replyHandler (message 2): services 0x01B0 to
     * 0x01B3 go to their parsers, send-complete, convention, support type and notify.
     */
    public final void handlePacket(byte[] data) {
        // Byte 1 selects the service; packets shorter than 2 bytes are ignored.
        if (data == null || data.length < 2) {
            return;
        }
        switch (data[1] & 0xFF) {
            case 0xB0:
                handleSendCompletePacket(data);
                break;
            case 0xB1:
                handleConventionPacket(data);
                break;
            case 0xB2:
                handleSupportTypePacket(data);
                break;
            case 0xB3:
                handleNotifyPacket(data);
                break;
            default:
                break;
        }
    }

    /**
     * Messages 3 to 5 (sync progress, audio chunks, status reports) are all notify packets.
     */
    public static void handleSyncData(DeviceMessageHandler handler, byte[] data) {
        handler.handleNotifyPacket(data);
    }

    public static void handleAudioData(DeviceMessageHandler handler, byte[] data) {
        handler.handleNotifyPacket(data);
    }

    public static void handleStatusData(DeviceMessageHandler handler, byte[] data) {
        handler.handleNotifyPacket(data);
    }

    /**
     * While the link is busy a message waits 20 ms and is handled then.
     */
    public static void dispatchMessage(DeviceMessageHandler handler, Message msg) {
        // A copy made by Message.obtain is queued, so the delayed message does not share the
        // caller's instance, which Android may recycle after it is handled.
        handler.replyHandler.sendMessageDelayed(Message.obtain(msg), 20L);
    }

    /**
     * Lazy, synchronized singleton; the first call also starts the handler thread.
     */
    public static synchronized DeviceMessageHandler getInstance() {
        if (instance == null) {
            instance = new DeviceMessageHandler();
        }
        return instance;
    }

    /**
     * The length and code are kept in sendPacketLength and sendCommandCode, and then BleSender
     * splits the data into packets of that length while holding its own lock. data must be
     * non-null, since its length is logged first.
     */
    public final void sendData(byte[] data, int length, int commandCode) {
        sendPacketLength = length;
        sendCommandCode = commandCode;
        LogUtils.i("mAllSendData.length() =" + data.length);
        BleSender sender = BleSender.getInstance();
        int packetLength = sendPacketLength;
        int code = sendCommandCode;
        synchronized (sender) {
            sender.enqueueSplit(data, packetLength, code);
        }
    }

    /**
     * Gets the message push conventions: 01 B1 AA AA 00, answered by 0xAAAA with TLV over several
     * packets (00 first, FD last; see handleConventionPacket).
     */
    public final Response<List<Convention>> getMessageConvention() {
        // Clearing the buffer and the result first keeps a stale earlier reply from being
        // returned. If no 0xFD packet arrives, the response carries 408 and a null list.
        conventions = null;
        messageConventionData = new byte[0];
        waitTimeout = 408;
        byte[] cmd = {0x01, (byte) 0xB1, (byte) 0xAA, (byte) 0xAA, 0x00};
        // handleConventionPacket signals conventionQueue after filling conventions, which is what
        // lets this call return.
        CommandQueue.getInstance().sendAndAwait(cmd, conventionQueue);
        return new Response<List<Convention>>(waitTimeout, conventions);
    }

    /**
     * Gets the message types the device supports: 01 B2 AA AA 00, answered by 0xAAAA with TLV in
     * one packet (see handleSupportTypePacket).
     */
    public final Response<List<Integer>> getSupportMessageType() {
        // Reset so that a missed reply yields 408 with a null list, not an earlier result.
        supportMessageTypes = null;
        waitTimeout = 408;
        byte[] cmd = {0x01, (byte) 0xB2, (byte) 0xAA, (byte) 0xAA, 0x00};
        CommandQueue.getInstance().sendAndAwait(cmd, supportTypeQueue);
        return new Response<List<Integer>>(waitTimeout, supportMessageTypes);
    }
}
