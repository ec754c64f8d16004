/*
 * A recording file on the device as a Gson bean: it inherits sessionId and fileType and adds
 * fileSize from JSON key fileSize.
 */
package com.yc.nadalsdk.bean.recorder;

import com.google.gson.annotations.SerializedName;

/**
 * <p>
 * 录音设备录音文件的详细信息。
 */
public class AudioRecordFile extends RequestDeleteAudioRecordFileInfo {

    //文件大小
    @SerializedName("fileSize")
    private long fileSize;

    public long getFileSize() {
        return fileSize;
    }

    public void setFileSize(long fileSize) {
        this.fileSize = fileSize;
    }
}
