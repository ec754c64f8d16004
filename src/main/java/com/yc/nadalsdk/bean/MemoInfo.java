/*
 * Holds a memo count and a content length, which Gson serializes as count and contentLength.
 */
package com.yc.nadalsdk.bean;

import com.google.gson.annotations.SerializedName;

public class MemoInfo {

    @SerializedName("count")
    private int count;

    @SerializedName("contentLength")
    private int contentLength;

    public MemoInfo() {
    }

    /**
     * The second argument is stored as contentLength; neither value is checked for being negative.
     */
    public MemoInfo(int count,int length) {
        this.count = count;
        this.contentLength = length;
    }

    public int getContentLength() {
        return contentLength;
    }

    public int getCount() {
        return count;
    }

    public void setContentLength(int contentLength) {
        this.contentLength = contentLength;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
