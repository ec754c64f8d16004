/*
 * Groups a list of TransactionDataBean entries under one transaction code, and Gson maps them to
 * the keys transactionCode and dataBeanList.
 */
package com.yc.nadalsdk.bean.transaction;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 备忘录信息
 */
public class TransactionData {

    @SerializedName("transactionCode") private int transactionCode;
    /**
     * Null after the no-arg constructor until set or filled by Gson; the getter hands back this
     * same list reference, so callers share it.
     */
    @SerializedName("dataBeanList")  private List<TransactionDataBean> dataBeanList ;
    public TransactionData()
    {

    }

    public List<TransactionDataBean> getDataBeanList() {
        return dataBeanList;
    }

    public int getTransactionCode() {
        return transactionCode;
    }

    public void setDataBeanList(List<TransactionDataBean> dataBeanList) {
        this.dataBeanList = dataBeanList;
    }

    public void setTransactionCode(int transactionCode) {
        this.transactionCode = transactionCode;
    }
}//end
