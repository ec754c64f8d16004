/*
 * Uses the same start, end and isRealSync keys as RequestSyncAudioRecordFileInfo but extends
 * BaseAudioRecordInfo directly, so it carries sessionId with no fileType.
 */
package com.yc.nadalsdk.bean.recorder;

import com.google.gson.annotations.SerializedName;

/**
 * 同步标记文件
 */
public class RequestSyncMarkedFileInfo extends BaseAudioRecordInfo {

    /**
     * 起始字节位置。
     */
    @SerializedName("start")
    private long start;
    /**
     * 结束字节位置。
     */
    @SerializedName("end")
    private long end;
    /**
     * 是否实时同步
     */
    @SerializedName("isRealSync")
    private boolean realSync;

    public long getEnd() {
        return end;
    }

    public boolean getRealSync() {
        return realSync;
    }

    /**
     * start and end are plain longs, and no check keeps start at or below end.
     */
    public long getStart() {
        return start;
    }

    public void setEnd(long end) {
        this.end = end;
    }

    public void setRealSync(boolean realSync) {
        this.realSync = realSync;
    }

    public void setStart(long start) {
        this.start = start;
    }
}
