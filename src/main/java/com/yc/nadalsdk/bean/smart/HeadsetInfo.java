/*
 * Holds a sound mode code and a screen brightness level, each an int mapped by Gson from
 * "soundMode" and "brightnessLevel"; no method limits their ranges.
 */
package com.yc.nadalsdk.bean.smart;

import com.google.gson.annotations.SerializedName;

/**
 * HeadsetInfo
 * 眼镜信息
 */
public class HeadsetInfo {
    /**
     * 音效模式
     */
    @SerializedName("soundMode")
    private int soundMode;

    /**
     * 屏幕亮度:
     */
    @SerializedName("brightnessLevel")
    private int brightnessLevel;

    public HeadsetInfo() {
        super();
    }

    public int getBrightnessLevel() {
        return brightnessLevel;
    }

    public int getSoundMode() {
        return soundMode;
    }

    public void setBrightnessLevel(int brightnessLevel) {
        this.brightnessLevel = brightnessLevel;
    }

    public void setSoundMode(int soundMode) {
        this.soundMode = soundMode;
    }
}
