package com.yc.nadalsdk.protocol;

import com.yc.nadalsdk.bean.ElectronicCardInfo;
import com.yc.nadalsdk.bean.Response;
import com.yc.nadalsdk.utils.open.ByteDataUtil;
import com.yc.nadalsdk.utils.open.GBUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 电子卡片 (service 0x01F8): the card list reassembled from the device's reply and the waiters
 * released by PacketDispatcher.
 */
public final class ElectronicCardSettings {
    public static volatile ElectronicCardSettings instance;

    /**
     * Filled from the reply packets; emptied again at the start of every query.
     */
    public byte[] rawCardData = new byte[0];
    public ArrayList<ElectronicCardInfo> cardList;
    public int state = 408;
    public final ArrayList queryCallbacks = new ArrayList();
    public final ArrayList syncCallbacks = new ArrayList();

    public static ElectronicCardSettings getInstance() {
        if (instance == null) {
            synchronized (ElectronicCardSettings.class) {
                if (instance == null) {
                    instance = new ElectronicCardSettings();
                }
            }
        }
        return instance;
    }

    /**
     * Queries the electronic cards: 01 F8 AA 01 00, answered by 0xAA01 in packets ending with FD
     * (2-byte length after the first packet, then per card: name length + name + content length +
     * content, UTF-8).
     */
    public final Response<List<ElectronicCardInfo>> queryElectronicCard() {
        // Reset before sending, so packets of an earlier reply cannot leak into this one and a
        // timeout returns a null list.
        rawCardData = new byte[0];
        cardList = null;
        state = 408;
        byte[] cmd = {0x01, (byte) 0xF8, (byte) 0xAA, 0x01, 0x00};
        CommandQueue.getInstance().sendAndAwait(cmd, queryCallbacks);
        return new Response<>(state, cardList);
    }

    /**
     * Syncs the electronic cards: built in the query reply format (2-byte length, per card name
     * length + name + content length + content), sent in packets on 0xAB01 and acked by 0xAB01 FD.
     */
    public final Response syncElectronicCard(List<ElectronicCardInfo> cards) {
        byte[] records = new byte[0];
        for (ElectronicCardInfo card : cards) {
            byte[] name = GBUtils.getInstance().strToUtf8Byte(card.getName());
            byte[] content = GBUtils.getInstance().strToUtf8Byte(card.getContent());
            // Each length takes one byte, so a name or content must stay within 255 UTF-8 bytes;
            // name "AB" with 3-byte content gives 02 41 42 03 followed by the three content bytes,
            // 7 bytes.
            byte[] record = new byte[2 + name.length + content.length];
            record[0] = (byte) name.length;
            System.arraycopy(name, 0, record, 1, name.length);
            record[1 + name.length] = (byte) content.length;
            System.arraycopy(content, 0, record, 2 + name.length, content.length);
            records = ByteDataUtil.getInstance().copyTwoArrays(records, record);
        }
        // Total length of all records, two bytes, high first; an empty list sends just 00 00.
        byte[] data = ByteDataUtil.getInstance().copyTwoArrays(
                new byte[]{(byte) (records.length >> 8), (byte) records.length}, records);
        state = 408;
        BleSender sender = BleSender.getInstance();
        // All packets of this payload are enqueued while holding the sender's monitor.
        synchronized (sender) {
            sender.enqueueSplit(data, 504, 0xAB01);
        }
        CommandQueue.getInstance().awaitLatch(syncCallbacks);
        // The latch is removed whether the ack came or the wait ran out, so a late ack finds no
        // waiter here.
        CommandQueue.getInstance().removeLatch(syncCallbacks);
        return new Response(state);
    }
}
