/*
 * Adds four strings to BaseResultBean: a path, a file name and two URLs, mapped to JSON keys by
 * Gson.
 */
package com.yc.nadalsdk.bean;

import com.google.gson.annotations.SerializedName;

public class RequestDownLoad extends BaseResultBean {
    /**
     * Each string stays null until it is set or parsed, and no method checks or joins path and
     * fileName.
     */
    @SerializedName("path")
    private String path;
    @SerializedName("fileName")
    private String fileName;
    @SerializedName("url")
    private String url;
    @SerializedName("urlBg")
    private String urlBg;

    public String getFileName() {
        return fileName;
    }

    public String getPath() {
        return path;
    }

    public String getUrl() {
        return url;
    }

    public String getUrlBg() {
        return urlBg;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setUrlBg(String urlBg) {
        this.urlBg = urlBg;
    }
}
