/*
 * Queues outbound BLE packets and writes them one at a time, splitting large payloads into
 * MTU-sized sections. The enqueue methods wrap data in a BleCommandPacket and post it to a
 * PacketHandler on a private HandlerThread, as message 1 for a one-frame write or message 2 for a
 * split write. sendNext takes the head of the queue only while ready is true and routes it to
 * sendSingle or sendSubPackets. Those methods write through BleClient, set ready again after the
 * last frame, and call sendNext for the following packet. A split payload goes out as sections,
 * each with a 5-byte header (service id, command id, section index), then an end frame marked 0xFD
 * that carries a CRC32 or a one-byte XOR of every section sent.
 */
package com.yc.nadalsdk.protocol;

import android.os.HandlerThread;
import android.os.Message;

import com.yc.nadalsdk.log.LogUtils;
import com.yc.nadalsdk.utils.open.GBUtils;
import com.yc.nadalsdk.utils.open.SPUtil;

import java.util.ArrayList;
import java.util.zip.CRC32;

public final class BleSender
{
    /**
     * Index of the next section of payload to write; it is also the section byte of each header.
     */
    public int sectionIndex;
    public int sendChannel;// 将要发送的通道
    public int serviceId;
    public int commandId;
    /**
     * Cleared while a packet is being written and set after its last frame, so sendNext starts at
     * most one packet at a time.
     */
    public boolean ready;
    public byte[] payload = null;
    public byte[] singlePayload = null;
    public CRC32 crc;
    /**
     * Running XOR of every byte, headers included, of the sections sent for the current payload
     * when useCrc is false.
     */
    public int xorChecksum;
    public boolean useCrc;
    /**
     * Set once the last data section is out, so the next sendSubPackets call writes the 0xFD end
     * frame.
     */
    public boolean finalPending;
    public final PacketHandler handler;
    /**
     * FIFO of BleCommandPacket objects; index 0 is sent next.
     */
    public final ArrayList pendingQueue;
    public static BleSender instance;

    public BleSender()
    {
        sectionIndex = 0;
        finalPending = false;
        ready = true;
        xorChecksum = 0;
        crc = new CRC32();
        pendingQueue = new ArrayList();
        // Gives the PacketHandler its own looper thread, where messages posted by the enqueue
        // methods are handled.
        HandlerThread thread = new HandlerThread("HandlerThread");
        thread.start();
        handler = new PacketHandler(this, thread.getLooper());
    }

    public final synchronized void sendNext() {
        if (pendingQueue == null || pendingQueue.size() <= 0 || !ready) {
            return;
        }
        ready = false;
        int serviceId = 0;
        int commandFlag = 0;
        BleCommandPacket packet = (BleCommandPacket) pendingQueue.get(0);
        serviceId = packet.getCmdHead();
        commandFlag = packet.getFlag();
        // Packets with a zero service id or zero flag are written as one frame; any other packet
        // is split into sections.
        if( serviceId != 0 && commandFlag != 0)
        {
            // Checksum state restarts for each split packet; a new CRC32 is created only when the
            // packet asks for CRC.
            xorChecksum = 0;
            payload = packet.getAllSendData();
            this.serviceId = packet.getCmdHead();
            commandId = packet.getFlag();
            sendChannel = packet.getUuidType();
            useCrc = packet.isCrc32();
            // The packet is removed from the queue before writing, so it is not taken twice.
            pendingQueue.remove(0);
            if (useCrc) {
                crc = new CRC32();
            }
            sendSubPackets();
        }
        else
        {
            singlePayload = packet.getAllSendData();
            sendChannel = packet.getUuidType();
            pendingQueue.remove(0);
            sendSingle();
        }
    }

    public final synchronized void sendSingle()
    {
        // Only channels 1 and 2 are used as given; any other value is written on channel 0.
        if ((sendChannel == 1) || (sendChannel == 2))
        {
            BleClient.getInstance().send(sendChannel, singlePayload);
        }
        else
        {
            BleClient.getInstance().send(0, singlePayload);
        }
        ready = true;
        sendNext();
    }

