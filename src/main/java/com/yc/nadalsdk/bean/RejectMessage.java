/*
 * Carries a pair of strings, number and content, that Gson maps to JSON keys of the same names;
 * both stay null until they are set or parsed.
 */
package com.yc.nadalsdk.bean;

import com.google.gson.annotations.SerializedName;

public class RejectMessage {
    @SerializedName("number")
    private String number;
    @SerializedName("content")
    private String content;

    public String getContent() {
        return content;
    }

    public String getNumber() {
        return number;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setNumber(String number) {
        this.number = number;
    }

}
