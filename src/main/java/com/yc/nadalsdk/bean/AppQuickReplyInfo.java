/*
 * Wraps one reply string under the JSON key content, with constructors for Gson and for callers.
 */
package com.yc.nadalsdk.bean;

import com.google.gson.annotations.SerializedName;

/**
 * 应用消息回复内容
 */
public class AppQuickReplyInfo {
    /**
     * Null when the bean is created with the no-argument constructor and not set afterwards.
     */
    @SerializedName("content")
    private String content;

    public AppQuickReplyInfo() {
    }

    public AppQuickReplyInfo(String content) {
        this.content = content;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
