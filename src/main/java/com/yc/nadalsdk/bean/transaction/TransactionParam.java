/*
 * Holds the settings for sending a transaction: a code, a maximum count, and title and content
 * lengths, each mapped by Gson to its annotated key. Nothing here checks or clamps the values, so
 * any int passes through as set, including zero or a negative value. All four fields start at 0
 * after the no-arg constructor.
 */
package com.yc.nadalsdk.bean.transaction;

import com.google.gson.annotations.SerializedName;

/**
 * 发送Transaction 的参数
 */

public class TransactionParam {

    /***
     * Transaction  Code
     */
    @SerializedName("transactionCode")  private int transactionCode;
    /***
     * 最大数量
     */
    @SerializedName("maxCount")     private int maxCount;
    /**
     * 标题 长度
     */
    @SerializedName("titleLength")     private int titleLength;
    /**
     * 内容 长度
     */
    @SerializedName("contentLength")   private int contentLength;

    public TransactionParam()
    {

    }

    public int getContentLength() {
        return contentLength;
    }

    public int getMaxCount() {
        return maxCount;
    }

    public int getTitleLength() {
        return titleLength;
    }

    public int getTransactionCode() {
        return transactionCode;
    }

    public void setContentLength(int contentLength) {
        this.contentLength = contentLength;
    }

    public void setMaxCount(int maxCount) {
        this.maxCount = maxCount;
    }

    public void setTitleLength(int titleLength) {
        this.titleLength = titleLength;
    }

    public void setTransactionCode(int transactionCode) {
        this.transactionCode = transactionCode;
    }
}//end class
