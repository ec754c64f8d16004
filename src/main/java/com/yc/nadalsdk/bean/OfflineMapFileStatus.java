/*
 * Carries the result of storing an offline-map file under the key status: SUCCESS (0),
 * INSUFFICIENT_STORAGE (1), FILE_SYSTEM_ERRORS (2), PARAMETER_ERROR (3) or FAIL_OF_FILE_USED (13).
 * The value 13 is the same one used by OfflineMapFileDeleteStatus. The no-arg constructor or a
 * missing key leaves 0, which reads as SUCCESS.
 */
package com.yc.nadalsdk.bean;

import com.google.gson.annotations.SerializedName;

/**
 * 定义:离线地图文件存储状态
 */

public class OfflineMapFileStatus {

    /**
     * 存储成功
     */
    public static final int SUCCESS = 0;
    /**
     * 磁盘空间不足
     */
    public static final int INSUFFICIENT_STORAGE = 1;
    /**
     * 磁盘发生错误
     */
    public static final int FILE_SYSTEM_ERRORS = 2;
    /**
     * 参数错误
     */
    public static final int PARAMETER_ERROR = 3;

    /**
     * 文件正在使用，不能操作
     */
    public static final int FAIL_OF_FILE_USED = 13;
    /**
     * status : 0
     */

    @SerializedName("status")
    private int status;

    public OfflineMapFileStatus() {
    }

    public OfflineMapFileStatus(int status) {
        this.status = status;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
