/*
 * Pairs a list of file URI strings with a size, filled by Gson from the keys uris and size.
 */
package com.yc.nadalsdk.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 定义:离线地图文件信息返回类
 */

public class OlmFileBean {
    @SerializedName("uris")
    private List<String> uris;
    /**
     * Package-private rather than private, so code in this package can bypass the accessors.
     */
    @SerializedName("size")
    long size;

    public long getSize() {
        return size;
    }

    public List<String> getUris() {
        return uris;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public void setUris(List<String> uris) {
        this.uris = uris;
    }
}
