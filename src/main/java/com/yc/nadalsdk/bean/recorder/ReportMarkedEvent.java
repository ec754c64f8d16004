/*
 * Gson bean for a mark event: sessionId, timeOffset and markIndex, each under the JSON key with
 * the same name. It does not extend BaseAudioRecordInfo and declares its own sessionId field.
 */
package com.yc.nadalsdk.bean.recorder;

import com.google.gson.annotations.SerializedName;

/**
 * <p>
 * 上报标记事件信息。
 * <p>
 * 上报标记信息，包括当前会话ID、标记时间和标记序号。
 */
public class ReportMarkedEvent {

    /**
     * 当前会话ID。
     */
    @SerializedName("sessionId")
    private String sessionId;
    /**
     * 标记时间。
     */
    @SerializedName("timeOffset")
    private long timeOffset;

    /**
     * 标记序号。
     */
    @SerializedName("markIndex")
    private long markIndex;

    public ReportMarkedEvent() {
    }

    /**
     * timeOffset and markIndex are both long, so swapping them in a call compiles and stores the
     * time as the index.
     */
    public ReportMarkedEvent(String sessionId, long timeOffset, long markIndex) {
        this.sessionId = sessionId;
        this.timeOffset = timeOffset;
        this.markIndex = markIndex;
    }

    public long getMarkIndex() {
        return markIndex;
    }

    public String getSessionId() {
        return sessionId;
    }

    public long getTimeOffset() {
        return timeOffset;
    }

    public void setMarkIndex(long markIndex) {
        this.markIndex = markIndex;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public void setTimeOffset(long timeOffset) {
        this.timeOffset = timeOffset;
    }
}
