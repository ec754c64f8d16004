package com.yc.nadalsdk.protocol;

import com.yc.nadalsdk.bean.transaction.TransactionData;
import com.yc.nadalsdk.bean.transaction.TransactionParam;

import java.util.ArrayList;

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
}
