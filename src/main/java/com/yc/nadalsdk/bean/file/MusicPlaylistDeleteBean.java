/*
 * Describes a playlist deletion by a deleteType code, the playlist name and a song name. The
 * constructor with arguments sets all three; the empty constructor leaves the names null and the
 * code zero.
 */
package com.yc.nadalsdk.bean.file;

import com.google.gson.annotations.SerializedName;

/**
 * 删除音乐播放列表数据
 */

public class MusicPlaylistDeleteBean {
    /**
     * Any int is stored as given. This class does not tie a deleteType value to whether musicName
     * or playlistName is used.
     */
    @SerializedName("deleteType")
    private int deleteType;
    @SerializedName("playlistName")
    private String playlistName;
    @SerializedName("musicName")
    private String musicName;

    public MusicPlaylistDeleteBean(){

    }

    public MusicPlaylistDeleteBean(int deleteType, String playlistName, String musicName) {

        this.deleteType = deleteType;
        this.playlistName = playlistName;
        this.musicName = musicName;
    }

    public int getDeleteType() {
        return deleteType;
    }

    public String getMusicName() {
        return musicName;
    }

    public String getPlaylistName() {
        return playlistName;
    }

    public void setDeleteType(int deleteType) {
        this.deleteType = deleteType;
    }

    public void setMusicName(String musicName) {
        this.musicName = musicName;
    }

    public void setPlaylistName(String playlistName) {
        this.playlistName = playlistName;
    }
}
