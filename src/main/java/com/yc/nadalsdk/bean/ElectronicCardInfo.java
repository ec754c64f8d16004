/*
 * Pairs a name with a content string, each mapped by Gson to a key of the same spelling; both
 * start null, and Gson leaves null fields out of its output by default.
 */
package com.yc.nadalsdk.bean;

import com.google.gson.annotations.SerializedName;

public class ElectronicCardInfo {
    @SerializedName("name")
    private String name;

    @SerializedName("content")
    private String content;

    public String getContent() {
        return content;
    }

    public String getName() {
        return name;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setName(String name) {
        this.name = name;
    }
}
