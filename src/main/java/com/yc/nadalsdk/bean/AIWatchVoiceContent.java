/*
 * Wraps one text string under the JSON key content, with an empty constructor for Gson and a
 * one-argument constructor for callers.
 */
package com.yc.nadalsdk.bean;

import com.google.gson.annotations.SerializedName;

/**
 * AI手表语音内容
 */
public class AIWatchVoiceContent {
    /**
     * Stays null when the bean is built with the no-argument constructor and never set.
     */
    @SerializedName("content")
    private String content;

    public AIWatchVoiceContent() {
    }

    public AIWatchVoiceContent(String content) {
        this.content = content;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
