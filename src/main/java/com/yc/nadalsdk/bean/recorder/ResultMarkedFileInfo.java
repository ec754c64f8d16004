/*
 * Carries a marked-file list reply: a user id, a count and the list of MarkedFile entries, each
 * filled by Gson from the key in its annotation.
 */
package com.yc.nadalsdk.bean.recorder;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * ResultMarkedFileInfo
 * 录传HubService获取完整文件列表回调实体类
 */
public class ResultMarkedFileInfo {
    /**
     * uid
     * 用户id
     */
    @SerializedName("uid")
    private long uid;
    /**
     * count
     * 标记文件个数
     */
    @SerializedName("count")
    private int count;
    /**
     * markedFiles
     * 标记文件列表
     */
    @SerializedName("markedFiles")
    private List<MarkedFile> markedFiles;

    public ResultMarkedFileInfo() {
        super();
    }

    public int getCount() {
        return count;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made through it show in this object.
     * It is null when the JSON lacked "markedFiles", and nothing keeps its size equal to count.
     */
    public List<MarkedFile> getMarkedFiles() {
        return markedFiles;
    }

    public long getUid() {
        return uid;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setMarkedFiles(List<MarkedFile> markedFiles) {
        this.markedFiles = markedFiles;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }
}
