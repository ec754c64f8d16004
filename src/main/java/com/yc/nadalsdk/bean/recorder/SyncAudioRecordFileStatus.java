/*
 * Adds an audio-file sync status code to the fields inherited from BaseAudioRecordInfo; the
 * documented codes are 0 start, 1 in progress, 2 done and 4 failed.
 */
package com.yc.nadalsdk.bean.recorder;

import com.google.gson.annotations.SerializedName;

/**
 * SyncAudioRecordFileStatus
 * 录传SPP通知APP蓝牙同步状态实体类
 */
public class SyncAudioRecordFileStatus extends BaseAudioRecordInfo {
    /**
     * fileStatus
     * 音频文件同步状态
     *  0：同步开始；
     *  1：同步中；
     *  2：同步完成；
     *  4：同步失败；
     */
    @SerializedName("fileStatus")
    private int fileStatus;

    public SyncAudioRecordFileStatus() {
        super();
    }

    /**
     * A parsed instance with no fileStatus key reads 0, the same as sync start.
     */
    public int getFileStatus() {
        return fileStatus;
    }

    public void setFileStatus(int fileStatus) {
        this.fileStatus = fileStatus;
    }
}
