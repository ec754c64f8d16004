/*
 * Describes a captured photo kept as a File, with its type, an int size and the JPEG CRC check
 * result read under the key "isCrcSuccess". Unlike SmartAudioDataInfo, it carries no byte array.
 */
package com.yc.nadalsdk.bean.smart;

import com.google.gson.annotations.SerializedName;

import java.io.File;

/**
 * SmartImageDataInfo
 * 拍摄照片数据实体类
 */
public class SmartImageDataInfo {
    /**
     * crcSuccess
     * 图片文件（JPEG） crc校验结果: true 成功 false 失败
     */
    @SerializedName("isCrcSuccess")
    private boolean crcSuccess;

    /**
     * imaType
     * 图片类型
     */
    @SerializedName("imaType")
    private String imaType;

    /**
     * file
     * 图片数据文件
     */
    @SerializedName("file")
    private File file;

    /**
     * imaSize
     * 图片数据大小
     */
    @SerializedName("imaSize")
    private int imaSize;

    /**
     * False is also the default, so an unset result reads as a failed check.
     */
    public boolean getCrcSuccess() {
        return crcSuccess;
    }

    public File getFile() {
        return file;
    }

    /**
     * The size is kept as sent; nothing compares it with the file's length.
     */
    public int getImaSize() {
        return imaSize;
    }

    public String getImaType() {
        return imaType;
    }

    public void setCrcSuccess(boolean crcSuccess) {
        this.crcSuccess = crcSuccess;
    }

    public void setFile(File file) {
        this.file = file;
    }

    public void setImaSize(int imaSize) {
        this.imaSize = imaSize;
    }

    public void setImaType(String imaType) {
        this.imaType = imaType;
    }
}
