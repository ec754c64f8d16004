/*
 * Exchanges call data, contacts, SMS reply phrases and SOS contacts with a BLE device. A request
 * builds a frame, hands it to BleSender, then blocks on a CommandQueue latch keyed by one of the
 * list fields below. handleReceivedPacket dispatches each incoming frame by the command in its
 * bytes 2–3, sets status and releases the matching latch. Replies that span several packets are
 * gathered into byte buffers, checked with a running XOR where the protocol carries one, and
 * parsed into ContactsInfo, SosCallInfo or RejectMessage objects. These reach callers through
 * listeners or BleConnectionRouter notifications. Paged sends keep their packet lists, byte totals
 * and progress counters in fields that the reply cases advance.
 */
package com.yc.nadalsdk.protocol;

import android.os.HandlerThread;
import android.os.Message;
import android.text.TextUtils;

import com.yc.nadalsdk.bean.ContactsInfo;
import com.yc.nadalsdk.bean.HangupOperation;
import com.yc.nadalsdk.bean.Notify;
import com.yc.nadalsdk.bean.RejectMessage;
import com.yc.nadalsdk.bean.Response;
import com.yc.nadalsdk.bean.SosCallInfo;
import com.yc.nadalsdk.listener.ContactsQueryListener;
import com.yc.nadalsdk.listener.ContactsSyncListener;
import com.yc.nadalsdk.listener.SmsReplySyncListener;
import com.yc.nadalsdk.listener.SosCallQueryListener;
import com.yc.nadalsdk.log.LogUtils;
import com.yc.nadalsdk.utils.open.ByteDataUtil;
import com.yc.nadalsdk.utils.open.GBUtils;
import com.yc.nadalsdk.utils.open.SPUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Phone control data exchanged with the device: caller info, call state,
 * contacts, SMS reply phrases and SOS contacts.
 */
public final class DataSyncManager {

    /**
     * Lazily created singleton; getInstance is synchronized so concurrent first calls create one
     * instance, but the field is public and can also be read or replaced directly.
     */
    public static DataSyncManager instance;
    public static synchronized DataSyncManager getInstance() {
        if (instance == null) {
            instance = new DataSyncManager();
        }
        return instance;
    }

    /**
     * Bound to this manager's own looper thread; case 43782 posts messages with what 2 to it.
     */
    public final CommandHandler handler;
    /**
     * Result code shared by every request type: requests preset 408 and the matching reply case
     * overwrites it with 100000 before releasing the latch, so a Response built after a wait that
     * ends without that reply carries 408.
     */
    public int status = 408;

    // ========== 拒接短信数据接收缓冲区 ==========
    public byte[] checkReceiveDelayData = new byte[0];

    /**
     * Latch key for contact packets: sendContactsPacket waits on it and case 43782 releases it; it
     * serves as the key passed to CommandQueue's latch calls.
     */
    public final java.util.ArrayList pendingSendQueue = new java.util.ArrayList();
    /**
     * Reset to 0 by syncContactsInfo before the first packet.
     */
    public int sendIndex = 0;

    // ========== 发送联系人 ==========
    public ArrayList allOutgoingContactPackets = null;
    /**
     * Divisor for contact progress; syncContactsInfo keeps the previous value (initially 100) when
     * there is nothing to send, so the percentage never divides by zero.
     */
    public int totalOutgoingContactBytes = 100;
    /**
     * Grows by MTU minus 5 on every 43783 reply rather than by real packet sizes, which is why
     * that case caps the percentage at 100.
     */
    public int totalSentOutgoingContactBytes = 0;
    public ContactsSyncListener contactsSyncListener;

    // ========== 短信回复语 ==========
    public final java.util.ArrayList smsReplyDoneQueue = new java.util.ArrayList();
    /**
     * Latch key for reply-phrase packets, released by case 43785 and by the completion branch of
     * sendSmsReplyPacket.
     */
    public final java.util.ArrayList smsReplyQueue = new java.util.ArrayList();
    /**
     * Index of the reply-phrase packet in flight; case 43786 increments it on each end
     * acknowledgement and sends that packet.
     */
    public int indexSendSmsPacket = 0;
    /**
     * Each entry is one reply-phrase packet without length header; sendSmsReplyPacket adds the
     * 2-byte header itself.
     */
    public ArrayList allOutgoingReplyPackets = null;
    /**
     * Divisor for reply-phrase progress, compared with totalSentOutgoingReplyBytes.
     */
    public int totalOutgoingReplyBytes = 100;
    public int totalSentOutgoingReplyBytes = 0;
    public SmsReplySyncListener smsReplySyncListener;

    // ========== 查询迅捷联系人 ==========
    public final java.util.ArrayList contactsQueryQueue = new java.util.ArrayList();
    /**
     * Record bytes gathered from 43527 data frames, with the 5 header bytes of each frame removed.
     */
    public byte[] contactsQueryData = new byte[0];
    /**
     * Running XOR over every byte of every 43527 frame of the current query, including the 7-byte
     * first reply; only its low 8 bits are compared with the checksum byte of the end frame.
     */
    public int contactsQueryCrc = 0;
    public ContactsQueryListener contactsQueryListener;

