/*
 * Pairs an int message id with a text content string, both mapped by Gson to JSON keys of the same
 * names. The content is null until set.
 */
package com.yc.nadalsdk.bean;

import com.google.gson.annotations.SerializedName;

public class ReplyDeviceContentInfo {
    @SerializedName("messageId")
    private int messageId;
    @SerializedName("content")
    private String content;

    public String getContent() {
        return content;
    }

    public int getMessageId() {
        return messageId;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setMessageId(int messageId) {
        this.messageId = messageId;
    }
}
