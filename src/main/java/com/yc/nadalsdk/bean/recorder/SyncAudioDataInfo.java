/*
 * Pairs one chunk of synced audio bytes with its position and a session id, built either by Gson
 * or through the constructors.
 */
package com.yc.nadalsdk.bean.recorder;

import com.google.gson.annotations.SerializedName;

/**
 * SyncAudioDataInfo
 * 录传HubService响应音频数据实体类
 */
public class SyncAudioDataInfo {
    /**
     * session
     * 会话id
     */
    public long session;
    /**
     * position
     * 音频文件数据帧
     */
    @SerializedName("position")
    private long position;
    /**
     * syncAudioData
     * 同步音频数据内容
     */
    @SerializedName("syncAudioData")
    private byte[] syncAudioData;

    public SyncAudioDataInfo() {
        super();
    }

    /**
     * Leaves session at 0, so callers that need a session must use the three-argument form or
     * setSession.
     */
    public SyncAudioDataInfo(long position, byte[] syncAudioData) {
        this.position = position;
        this.syncAudioData = syncAudioData;
    }

    /**
     * Stores the array reference as given, without copying, so later writes to the caller's array
     * change this object's data.
     */
    public SyncAudioDataInfo(long position, byte[] syncAudioData, long session) {
        this.position = position;
        this.syncAudioData = syncAudioData;
        this.session = session;
    }

    public long getPosition() {
        return position;
    }

    public long getSession() {
        return session;
    }

    public byte[] getSyncAudioData() {
        return syncAudioData;
    }

    public void setPosition(long position) {
        this.position = position;
    }

    public void setSession(long session) {
        this.session = session;
    }

    public void setSyncAudioData(byte[] syncAudioData) {
        this.syncAudioData = syncAudioData;
    }
}
