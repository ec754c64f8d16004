/*
 * Describes the glasses in one object: a state code, the video direction, a duration value and two
 * nested objects. GlassesStoreInfo holds the storage counts and VideoParametersInfo the frame size
 * and rate, and Gson builds each from the JSON sub-object under its key.
 */
package com.yc.nadalsdk.bean.smart;

import com.google.gson.annotations.SerializedName;

/**
 * GlassesInfo
 * 眼镜信息
 */
public class GlassesInfo {
    /**
     * 眼镜状态
     */
    @SerializedName("state")
    private int state;

    /**
     * direction
     * 视频方向
     */
    @SerializedName("direction")
    private int direction;

    /**
     * glassesStoreInfo
     * 眼镜存储信息
     */
    @SerializedName("glassesStoreInfo")
    private GlassesStoreInfo glassesStoreInfo;

    /**
     * videoParametersInfo
     * 视频参数信息
     */
    @SerializedName("videoParametersInfo")
    private VideoParametersInfo videoParametersInfo;

    /**
     * This field's JSON key is "duration". It is read and written only through getDuration and
     * setDuration.
     */
    @SerializedName("duration")
    private int duration;

    public GlassesInfo() {
        super();
    }

    public int getDirection() {
        return direction;
    }

    public int getDuration() {
        return duration;
    }

    /**
     * Returns null when the JSON had no "glassesStoreInfo" object, so callers must check before
     * reading counts; the same applies to getVideoParametersInfo.
     */
    public GlassesStoreInfo getGlassesStoreInfo() {
        return glassesStoreInfo;
    }

    public int getState() {
        return state;
    }

    public VideoParametersInfo getVideoParametersInfo() {
        return videoParametersInfo;
    }

    public void setDirection(int direction) {
        this.direction = direction;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setGlassesStoreInfo(GlassesStoreInfo glassesStoreInfo) {
        this.glassesStoreInfo = glassesStoreInfo;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setVideoParametersInfo(VideoParametersInfo videoParametersInfo) {
        this.videoParametersInfo = videoParametersInfo;
    }
}
