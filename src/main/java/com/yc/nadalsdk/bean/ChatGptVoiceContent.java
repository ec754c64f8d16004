/*
 * Voice-derived text as a one-field Gson-mapped bean under the key content, shaped like the
 * answer-text bean; it starts null.
 */
package com.yc.nadalsdk.bean;

import com.google.gson.annotations.SerializedName;

public class ChatGptVoiceContent {
    @SerializedName("content")
    private String content;

    public ChatGptVoiceContent() {
    }

    public ChatGptVoiceContent(String content) {
        this.content = content;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
