/*
 * Carries one realtime transcription audio packet: its byte array plus a separately stored length,
 * under the JSON keys audioData and dataLength.
 */
package com.yc.nadalsdk.bean.recorder;

import com.google.gson.annotations.SerializedName;

/**
 * <p>
 * 实时转录音频数据包。
 * <p>
 * 该类用于描述实时转录过程中-音频数据包的数据长度和数据内容。
 */
public class RealtimeTranscriptionAudioDataInfo {

    /**
     * 数据长度。
     */
    @SerializedName("dataLength")
    private int dataLength;
    /**
     * 音频数据。
     */
    @SerializedName("audioData")
    private byte[] audioData;

    public RealtimeTranscriptionAudioDataInfo() {
    }

    /**
     * The array reference is stored as passed, not copied, and nothing checks that dataLength
     * equals audioData.length; callers must keep the two in step.
     */
    public RealtimeTranscriptionAudioDataInfo(int dataLength, byte[] audioData) {
        this.dataLength = dataLength;
        this.audioData = audioData;
    }

    public byte[] getAudioData() {
        return audioData;
    }

    public int getDataLength() {
        return dataLength;
    }

    public void setAudioData(byte[] audioData) {
        this.audioData = audioData;
    }

    public void setDataLength(int dataLength) {
        this.dataLength = dataLength;
    }
}
