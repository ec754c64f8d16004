package com.yc.nadalsdk.constants.transaction;

/**
 * 交易操作结果的常量
 */
public class TransactionOperationResult {

	/**
	 * 操作成功
	 */
	public static final int SUCCESS = 0;
	/**
	 * 项目不存在
	 */
	public static final int NOT_EXIST = 1;
	/**
	 * 项目已存在
	 */
	public static final int HAD_EXIST = 2;
}
