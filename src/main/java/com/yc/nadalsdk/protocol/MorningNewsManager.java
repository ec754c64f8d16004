/*
 * Collects morning-news replies from the device and turns them into fields, latch signals and
 * notifications. onPacketReceived reads a 16-bit type from bytes 2 and 3. The AAxx and ABxx
 * replies release a list through CommandQueue.signalLatch, while the ACxx replies post a Notify
 * through BleConnectionRouter. Multi-packet content replies are stitched into receivedBytes by
 * sequence number and decoded by parseContentSwitch when packet 253 arrives. One lazily created
 * instance holds all this state.
 */
package com.yc.nadalsdk.protocol;

import com.yc.nadalsdk.bean.MorningNewsContentSwitch;
import com.yc.nadalsdk.bean.Notify;
import com.yc.nadalsdk.log.LogUtils;
import com.yc.nadalsdk.utils.open.ByteDataUtil;
import com.yc.nadalsdk.utils.open.GBUtils;

import java.util.ArrayList;

public final class MorningNewsManager {

    /**
     * Must stay volatile for the double-checked locking in getInstance to publish a fully built
     * instance.
     */
    public static volatile MorningNewsManager instance;
    /**
     * These four lists serve here only as keys passed to CommandQueue.signalLatch; this class
     * never adds to or reads them.
     */
    public final ArrayList batteryQueue = new ArrayList();
    public final ArrayList stepQueue = new ArrayList();
    public final ArrayList sleepQueue = new ArrayList();
    public final ArrayList contentQueue = new ArrayList();
    /**
     * Reassembly buffer shared by the AA02 and AC02 replies. A sequence-0 packet replaces it and
     * later ones append, so one reply must finish before the other begins.
     */
    public byte[] receivedBytes = new byte[]{};
    /**
     * Starts at 408, and each latch-releasing reply sets it to 100000.
     */
    public int delayMs = 408;

    public boolean enabled;
    public MorningNewsContentSwitch contentSwitch;

    public static MorningNewsManager getInstance() {
        if (instance == null) {
            synchronized (MorningNewsManager.class) {
                if (instance == null) {
                    instance = new MorningNewsManager();
                }
            }
        }
        return instance;
    }

    /**
     * Each entry's tag picks one switch, with tags 1 to 6 as in the cases below. Only a value of
     * exactly 1 turns a switch on. Unknown tags are skipped, and a repeated tag keeps its last
     * value. For example, entries {3:1, 1:0} give step on and battery off.
     */
    public static MorningNewsContentSwitch parseContentSwitch(byte[] data) {
        ArrayList tlvEntries = ParserFacade.parseFunStatus(1, 1, 1, data);
        MorningNewsContentSwitch contentSwitch = new MorningNewsContentSwitch();

        for (int index = 0; index < tlvEntries.size(); ++index) {
            int flag = ((TlvEntry) tlvEntries.get(index)).getTag();
            int packetValue = ((TlvEntry) tlvEntries.get(index)).getIntValue();
            LogUtils.i("flag =" + flag + "\uFF0CpacketValue =" + packetValue);
            switch (flag) {
                case 1:
                    contentSwitch.setBatteryEnable(packetValue == 1);
                    break;
                case 2:
                    contentSwitch.setSleepEnable(packetValue == 1);
                    break;
                case 3:
                    contentSwitch.setStepEnable(packetValue == 1);
                    break;
                case 4:
                    contentSwitch.setYesterdayActivityEnable(packetValue == 1);
                    break;
                case 5:
                    contentSwitch.setMenstrualEnable(packetValue == 1);
                    break;
                case 6:
                    contentSwitch.setScheduleEnable(packetValue == 1);
                    break;
                default:
            }
        }

        return contentSwitch;
    }

    public final void onPacketReceived(byte[] packet) {
        // Bytes 2 and 3 form a big-endian type, so 0xAA followed by 0x02 gives 0xAA02. Packets
        // must hold at least 5 bytes, and 6 for AA01 and AC01, which read byte 5.
        int type = packet[2] << 8 & '\uFF00' | packet[3] & 255;

        switch (type) {
            case 0xAA01:
                this.enabled = (packet[5] & 255) == 1;
                this.delayMs = 100000;
                CommandQueue.getInstance().signalLatch(this.batteryQueue);
                return;
            case 0xAA02:
                int pktSeq = packet[4] & 255;

                // 253 marks the last chunk; other sequence numbers carry payload from byte 5 on
                if (pktSeq == 253) {
                    StringBuilder sb = new StringBuilder("mMorningNewsContentData =");
                    HexLogUtil.appendHexLog(GBUtils.getInstance(), this.receivedBytes, sb);
                    this.contentSwitch = parseContentSwitch(this.receivedBytes);
                    this.delayMs = 100000;
                    CommandQueue.getInstance().signalLatch(this.contentQueue);
                } else {
                    byte[] chunk = new byte[packet.length - 5];
                    System.arraycopy(packet, 5, chunk, 0, chunk.length);
                    if (pktSeq == 0) {
                        this.receivedBytes = chunk;
                    } else {
                        this.receivedBytes = ByteDataUtil.getInstance().copyTwoArrays(this.receivedBytes, chunk);
                    }
                }
                return;
            case 0xAB01:
                this.delayMs = 100000;
                CommandQueue.getInstance().signalLatch(this.stepQueue);
                return;
            case 0xAB02:
                int receivedPktSeq = packet[4] & 255;
                // Only packet 253 of this reply is acted on; its other packets are dropped without
                // being stored.
                if (receivedPktSeq == 253) {
                    this.delayMs = 100000;
                    CommandQueue.getInstance().signalLatch(this.sleepQueue);
                    return;
                }
                break;
            case 0xAC01:
                this.enabled = (packet[5] & 255) == 1;
                // Unlike AA01, this releases no latch and instead pushes the new flag as notify
                // 657.
                BleConnectionRouter.getInstance().sendNotify(new Notify(657, Boolean.valueOf(this.enabled)));
                return;
            case 0xAC02:
                int receivedPktSeq2 = packet[4] & 255;

                if (receivedPktSeq2 == 253) {
                    StringBuilder sb = new StringBuilder("mMorningNewsContentData =");
                    HexLogUtil.appendHexLog(GBUtils.getInstance(), this.receivedBytes, sb);
                    this.contentSwitch = parseContentSwitch(this.receivedBytes);
                    // Same reassembly as AA02, but the result goes out as notify 658 instead of
                    // releasing a latch.
                    BleConnectionRouter.getInstance().sendNotify(new Notify(658, this.contentSwitch));
                } else {
                    byte[] chunk = new byte[packet.length - 5];
                    System.arraycopy(packet, 5, chunk, 0, chunk.length);
                    if (receivedPktSeq2 == 0) {
                        this.receivedBytes = chunk;
                    } else {
                        this.receivedBytes = ByteDataUtil.getInstance().copyTwoArrays(this.receivedBytes, chunk);
                    }
                }
        }

    }

}
