/*
 * Describes a file to sync to the device: its name, its target absolute path, a type code and the
 * local File to send. The class has only the implicit constructor, so all four fields start as
 * null or zero and are set one by one through the setters.
 */
package com.yc.nadalsdk.bean.file;

import com.google.gson.annotations.SerializedName;

import java.io.File;

public class SyncFileRequest {

    /**
     * 文件名
     */
    @SerializedName("fileName")
    private String fileName;
    /**
     * 文件路径，例:"/Root/xxx.mp3"
     */
    @SerializedName("absolutePath")
    private String absolutePath;
    /**
     * 文件类型
     */
    @SerializedName("fileType")
    private int fileType;

    /**
     * 文件对象
     */
    @SerializedName("file")
    private File file;


    public String getAbsolutePath() {
        return absolutePath;
    }

    public File getFile() {
        return file;
    }

    public String getFileName() {
        return fileName;
    }

    public int getFileType() {
        return fileType;
    }

    public void setAbsolutePath(String absolutePath) {
        this.absolutePath = absolutePath;
    }

    /**
     * Holds the local source File as given. This class does not check that the file exists or that
     * it matches fileName.
     */
    public void setFile(File file) {
        this.file = file;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public void setFileType(int fileType) {
        this.fileType = fileType;
    }
}
