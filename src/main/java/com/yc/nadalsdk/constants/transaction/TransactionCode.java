package com.yc.nadalsdk.constants.transaction;

/**
 * 交易代码
 * 
 */
public class TransactionCode {
    /**
     * 日历提醒代码
     */
    public static final int CALENDAR_REMINDER = 1;
}
