package com.yc.nadalsdk.watchface.bean;

import com.google.gson.annotations.SerializedName;

/**
 * The device's screen as the watch faces need it: size in pixels and shape type. SPUtil keeps it
 * as JSON under these keys.
 */
public class WatchFaceParams {

    /**
     * The JSON keys SPUtil stores are fixed by these names, so renaming a field still leaves
     * stored data readable.
     */
    @SerializedName("width")
    private int width;

    @SerializedName("height")
    private int height;

    @SerializedName("screenType")
    private int screenType;

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public int getScreenType() {
        return screenType;
    }
}
