package com.yc.nadalsdk.protocol;

import com.yc.nadalsdk.bean.Response;
import com.yc.nadalsdk.bean.transaction.TransactionData;
import com.yc.nadalsdk.bean.transaction.TransactionDataBean;
import com.yc.nadalsdk.bean.transaction.TransactionParam;

import com.yc.nadalsdk.utils.open.GBUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 交易
 */
public final class TransactionManager {

    /**
     * Volatile is needed for the double-checked locking in getInstance.
     */
    public static volatile TransactionManager instance;

    public final ArrayList supportQueryCallbacks = new ArrayList();

    public final ArrayList paramQueryCallbacks = new ArrayList();
    public byte[] transactionParamData = new byte[0];

    public final ArrayList dataQueryCallbacks = new ArrayList();

    public final ArrayList syncTransactionCallbacks = new ArrayList();

    public final ArrayList operateTransactionCallbacks = new ArrayList();

    public TransactionParam transactionParam;
    public TransactionData transactionData;
    public byte[] transactionDataBytes = new byte[0];

    /**
     * Starts at 408, and no code here sets it to any other value.
     */
    public int state = 408;

    /** 设备支持的事务类型 */
    public final ArrayList<Integer> supportedTransactionCodes = new ArrayList<>();

    public ArrayList resultListeners = new ArrayList();

    public static TransactionManager getInstance() {
        if (instance == null) {
            synchronized (TransactionManager.class) {
                if (instance == null) {
                    instance = new TransactionManager();
                }
            }
        }
        return instance;
    }

    /**
     * 单包请求：01 F5 后接命令，等待 PacketDispatcher 对同一命令的回复
     */
    private void request(byte[] cmd, ArrayList callbacks) {
        state = 408;
        CommandQueue.getInstance().sendAndAwait(cmd, callbacks);
    }

    /**
     * 查询支持的事务类型：01 F5 AA 01 00，设备以 0xAA01 回复，每字节一个类型
     */
    public final Response<List<Integer>> getSupportTransactionCodes() {
        supportedTransactionCodes.clear();
        request(new byte[]{0x01, (byte) 0xF5, (byte) 0xAA, 0x01, 0x00}, supportQueryCallbacks);
        return new Response<>(state, new ArrayList<>(supportedTransactionCodes));
    }

    /**
     * 查询事务参数：01 F5 AA 02 01 类型，设备以 0xAA02 分包回复（长度 2 字节、类型、最大条数、参数项）
     */
    public final Response<TransactionParam> queryTransactionParam(int type) {
        transactionParam = null;
        transactionParamData = new byte[0];
        request(new byte[]{0x01, (byte) 0xF5, (byte) 0xAA, 0x02, 0x01, (byte) type}, paramQueryCallbacks);
        return new Response<>(state, transactionParam);
    }

    /**
     * 查询事务数据：01 F5 AA 03 01 类型，设备以 0xAA03 分包回复（类型、2 字节、每条 id 4 字节 + 长度 2 字节 + TLV）
     */
    public final Response<TransactionData> queryTransactionData(int type) {
        transactionData = null;
        transactionDataBytes = new byte[0];
        request(new byte[]{0x01, (byte) 0xF5, (byte) 0xAA, 0x03, 0x01, (byte) type}, dataQueryCallbacks);
        return new Response<>(state, transactionData);
    }

    /**
     * 设置事务数据：按 0xAA03 回复的格式组包（类型、条数 2 字节、id 4 字节、长度 2 字节、TLV：1 开关、
     * 2 标题 UTF-16、3 内容 UTF-16、4 时间戳、5 周期），在 0xAB01 上分包发送，设备以 0xAB01 FD 应答
     */
    public final Response setTransactionData(int type, int mount, TransactionDataBean bean) {
        byte[] title = GBUtils.getInstance().hexStringToBytes(GBUtils.getInstance().string2unicode(bean.getTitle()));
        byte[] content = GBUtils.getInstance().hexStringToBytes(GBUtils.getInstance().string2unicode(bean.getContent()));
        long id = bean.getTransactionId();
        long time = bean.getTimestamp();
        int itemLength = 4 + 3 + title.length + 3 + content.length + 7 + 4;
        byte[] data = new byte[9 + itemLength];
        byte[] head = {(byte) type, (byte) (mount >> 8), (byte) mount,
                (byte) (id >> 24), (byte) (id >> 16), (byte) (id >> 8), (byte) id,
                (byte) (itemLength >> 8), (byte) itemLength,
                0x01, 0x00, 0x01, (byte) (bean.getEnable() ? 1 : 0),
                0x02, (byte) (title.length >> 8), (byte) title.length};
        System.arraycopy(head, 0, data, 0, head.length);
        int offset = head.length;
        System.arraycopy(title, 0, data, offset, title.length);
        offset += title.length;
        byte[] middle = {0x03, (byte) (content.length >> 8), (byte) content.length};
        System.arraycopy(middle, 0, data, offset, middle.length);
        offset += middle.length;
        System.arraycopy(content, 0, data, offset, content.length);
        offset += content.length;
        byte[] tail = {0x04, 0x00, 0x04, (byte) (time >> 24), (byte) (time >> 16), (byte) (time >> 8), (byte) time,
                0x05, 0x00, 0x01, (byte) bean.getCycle()};
        System.arraycopy(tail, 0, data, offset, tail.length);
        state = 408;
        BleSender sender = BleSender.getInstance();
        synchronized (sender) {
            sender.enqueueSplit(data, 501, 0xAB01);
        }
        CommandQueue.getInstance().awaitLatch(syncTransactionCallbacks);
        CommandQueue.getInstance().removeLatch(syncTransactionCallbacks);
        return new Response(state);
    }

    /**
     * 删除事务数据：按 0xAC02 删除结果的格式（类型、操作 2、长度 2 字节、每条 id 4 字节），
     * 01 F5 AB 02，设备以 0xAB02 应答，各条结果随后以 0xAC02 上报
     */
    public final Response deleteTransactionData(int type, List<Long> ids) {
        int length = ids.size() * 4;
        byte[] cmd = new byte[8 + length];
        byte[] head = {0x01, (byte) 0xF5, (byte) 0xAB, 0x02, (byte) type, 0x02, (byte) (length >> 8), (byte) length};
        System.arraycopy(head, 0, cmd, 0, head.length);
        for (int i = 0; i < ids.size(); i++) {
            long id = ids.get(i);
            cmd[8 + i * 4] = (byte) (id >> 24);
            cmd[9 + i * 4] = (byte) (id >> 16);
            cmd[10 + i * 4] = (byte) (id >> 8);
            cmd[11 + i * 4] = (byte) id;
        }
        request(cmd, operateTransactionCallbacks);
        return new Response(state);
    }
}
