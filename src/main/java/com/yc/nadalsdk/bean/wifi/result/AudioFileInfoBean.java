/*
 * Describes one stored audio file by size, type and session id, which Gson reads from the keys
 * fileSize, fileType and sessionId. FileInfoListResult holds a list of these, and a missing key
 * leaves the matching field at 0.
 */
package com.yc.nadalsdk.bean.wifi.result;

import com.google.gson.annotations.SerializedName;

/**
 * 文件信息
 */
public class AudioFileInfoBean {

    @SerializedName("fileSize")
    private long fileSize;

    @SerializedName("fileType")
    private int  fileType;

    @SerializedName("sessionId")
    private long sessionId;

    public AudioFileInfoBean()
    {

    }

    public long getFileSize() {
        return fileSize;
    }

    public int getFileType() {
        return fileType;
    }

    public long getSessionId() {
        return sessionId;
    }

    public void setFileSize(long fileSize) {
        this.fileSize = fileSize;
    }

    public void setFileType(int fileType) {
        this.fileType = fileType;
    }

    public void setSessionId(long sessionId) {
        this.sessionId = sessionId;
    }

}//end class
