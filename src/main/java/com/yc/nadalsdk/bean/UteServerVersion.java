/*
 * Describes a version record that Gson maps from the JSON keys flag, btName, versionName, fileUrl,
 * forceUpdate, description and publicTime. The fields are public and also have getters and
 * setters, so callers may use either path. There is no no-argument constructor: one constructor
 * sets only flag, and the other sets all seven fields.
 */
package com.yc.nadalsdk.bean;

import com.google.gson.annotations.SerializedName;

/**
 * 服务器版本信息
 */
public class UteServerVersion {

    /**
     * flag is the only int field. forceUpdate and publicTime are kept as Strings, so the caller
     * has to parse any yes/no or time meaning out of them.
     */
    @SerializedName("flag")
    public int flag;

    @SerializedName("btName")
    public String btName;
    @SerializedName("versionName")
    public String versionName;
    @SerializedName("fileUrl")
    public String fileUrl;
    @SerializedName("forceUpdate")
    public String forceUpdate;
    @SerializedName("description")
    public String description;
    @SerializedName("publicTime")
    public String publicTime;

    /**
     * Leaves all six String fields null. Their getters return null until a setter runs or the
     * public field is assigned.
     */
    public UteServerVersion(int flag) {
        this.flag = flag;
    }

    /**
     * The argument order follows the field order, from flag through publicTime. Swapping two
     * String arguments still compiles, so check the order at each call site.
     */
    public UteServerVersion(int flag, String btName, String versionName, String fileUrl, String forceUpdate, String description, String publicTime) {
        this.flag = flag;
        this.btName = btName;
        this.versionName = versionName;
        this.fileUrl = fileUrl;
        this.forceUpdate = forceUpdate;
        this.description = description;
        this.publicTime = publicTime;
    }

    public String getBtName() {
        return btName;
    }

    public String getDescription() {
        return description;
    }

    public String getFileUrl() {
        return fileUrl;
    }

    public int getFlag() {
        return flag;
    }

    public String getForceUpdate() {
        return forceUpdate;
    }

    public String getPublicTime() {
        return publicTime;
    }

    public String getVersionName() {
        return versionName;
    }

    public void setBtName(String btName) {
        this.btName = btName;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setFileUrl(String fileUrl) {
        this.fileUrl = fileUrl;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }

    public void setForceUpdate(String forceUpdate) {
        this.forceUpdate = forceUpdate;
    }

    public void setPublicTime(String publicTime) {
        this.publicTime = publicTime;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }
}
