/*
 * Carries an operate code and an operation result on top of the transaction code and id it
 * inherits from TransactionDeviceDeleteBean, not AbstractTransactionBean, so it has no enable,
 * timestamp or cycle fields; Gson writes all four values under their annotated keys.
 */
package com.yc.nadalsdk.bean.transaction;

import com.google.gson.annotations.SerializedName;

/**
 * 通知设备切换的 bean
 */
public class TransactionAppChangeBean extends TransactionDeviceDeleteBean{

    @SerializedName("operateCode") private int operateCode ;

    @SerializedName("operationResult") private int operationResult ;

    public TransactionAppChangeBean()
    {

    }

    public TransactionAppChangeBean(int operateCode ,int operationResult)
    {
        this.operateCode = operateCode ;
        this.operationResult=operationResult;
    }

    /**
     * Passes code and id to the superclass constructor before setting this class's two fields; the
     * two-argument form leaves code and id at 0.
     */
    public TransactionAppChangeBean(int transactionCode ,long transactionId, int operateCode ,int operationResult)
    {
        super(transactionCode, transactionId);
        this.operateCode = operateCode ;
        this.operationResult=operationResult;
    }


    public int getOperateCode() {
        return operateCode;
    }

    public int getOperationResult() {
        return operationResult;
    }

    public void setOperateCode(int operateCode) {
        this.operateCode = operateCode;
    }

    public void setOperationResult(int operationResult) {
        this.operationResult = operationResult;
    }
}//end class
