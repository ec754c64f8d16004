/*
 * Pairs a type code with a content string for Gson. type is expected to be TYPE_AUDIO 1, TYPE_POI
 * 2 or TYPE_DESTINATION 3, and content is a free string whose form this class does not check.
 */
package com.yc.nadalsdk.bean;

import com.google.gson.annotations.SerializedName;

public class NaviNotifyType {
    @SerializedName("type")
    private int type;

    @SerializedName("content")
    private String content;

    public final static int TYPE_AUDIO = 1;
    public final static int TYPE_POI = 2;
    public final static int TYPE_DESTINATION = 3;

    public String getContent() {
        return content;
    }

    public int getType() {
        return type;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setType(int type) {
        this.type = type;
    }
}
