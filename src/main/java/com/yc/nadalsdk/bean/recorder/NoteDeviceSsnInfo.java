/*
 * Gson bean for a device's ssn, version flag, numeric version and binding state, each read from
 * the JSON key named in its annotation.
 */
package com.yc.nadalsdk.bean.recorder;

import com.google.gson.annotations.SerializedName;

public class NoteDeviceSsnInfo {
    @SerializedName("ssn")
    private String ssn;

    @SerializedName("versionFlag")
    private String versionFlag;

    @SerializedName("version")
    private long version;
    /**
     * JSON key isBound maps to the field bound. The accessors isBound and setBound follow JavaBean
     * boolean naming, while the wire name keeps the prefix.
     */
    @SerializedName("isBound")
    private boolean bound;

    public String getSsn() {
        return ssn;
    }

    public long getVersion() {
        return version;
    }

    public String getVersionFlag() {
        return versionFlag;
    }

    public boolean isBound() {
        return bound;
    }

    public void setBound(boolean bound) {
        this.bound = bound;
    }

    public void setSsn(String ssn) {
        this.ssn = ssn;
    }

    public void setVersion(long version) {
        this.version = version;
    }

    public void setVersionFlag(String versionFlag) {
        this.versionFlag = versionFlag;
    }
}
