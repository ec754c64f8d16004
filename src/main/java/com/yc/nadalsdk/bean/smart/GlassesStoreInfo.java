/*
 * Reports what the glasses hold: total and newly added counts for pictures, audio recordings and
 * screen-recording videos, plus maximum and free space. The counts are int and the two space
 * values are long. Gson fills each from its annotated key, and GlassesInfo nests this type under
 * "glassesStoreInfo".
 */
package com.yc.nadalsdk.bean.smart;

import com.google.gson.annotations.SerializedName;

/**
 * GlassesStoreInfo
 * 眼镜存储信息
 */
public class GlassesStoreInfo {
    /**
     * totalPictures
     * 总图片数量
     */
    @SerializedName("totalPictures")
    private int totalPictures;

    /**
     * newTakenPictures
     * 新拍摄图片数量
     */
    @SerializedName("newTakenPictures")
    private int newTakenPictures;

    /**
     * totalRecordAudio
     * 总录音数量
     */
    @SerializedName("totalRecordAudio")
    private int totalRecordAudio;

    /**
     * newRecordAudio
     * 新录音数量
     */
    @SerializedName("newRecordAudio")
    private int newRecordAudio;

    /**
     * totalRecordVideo
     * 总录屏视频数量
     */
    @SerializedName("totalRecordVideo")
    private int totalRecordVideo;

    /**
     * newRecordVideo
     * 新录屏视频数量
     */
    @SerializedName("newRecordVideo")
    private int newRecordVideo;

    /**
     * maxSpace
     * 最大空间
     */
    @SerializedName("maxSpace")
    private long maxSpace;

    /**
     * freeSpace
     * 剩余空间
     */
    @SerializedName("freeSpace")
    private long freeSpace;

    /**
     * Every count and both space values start at 0, which is also what a parsed object shows for
     * any key missing from the JSON.
     */
    public GlassesStoreInfo() {
        super();
    }

    /**
     * Nothing here checks freeSpace against maxSpace; both are kept exactly as received.
     */
    public long getFreeSpace() {
        return freeSpace;
    }

    public long getMaxSpace() {
        return maxSpace;
    }

    public int getNewRecordAudio() {
        return newRecordAudio;
    }

    public int getNewRecordVideo() {
        return newRecordVideo;
    }

    /**
     * Each new count sits beside its total, and no method derives one from the other. For example,
     * a parsed newTakenPictures of 3 and totalPictures of 10 are kept as sent, with no check that
     * the new count stays within the total.
     */
    public int getNewTakenPictures() {
        return newTakenPictures;
    }

    public int getTotalPictures() {
        return totalPictures;
    }

    public int getTotalRecordAudio() {
        return totalRecordAudio;
    }

    public int getTotalRecordVideo() {
        return totalRecordVideo;
    }

    public void setFreeSpace(long freeSpace) {
        this.freeSpace = freeSpace;
    }

    public void setMaxSpace(long maxSpace) {
        this.maxSpace = maxSpace;
    }

    public void setNewRecordAudio(int newRecordAudio) {
        this.newRecordAudio = newRecordAudio;
    }

    public void setNewRecordVideo(int newRecordVideo) {
        this.newRecordVideo = newRecordVideo;
    }

    public void setNewTakenPictures(int newTakenPictures) {
        this.newTakenPictures = newTakenPictures;
    }

    public void setTotalPictures(int totalPictures) {
        this.totalPictures = totalPictures;
    }

    public void setTotalRecordAudio(int totalRecordAudio) {
        this.totalRecordAudio = totalRecordAudio;
    }

    public void setTotalRecordVideo(int totalRecordVideo) {
        this.totalRecordVideo = totalRecordVideo;
    }
}
