/*
 * Describes one training plan file slot by its index, a CRC32 checksum and a size. Build it with
 * the three-argument constructor, or use the empty one and fill the fields through the setters.
 */
package com.yc.nadalsdk.bean.aiplan;

import com.google.gson.annotations.SerializedName;

public class AITrainPlanParamInfo {
    @SerializedName("index")
    private int index;//训练计划序号 0-1 | 0: 索引值0; 1: 索引值1
    /**
     * A long because a CRC32 value is an unsigned 32-bit number up to 4294967295, which is above
     * int's maximum of 2147483647.
     */
    @SerializedName("crc32")
    private long crc32;
    @SerializedName("fileSize")
    private long fileSize;

    public AITrainPlanParamInfo(int index, long crc32, long fileSize) {
        this.index = index;
        this.crc32 = crc32;
        this.fileSize = fileSize;
    }

    public AITrainPlanParamInfo() {

    }

    public long getCrc32() {
        return crc32;
    }

    public long getFileSize() {
        return fileSize;
    }

    public int getIndex() {
        return index;
    }

    public void setCrc32(long crc32) {
        this.crc32 = crc32;
    }

    public void setFileSize(long fileSize) {
        this.fileSize = fileSize;
    }

    public void setIndex(int index) {
        this.index = index;
    }
}
