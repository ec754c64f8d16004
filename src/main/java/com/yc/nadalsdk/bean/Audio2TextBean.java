/*
 * Wraps one converted text string under the JSON key audioMessage; it stays null until it is set
 * or parsed.
 */
package com.yc.nadalsdk.bean;

import com.google.gson.annotations.SerializedName;

/**
 * 语音转文本内容
 */
public class Audio2TextBean {

    @SerializedName("audioMessage")
    private String audioMessage;

    public String getAudioMessage() {
        return audioMessage;
    }

    public void setAudioMessage(String audioMessage) {
        this.audioMessage = audioMessage;
    }
}
