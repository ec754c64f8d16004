/*
 * Request body for reading the marked-file list. It has the same uid, start_session and only_one
 * keys and long types as RequestAudioRecordFileInfo but is a separate class.
 */
package com.yc.nadalsdk.bean.recorder;

import com.google.gson.annotations.SerializedName;

/**
 * 读取标记文件列表
 */
public class RequestMarkedFileInfo {
    @SerializedName("uid")
    private long uid;

    @SerializedName("start_session")
    private long startSession;
    @SerializedName("only_one")
    private long onlyOne;

    public RequestMarkedFileInfo() {

    }

    /**
     * Arguments are stored in the order uid, startSession, onlyOne. All three are long, so a wrong
     * order compiles unnoticed.
     */
    public RequestMarkedFileInfo(long uid, long startSession, long onlyOne) {
        this.uid = uid;
        this.startSession = startSession;
        this.onlyOne = onlyOne;
    }

    public long getOnly_one() {
        return onlyOne;
    }

    public long getStart_session() {
        return startSession;
    }

    public long getUid() {
        return uid;
    }

    public void setOnly_one(long onlyOne) {
        this.onlyOne = onlyOne;
    }

    public void setStart_session(long startSession) {
        this.startSession = startSession;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }
}
