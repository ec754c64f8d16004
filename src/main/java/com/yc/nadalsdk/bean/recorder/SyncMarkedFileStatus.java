/*
 * Adds a marked-file sync status code (0 start, 1 in progress, 2 done, 4 failed) on top of
 * BaseAudioRecordInfo's fields.
 */
package com.yc.nadalsdk.bean.recorder;

import com.google.gson.annotations.SerializedName;

/**
 * SyncMarkedFileStatus
 * 录传SPP通知APP蓝牙同步状态实体类
 */
public class SyncMarkedFileStatus extends BaseAudioRecordInfo {
    /**
     * fileStatus
     * 标记文件同步状态
     *  0：同步开始；
     *  1：同步中；
     *  2：同步完成；
     *  4：同步失败；
     */
    @SerializedName("fileStatus")
    private int fileStatus;

    /**
     * The empty body still runs the superclass no-argument constructor implicitly.
     */
    public SyncMarkedFileStatus() {
    }

    public int getFileStatus() {
        return fileStatus;
    }

    public void setFileStatus(int fileStatus) {
        this.fileStatus = fileStatus;
    }
}
