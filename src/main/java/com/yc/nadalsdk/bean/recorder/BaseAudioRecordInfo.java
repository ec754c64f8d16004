/*
 * Base bean holding the sessionId string under JSON key sessionId; the record, delete, sync,
 * marked-file and result beans extend it to share that key.
 */
package com.yc.nadalsdk.bean.recorder;

import com.google.gson.annotations.SerializedName;

public class BaseAudioRecordInfo {
    /**
     * 当前录音会话ID
     */
    @SerializedName("sessionId")
    private String sessionId;

    public BaseAudioRecordInfo() {
    }

    public BaseAudioRecordInfo(String sessionId) {
        this.sessionId = sessionId;
    }

    public String getSessionId() {
        return sessionId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }
}
