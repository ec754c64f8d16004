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
     * 查询电子卡片：01 F8 AA 01 00，设备以 0xAA01 分包回复（首包后 2 字节长度，每条：名称长度 + 名称 +
     * 内容长度 + 内容，UTF-8），FD 结束
     */
    public final Response<List<ElectronicCardInfo>> queryElectronicCard() {
        rawCardData = new byte[0];
        cardList = null;
        state = 408;
        byte[] cmd = {0x01, (byte) 0xF8, (byte) 0xAA, 0x01, 0x00};
        CommandQueue.getInstance().sendAndAwait(cmd, queryCallbacks);
        return new Response<>(state, cardList);
    }

    /**
     * 同步电子卡片：按查询回复的格式组包（2 字节长度，每条名称长度 + 名称 + 内容长度 + 内容），在 0xAB01 上
     * 分包发送，设备以 0xAB01 FD 应答
     */
    public final Response syncElectronicCard(List<ElectronicCardInfo> cards) {
        byte[] records = new byte[0];
        for (ElectronicCardInfo card : cards) {
            byte[] name = GBUtils.getInstance().strToUtf8Byte(card.getName());
            byte[] content = GBUtils.getInstance().strToUtf8Byte(card.getContent());
            byte[] record = new byte[2 + name.length + content.length];
            record[0] = (byte) name.length;
            System.arraycopy(name, 0, record, 1, name.length);
            record[1 + name.length] = (byte) content.length;
            System.arraycopy(content, 0, record, 2 + name.length, content.length);
            records = ByteDataUtil.getInstance().copyTwoArrays(records, record);
        }
        byte[] data = ByteDataUtil.getInstance().copyTwoArrays(
                new byte[]{(byte) (records.length >> 8), (byte) records.length}, records);
        state = 408;
        BleSender sender = BleSender.getInstance();
        synchronized (sender) {
            sender.enqueueSplit(data, 504, 0xAB01);
        }
        CommandQueue.getInstance().awaitLatch(syncCallbacks);
        CommandQueue.getInstance().removeLatch(syncCallbacks);
        return new Response(state);
    }
}
