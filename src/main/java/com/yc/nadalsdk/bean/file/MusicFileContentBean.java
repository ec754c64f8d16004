/*
 * Pairs a local music File with its CRC32 checksum. The checksum is kept as a long so the full
 * unsigned 32-bit value fits.
 */
package com.yc.nadalsdk.bean.file;

import com.google.gson.annotations.SerializedName;

import java.io.File;

public class MusicFileContentBean {

    @SerializedName("file")
    private File file;
    @SerializedName("crc32")
    private long crc32;

    public long getCrc32() {
        return crc32;
    }

    public File getFile() {
        return file;
    }

    public void setCrc32(long crc32) {
        this.crc32 = crc32;
    }

    public void setFile(File file) {
        this.file = file;
    }
}
