/*
 * Asks for information about one file by its name. The name can only be given through the
 * constructor, because the class has no setter.
 */
package com.yc.nadalsdk.bean.file;

import com.google.gson.annotations.SerializedName;

/**
 * 获取文件信息请求
 */

public class FileInfoRequest {

    /**
     * 文件名
     */
    @SerializedName("fileName")
    private String fileName;

    public  FileInfoRequest(){

    }
    public  FileInfoRequest(String fileName){
        this.fileName = fileName;
    }

    public String getFileName() {
        return fileName;
    }
}
