/*
 * Holds a package header made of a component length, a product name and a version name, filled by
 * Gson from the annotated keys. componentLength is an int (2048 in the sample) and defaults to 0
 * when its key is missing, while product and versionName stay null.
 */
package com.yc.nadalsdk.bean;

import com.google.gson.annotations.SerializedName;

/**
 * 定义:包头信息
 */

public class PackageHeader {

    /**
     * componentLength : 2048
     * product : watch5
     * versionName : 2.0.0
     */

    @SerializedName("componentLength")
    private int componentLength;
    @SerializedName("product")
    private String product;
    @SerializedName("versionName")
    private String versionName;

    public int getComponentLength() {
        return componentLength;
    }

    public String getProduct() {
        return product;
    }

    public String getVersionName() {
        return versionName;
    }

    public void setComponentLength(int componentLength) {
        this.componentLength = componentLength;
    }

    public void setProduct(String product) {
        this.product = product;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }
}