    // ========== 查询紧急联系人 ==========
    public final java.util.ArrayList sosCallQueryQueue = new java.util.ArrayList();
    /**
     * Same role as contactsQueryData, for 43528 frames.
     */
    public byte[] sosCallQueryData = new byte[0];
    /**
     * Same role as contactsQueryCrc, for 43528 frames.
     */
    public int sosCallQueryCrc = 0;
    public SosCallQueryListener sosCallQueryListener;

    // ========== 通话状态控制队列 ==========
    public final java.util.ArrayList callStateQueue = new java.util.ArrayList();
    /**
     * Set by a 43529 reply: true only when its byte 5 equals 1.
     */
    public boolean enableCallRing = false;

    // ========== 联系人数据接收缓冲区 ==========
    public byte[] contactReceiveBuffer = new byte[0];

    // ========== 发送呼叫数据队列 ==========
    public final java.util.ArrayList sendCallQueue = new java.util.ArrayList();

    /**
     * Latch key released by case 43781, the reply that sendCallState waits for.
     */
    public final java.util.ArrayList sendStateQueue = new java.util.ArrayList();

    // 初始化命令处理线程
    public DataSyncManager() {
        // Each construction starts a new looper thread, which the command handler then runs on.
        HandlerThread ht = new HandlerThread("HandlerThread");
        // getLooper returns null for a thread that was never started, so start must come first.
        ht.start();
        handler = new CommandHandler(this,ht.getLooper());
    }

    /**
     * 发送第index包联系人数据，全部发送完成后回调同步完成
     * @param manager 发送方
     * @param index 包序号
     */
    public static void sendContactsPacket(DataSyncManager manager, int index) {
        // allOutgoingContactPackets must be set beforehand, as syncContactsInfo does; a null list
        // throws. An empty list at index 0 still sends one frame, two zero bytes (a zero length
        // header) split under 43783, and waits for pendingSendQueue. Any later index of an empty
        // list falls through to the completion branch.
        if (index == 0 && manager.allOutgoingContactPackets.isEmpty()) {
            byte[] resultData = new byte[2];
            BleSender sender = BleSender.getInstance();
            synchronized (sender) {
                sender.enqueueSplit(resultData, 448, 43783);
            }
            CommandQueue.getInstance().awaitLatch(manager.pendingSendQueue);
            CommandQueue.getInstance().removeLatch(manager.pendingSendQueue);
        } else {
            if (index < manager.allOutgoingContactPackets.size()) {
                byte[] outgoingContactPacket = (byte[])manager.allOutgoingContactPackets.get(index);
                int outgoingContantLen = outgoingContactPacket.length;
                // Big-endian 2-byte length header; e.g. a 300-byte record gives 0x01 0x2C, and the
                // header plus record are sent as one buffer.
                byte[] headerLen = new byte[]{(byte)(outgoingContantLen >> 8 & 255), (byte)(outgoingContantLen & 255)};
                byte[] allDataToSend = ByteDataUtil.getInstance().copyTwoArrays(headerLen, outgoingContactPacket);
                // Non-empty packets use enqueue, not enqueueSplit, and block until case 43782
                // releases pendingSendQueue; the next index is sent from the reply handling, not
                // from this call.
                BleSender.getInstance().enqueue(allDataToSend);
                CommandQueue.getInstance().awaitLatch(manager.pendingSendQueue);
                CommandQueue.getInstance().removeLatch(manager.pendingSendQueue);
            } else {
                // Past the last packet: completion is reported with state 2, nothing is sent and
                // status is left as it is.
                ContactsSyncListener listener = manager.contactsSyncListener;
                if (listener != null) {
                    listener.onContactsSyncState(2);
                }
            }
        }
    }

    /**
     * 发送第index包短信回复语数据并回调进度，全部发送完成后回调同步完成
     * @param index 包序号
     */
    public final void sendSmsReplyPacket(int index) {
        // allOutgoingReplyPackets must be set; a null list throws.
        if (index < allOutgoingReplyPackets.size()) {
            byte[] replyPacket = (byte[]) allOutgoingReplyPackets.get(index);
            byte[] headerLen = {(byte) (replyPacket.length >> 8 & 0xff), (byte) (replyPacket.length & 0xff)};
            // A packet counts as sent before it is queued; e.g. packets of 40 and 60 bytes with a
            // total of 100 report 40, then 100, with integer division.
            totalSentOutgoingReplyBytes += replyPacket.length;
            int sentBytes = totalSentOutgoingReplyBytes;
            SmsReplySyncListener listener = smsReplySyncListener;
            if (listener != null) {
                listener.onSmsReplySyncProgress(sentBytes * 100 / totalOutgoingReplyBytes);
            }
            byte[] allDataToSend = ByteDataUtil.getInstance().copyTwoArrays(headerLen, replyPacket);
            BleSender sender = BleSender.getInstance();
            synchronized (sender) {
                // Split sending under 43786; the device answers each packet with an end frame on
                // 43786, and that case calls back here with the next index.
                sender.enqueueSplit(allDataToSend, 448, 43786);
            }
            // Blocks until smsReplyQueue is signalled, by case 43785 or by the completion branch
            // below.
            CommandQueue.getInstance().awaitLatch(smsReplyQueue);
            CommandQueue.getInstance().removeLatch(smsReplyQueue);
            return;
        }
        // Completion: here, not in a reply case, status becomes 100000, the latch is released and
        // the listener gets state 2.
        status = 100000;
        CommandQueue.getInstance().signalLatch(smsReplyQueue);
        SmsReplySyncListener listener = smsReplySyncListener;
        if (listener != null) {
            listener.onSmsReplySyncState(2);
        }
    }

