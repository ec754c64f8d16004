/*
 * Carries only a transaction code and a transaction id, and is the base class that
 * TransactionAppChangeBean and TransactionAppDeleteBean extend with their own result fields.
 */
package com.yc.nadalsdk.bean.transaction;

import com.google.gson.annotations.SerializedName;

/**
 * App通知Dev Transaction删除
 */
public class TransactionDeviceDeleteBean {

    @SerializedName("transactionCode")
    private int    transactionCode;
    @SerializedName("transactionId")
    private long   transactionId;

    public TransactionDeviceDeleteBean()
    {

    }

    /**
     * Subclass constructors call this to set both identifying values; the no-arg form leaves both
     * at 0, which is also what Gson leaves when a key is absent.
     */
    public TransactionDeviceDeleteBean(int transactionCode, long transactionId)
    {
        this.transactionCode = transactionCode ;
        this.transactionId   = transactionId;
    }

    public int getTransactionCode() {
        return transactionCode;
    }

    public long getTransactionId() {
        return transactionId;
    }

    public void setTransactionCode(int transactionCode) {
        this.transactionCode = transactionCode;
    }

    public void setTransactionId(long transactionId) {
        this.transactionId = transactionId;
    }
}//end class
