package com.yc.nadalsdk.constants.transaction;

/**
 * 交易操作类型
 * 
 */
public class TransactionOperationCode {
    /**
     * 创建
     */
    public static final int CREATE = 1;
    /**
     * 删除
     */
    public static final int DELETE = 2;
    /**
     * 修改
     */
    public static final int CHANGE = 3;
}