    /**
     * 处理设备上报的数据包，按指令类型分发
     * @param src 接收到的原始数据
     */
    public final void handleReceivedPacket(byte[] src) {
        // Frames shorter than 4 bytes carry no command and are dropped.
        if (src.length < 4) {
            return;
        }
        // 提取指令类型（第3-4字节）
        int cmd = src[2] << 8 & 0xFF00 | src[3] & 0xFF;

        int instructionResidueValue,payloadValue,residueValue;
        // Bytes 2 and 3 form a big-endian command, e.g. AB 07 gives 43783; commands without a case
        // are ignored. In the chunked cases byte 4 marks position (0 or 1 starts, 253 ends) and
        // byte 5 of an end frame holds a checksum.
        switch (cmd) {
            // Reply to sendCallerInfo's split send: only an end frame (byte 4 = 253) with at least
            // 6 bytes completes it, and its byte 5 is only logged.
            case 43947: {
                if (src.length > 5 && (src[4] & 0xFF) == 253) {
                    residueValue = src[5] & 0xFF;
                    ProtocolLog.log(residueValue, "SendCallData 完成 bleCrc =");
                    status = 100000;
                    CommandQueue.getInstance().signalLatch(sendCallQueue);
                }
                return;
            }
            // Reject-message text in chunks: position 0 starts a new buffer, any other non-end
            // position appends, and 253 parses the buffer and sends a 1026 notification.
            case 44204: {
                if (src.length < 5) {
                    return;
                }
                instructionResidueValue = src[4] & 0xFF;
                if (instructionResidueValue == 253) {
                    if (src.length < 6) {
                        return;
                    }
                    byte receivedCrc = src[5];
                    StringBuilder builder = new StringBuilder("numbercontactData =");
                    HexLogUtil.appendHexLog(GBUtils.getInstance(), checkReceiveDelayData, builder);
                    // Tag 44033 holds the number and 44034 the text; a repeated tag keeps its last
                    // value and a missing tag leaves that field empty.
                    ArrayList items = TlvParser.parseTlvList(0, 2, 1, checkReceiveDelayData);
                    String content = "";
                    String number = "";
                    for (int i = 0; i < items.size(); i++) {
                        int tag = ((TlvEntry) items.get(i)).getTag();
                        byte[] value = ((TlvEntry) items.get(i)).getValue();
                        if (tag == 44033) {
                            number = GBUtils.getInstance().unicode2String(value);
                            LogUtils.i("ACAC number =" + number);
                        } else if (tag == 44034) {
                            content = GBUtils.getInstance().unicode2String(value);
                            LogUtils.i("ACAC msg =" + content);
                        }
                    }
                    RejectMessage rejectMessage = new RejectMessage();
                    rejectMessage.setNumber(number);
                    rejectMessage.setContent(content);
                    Notify notify = new Notify(1026,rejectMessage);
                    BleConnectionRouter.getInstance().sendNotify(notify);
                    // Cleared after parsing so the next message does not inherit old bytes even if
                    // its first chunk is lost.
                    checkReceiveDelayData = new byte[0];
                    return;
                }
                // The chunk payload is everything after byte 4.
                payloadValue = src.length - 5;
                byte[] chunkData = new byte[payloadValue];
                System.arraycopy(src, 5, chunkData, 0, payloadValue);
                if (instructionResidueValue == 0) {
                    checkReceiveDelayData = chunkData;
                    return;
                }
                checkReceiveDelayData = ByteDataUtil.getInstance().copyTwoArrays(checkReceiveDelayData, chunkData);
                return;
            }
            case 43529:
                if (src.length < 6) {
                    return;
                }
                // Any byte-5 value other than 1 turns ringing off; the reply also sets status and
                // releases callStateQueue.
                enableCallRing = (src[5] & 0xFF) == 1;
                status = 100000;
                CommandQueue.getInstance().signalLatch(callStateQueue);
                return;
            case 43783: {
                // Progress estimate: each 43783 reply counts as one full packet of MTU minus 5
                // bytes. E.g. MTU 247 adds 242 per reply; with 500 bytes to send the listener sees
                // 48, 96, then 100, the third value (145) being capped.
                int maxDataSize =  SPUtil.getInstance().getPhoneMtu() ;
                maxDataSize -= 3;
                maxDataSize -= 2;
                totalSentOutgoingContactBytes = totalSentOutgoingContactBytes + maxDataSize;
                if (contactsSyncListener != null) {
                    int progress = totalSentOutgoingContactBytes * 100 / totalOutgoingContactBytes;
                    contactsSyncListener.onContactsSyncProgress(Math.min(progress, 100));
                }
                return;
            }
            // Reply to sendCallState: sets status and releases its wait.
            case 43781: {
                status = 100000;
                CommandQueue.getInstance().signalLatch(sendStateQueue);
                return;
            }
            case 43782: {
                // The latch is released before the length check, so a short reply still wakes
                // sendContactsPacket but posts nothing to the handler.
                status = 100000;
                CommandQueue.getInstance().signalLatch(pendingSendQueue);
                if (src.length < 6) {
                    return;
                }
                int resultResidue = src[5] & 0xFF;

                // Byte 5 goes to the handler thread as arg1 with what 2; the next packet is sent
                // from there, not from this receive path.
                Message msg = new Message();
                msg.what = 2;
                msg.arg1 = resultResidue;
                handler.sendMessage(msg);
                return;
            }

            // Reply to queryDeviceContactsInfo (AA 07): a 7-byte first reply, data frames, then an
            // end frame with a checksum.
            case 43527: {
                if (src.length < 5) {
                    return;
                }
                int instructionPosition = src[4] & 0xFF;
                if (instructionPosition == 253) {
                    if (src.length < 6) {
                        return;
                    }
                    residueValue = src[5] & 0xFF;
                    ProtocolLog.appendAndLog(new StringBuilder("bleCrc =").append(residueValue).append(",mAppQueryContactCrc ="), contactsQueryCrc & 0xFF);
                    // A checksum mismatch discards the gathered bytes and reports onFail(2)
                    // instead of a partial list.
                    if (residueValue == (contactsQueryCrc & 0xFF)) {
                        byte[] sourceBytes = contactsQueryData;

                        ArrayList<ContactsInfo> outContactList = new ArrayList<>();
                        if (sourceBytes != null) {
                            int offSet = 0;
                            // Records are [len][number][len][name], each length one signed byte;
                            // e.g. 04 n n n n 02 m m yields a 4-byte number, then a 2-byte name,
                            // ending at offset 8. A length byte of 0x80 or more reads as negative
                            // and stops parsing, as does a length past the buffer end; records
                            // already read are kept.
                            while (offSet < sourceBytes.length) {
                                // 读取手机号
                                String phone = "";
                                int phoneLength = sourceBytes[offSet];
                                if (phoneLength < 0 || phoneLength > sourceBytes.length - offSet - 1) {
                                    break;
                                }
                                byte[] phoneBytes = new byte[phoneLength];
                                System.arraycopy(sourceBytes, offSet + 1, phoneBytes, 0, phoneBytes.length);
                                phone = GBUtils.getInstance().unicode2String(phoneBytes);
                                offSet = phoneLength + 1 + offSet;

                                // 读取姓名
                                String name = "";
                                // A number with no following name byte stops parsing, and that
                                // number is not added.
                                if (offSet >= sourceBytes.length) {
                                    break;
                                }
                                int nameLength = sourceBytes[offSet] ;
                                if (nameLength < 0 || nameLength > sourceBytes.length - offSet - 1) {
                                    break;
                                }
                                byte[] nameBytes = new byte[nameLength];
                                System.arraycopy(sourceBytes, offSet + 1, nameBytes, 0, nameBytes.length);
                                name = GBUtils.getInstance().unicode2String(nameBytes);
                                offSet = nameLength + 1 + offSet;

                                // 存入联系人列表
                                ContactsInfo info = new ContactsInfo();
                                info.setName(name);
                                info.setPhone(phone);
                                outContactList.add(info);
                            }
                        }
                        // Buffer and checksum are reset on both outcomes so a new query starts
                        // from zero.
                        contactsQueryData = new byte[0];
                        contactsQueryCrc = 0;

                        if (contactsQueryListener != null) {
                            contactsQueryListener.onSuccess(outContactList);
                        }
                    } else {
                        contactsQueryData = new byte[0];
                        contactsQueryCrc = 0;

                        if (contactsQueryListener != null) {
                            contactsQueryListener.onFail(2);
                        }
                    }
                    return;
                }
                int fastContactsQueryPacketLength = src.length;
                // The 7-byte first reply is folded into the checksum and releases
                // queryDeviceContactsInfo, which therefore returns before any records arrive; the
                // records reach the caller later through the listener.
                if (instructionPosition == 0 && fastContactsQueryPacketLength == 7) {
                    for (int i = 0; i < fastContactsQueryPacketLength; i++) {
                        contactsQueryCrc = contactsQueryCrc ^ src[i];
                    }
                    status = 100000;
                    CommandQueue.getInstance().signalLatch(contactsQueryQueue);
                    return;
                }
                // Every data frame is XORed whole, header included, before its payload is stored.
                for (int i = 0; i < fastContactsQueryPacketLength; i++) {
                    contactsQueryCrc = contactsQueryCrc ^ src[i];
                }
                int residueLength = src.length - 5;
                byte[] data = new byte[residueLength];
                System.arraycopy(src, 5, data, 0, residueLength);
                // Position 1 replaces the buffer; every other non-end position appends, including
                // 0 when the frame is not 7 bytes long.
                if (instructionPosition == 1) {
                    contactsQueryData = data;
                } else {
                    contactsQueryData = ByteDataUtil.getInstance().copyTwoArrays(contactsQueryData, data);
                }
                return;
            }
            // Reply to queryDeviceSosCallInfo (AA 08), handled exactly as 43527 but with the SOS
            // buffer, checksum and listener.
            case 43528: {
                if (src.length < 5) {
                    return;
                }
                int instructionPosition = src[4] & 0xFF;
                if (instructionPosition == 253) {
                    if (src.length < 6) {
                        return;
                    }
                    residueValue = src[5] & 0xFF;
                    ProtocolLog.appendAndLog(new StringBuilder("bleCrc =").append(residueValue).append(",mAppQuerySosCrc ="), sosCallQueryCrc & 0xFF);
                    if (residueValue == (sosCallQueryCrc & 0xFF)) {
                        byte[] sourceBytes = sosCallQueryData;

                        ArrayList<SosCallInfo> outSosList = new ArrayList<>();
                        if (sourceBytes != null) {
                            int offSet = 0;
                            while (offSet < sourceBytes.length) {
                                // 读取手机号
                                int phoneLength = sourceBytes[offSet];
                                if (phoneLength < 0 || phoneLength > sourceBytes.length - offSet - 1) {
                                    break;
                                }
                                byte[] phoneBytes = new byte[phoneLength];
                                System.arraycopy(sourceBytes, offSet + 1, phoneBytes, 0, phoneBytes.length);
                                String phone = GBUtils.getInstance().unicode2String(phoneBytes);
                                offSet = phoneLength + 1 + offSet;

                                // 读取姓名
                                if (offSet >= sourceBytes.length) {
                                    break;
                                }
                                int nameLength = sourceBytes[offSet];
                                if (nameLength < 0 || nameLength > sourceBytes.length - offSet - 1) {
                                    break;
                                }
                                byte[] nameBytes = new byte[nameLength];
                                System.arraycopy(sourceBytes, offSet + 1, nameBytes, 0, nameBytes.length);
                                String name = GBUtils.getInstance().unicode2String(nameBytes);
                                offSet = nameLength + 1 + offSet;

                                SosCallInfo info = new SosCallInfo();
                                info.setName(name);
                                info.setPhone(phone);
                                outSosList.add(info);
                            }
                        }
                        sosCallQueryData = new byte[0];
                        sosCallQueryCrc = 0;

                        if (sosCallQueryListener != null) {
                            sosCallQueryListener.onSuccess(outSosList);
                        }
                    } else {
                        sosCallQueryData = new byte[0];
                        sosCallQueryCrc = 0;

                        if (sosCallQueryListener != null) {
                            sosCallQueryListener.onFail(2);
                        }
                    }
                    return;
                }
                int sosQueryPacketLength = src.length;
                if (instructionPosition == 0 && sosQueryPacketLength == 7) {
                    for (int i = 0; i < sosQueryPacketLength; i++) {
                        sosCallQueryCrc = sosCallQueryCrc ^ src[i];
                    }
                    status = 100000;
                    CommandQueue.getInstance().signalLatch(sosCallQueryQueue);
                    return;
                }
                for (int i = 0; i < sosQueryPacketLength; i++) {
                    sosCallQueryCrc = sosCallQueryCrc ^ src[i];
                }
                int residueLength = src.length - 5;
                byte[] data = new byte[residueLength];
                System.arraycopy(src, 5, data, 0, residueLength);
                if (instructionPosition == 1) {
                    sosCallQueryData = data;
                } else {
                    sosCallQueryData = ByteDataUtil.getInstance().copyTwoArrays(sosCallQueryData, data);
                }
                return;
            }
            // Releases smsReplyQueue, on which sendSmsReplyPacket waits after queueing a packet.
            case 43785: {
                status = 100000;
                CommandQueue.getInstance().signalLatch(smsReplyQueue);
                return;
            }
            case 43786: {
                if (src.length < 6) {
                    return;
                }
                int instructionValue = src[4] & 0xFF;
                // Only an end frame sends the next reply-phrase packet; after the last one,
                // sendSmsReplyPacket reports completion. Other byte-4 values are ignored.
                if (instructionValue == 253) {
                    residueValue = src[5] & 0xFF;
                    ProtocolLog.log(residueValue, "SmsReply 完成 bleCrc =");
                    indexSendSmsPacket = indexSendSmsPacket + 1;
                    sendSmsReplyPacket(indexSendSmsPacket);
                }
                return;
            }
            // Sets status and releases smsReplyDoneQueue on an end frame; byte 5 is only logged.
            case 43784: {
                if (src.length > 5 && (src[4] & 0xFF) == 253) {
                    instructionResidueValue = src[5] & 0xFF;
                    ProtocolLog.log(instructionResidueValue, "SmsReply 完成 bleCrc =");
                    status = 100000;
                    CommandQueue.getInstance().signalLatch(smsReplyDoneQueue);
                }
                return;
            }
            // Number alone, with its length in byte 4; a length longer than the frame drops it. It
            // is sent as a 1026 notification with no content set.
            case 44033: {
                if (src.length < 5) {
                    return;
                }
                int dataLen = src[4] & 0xFF;
                if (dataLen > src.length - 5) {
                    return;
                }
                byte[] numberData = new byte[dataLen];
                System.arraycopy(src, 5, numberData, 0, numberData.length);
                String phoneNumber = GBUtils.getInstance().unicode2String(numberData);
                LogUtils.i("number =" + phoneNumber);
                RejectMessage rejectMessage = new RejectMessage();
                rejectMessage.setNumber(phoneNumber);
                Notify notify = new Notify(1026,rejectMessage);
                BleConnectionRouter.getInstance().sendNotify(notify);
                return;
            }
            // Text alone, length-checked as in 44033, and sent as a 1026 notification with no
            // number set.
            case 44034: {
                if (src.length < 5) {
                    return;
                }
                int contactLen = src[4] & 0xFF;
                if (contactLen > src.length - 5) {
                    return;
                }
                byte[] contactData = new byte[contactLen];
                System.arraycopy(src, 5, contactData, 0, contactData.length);
                String contact = GBUtils.getInstance().unicode2String(contactData);
                LogUtils.i("contact =" + contact);
                RejectMessage rejectMessage = new RejectMessage();
                rejectMessage.setContent(contact);
                Notify notify = new Notify(1026,rejectMessage);
                BleConnectionRouter.getInstance().sendNotify(notify);
                return;
            }
            // Byte 5 becomes a HangupOperation sent as notification 1025.
            case 44035: {
                if (src.length < 6) {
                    return;
                }
                int state;
                state =  src[5] & 0xFF;
                Notify notify = new Notify(1025,new HangupOperation(state));
                BleConnectionRouter.getInstance().sendNotify(notify);
                return;
            }
            // Contact data in chunks: position 0 starts the buffer, other non-end positions
            // append, and 253 parses it.
            case 44036: {
                if (src.length < 5) {
                    return;
                }
                instructionResidueValue = src[4] & 0xFF;
                if (instructionResidueValue == 253) {
                    // ========== 处理通讯录数据 ==========
                    byte[] contactData = contactReceiveBuffer;
                    ContactsInfo info = new ContactsInfo();
                    // Layout [total][phoneLen][phone][nameLen][name], where total counts the bytes
                    // after itself; e.g. a 4-byte number and 2-byte name need total ≥ 8 and at
                    // least 9 buffer bytes. A field that fails its check stays unset, but
                    // notification 646 is still sent.
                    int totalLength = contactData.length > 0 ? contactData[0] & 0xFF : 0;

                    // ========== 解析电话号码 ==========
                    int phoneLength = contactData.length > 1 ? contactData[1] & 0xFF : 0;
                    if (totalLength >= phoneLength + 1 && contactData.length >= phoneLength + 2) {
                        byte[] phoneBytes = new byte[phoneLength];
                        System.arraycopy(contactData, 2, phoneBytes, 0, phoneLength);
                        info.setPhone(GBUtils.getInstance().unicode2String(phoneBytes));
                    }

                    // ========== 解析联系人姓名 ==========
                    int nameLength = contactData.length > phoneLength + 2 ? contactData[phoneLength + 2] & 0xFF : 0;
                    if (totalLength >= phoneLength + nameLength + 2 && contactData.length >= phoneLength + 3 + nameLength) {
                        byte[] nameBytes = new byte[nameLength];
                        System.arraycopy(contactData, phoneLength + 3, nameBytes, 0, nameLength);
                        info.setName(GBUtils.getInstance().unicode2String(nameBytes));
                    }

                    // 封装并广播联系人信息
                    Notify notify = new Notify(646,info);
                    BleConnectionRouter.getInstance().sendNotify(notify);
                    // Cleared after each parse so the next contact starts from an empty buffer.
                    contactReceiveBuffer = new byte[0];
                    return;
                }
                payloadValue = src.length - 5;
                if (instructionResidueValue == 0) {
                    byte[] chunkData = new byte[payloadValue];
                    System.arraycopy(src, 5, chunkData, 0, chunkData.length);
                    contactReceiveBuffer = chunkData;
                    return;
                }
                byte[] chunkData = new byte[payloadValue];
                System.arraycopy(src, 5, chunkData, 0, chunkData.length);
                contactReceiveBuffer =
                    ByteDataUtil.getInstance().copyTwoArrays(contactReceiveBuffer, chunkData);
                return;
            }
        }
    }

