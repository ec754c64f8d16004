/*
 * Describes a file list request by uid, start and single values, and toString renders it as JSON
 * under those keys.
 */
package com.yc.nadalsdk.bean.wifi.Request;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

/**
 * The class FileListRequest
 */
public class FileListRequest {

    // data fields
    @SerializedName("uid")
    private int uid;
    @SerializedName("start")
    private int start;
    @SerializedName("single")
    private int single;
    // methods


    public int getSingle() {
        return single;
    }

    public int getStart() {
        return start;
    }

    public int getUid() {
        return uid;
    }

    public void setSingle(int single) {
        this.single = single;
    }

    public void setStart(int start) {
        this.start = start;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    /**
     * Builds a fresh Gson on each call and returns the JSON form; with nothing set, every key
     * appears with the value 0.
     */
    @Override public String toString() {

        Gson gson = new Gson();
        return gson.toJson(this);
    }
}//end class
