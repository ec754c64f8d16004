/*
 * Carries one chunk of voice audio as a byte array together with a length value, which Gson maps
 * to the JSON keys dataLength and voiceOpusData.
 */
package com.yc.nadalsdk.bean;

import com.google.gson.annotations.SerializedName;

public class GptVoiceInfo {

    @SerializedName("dataLength")
    private int dataLength;

    @SerializedName("voiceOpusData")
    private byte[] voiceOpusData;

    public GptVoiceInfo() {

    }

    /**
     * Stores both arguments exactly as passed: dataLength is not derived from data.length, and the
     * array reference is kept rather than copied.
     */
    public GptVoiceInfo(int dataLength, byte[] data) {
        this.dataLength = dataLength;
        this.voiceOpusData = data;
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
