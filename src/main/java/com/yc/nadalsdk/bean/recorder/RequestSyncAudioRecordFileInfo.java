/*
 * Request to sync a recording file: the inherited sessionId and fileType plus start and end
 * positions and a realSync flag sent as JSON key isRealSync.
 */
package com.yc.nadalsdk.bean.recorder;

import com.google.gson.annotations.SerializedName;

/**
 * <p>
 * 同步录音设备录音文件的请求参数。
 * <p>
 * 该类用于描述同步录音设备录音文件的请求参数，包括起始字节位置和结束字节位置、同步方式。
 */
public class RequestSyncAudioRecordFileInfo extends RequestDeleteAudioRecordFileInfo {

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

    /**
     * Named getRealSync rather than isRealSync; Gson still writes the key isRealSync from the
     * field annotation.
     */
    public boolean getRealSync() {
        return realSync;
    }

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
