/*
 * Holds a file list reply header: the device uid, a status, the number of entries returned this
 * time and the current offset, each read by Gson from the key of the same name. Unlike in
 * FileInfoListResult, uid here is an int.
 */
package com.yc.nadalsdk.bean.wifi.result;

import com.google.gson.annotations.SerializedName;

/**
 * The class FileListJson
 */
public class FileListJson {

    // data fields
    @SerializedName("uid")
    private int uid;     //设备唯一ID
    @SerializedName("status")
    private int status; //返回的状态码
    @SerializedName("count")
    private int count;//本次返回的条数数量
    @SerializedName("offset")
    private int offset;  //当前偏移量


    public int getCount() {
        return count;
    }

    public int getOffset() {
        return offset;
    }

    public int getStatus() {
        return status;
    }

    public int getUid() {
        return uid;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }
}//end class
