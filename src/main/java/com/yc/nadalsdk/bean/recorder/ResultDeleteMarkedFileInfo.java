/*
 * Result of deleting a marked file, with the same shape as ResultDeleteAudioRecordFileInfo: the
 * inherited sessionId plus an int result.
 */
package com.yc.nadalsdk.bean.recorder;

import com.google.gson.annotations.SerializedName;

/**
 * 删除标记文件结果
 */
public class ResultDeleteMarkedFileInfo extends BaseAudioRecordInfo {
    /**
     * 删除结果status
     */
    @SerializedName("result")
    private int result;

    public int getResult() {
        return result;
    }

    public void setResult(int result) {
        this.result = result;
    }
}
