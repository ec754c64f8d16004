/*
 * Describes one chunk of a file sync reply: its session, its offset, the length of the binary data
 * part and a last value. FileSyncResultMap pairs this header with the matching bytes.
 */
package com.yc.nadalsdk.bean.wifi.result;

import com.google.gson.annotations.SerializedName;

/**
 * The class FileSyncJson
 */
public class FileSyncJson {

    // data fields
    @SerializedName("session")
    private long session; //同步会话ID
    @SerializedName("offset")
    private int  offset; //偏移量
    /**
     * Read as sent and not checked here against the size of the byte array that FileSyncResultMap
     * holds.
     */
    @SerializedName("length")
    private int  length;//回覆 Bin data 段的长度
    @SerializedName("last")
    private int  last;


    public int getLast() {
        return last;
    }

    public int getLength() {
        return length;
    }

    public int getOffset() {
        return offset;
    }

    public long getSession() {
        return session;
    }

    public void setLast(int last) {
        this.last = last;
    }

    public void setLength(int length) {
        this.length = length;
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }

    public void setSession(long session) {
        this.session = session;
    }

}//end class
