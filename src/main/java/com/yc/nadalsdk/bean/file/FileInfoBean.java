/*
 * Extends FileInfoBase with a CRC32 and the outcome code of a file operation, so one object
 * carries both the entry and its result.
 */
package com.yc.nadalsdk.bean.file;

import com.google.gson.annotations.SerializedName;

/**
 * 文件信息
 */

public class FileInfoBean extends FileInfoBase {

    /**
     * 操作成功
     */
    public static final int SUCCESS = 0x00;
    /**
     * 文件不存在
     */
    public static final int FILE_NOT_EXIST = 0x01;
    /**
     * 文件系统错误
     */
    public static final int FILE_SYSTEM_ERRORS = 0x02;


    /**
     * 存储空间不足
     */
    public static final int INSUFFICIENT_STORAGE = 0x01;
    /**
     * 其他错误
     */
    public static final int OTHER_ERRORS = 0x02;
    /**
     * 参数错误
     */
    public static final int PARAM_ERRORS = 0x03;


    /**
     * crc32
     */
    @SerializedName("crc32")
    private long crc32;

    public long getCrc32() {
        return crc32;
    }

    /**
     * The codes 0x01 and 0x02 each have two names above: file missing or no storage, and file
     * system error or other error. A state number alone therefore does not pick one name. SUCCESS
     * 0 and PARAM_ERRORS 3 are unique.
     */
    public int getState() {
        return state;
    }

    public void setCrc32(long crc32) {
        this.crc32 = crc32;
    }

    public void setState(int state) {
        this.state = state;
    }

    /**
     * 文件操作结果
     */
    @SerializedName("state")
    private int state;
}
