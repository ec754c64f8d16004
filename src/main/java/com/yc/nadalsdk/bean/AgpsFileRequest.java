/*
 * Collects the fields of a request for an AGPS file and renders itself as JSON in toString through
 * Gson.
 */
package com.yc.nadalsdk.bean;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

public class AgpsFileRequest {
    /**
     * These fields are public and carry no annotation, so Gson uses their Java names as JSON keys.
     * Callers may set them directly or through the setters.
     */
    public String appkey;
    public String btname;

    /**
     * Named packageName in Java but serialized as "package", since package is a Java keyword and
     * cannot be used as a field name.
     */
    @SerializedName("package")
    private String packageName;

    public String version;
    public String country;
    public String gpsPlatform;

    public String getAppkey() {
        return appkey;
    }

    public String getBtname() {
        return btname;
    }

    public String getCountry() {
        return country;
    }

    public String getGpsPlatform() {
        return gpsPlatform;
    }

    public String getPackageName() {
        return packageName;
    }

    public String getVersion() {
        return version;
    }

    public void setAppkey(String appkey) {
        this.appkey = appkey;
    }

    public void setBtname(String btname) {
        this.btname = btname;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setGpsPlatform(String gpsPlatform) {
        this.gpsPlatform = gpsPlatform;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    @Override
    public String toString() {
        // Builds a new Gson on each call. Null fields are left out of the output, because Gson
        // skips nulls by default.
        return new Gson().toJson(this);
    }
}
