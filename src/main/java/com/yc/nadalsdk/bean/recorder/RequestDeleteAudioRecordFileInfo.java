/*
 * Adds fileType to the inherited sessionId. AudioRecordFile and RequestSyncAudioRecordFileInfo
 * extend this class, so both carry both keys.
 */
package com.yc.nadalsdk.bean.recorder;

import com.google.gson.annotations.SerializedName;

/**
 * <p>
 * 删除录音设备录音文件的请求参数。
 * <p>
 * 该类用于描述删除录音设备录音文件的请求参数，包括当前录音会话ID和文件类型。
 */
public class RequestDeleteAudioRecordFileInfo extends BaseAudioRecordInfo {
    /**
     * 文件类型Type
     */
    @SerializedName("fileType")
    private int fileType;

    public int getFileType() {
        return fileType;
    }

    public void setFileType(int fileType) {
        this.fileType = fileType;
    }
}
