/*
 * Describes one offline-map directory on the device: its file size, directory name and CRC bytes,
 * filled by Gson from the annotated keys. fileSize is an int here, while OfflineMapDirectoryName
 * stores each size as a long.
 */
package com.yc.nadalsdk.bean;

import com.google.gson.annotations.SerializedName;

/**
 * 定义:获取设备端离线地图文件目录信息
 */

public class OfflineMapDirectoryConfig {

    /**
     * fileSize : 11129
     * directoryName : 11--2048$2446
     * directoryCrc32 : [102, 31, -72, -69, -9, 39, 0, 0, -65, 3, 0, 0, -110, 71, 0, 0]
     */

    @SerializedName("fileSize")
    private int fileSize;
    @SerializedName("directoryName")
    private String directoryName;
    /**
     * Raw bytes that Gson reads from a JSON number array. As the sample shows, they can be
     * negative, because Java bytes are signed.
     */
    @SerializedName("directoryCrc32")
    private byte[] directoryCrc32;

    public byte[] getDirectoryCrc32() {
        return directoryCrc32;
    }

    public String getDirectoryName() {
        return directoryName;
    }

    public int getFileSize() {
        return fileSize;
    }

    public void setDirectoryCrc32(byte[] directoryCrc32) {
        this.directoryCrc32 = directoryCrc32;
    }

    public void setDirectoryName(String directoryName) {
        this.directoryName = directoryName;
    }

    public void setFileSize(int fileSize) {
        this.fileSize = fileSize;
    }

}