    // ================== 手机发送给手表来电状态数据操作 ==================
    /**
     * 发送来电状态
     * @param operation 操作类型，为3时状态字节为0，否则为1
     * @return 命令执行结果
     */
    public final Response sendCallState(int operation) {
        // Preset so a wait that ends without a 43781 reply returns 408.
        status = 408;

        // Six-byte frame sent as one unit; bytes 2–3 are AB 05, which the device answers with
        // 43781 to release sendStateQueue.
        byte[] data = new byte[6];
        data[0] = 1;
        data[1] = -64;
        data[2] = -85;
        data[3] = 5;
        data[4] = 1;
        // Operation 3 maps to 0; every other value maps to 1.
        if (operation == 3) {
            data[5] = 0;
        } else {
            data[5] = 1;
        }

        BleSender sender = BleSender.getInstance();
        synchronized (sender) {
            sender.enqueueSingle(0, data);
        }
        CommandQueue.getInstance().awaitLatch(sendStateQueue);
        CommandQueue.getInstance().removeLatch(sendStateQueue);
        return new Response(status);
    }

    // ================== 手机发送给手表电话信息数据操作 ==================
    /**
     * 向手表发送来电/去电联系人信息
     * @param state 1：来电联系人信息；2：直接返回成功；5：去电联系人信息
     * @param linkInfo1Name 联系人信息1（最多40个字符）
     * @param linkInfo2Number 联系人信息2（最多20个字符）
     * @return 命令执行结果
     */
    public final Response sendCallerInfo(int state, String linkInfo1Name, String linkInfo2Number) {
        // State 2 sends nothing and reports 100000 at once.
        if (state == 2) {
            return new Response(100000);
        } else {
            // Built as hex text: for each non-empty field a tag (AB01/AB02 for state 1, AB03/AB04
            // for state 5), then the %02X-prefixed hex that contactRecord also writes. Names are
            // cut to 40 characters and numbers to 20 before encoding; any other state leaves the
            // text empty.
            StringBuilder allSendData = new StringBuilder();
            if (state == 1) {
                if (!TextUtils.isEmpty(linkInfo1Name)) {
                    if (linkInfo1Name.length() > 0x28) {
                        linkInfo1Name = linkInfo1Name.substring(0, 0x28);
                    }

                    String linkName1 = GBUtils.getInstance().string2unicode(linkInfo1Name);
                    allSendData.append("AB01");
                    LogFormatUtil.appendFormat("%02X", new Object[]{StringEncoder.encode(2, linkName1)}, allSendData, linkName1);
                }

                if (!TextUtils.isEmpty(linkInfo2Number)) {
                    if (linkInfo2Number.length() > 0x14) {
                        linkInfo2Number = linkInfo2Number.substring(0, 0x14);
                    }

                    String linkNumber2 = GBUtils.getInstance().string2unicode(linkInfo2Number);
                    allSendData.append("AB02");
                    LogFormatUtil.appendFormat("%02X", new Object[]{StringEncoder.encode(2, linkNumber2)}, allSendData, linkNumber2);
                }
            } else if (state == 5) {
                if (!TextUtils.isEmpty(linkInfo1Name)) {
                    if (linkInfo1Name.length() > 0x28) {
                        linkInfo1Name = linkInfo1Name.substring(0, 0x28);
                    }

                    String linkName1 = GBUtils.getInstance().string2unicode(linkInfo1Name);
                    allSendData.append("AB03");
                    LogFormatUtil.appendFormat("%02X", new Object[]{StringEncoder.encode(2, linkName1)}, allSendData, linkName1);
                }

                if (!TextUtils.isEmpty(linkInfo2Number)) {
                    if (linkInfo2Number.length() > 0x14) {
                        linkInfo2Number = linkInfo2Number.substring(0, 0x14);
                    }

                    String linkNumber2 = GBUtils.getInstance().string2unicode(linkInfo2Number);
                    allSendData.append("AB04");
                    LogFormatUtil.appendFormat("%02X", new Object[]{StringEncoder.encode(2, linkNumber2)}, allSendData, linkNumber2);
                }
            } else if (state == 2) {
                if (!TextUtils.isEmpty(linkInfo1Name)) {
                    if (linkInfo1Name.length() > 0x28) {
                        linkInfo1Name = linkInfo1Name.substring(0, 0x28);
                    }

                    String linkName1 = GBUtils.getInstance().string2unicode(linkInfo1Name);
                    allSendData.append("AB05");
                    LogFormatUtil.appendFormat("%02X", new Object[]{StringEncoder.encode(2, linkName1)}, allSendData, linkName1);
                }

                if (!TextUtils.isEmpty(linkInfo2Number)) {
                    if (linkInfo2Number.length() > 0x14) {
                        linkInfo2Number = linkInfo2Number.substring(0, 0x14);
                    }

                    String linkNumber2 = GBUtils.getInstance().string2unicode(linkInfo2Number);
                    allSendData.append("AB06");
                    LogFormatUtil.appendFormat("%02X", new Object[]{StringEncoder.encode(2, linkNumber2)}, allSendData, linkNumber2);
                }
            }

            // A null result from hexStringToBytes returns 701 without sending anything.
            byte[] resultData = GBUtils.getInstance().hexStringToBytes(allSendData.toString());
            if (resultData != null) {
                status = 408;
                int allLength = resultData.length;
                LogUtils.i("mAllSendData.length() =" + allLength);
                BleSender sender = BleSender.getInstance();
                synchronized (sender) {
                    // Split sending under 43947; only an end frame in case 43947 sets 100000 and
                    // releases sendCallQueue.
                    sender.enqueueSplit(resultData, 448, 43947);
                }
                CommandQueue.getInstance().awaitLatch(sendCallQueue);
                CommandQueue.getInstance().removeLatch(sendCallQueue);
                return new Response(status);
            } else {
                return new Response(701);
            }
        }
    }

