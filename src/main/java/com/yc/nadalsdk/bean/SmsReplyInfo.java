/*
 * Wraps one reply text under the JSON key content. The no-argument constructor leaves it null and
 * the other stores it directly.
 */
package com.yc.nadalsdk.bean;

import com.google.gson.annotations.SerializedName;

public class SmsReplyInfo {
    @SerializedName("content")
    private String content;

    public SmsReplyInfo() {
    }

    public SmsReplyInfo(String content) {
        this.content = content;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
