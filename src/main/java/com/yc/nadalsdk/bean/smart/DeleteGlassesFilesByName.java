/*
 * Request naming the files to delete on the glasses, plus the result codes 0 fail, 1 success and 2
 * not found.
 */
package com.yc.nadalsdk.bean.smart;

import com.google.gson.annotations.SerializedName;

/**
 * DeleteGlassesFilesByName
 * 通过名称删除眼镜文件实体类
 */
public class DeleteGlassesFilesByName {
    /**
     *文件或多个文件名，多个用","分隔。
     */
    @SerializedName("filesName")
    private String filesName;

    /**
     * 删除失败
     */
    public static final int DELETE_FAIL = 0;

    /**
     * 删除成功
     */
    public static final int DELETE_SUCCESS = 1;

    /**
     * 文件不存在
     */
    public static final int FILE_NOT_EXIST = 2;


    /**
     * The result constants are static, so Gson leaves them out by default; only filesName goes
     * into the JSON.
     */
    public DeleteGlassesFilesByName() {
        super();
    }

    /**
     * Several names go in as one String, e.g. "a.jpg,b.jpg" for two files; nothing here splits or
     * checks it.
     */
    public DeleteGlassesFilesByName(String filesName) {
        this.filesName = filesName;
    }

    public String getFilesName() {
        return filesName;
    }

    public void setFilesName(String filesName) {
        this.filesName = filesName;
    }
}
