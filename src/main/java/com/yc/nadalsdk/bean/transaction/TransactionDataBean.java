/*
 * Adds a title and a content string to the fields inherited from AbstractTransactionBean; Gson
 * omits either string from its output while it is null, since it skips nulls by default.
 */
package com.yc.nadalsdk.bean.transaction;

import com.google.gson.annotations.SerializedName;

/**
 * 记事本的title和内容
 */
public class TransactionDataBean extends AbstractTransactionBean {

    @SerializedName("title")      private String title;
    @SerializedName("content")    private String content;

    public TransactionDataBean()
    {

    }

    public String getContent() {
        return content;
    }

    public String getTitle() {
        return title;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}// end class
