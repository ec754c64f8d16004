/*
 * Carries one piece of live audio, a type string and its raw bytes, set either by Gson or by the
 * two-argument constructor.
 */
package com.yc.nadalsdk.bean.smart;

import com.google.gson.annotations.SerializedName;

/**
 * SmartRealAudioDataInfo
 * 拍摄音频数据实体类
 */
public class SmartRealAudioDataInfo {
    /**
     * audioType
     * 音频类型
     */
    @SerializedName("audioType")
    private String audioType;

    /**
     * data
     * 音频数据内容
     */
    @SerializedName("data")
    private byte[] data;

    public SmartRealAudioDataInfo() {
        super();
    }

    /**
     * Keeps the caller's array reference rather than a copy, so later writes to that buffer show
     * up here.
     */
    public SmartRealAudioDataInfo(String audioType, byte[] data) {
        this.audioType = audioType;
        this.data = data;
    }

    public String getAudioType() {
        return audioType;
    }

    public byte[] getData() {
        return data;
    }

    public void setAudioType(String audioType) {
        this.audioType = audioType;
    }

    public void setData(byte[] data) {
        this.data = data;
    }
}
