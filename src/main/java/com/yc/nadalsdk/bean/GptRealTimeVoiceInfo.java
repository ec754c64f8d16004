/*
 * Carries one chunk of voice data for Gson: a byte array, a separately stored length and a flag
 * marking whether the stream is complete.
 */
package com.yc.nadalsdk.bean;

import com.google.gson.annotations.SerializedName;

public class GptRealTimeVoiceInfo {


    @SerializedName("isCompleted")
    private boolean completed;

    @SerializedName("dataLength")
    private int dataLength;

    @SerializedName("voiceOpusData")
    private byte[] voiceOpusData;

    public GptRealTimeVoiceInfo() {
    }

    /**
     * Arguments go in the order length, completed flag, data; dataLength is stored as given
     * without comparison to voiceOpusData.length, and the array reference is kept rather than
     * copied.
     */
    public GptRealTimeVoiceInfo(int dataLength, boolean completed, byte[] voiceOpusData) {
        this.dataLength = dataLength;
        this.completed = completed;
        this.voiceOpusData = voiceOpusData;
    }

    public int getDataLength() {
        return dataLength;
    }

    public byte[] getVoiceOpusData() {
        return voiceOpusData;
    }

    public boolean isCompleted() {
        return completed;
    }

    public void setCompleted(boolean completed) {
        this.completed = completed;
    }

    public void setDataLength(int dataLength) {
        this.dataLength = dataLength;
    }

    public void setVoiceOpusData(byte[] voiceOpusData) {
        this.voiceOpusData = voiceOpusData;
    }
}
