/*
 * Reports total and free disk space in bytes, each as a long, to and from JSON.
 */
package com.yc.nadalsdk.bean.file;

import com.google.gson.annotations.SerializedName;

/**
 * 磁盘使用情况信息
 */

public class DiskUsageInfo {

    /**
     * 总磁盘空间,1024 为1kb,1024*1024 为1mb
     */
    @SerializedName("totalSize")
    private long totalSize;

    /**
     * Free and total use the same byte unit, so 3 MB free reads 3145728. Free divided by total
     * gives the free fraction; for example, 1048576 of 4194304 is 0.25.
     */
    public long getFreeSpace() {
        return freeSpace;
    }

    public long getTotalSize() {
        return totalSize;
    }

    public void setFreeSpace(long freeSpace) {
        this.freeSpace = freeSpace;
    }

    public void setTotalSize(long totalSize) {
        this.totalSize = totalSize;
    }

    /**
     * 剩余磁盘空间,1024 为1kb,1024*1024 为1mb
     */
    @SerializedName("freeSpace")
    private long freeSpace;
}
