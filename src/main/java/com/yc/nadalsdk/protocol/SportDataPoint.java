/*
 * Value object holding a timestamp, an offset and a sport type, set in the constructor. The Gson
 * annotations fix the JSON names, so renaming the Java fields keeps the serialized form. Only
 * timestamp and offset have getters.
 */
package com.yc.nadalsdk.protocol;

import com.google.gson.annotations.SerializedName;

public final class SportDataPoint {
    @SerializedName("timestamp")
    private int timestamp;
    @SerializedName("offset")
    private int offset;
    @SerializedName("sportType")
    private int sportType;

    public SportDataPoint(int timestamp, int offset, int sportType) {
        this.timestamp = timestamp;
        this.offset = offset;
        this.sportType = sportType;
    }

    public final int getOffset() {
        return offset;
    }

    public final int getTimestamp() {
        return timestamp;
    }
}
