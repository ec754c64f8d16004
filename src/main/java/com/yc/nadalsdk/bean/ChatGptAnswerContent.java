/*
 * Answer text as a one-field Gson-mapped bean under the JSON key content; the no-argument
 * constructor leaves it null until it is set.
 */
package com.yc.nadalsdk.bean;

import com.google.gson.annotations.SerializedName;

public class ChatGptAnswerContent {
    @SerializedName("content")
    private String content;

    public ChatGptAnswerContent() {
    }

    public ChatGptAnswerContent(String content) {
        this.content = content;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
