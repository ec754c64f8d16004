/*
 * Request telling the glasses which kinds of stored files to clear (pictures, audio recordings and
 * screen-recording videos), with each kind flagged 0 to keep or 1 to delete.
 */
package com.yc.nadalsdk.bean.smart;

import com.google.gson.annotations.SerializedName;

/**
 * DeleteGlassesFilesByType
 * 通过类型删除眼镜文件实体类
 */
public class DeleteGlassesFilesByType {
    /**
     * totalPictures
     * 是否删除图片
     * （0 不删除         1 删除）
     */
    @SerializedName("totalPictures")
    private int totalPictures;

    /**
     * totalRecordAudio
     * 是否删除录音文件
     * （0 不删除         1 删除）
     */
    @SerializedName("totalRecordAudio")
    private int totalRecordAudio;

    /**
     * totalRecordVideo
     * 是否删除录屏文件
     * （0 不删除         1 删除）
     */
    @SerializedName("totalRecordVideo")
    private int totalRecordVideo;

    /**
     * 不删除
     */
    public static final int DELETE_NO = 0;

    /**
     * 删除
     */
    public static final int DELETE_YES = 1;

    /**
     * All three flags start at 0, equal to DELETE_NO, so a new instance deletes nothing until a
     * setter is called with DELETE_YES.
     */
    public DeleteGlassesFilesByType() {
        super();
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

    /**
     * The setters take any int; nothing limits the value to DELETE_NO or DELETE_YES. For example,
     * setTotalPictures(DELETE_YES) with the other flags untouched asks to clear pictures only.
     */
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
