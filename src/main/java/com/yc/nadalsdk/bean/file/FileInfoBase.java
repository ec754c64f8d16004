/*
 * Base record for an entry on the device file system: its name, its size and whether it is a
 * folder or a file. FileInfoBean extends it with a checksum and a result state.
 */
package com.yc.nadalsdk.bean.file;

import com.google.gson.annotations.SerializedName;

public class FileInfoBase {

    /**
     * The values for type are TYPE_DIRECTORY 0 for a folder and TYPE_FILE 1 for a file. setType
     * accepts any int.
     */
    public static final int TYPE_DIRECTORY  = 0x00;

    public static final int TYPE_FILE = 0x01;
    /**
     *文件名
     */
    @SerializedName("name")
    private String name;
    /**
     * 文件类型  0 文件夹 1 文件
     */
    @SerializedName("type")
    private int type;

    /**
     * 文件大小
     */
    @SerializedName("fileSize")
    private long fileSize;


    public FileInfoBase(){

    }
    /**
     * The parameters come in the order type, size, name, which differs from the order of the
     * fields.
     */
    public FileInfoBase(int type, long fileSize, String name) {
        this.type = type;
        this.fileSize = fileSize;
        this.name = name;
    }

    public long getFileSize() {
        return fileSize;
    }

    public String getName() {
        return name;
    }

    public int getType() {
        return type;
    }

    public void setFileSize(long fileSize) {
        this.fileSize = fileSize;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setType(int type) {
        this.type = type;
    }
}
