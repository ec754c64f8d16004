/*
 * Adds nothing to AbstractTransactionBean and only gives its fields a concrete type.
 */
package com.yc.nadalsdk.bean.transaction;

/**
 * App通知Dev Transaction数据的变化
 */
public class TransactionDeviceChangeBean extends AbstractTransactionBean {

    public TransactionDeviceChangeBean()
    {

    }

}//end class
