/*
 * Describes what a music app is playing: singer and song names, a playState from the APP_
 * constants and a volume pair, all mapped by Gson to keys of the same names.
 */
package com.yc.nadalsdk.bean;

import com.google.gson.annotations.SerializedName;

public class MusicAppPlayInfo {
    public static final int APP_PLAY_STOP = 1;
    public static final int APP_PLAY_PAUSE = 2;
    public static final int APP_PLAYING = 3;

    @SerializedName("singerName")
    private String singerName;

    @SerializedName("songName")
    private String songName;

    /**
     * Expected values are APP_PLAY_STOP 1, APP_PLAY_PAUSE 2 and APP_PLAYING 3. The default of 0
     * matches none of them, and the setter does not check.
     */
    @SerializedName("playState")
    private int playState;

    @SerializedName("maxVolume")
    private int maxVolume;

    /**
     * currentVolume and maxVolume are set independently, and nothing keeps the current volume at
     * or below the maximum.
     */
    @SerializedName("currentVolume")
    private int currentVolume;

    public int getCurrentVolume() {
        return currentVolume;
    }

    public int getMaxVolume() {
        return maxVolume;
    }

    public int getPlayState() {
        return playState;
    }

    public String getSingerName() {
        return singerName;
    }

    public String getSongName() {
        return songName;
    }

    public void setCurrentVolume(int currentVolume) {
        this.currentVolume = currentVolume;
    }

    public void setMaxVolume(int maxVolume) {
        this.maxVolume = maxVolume;
    }

    public void setPlayState(int playState) {
        this.playState = playState;
    }

    public void setSingerName(String singerName) {
        this.singerName = singerName;
    }

    public void setSongName(String songName) {
        this.songName = songName;
    }
}
