/*
 * Pairs a byte array of voice data with a separate int length, both keyed for Gson.
 */
package com.yc.nadalsdk.bean;

import com.google.gson.annotations.SerializedName;

/**
 * AI手表数据
 */
public class AIWatchVoiceInfo {
    /**
     * dataLength is stored independently of voiceOpusData.length. Neither the constructor nor the
     * setters keep the two equal, so a reader must choose which one to rely on.
     */
    @SerializedName("dataLength")
    private int dataLength;

    /**
     * The array reference is stored and returned exactly as given, with no copy, so a change made
     * through either reference is visible through both.
     */
    @SerializedName("voiceOpusData")
    private byte[] voiceOpusData;

    public AIWatchVoiceInfo() {
    }

    public AIWatchVoiceInfo(int dataLength, byte[] voiceOpusData) {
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
