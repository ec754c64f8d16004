/*
 * Reports how a recording stopped as a Gson bean: the inherited sessionId plus stopSrc, fileExist
 * and fileSize, with constants naming the documented values of the two int flags.
 */
package com.yc.nadalsdk.bean.recorder;

import com.google.gson.annotations.SerializedName;

/**
 * 录音设备状态停止的关联信息。
 */
public class AudioRecordStopInfo extends BaseAudioRecordInfo {

    /**
     * 未保存
     */
    public static final int UNSAVED = 0;

    /**
     * 已保存
     */
    public static final int SAVED = 1;

    /**
     * 设备结束录音
     */
    public static final int DEVICE = 1;

    /**
     * APP结束录音
     */
    public static final int APP = 2;
    /**
     * 停止来源。
     */
    @SerializedName("stopSrc")
    private int stopSrc;
    /**
     * 是否保存文件。
     */
    @SerializedName("fileExist")
    private int fileExist;
    /**
     * 文件大小。
     */
    @SerializedName("fileSize")
    private long fileSize;

    /**
     * Leaves fileExist at 0, which equals UNSAVED, and stopSrc at 0, which matches neither DEVICE
     * nor APP.
     */
    public AudioRecordStopInfo() {
    }

    /**
     * SAVED and DEVICE both equal 1, so a bare 1 only has meaning next to the field it came from:
     * fileExist for saved or unsaved, stopSrc for device or app.
     */
    public AudioRecordStopInfo(String sessionId, int stopSrc, int fileExist, long fileSize) {
        super(sessionId);
        this.stopSrc = stopSrc;
        this.fileExist = fileExist;
        this.fileSize = fileSize;
    }

    public int getFileExist() {
        return fileExist;
    }

    public long getFileSize() {
        return fileSize;
    }

    public int getStopSrc() {
        return stopSrc;
    }

    public void setFileExist(int fileExist) {
        this.fileExist = fileExist;
    }

    public void setFileSize(long fileSize) {
        this.fileSize = fileSize;
    }

    public void setStopSrc(int stopSrc) {
        this.stopSrc = stopSrc;
    }
}
