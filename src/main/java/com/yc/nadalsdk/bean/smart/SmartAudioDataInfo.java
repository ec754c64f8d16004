/*
 * Holds captured audio as both a byte array and a File, with its type, an int size and a CRC check
 * result read under the key "isCrcSuccess". There is no explicit constructor, so instances start
 * with crcSuccess false, size 0 and the other fields null.
 */
package com.yc.nadalsdk.bean.smart;

import com.google.gson.annotations.SerializedName;

import java.io.File;

/**
 * SmartAudioDataInfo
 * 拍摄音频数据实体类
 */
public class SmartAudioDataInfo {
    /**
     * crcSuccess
     * 音频文件crc校验结果: true 成功 false 失败
     */
    @SerializedName("isCrcSuccess")
    private boolean crcSuccess;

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

    /**
     * file
     * 音频数据文件
     */
    @SerializedName("file")
    private File file;

    /**
     * audioSize
     * 音频数据大小
     */
    @SerializedName("audioSize")
    private int audioSize;

    public int getAudioSize() {
        return audioSize;
    }

    public String getAudioType() {
        return audioType;
    }

    /**
     * Returns false both when the check failed and when the value was never set, since false is
     * the default.
     */
    public boolean getCrcSuccess() {
        return crcSuccess;
    }

    /**
     * Returns the stored array itself. Nothing here ties data, file and audioSize to each other,
     * so either content field may be null.
     */
    public byte[] getData() {
        return data;
    }

    public File getFile() {
        return file;
    }

    public void setAudioSize(int audioSize) {
        this.audioSize = audioSize;
    }

    public void setAudioType(String audioType) {
        this.audioType = audioType;
    }

    public void setCrcSuccess(boolean crcSuccess) {
        this.crcSuccess = crcSuccess;
    }

    public void setData(byte[] data) {
        this.data = data;
    }

    public void setFile(File file) {
        this.file = file;
    }

}
