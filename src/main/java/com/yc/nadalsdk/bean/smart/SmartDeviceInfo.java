/*
 * Gathers the device's identity and version data: host SN, ID and version, the MCU version shown
 * at the app layer, certificate model, serial number, MAC address, activation and warranty times,
 * version type, hardware version and OTA area. Gson maps each field to the key in its annotation.
 * The class also defines int codes for the release and beta version types and for six OTA areas
 * numbered 1 to 6. These static constants are not part of the JSON, since Gson skips static fields
 * by default.
 */
package com.yc.nadalsdk.bean.smart;

import com.google.gson.annotations.SerializedName;

/**
 * SmartDeviceInfo
 * Smart设备信息实体类
 */
public class SmartDeviceInfo {
    /**
     * glassesSn
     * 主机SN号
     */
    @SerializedName("glassesSn")
    private String glassesSn;

    /**
     * headSetVersion
     * 应用层显示的版本[MCU]
     */
    @SerializedName("headSetVersion")
    private String headSetVersion;

    /**
     * glassesVersion
     * 主机版本
     */
    @SerializedName("glassesVersion")
    private String glassesVersion;

    /**
     * glassesId
     * 主机ID
     */
    @SerializedName("glassesId")
    private String glassesId;

    /**
     * certModel
     * 证书型号
     */
    @SerializedName("certModel")
    private String certModel;

    /**
     * serialNumber
     * 序列号
     */
    @SerializedName("serialNumber")
    private String serialNumber;

    /**
     * address
     * mac地址
     */
    @SerializedName("address")
    private String address;

    /**
     * activateTime
     * 激活时间
     */
    @SerializedName("activateTime")
    private int activateTime;

    /**
     * warrantyTime
     * 质保时间
     */
    @SerializedName("warrantyTime")
    private int warrantyTime;

    /**
     * deviceVersionType
     * 设备版本类型 0 正式版本，  1 内测版本
     */
    @SerializedName("deviceVersionType")
    private String deviceVersionType;

    /**
     * deviceHardwareVersion
     * 设备硬件版本 HUB0/ HUB1
     */
    @SerializedName("deviceHardwareVersion")
    private String deviceHardwareVersion;

    /**
     * otaArea
     * OTA软件包区分地区
     */
    @SerializedName("otaArea")
    private int otaArea;

    /**
     * 正式版本
     */
    public static final int DEVICE_VERSION_TYPE_RELEASE = 0;
    /**
     * 内测版本
     */
    public static final int DEVICE_VERSION_TYPE_BETA = 1;

    /**
     * 国内
     */
    public static final int AREA_DOMESTIC = 1;
    /**
     * 海外
     */
    public static final int AREA_OVERSEAS = 2;
    /**
     * 海外欧洲地区
     */
    public static final int AREA_OVERSEAS_EUROPE = 3;
    /**
     * 中东和非洲
     */
    public static final int AREA_MIDDLE_EAST_AND_AFRICA = 4;
    /**
     * 香港 澳门 台湾
     */
    public static final int AREA_HK_MO_TW = 5;
    /**
     * 日本，韩国
     */
    public static final int AREA_OVERSEAS_JAPAN_KOREA = 6;

    /**
     * The empty constructor leaves all String fields null and the int fields activateTime,
     * warrantyTime and otaArea at 0. A parsed object keeps these defaults for any missing key.
     */
    public SmartDeviceInfo() {

    }

    public int getActivateTime() {
        return activateTime;
    }

    public String getAddress() {
        return address;
    }

    public String getCertModel() {
        return certModel;
    }

    public String getDeviceHardwareVersion() {
        return deviceHardwareVersion;
    }

    /**
     * deviceVersionType is stored as a String, while DEVICE_VERSION_TYPE_RELEASE and
     * DEVICE_VERSION_TYPE_BETA are ints. A caller compares them only after converting one side,
     * e.g. parsing "1" to match the beta code.
     */
    public String getDeviceVersionType() {
        return deviceVersionType;
    }

    public String getGlassesId() {
        return glassesId;
    }

    public String getGlassesSn() {
        return glassesSn;
    }

    public String getGlassesVersion() {
        return glassesVersion;
    }

    public String getHeadSetVersion() {
        return headSetVersion;
    }

    /**
     * Compare this value against the AREA_ constants. The default of 0 matches none of them, so an
     * unset area stays distinguishable from a real one.
     */
    public int getOtaArea() {
        return otaArea;
    }

    public String getSerialNumber() {
        return serialNumber;
    }

    /**
     * activateTime and warrantyTime are plain ints, and no unit or format is enforced here.
     */
    public int getWarrantyTime() {
        return warrantyTime;
    }

    public void setActivateTime(int activateTime) {
        this.activateTime = activateTime;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setCertModel(String certModel) {
        this.certModel = certModel;
    }

    public void setDeviceHardwareVersion(String deviceHardwareVersion) {
        this.deviceHardwareVersion = deviceHardwareVersion;
    }

    public void setDeviceVersionType(String deviceVersionType) {
        this.deviceVersionType = deviceVersionType;
    }

    public void setGlassesId(String glassesId) {
        this.glassesId = glassesId;
    }

    public void setGlassesSn(String glassesSn) {
        this.glassesSn = glassesSn;
    }

    public void setGlassesVersion(String glassesVersion) {
        this.glassesVersion = glassesVersion;
    }

    public void setHeadSetVersion(String headSetVersion) {
        this.headSetVersion = headSetVersion;
    }

    public void setOtaArea(int otaArea) {
        this.otaArea = otaArea;
    }

    public void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }

    public void setWarrantyTime(int warrantyTime) {
        this.warrantyTime = warrantyTime;
    }
}
