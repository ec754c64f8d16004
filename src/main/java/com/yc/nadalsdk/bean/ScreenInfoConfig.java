/*
 * Holds screen settings: brightness, an auto-brightness flag, a list of brightness levels, and
 * touch and cover-off flags. Gson maps each one to a key of the same name. The int fields start at
 * -1 and the list starts empty, so a value that no JSON key or setter supplied can be told apart
 * from a real 0.
 */
package com.yc.nadalsdk.bean;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class ScreenInfoConfig {

    /**
     * Gson builds this class through its no-arg constructor, so a key missing from the JSON keeps
     * -1 here rather than 0.
     */
    @SerializedName("brightness")
    private int brightness = -1;
    @SerializedName("autoBrightnessEnable")
    private int autoBrightnessEnable = -1;
    /**
     * The list starts empty, but the setter, or an explicit null in the JSON, can replace it with
     * null; the getter returns the list itself.
     */
    @SerializedName("brightnessList")
    private List<Integer> brightnessList = new ArrayList<>();
    @SerializedName("touchScreenEnable")
    private int touchScreenEnable = -1;
    @SerializedName("coverOffScreenEnable")
    private int coverOffScreenEnable = -1;

    public int getAutoBrightnessEnable() {
        return autoBrightnessEnable;
    }

    public int getBrightness() {
        return brightness;
    }

    public List<Integer> getBrightnessList() {
        return brightnessList;
    }

    public int getCoverOffScreenEnable() {
        return coverOffScreenEnable;
    }

    public int getTouchScreenEnable() {
        return touchScreenEnable;
    }

    public void setAutoBrightnessEnable(int autoBrightnessEnable) {
        this.autoBrightnessEnable = autoBrightnessEnable;
    }

    public void setBrightness(int brightness) {
        this.brightness = brightness;
    }

    public void setBrightnessList(List<Integer> brightnessList) {
        this.brightnessList = brightnessList;
    }

    public void setCoverOffScreenEnable(int coverOffScreenEnable) {
        this.coverOffScreenEnable = coverOffScreenEnable;
    }

    public void setTouchScreenEnable(int touchScreenEnable) {
        this.touchScreenEnable = touchScreenEnable;
    }
}
