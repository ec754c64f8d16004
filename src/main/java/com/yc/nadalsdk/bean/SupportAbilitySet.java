/*
 * Reports two lists of Integer codes under fileTypeList and licenseList, with constants naming
 * codes for each list.
 */
package com.yc.nadalsdk.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SupportAbilitySet {
    /**
     * Each constant is a distinct bit, so codes can be OR-ed into a mask; for example,
     * LICENSE_END_USER_LICENSE_AGREEMENT | LICENSE_BASIC_SERVICE_STATEMENT is 2 | 8 = 10. The
     * FILE_ and LICENSE_ groups reuse the values 1 and 2, so a code is meaningful only within its
     * own list.
     */
    public static final int FILE_SELF_UPLOAD = 0x1;
    public static final int FILE_SCI_SLEEP_BLUETOOTH_TRANSFER = 0x1 << 1;

    public static final int LICENSE_HONOR_CONSUMER_PRIVACY_STATEMENT = 0x1;
    public static final int LICENSE_END_USER_LICENSE_AGREEMENT = 0x1 << 1;
    public static final int LICENSE_OPEN_SOURCE_CODE_LICENSE = 0x1 << 2;
    public static final int LICENSE_BASIC_SERVICE_STATEMENT = 0x1 << 3;
    public static final int LICENSE_APPLICATION_OPEN_SOURCE_STATEMENT = 0x1 << 4;

    @SerializedName("fileTypeList")
    private List<Integer> fileTypeList;

    @SerializedName("licenseList")
    private List<Integer> licenseList;

    public List<Integer> getFileTypeList() {
        return fileTypeList;
    }

    public void setFileTypeList(List<Integer> fileTypeList) {
        this.fileTypeList = fileTypeList;
    }

    public List<Integer> getLicenseList() {
        return licenseList;
    }

    public void setLicenseList(List<Integer> licenseList) {
        this.licenseList = licenseList;
    }
}
