/*
 * Describes one log entry with a timestamp, a type code, a flag byte array, a reserved byte array
 * and text content, each mapped to a JSON key, and Gson writes the byte arrays as arrays of
 * numbers. Besides the plain accessors, getLogFlagHex passes the flag bytes to
 * GBUtils.bytes2HexString and returns the string it gives back.
 */
package com.yc.nadalsdk.bean;

import com.google.gson.annotations.SerializedName;
import com.yc.nadalsdk.utils.open.GBUtils;

public class DeviceStandaloneLogInfo {
    @SerializedName("timestamp")
    private long timestamp;

    @SerializedName("logType")
    private int logType;

    @SerializedName("logFlag")
    private byte[] logFlag;

    @SerializedName("reserved")
    private byte[] reserved;

    @SerializedName("content")
    private String content;

    public String getContent() {
        return content;
    }

    /**
     * The getter returns the stored array itself, not a copy, so changing its bytes changes this
     * object, and the same holds for getReserved.
     */
    public byte[] getLogFlag() {
        return logFlag;
    }

    /**
     * When logFlag is null this returns an empty string without calling GBUtils, so a missing flag
     * never reaches the conversion.
     */
    public String getLogFlagHex() {
        if (logFlag == null) {
            return "";
        }
        return GBUtils.getInstance().bytes2HexString(logFlag);
    }

    public int getLogType() {
        return logType;
    }

    public byte[] getReserved() {
        return reserved;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setLogFlag(byte[] logFlag) {
        this.logFlag = logFlag;
    }

    public void setLogType(int logType) {
        this.logType = logType;
    }

    public void setReserved(byte[] reserved) {
        this.reserved = reserved;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }
}
