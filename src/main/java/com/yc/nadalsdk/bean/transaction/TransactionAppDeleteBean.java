/*
 * Adds one operation result to the transaction code and id inherited from
 * TransactionDeviceDeleteBean, and Gson serializes all three under their annotated keys.
 */
package com.yc.nadalsdk.bean.transaction;

import com.google.gson.annotations.SerializedName;

/**
 * 通知设备删除 的 bean
 * 删除的
 */
public class TransactionAppDeleteBean extends TransactionDeviceDeleteBean {

    @SerializedName("operationResult") private int operationResult;

    public TransactionAppDeleteBean()
    {

    }

    /**
     * Leaves the inherited code and id at 0; the three-argument constructor sets them together
     * with the result.
     */
    public TransactionAppDeleteBean(int operationResult)
    {
        this.operationResult = operationResult;
    }

    public TransactionAppDeleteBean(int transactionCode, long transactionId ,int operationResult)
    {
        super(transactionCode,transactionId);
        this.operationResult = operationResult;
    }

    public int getOperationResult() {
        return operationResult;
    }

    public void setOperationResult(int operationResult) {
        this.operationResult = operationResult;
    }
}//end class
