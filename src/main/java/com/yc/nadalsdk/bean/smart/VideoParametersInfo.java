/*
 * Holds a video's width, height and frame rate as ints; GlassesInfo nests this type under
 * "videoParametersInfo".
 */
package com.yc.nadalsdk.bean.smart;

import com.google.gson.annotations.SerializedName;

/**
 * VideoParametersInfo
 * 视频参数信息
 */
public class VideoParametersInfo {
    /**
     * videoFrameRate
     * 视频帧率
     */
    @SerializedName("videoFrameRate")
    private int videoFrameRate;

    /**
     * videoHeight
     * 视频高度
     */
    @SerializedName("videoHeight")
    private int videoHeight;

    /**
     * videoWidth
     * 视频宽度
     */
    @SerializedName("videoWidth")
    private int videoWidth;

    public VideoParametersInfo() {
        super();
    }

    /**
     * The arguments go width, height, frame rate, which is the reverse of the field order. For
     * example, new VideoParametersInfo(1280, 720, 30) gives width 1280, height 720 and a frame
     * rate of 30. No value is range-checked.
     */
    public VideoParametersInfo(int videoWidth, int videoHeight, int videoFrameRate) {
        this.videoWidth = videoWidth;
        this.videoHeight = videoHeight;
        this.videoFrameRate = videoFrameRate;
    }

    public int getVideoFrameRate() {
        return videoFrameRate;
    }

    public int getVideoHeight() {
        return videoHeight;
    }

    public int getVideoWidth() {
        return videoWidth;
    }

    public void setVideoFrameRate(int videoFrameRate) {
        this.videoFrameRate = videoFrameRate;
    }

    public void setVideoHeight(int videoHeight) {
        this.videoHeight = videoHeight;
    }

    public void setVideoWidth(int videoWidth) {
        this.videoWidth = videoWidth;
    }
}
