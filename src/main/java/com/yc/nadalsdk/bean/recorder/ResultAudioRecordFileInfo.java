/*
 * Result of a recording-file list query for Gson: uid, a count and the list of AudioRecordFile
 * entries.
 */
package com.yc.nadalsdk.bean.recorder;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * <p>
 * 录音设备录音文件列表查询的返回参数。
 * <p>
 * 该类用于描述录音设备录音文件列表查询的返回参数，包括uid、录音文件数量和录音文件列表。
 */
public class ResultAudioRecordFileInfo{
    /**
     * uid
     */
    @SerializedName("uid")
    private long uid;
    /**
     * 录音文件数量
     */
    @SerializedName("count")
    private int count;
    /**
     * 录音文件列表
     */
    @SerializedName("audioRecordFiles")
    private List<AudioRecordFile> audioRecordFiles;

    /**
     * count and the list are read independently, so count need not equal the list size. The list
     * is null when the JSON lacks audioRecordFiles.
     */
    public List<AudioRecordFile> getAudioRecordFiles() {
        return audioRecordFiles;
    }

    public int getCount() {
        return count;
    }

    public long getUid() {
        return uid;
    }

    public void setAudioRecordFiles(List<AudioRecordFile> audioRecordFiles) {
        this.audioRecordFiles = audioRecordFiles;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }
}
