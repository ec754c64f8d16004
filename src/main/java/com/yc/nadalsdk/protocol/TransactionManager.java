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
     * Each request sets it to 408 before sending; the reply cases set 100000 before they release
     * their waiters.
     */
    public int state = 408;

    /** The transaction codes the device supports. */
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
     * Sends one frame (01 F5 and the command) and waits for PacketDispatcher's reply to it.
     */
    private void request(byte[] cmd, ArrayList callbacks) {
        state = 408;
        CommandQueue.getInstance().sendAndAwait(cmd, callbacks);
    }

    /**
     * Queries the supported transaction codes: 01 F5 AA 01 00, answered by 0xAA01, one code a
     * byte.
     */
    public final Response<List<Integer>> getSupportTransactionCodes() {
        supportedTransactionCodes.clear();
        request(new byte[]{0x01, (byte) 0xF5, (byte) 0xAA, 0x01, 0x00}, supportQueryCallbacks);
        return new Response<>(state, new ArrayList<>(supportedTransactionCodes));
    }

    /**
     * Queries a code's params: 01 F5 AA 02 01 code, answered by 0xAA02 in packets (2-byte length,
     * code, max count, param items).
     */
    public final Response<TransactionParam> queryTransactionParam(int type) {
        transactionParam = null;
        transactionParamData = new byte[0];
        request(new byte[]{0x01, (byte) 0xF5, (byte) 0xAA, 0x02, 0x01, (byte) type}, paramQueryCallbacks);
        return new Response<>(state, transactionParam);
    }

    /**
     * Queries a code's data: 01 F5 AA 03 01 code, answered by 0xAA03 in packets (code, 2-byte
     * count, then each item's 4-byte id, 2-byte length and TLVs).
     */
    public final Response<TransactionData> queryTransactionData(int type) {
        transactionData = null;
        transactionDataBytes = new byte[0];
        request(new byte[]{0x01, (byte) 0xF5, (byte) 0xAA, 0x03, 0x01, (byte) type}, dataQueryCallbacks);
        return new Response<>(state, transactionData);
    }

    /**
     * Sets one item, laid out as the 0xAA03 reply (TLVs 1 on/off, 2 title and 3 content in UTF-16,
     * 4 timestamp, 5 cycle), sent split on 0xAB01 and acked by 0xAB01 FD.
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
     * Deletes items: 01 F5 AB 02, laid out as the 0xAC02 result (code, operation 2, 2-byte length,
     * 4-byte ids), acked by 0xAB02; each item's result follows as the 0xAC02 report.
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
