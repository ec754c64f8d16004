/*
 * Result of deleting a recording file: the inherited sessionId plus an int result read from JSON
 * key result.
 */
package com.yc.nadalsdk.bean.recorder;

import com.google.gson.annotations.SerializedName;

public class ResultDeleteAudioRecordFileInfo extends BaseAudioRecordInfo {

    @SerializedName("result")
    private int result;

    public int getResult() {
        return result;
    }

    public void setResult(int result) {
        this.result = result;
    }
}
