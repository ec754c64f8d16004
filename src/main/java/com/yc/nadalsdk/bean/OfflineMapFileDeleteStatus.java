/*
 * Carries a file-deletion result code under the key status, matched against SUCCESS (0), FAIL (1)
 * or FAIL_OF_FILE_USED (13); codes 2 to 12 have no constant here. The no-arg constructor or a
 * missing key leaves status at 0, which reads as SUCCESS.
 */
package com.yc.nadalsdk.bean;

import com.google.gson.annotations.SerializedName;

/**
 * 定义:离线地图文件删除状态
 */

public class OfflineMapFileDeleteStatus {

    /**
     * 删除成功
     */
    public static final int SUCCESS = 0;
    /**
     * 删除失败
     */
    public static final int FAIL = 1;
    /**
     * 文件被占用，无法删除
     */
    public static final int FAIL_OF_FILE_USED = 13;

    /**
     * status : 0
     */

    @SerializedName("status")
    private int status;

    public OfflineMapFileDeleteStatus() {
    }

    public OfflineMapFileDeleteStatus(int status) {
        this.status = status;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