    public final synchronized void sendSubPackets() {
        if (payload == null) {
            return;
        }
        // Example: an MTU of 20 leaves chunk 15 after the 5 header bytes. A 40-byte payload gives
        // fullSections 2 and tailLen 10, so sections 0 and 1 carry 15 bytes, section 2 carries 10
        // in a 15-byte frame, and then the end frame follows. A 30-byte payload gives tailLen 0,
        // so the end frame follows section 1.
        int batch = SPUtil.getInstance().getPhoneMtu();
        int chunk = batch - 0x05;
        int totalLen = payload.length;
        int fullSections = totalLen / chunk;
        int tailLen = totalLen % chunk;
        LogUtils.debug("SubPackageUtil--", "max=" + chunk + ",length=" + totalLen + ",sendCount=" + fullSections + ",lastCount=" + tailLen + ",section=" + sectionIndex + ",isSendDataFD=" + finalPending + ",ThreadId=" + Thread.currentThread().getId());

        // Each branch writes one frame and calls this method again, so the whole payload goes out
        // in one recursive pass on the calling thread.
        if (sectionIndex < fullSections) {
            int idx;
            // 发送分包
            byte[] part = new byte[batch];
            part[0x00] = (byte) (serviceId >> 0x08 & 0xff);
            part[0x01] = (byte) (serviceId & 0xff);
            part[0x02] = (byte) (commandId >> 0x08 & 0xff);
            part[0x03] = (byte) (commandId & 0xff);
            // Only the low 8 bits of the index fit in the header byte.
            part[0x04] = (byte) sectionIndex;
            System.arraycopy(payload, sectionIndex * chunk, part, 0x05, chunk);

            // 更新校验值
            if (useCrc) {
                // The CRC and the XOR both cover the full frame, header bytes included.
                crc.update(part);
            } else {
                for (idx = 0x00; idx < part.length; idx++) {
                    xorChecksum ^= part[idx];
                }
            }

            String val = GBUtils.getInstance().bytes2HexString(part);
            LogUtils.debug("SubPackageUtil--", "分包写的指令 1=" + ((val.length() > 10) ? val.substring(0, 10) : val));

            BleClient.getInstance().send(sendChannel, part);
            sectionIndex++;
            // With no tail, the end frame is due right after the last full section.
            if (tailLen == 0) {
                finalPending = true;
            }
            sendSubPackets();
        } else if (finalPending) {
            if (useCrc) {
                // 发送结束符，含 CRC 值
                long value = crc.getValue();

                // 合并为一个 byte 数组
                byte[] result = new byte[9];
                result[0x00] = (byte) (serviceId >> 0x08 & 0xff);
                result[0x01] = (byte) (serviceId & 0xff);
                result[0x02] = (byte) (commandId >> 0x08 & 0xff);
                result[0x03] = (byte) (commandId & 0xff);
                result[0x04] = (byte) 0xFD;
                // The CRC32 value goes out big-endian in four bytes.
                result[0x05] = (byte) ((value >> 0x18) & 0xff);
                result[0x06] = (byte) ((value >> 0x10) & 0xff);
                result[0x07] = (byte) ((value >> 0x08) & 0xff);
                result[0x08] = (byte) ((value >> 0x00) & 0xff);

                BleClient.getInstance().send(sendChannel, result);
                ready = true;
                sendNext();
            } else {
                // 合并为一个 byte 数组
                int calcVal = xorChecksum;
                byte[] sumBuf = new byte[6];
                sumBuf[0x00] = (byte) (serviceId >> 0x08 & 0xff);
                sumBuf[0x01] = (byte) (serviceId & 0xff);
                sumBuf[0x02] = (byte) (commandId >> 0x08 & 0xff);
                sumBuf[0x03] = (byte) (commandId & 0xff);
                sumBuf[0x04] = (byte) 0xFD;
                // Only the low 8 bits of the XOR are sent.
                sumBuf[0x05] = (byte) calcVal;

                LogUtils.debug("SubPackageUtil--", "sendDataFD mAppCrc =" + (calcVal & 0xff));

                String dump = GBUtils.getInstance().bytes2HexString(sumBuf);
                LogUtils.debug("SubPackageUtil--", "分包写的指令 3=" + ((dump.length() > 10) ? dump.substring(0, 10) : dump));

                BleClient.getInstance().send(sendChannel, sumBuf);
                ready = true;
                xorChecksum = 0;
                sendNext();
            }
            finalPending = false;
            sectionIndex = 0;
        } else if (tailLen != 0) {
            // 发送最后一包数据
            byte[] tailPart = new byte[0x05 + tailLen];
            tailPart[0x00] = (byte) (serviceId >> 0x08 & 0xff);
            tailPart[0x01] = (byte) (serviceId & 0xff);
            tailPart[0x02] = (byte) (commandId >> 0x08 & 0xff);
            tailPart[0x03] = (byte) (commandId & 0xff);
            tailPart[0x04] = (byte) sectionIndex;
            System.arraycopy(payload, sectionIndex * chunk, tailPart, 0x05, tailLen);

            // 更新校验
            if (useCrc) {
                crc.update(tailPart);
            } else {
                for (int j = 0x00; j < tailPart.length; j++) {
                    xorChecksum ^= tailPart[j];
                }
            }

            String log = GBUtils.getInstance().bytes2HexString(tailPart);
            LogUtils.i("SubPackageUtil--", "分包写的指令 2=" + ((log.length() > 10) ? log.substring(0, 10) : log));
            BleClient.getInstance().send(sendChannel, tailPart);
            sectionIndex++;
            finalPending = true;
            sendSubPackets();
        }

    }

