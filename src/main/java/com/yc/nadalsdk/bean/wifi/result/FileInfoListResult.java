/*
 * Holds one page of stored audio file records for a uid, with a count and a list of entries. Gson
 * fills the list with AudioFileInfoBean objects from the audioRecordFiles key.
 */
package com.yc.nadalsdk.bean.wifi.result;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 存储的音频信息列表分页
 */
public class FileInfoListResult {

    @SerializedName("uid")
    private long                    uid;
    /**
     * Read as sent and never compared with the list here, so it can differ from
     * audioRecordFiles.size(); the list stays null if its key is missing.
     */
    @SerializedName("count")
    private int                     count;
    @SerializedName("audioRecordFiles")
    private List<AudioFileInfoBean> audioRecordFiles;

    public FileInfoListResult()
    {

    }

    public List<AudioFileInfoBean> getAudioRecordFiles() {
        return audioRecordFiles;
    }

    public int getCount() {
        return count;
    }

    public long getUid() {
        return uid;
    }

    public void setAudioRecordFiles(List<AudioFileInfoBean> audioRecordFiles) {
        this.audioRecordFiles = audioRecordFiles;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }
}//end class
