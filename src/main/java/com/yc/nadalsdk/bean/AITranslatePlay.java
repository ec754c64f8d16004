/*
 * Wraps a single int status, serialized as "status"; PLAY_TRANS, 1, is the only named value.
 */
package com.yc.nadalsdk.bean;

import com.google.gson.annotations.SerializedName;

/**
 * 通知设备播放翻译
 */
public class AITranslatePlay {
    /**
     * 翻译的语音文本
     */
    public static final int PLAY_TRANS = 1;

    /**
     * Starts at 0, which is not PLAY_TRANS, so callers must set 1 explicitly.
     */
    @SerializedName("status")
    private int status;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
