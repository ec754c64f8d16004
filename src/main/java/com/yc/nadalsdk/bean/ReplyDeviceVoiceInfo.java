/*
 * Carries a block of voice bytes together with a separately stored length, both mapped by Gson to
 * JSON keys.
 */
package com.yc.nadalsdk.bean;

import com.google.gson.annotations.SerializedName;

public class ReplyDeviceVoiceInfo {
    @SerializedName("dataLength")
    private int dataLength;
    @SerializedName("voiceOpusData")
    private byte[] voiceOpusData;

    public ReplyDeviceVoiceInfo() {
    }

    /**
     * dataLength is stored as given and never compared with voiceOpusData.length. The array itself
     * is kept, not copied, so later changes by the caller show through.
     */
    public ReplyDeviceVoiceInfo(int dataLength, byte[] voiceOpusData) {
        this.dataLength = dataLength;
        this.voiceOpusData = voiceOpusData;
    }

    public int getDataLength() {
        return dataLength;
    }

    public byte[] getVoiceOpusData() {
        return voiceOpusData;
    }

    public void setDataLength(int dataLength) {
        this.dataLength = dataLength;
    }

    public void setVoiceOpusData(byte[] voiceOpusData) {
        this.voiceOpusData = voiceOpusData;
    }
}
