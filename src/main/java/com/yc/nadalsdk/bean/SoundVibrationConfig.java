/*
 * Carries three int settings mapped to JSON by Gson, with plain accessors.
 */
package com.yc.nadalsdk.bean;

import com.google.gson.annotations.SerializedName;

public class SoundVibrationConfig {
    /**
     * Gson builds this class through its no-argument constructor, so these -1 initializers run and
     * any key missing from the JSON stays -1. That lets a caller tell an unset value from a real
     * 0.
     */
    @SerializedName("mediaAudioEnable")
    private int mediaAudioEnable = -1;

    @SerializedName("muteModeEnable")
    private int muteModeEnable = -1;

    @SerializedName("volume")
    private int volume = -1;

    public int getMediaAudioEnable() {
        return mediaAudioEnable;
    }

    public void setMediaAudioEnable(int mediaAudioEnable) {
        this.mediaAudioEnable = mediaAudioEnable;
    }

    public int getMuteModeEnable() {
        return muteModeEnable;
    }

    public void setMuteModeEnable(int muteModeEnable) {
        this.muteModeEnable = muteModeEnable;
    }

    public int getVolume() {
        return volume;
    }

    public void setVolume(int volume) {
        this.volume = volume;
    }
}
