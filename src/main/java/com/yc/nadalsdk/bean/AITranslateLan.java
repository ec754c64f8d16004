/*
 * Holds a source language and a target language as ints under the JSON keys fromLan and toLan.
 */
package com.yc.nadalsdk.bean;

import com.google.gson.annotations.SerializedName;

/**
 * 更新翻译语言
 */
public class AITranslateLan {
    /**
     * Both fields are plain ints with no checking, so equal or negative values are stored as
     * given.
     */
    @SerializedName("fromLan")
    private int fromLan;

    @SerializedName("toLan")
    private int toLan;

    public int getFromLan() {
        return fromLan;
    }

    public int getToLan() {
        return toLan;
    }

    public void setFromLan(int fromLan) {
        this.fromLan = fromLan;
    }

    public void setToLan(int toLan) {
        this.toLan = toLan;
    }
}
