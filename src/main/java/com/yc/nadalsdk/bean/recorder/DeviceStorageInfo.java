/*
 * Holds the storage figures reported by the device as a Gson bean: total, free and recSizePs as
 * longs plus a freeSizeState flag, each under the JSON key with the same name.
 */
package com.yc.nadalsdk.bean.recorder;

import com.google.gson.annotations.SerializedName;

/**
 * <p>
 * 设备存储信息，包括总容量、可用容量、剩余录音空间和容量状态。
 * <p>
 * 该类用于描述录音设备的存储信息，包括总容量、可用容量、剩余录音空间和容量状态。
 * 可以用来查询设备的存储状态，判断设备是否还有足够的空间进行录音。
 */
public class DeviceStorageInfo {

    /**
     * HAS_FREE_SPACE is 0, so a freeSizeState left at Java's default, as after the no-arg
     * constructor, reads as having space.
     */
    public static final int HAS_FREE_SPACE = 0;
    public static final int NO_FREE_SPACE = 1;
    /**
     * 总容量
     */
    @SerializedName("total")
    private long total;
    /**
     * 可用容量
     */
    @SerializedName("free")
    private long free;
    /**
     * 剩余录音空间
     */
    @SerializedName("recSizePs")
    private long recSizePs;
    /**
     * 容量状态
     */
    @SerializedName("freeSizeState")
    private int freeSizeState;

    public DeviceStorageInfo() {
    }

    /**
     * The three long arguments share a type, so passing total and free in swapped order compiles
     * and stores them swapped.
     */
    public DeviceStorageInfo(long total, long free, long recSizePs, int freeSizeState) {
        this.total = total;
        this.free = free;
        this.recSizePs = recSizePs;
        this.freeSizeState = freeSizeState;
    }

    public long getFree() {
        return free;
    }

    public int getFreeSizeState() {
        return freeSizeState;
    }

    public long getRecSizePs() {
        return recSizePs;
    }

    public long getTotal() {
        return total;
    }

    public void setFree(long free) {
        this.free = free;
    }

    public void setFreeSizeState(int freeSizeState) {
        this.freeSizeState = freeSizeState;
    }

    public void setRecSizePs(long recSizePs) {
        this.recSizePs = recSizePs;
    }

    public void setTotal(long total) {
        this.total = total;
    }
}
