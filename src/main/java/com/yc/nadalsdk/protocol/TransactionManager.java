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

    public final ArrayList startListeners = new ArrayList();

    public final ArrayList cancelListeners = new ArrayList();
    public byte[] pendingData = new byte[0];

    public final ArrayList errorListeners = new ArrayList();

    public final ArrayList timeoutListeners = new ArrayList();

    public final ArrayList completeListeners = new ArrayList();

    public TransactionParam transactionParam;
    public TransactionData transactionData;
    public byte[] pendingPayload = new byte[0];

    /**
     * Starts at 408, and no code here sets it to any other value.
     */
    public int responseState = 408;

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
