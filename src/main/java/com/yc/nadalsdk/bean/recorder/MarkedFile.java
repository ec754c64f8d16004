/*
 * One marked file as a Gson bean: the inherited sessionId plus fileSize from JSON key fileSize.
 * Unlike AudioRecordFile, it carries no fileType.
 */
package com.yc.nadalsdk.bean.recorder;

import com.google.gson.annotations.SerializedName;

/**
 * <p>
 * 录音设备标记文件的详细信息。
 * <p>
 * 该类用于描述录音设备上的标记文件的详细信息，包括会话ID、文件大小。
 */
public class MarkedFile extends BaseAudioRecordInfo {
    /**
     * 文件大小。
     */
    @SerializedName("fileSize")
    private long fileSize;

    public long getFileSize() {
        return fileSize;
    }

    public void setFileSize(long fileSize) {
        this.fileSize = fileSize;
    }
}
