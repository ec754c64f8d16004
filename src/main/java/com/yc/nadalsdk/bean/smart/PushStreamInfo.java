/*
 * Describes a push-stream notification: a status code under the key "statue", and the streamed
 * region given by its start X and Y coordinates, width and height.
 */
package com.yc.nadalsdk.bean.smart;

import com.google.gson.annotations.SerializedName;

/**
 * PushStreamInfo
 * 推流通知信息
 */
public class PushStreamInfo {
    /**
     * 推流状态
     */
    @SerializedName("statue")
    private int statue;

    /**
     * startX 推流起始X坐标
     */
    @SerializedName("startX")
    private int startX;

    /**
     * startY 推流起始Y坐标
     */
    @SerializedName("startY")
    private int startY;

    /**
     * width 推流宽度
     */
    @SerializedName("width")
    private int width;

    /**
     * height 推流高度:
     */
    @SerializedName("height")
    private int height;

    public PushStreamInfo() {
        super();
    }

    /**
     * The region's far corner follows from the four values: startX 100 with width 640 reaches x =
     * 740, and startY 50 with height 360 reaches y = 410. Nothing here checks that width or height
     * is positive.
     */
    public int getHeight() {
        return height;
    }

    public int getStartX() {
        return startX;
    }

    public int getStartY() {
        return startY;
    }

    public int getStatue() {
        return statue;
    }

    public int getWidth() {
        return width;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setStartX(int startX) {
        this.startX = startX;
    }

    public void setStartY(int startY) {
        this.startY = startY;
    }

    public void setStatue(int statue) {
        this.statue = statue;
    }

    public void setWidth(int width) {
        this.width = width;
    }
}
