/*
 * Holds the shared transaction record fields, which Gson reads and writes under the JSON key named
 * in each annotation. Subclasses such as TransactionDataBean inherit these fields, and Gson
 * includes superclass fields when it serializes a subclass. The class is abstract, so it exists
 * only through subclasses. Every field is a primitive, so a key absent from the JSON leaves its
 * field at 0 or false.
 */
package com.yc.nadalsdk.bean.transaction;

import com.google.gson.annotations.SerializedName;

public abstract class AbstractTransactionBean {

    @SerializedName("transactionCode") private int    transactionCode;
    @SerializedName("transactionId") private long   transactionId;
    @SerializedName("enable") private boolean enable;
    @SerializedName("timestamp") private long   timestamp;
    @SerializedName("cycle") private int     cycle;


    public int getCycle() {
        return cycle;
    }

    public boolean getEnable() {
        return enable;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public int getTransactionCode() {
        return transactionCode;
    }

    public long getTransactionId() {
        return transactionId;
    }

    public void setCycle(int cycle) {
        this.cycle = cycle;
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public void setTransactionCode(int transactionCode) {
        this.transactionCode = transactionCode;
    }

    public void setTransactionId(long transactionId) {
        this.transactionId = transactionId;
    }
}//end class
