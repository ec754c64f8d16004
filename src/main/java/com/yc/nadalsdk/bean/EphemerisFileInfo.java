/*
 * Describes one file entry with an id, a file name, a timestamp, constellation and type codes, and
 * a java.io.File reference, each bound to a JSON key by @SerializedName, and the accessors store
 * and return values without checks.
 */
package com.yc.nadalsdk.bean;

import com.google.gson.annotations.SerializedName;

import java.io.File;

public class EphemerisFileInfo {
    /**
     * The Java field is fileId, but the JSON key and the accessor names both use id, so getId and
     * setId are the methods that reach it.
     */
    @SerializedName("id")
    private int fileId;

    @SerializedName("filename")
    private String filename;

    @SerializedName("timestamp")
    private int timestamp;

    @SerializedName("constellation")
    private int constellation;

    @SerializedName("type")
    private int type;

    /**
     * A File reference is held alongside the filename string, and nothing here keeps the two
     * consistent, so setting one leaves the other as it was.
     */
    @SerializedName("file")
    private File file;

    public int getConstellation() {
        return constellation;
    }

    public File getFile() {
        return file;
    }

    public String getFilename() {
        return filename;
    }

    public int getId() {
        return fileId;
    }

    public int getTimestamp() {
        return timestamp;
    }

    public int getType() {
        return type;
    }

    public void setConstellation(int constellation) {
        this.constellation = constellation;
    }

    public void setFile(File file) {
        this.file = file;
    }

    public void setFilename(String filename) {
        this.filename = filename;
    }

    public void setId(int fileId) {
        this.fileId = fileId;
    }

    public void setTimestamp(int timestamp) {
        this.timestamp = timestamp;
    }

    public void setType(int type) {
        this.type = type;
    }
}