    // ================== Contacts and SOS contacts ==================
    /**
     * Builds a contact record: number length + number (UTF-16), name length + name (UTF-16), same
     * format as the records in 0xAA07/0xAA08 replies.
     */
    public static byte[] contactRecord(String phone, String name) {
        // A null phone or name is encoded as an empty string rather than throwing.
        String phoneHex = GBUtils.getInstance().string2unicode(phone == null ? "" : phone);
        String nameHex = GBUtils.getInstance().string2unicode(name == null ? "" : name);
        StringBuilder record = new StringBuilder();
        LogFormatUtil.appendFormat("%02X", new Object[]{StringEncoder.encode(2, phoneHex)}, record, phoneHex);
        LogFormatUtil.appendFormat("%02X", new Object[]{StringEncoder.encode(2, nameHex)}, record, nameHex);
        return GBUtils.getInstance().hexStringToBytes(record.toString());
    }

    /**
     * Syncs contacts, one 0xAB07 packet per contact (see contactRecord). Each packet is answered by
     * 0xAB06, whose 6th byte means resend, next or restart (CommandHandler); 0xAB07 gives progress.
     * @return the reply result of the first packet
     */
    public final Response syncContactsInfo(List<ContactsInfo> contactsInfoList, ContactsSyncListener listener) {
        // contactsInfoList must not be null. Each record counts its size plus the 2-byte header
        // toward the total, e.g. records of 10 and 20 bytes give 34.
        allOutgoingContactPackets = new ArrayList();
        int total = 0;
        for (ContactsInfo info : contactsInfoList) {
            byte[] packet = contactRecord(info.getPhone(), info.getName());
            allOutgoingContactPackets.add(packet);
            total += packet.length + 2;
        }
        // With an empty list the previous total stays as divisor instead of 0.
        if (total > 0) {
            totalOutgoingContactBytes = total;
        }
        totalSentOutgoingContactBytes = 0;
        contactsSyncListener = listener;
        status = 408;
        sendIndex = 0;
        // Runs on the caller's thread and blocks until case 43782 answers the first packet.
        sendContactsPacket(this, 0);
        return new Response(status);
    }

