/*
 * Option codes for unbinding: 0 keeps device data, and 1 asks to erase all of it.
 */
package com.yc.nadalsdk.constants.recorder;

public class UnbindCmd {
    public static int NOT_ERASED = 0x00;
    public static int DELETE_ALL_DATA =0x01;//请求清除所有数据
}
