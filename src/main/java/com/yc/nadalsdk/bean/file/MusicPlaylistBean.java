/*
 * Carries a playlist name and the names of its songs as a list of strings.
 */
package com.yc.nadalsdk.bean.file;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 音乐播放列表数据
 */

public class MusicPlaylistBean {
    @SerializedName("playlistName")
    private String playlistName;
    @SerializedName("musicList")
    private List<String> musicList;

    /**
     * This is the only constructor, and it takes both values. The list is stored as passed, so
     * later changes the caller makes to it also show up in this bean.
     */
    public MusicPlaylistBean(String playlistName, List<String> musicList) {
        this.playlistName = playlistName;
        this.musicList = musicList;
    }

    public List<String> getMusicList() {
        return musicList;
    }

    public String getPlaylistName() {
        return playlistName;
    }

    public void setMusicList(List<String> musicList) {
        this.musicList = musicList;
    }

    public void setPlaylistName(String playlistName) {
        this.playlistName = playlistName;
    }
}