    /**
     * Queries the device contacts: 01 C0 AA 07 00, answered by a 7-byte 0xAA07, then the records
     * in packets (01 first, FD end + XOR checksum). The result goes to ContactsQueryListener.
     */
    public final Response queryDeviceContactsInfo(ContactsQueryListener listener) {
        // Listener, buffer and checksum are reset before sending so bytes from an earlier query
        // cannot mix in.
        contactsQueryListener = listener;
        contactsQueryData = new byte[0];
        contactsQueryCrc = 0;
        status = 408;
        byte[] cmd = {0x01, (byte) 0xC0, (byte) 0xAA, 0x07, 0x00};
        // Returns once the 7-byte first reply arrives in case 43527, before any records.
        CommandQueue.getInstance().sendAndAwait(cmd, contactsQueryQueue);
        return new Response(status);
    }

    /**
     * Queries the device SOS contacts: 01 C0 AA 08 00, answered as in queryDeviceContactsInfo.
     * The result goes to SosCallQueryListener.
     */
    public final Response queryDeviceSosCallInfo(SosCallQueryListener listener) {
        // Reset before sending for the same reason as in queryDeviceContactsInfo.
        sosCallQueryListener = listener;
        sosCallQueryData = new byte[0];
        sosCallQueryCrc = 0;
        status = 408;
        byte[] cmd = {0x01, (byte) 0xC0, (byte) 0xAA, 0x08, 0x00};
        // Returns once the 7-byte first reply arrives in case 43528; the SOS records follow later.
        CommandQueue.getInstance().sendAndAwait(cmd, sosCallQueryQueue);
        return new Response(status);
    }
}