    /**
     * Wraps data for a one-frame write on the given channel and posts it as message 1; this method
     * itself writes nothing.
     */
    public final synchronized void enqueueSingle(int channel, byte[] data) {
        LogUtils.i("SubPackageUtil--", "不分包的数据="+GBUtils.getInstance().bytes2HexString(data));
        BleCommandPacket packet = new BleCommandPacket(data);
        packet.setUuidType(channel);// 添加特定UUID类型
        final Message msg = new Message();
        msg.what = 1;
        msg.obj = packet;
        handler.sendMessage(msg);
    }

    /**
     * Posts a split write as message 2; check selects CRC32 instead of XOR for the end frame.
     */
    public final synchronized void enqueueSubPackets(int serviceId, int commandId, byte[] data, int channel, boolean check) {
        LogUtils.i("SubPackageUtil--", "要分包的数据="+Integer.toHexString(serviceId)+","+Integer.toHexString(commandId)+","+data.length+","+GBUtils.getInstance().bytes2HexString(data));
        BleCommandPacket packet = new BleCommandPacket(data, serviceId, commandId);
        packet.setUuidType(channel);// 添加特定UUID类型
        packet.setCrc32(check);
        Message msg = new Message();
        msg.what = 2;
        msg.obj = packet;
        handler.sendMessage(msg);
    }

    /**
     * Lazily creates the single shared instance; the class-level lock keeps concurrent first calls
     * from making two.
     */
    public static synchronized BleSender getInstance()
    {
        if (instance == null)
        {
            instance = new BleSender();
        }
        return instance;
    }

    public final synchronized void enqueue(byte[] data)
    {
        // Uses a fixed service id 448 (0x01C0), command id 43783 (0xAB07), channel 0 and an XOR
        // checksum.
        enqueueSplit(data, 448, 43783);
    }

    public final void enqueueSplit(byte[] data, int serviceId, int commandId)
    {
        synchronized (this)
        {
            enqueueSubPackets(serviceId, commandId, data, 0, false);
        }
    }
}
