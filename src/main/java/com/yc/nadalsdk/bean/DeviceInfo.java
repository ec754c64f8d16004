/*
 * Device identity and version details as a Gson-mapped bean of twenty-one fields. They cover
 * protocol and firmware versions, model and storage info, phone identifiers, OTA area and package,
 * serial and link ids, certification, Bluetooth model and unique-id data. The fields are
 * package-private, so other classes in this package can read or write them directly without the
 * accessors. The constants list known codes for powerSaveModel, otaArea, deviceBtModel,
 * deviceIdToServerType and deviceVersionType, and no setter checks against them.
 */
package com.yc.nadalsdk.bean;

import com.google.gson.annotations.SerializedName;

public class DeviceInfo {
    /**
     * Zero, the default for an unset int, reads as not in power-save mode.
     */
    public static final int POWER_SAVE_MODEL_NO = 0;//不是省电模式
    public static final int POWER_SAVE_MODEL_YES = 1;// 省电模式
    /**
     * The OTA area codes start at 1, so an otaArea left at zero matches none of them.
     */
    public static final int AREA_DOMESTIC = 1;  //国内
    public static final int AREA_OVERSEAS = 2;  //海外
    public static final int AREA_OVERSEAS_EUROPE = 3;  //海外欧洲
    public static final int AREA_MIDDLE_EAST_AND_AFRICA = 4;  //海外中东非
    public static final int AREA_HK_MO_TW = 5;  //港澳台
    public static final int AREA_OVERSEAS_JAPAN_KOREA = 6;  //海外日韩
    /**
     * Text codes for comparing with deviceBtModel; they are strings, so comparisons must use
     * equals rather than ==.
     */
    public static final String DEVICE_BT_MODEL_SUPPORT_HFP = "010404";
    public static final String DEVICE_BT_MODEL_NO_SUPPORT_HFP = "010303";

    /**
     * Chooses whether the device id sent to the server is the MAC address or the serial number;
     * zero, the default, picks the MAC.
     */
    public static final int DEVICE_ID_TO_SERVER_TYPE_MAC = 0;
    public static final int DEVICE_ID_TO_SERVER_TYPE_SN = 1;
    /**
     * deviceVersionType is stored as a String, so matching it against these int codes means
     * converting one side; for example, String.valueOf(DEVICE_VERSION_TYPE_BETA) gives "1".
     */
    public static final int DEVICE_VERSION_TYPE_RELEASE = 0;//正式
    public static final int DEVICE_VERSION_TYPE_BETA = 1;//内测
    /**
     * 协议版本号
     */
    @SerializedName("protocolVersion")
    String protocolVersion;

    /**
     * 设备类型
     */
    @SerializedName("deviceType")
    int deviceType;
    /**
     * 设备版本号
     */
    @SerializedName("deviceVersion")
    String deviceVersion;
    /**
     * 设备型号
     */
    @SerializedName("model")
    String model;

    /**
     * 设备嵌入式存储信息(Flash or EMMC)
     */
    @SerializedName("emmc")
    String emmc;

    /**
     * 软件版本号
     */
    @SerializedName("systemVersion")
    String systemVersion;

    /**
     * 电话号码
     */
    @SerializedName("phoneNumber")
    String phoneNumber;

    /**
     * 是否是省电模式，0 不是；1是
     */
    @SerializedName("powerSaveModel")
    int powerSaveModel;

    /**
     * 手机imei
     */
    @SerializedName("imei")
    String imei;

    /**
     * OTA区域
     */
    @SerializedName("otaArea")
    int otaArea;

    /**
     * OTA包名
     */
    @SerializedName("otaPackageName")
    String otaPackageName;


    /**
     * mac地址
     */
    @SerializedName("address")
    String address;

    /**
     * 上报后台所用设备id的类型（MAC或SN）
     */
    @SerializedName("deviceIdToServerType")
    int deviceIdToServerType;

    /**
     * 序列号
     */
    @SerializedName("serialNumber")
    String serialNumber;

    /**
     * 硬件管理系统的设备编号
     */
    @SerializedName("linkId")
    String linkId;

    /**
     * 证书
     */
    @SerializedName("certModel")
    String certModel;

    /**
     * 开源版本
     */
    @SerializedName("opensourceVersion")
    int opensourceVersion;

    /**
     * 设备蓝牙型号
     */
    @SerializedName("deviceBtModel")
    String deviceBtModel;

    /**
     * 设备正式或内测版本
     */
    @SerializedName("deviceVersionType")
    String deviceVersionType;

    /**
     * 设备公共识别码
     */
    @SerializedName("deviceUdId")
    String deviceUdId;
    /**
     * 设备UdId算法的具体参数
     */
    @SerializedName("deviceUdIdParameter")
    String deviceUdIdParameter;

    /**
     * The accessors below run in alphabetical order of field name, not in declaration order; each
     * one returns or stores its field as is, with no null check or trimming.
     */
    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getCertModel() {
        return certModel;
    }

    public void setCertModel(String certModel) {
        this.certModel = certModel;
    }

    public String getDeviceBtModel() {
        return deviceBtModel;
    }

    public void setDeviceBtModel(String deviceBtModel) {
        this.deviceBtModel = deviceBtModel;
    }

    /**
     * Returns the raw int; compare it with DEVICE_ID_TO_SERVER_TYPE_MAC or
     * DEVICE_ID_TO_SERVER_TYPE_SN to choose which identifier to send.
     */
    public int getDeviceIdToServerType() {
        return deviceIdToServerType;
    }

    public void setDeviceIdToServerType(int deviceIdToServerType) {
        this.deviceIdToServerType = deviceIdToServerType;
    }

    public int getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(int deviceType) {
        this.deviceType = deviceType;
    }

    /**
     * Returns the identifier as received; deviceUdIdParameter holds separate text and is not
     * applied to it here.
     */
    public String getDeviceUdId() {
        return deviceUdId;
    }

    public void setDeviceUdId(String deviceUdId) {
        this.deviceUdId = deviceUdId;
    }

    public String getDeviceUdIdParameter() {
        return deviceUdIdParameter;
    }

    public void setDeviceUdIdParameter(String deviceUdIdParameter) {
        this.deviceUdIdParameter = deviceUdIdParameter;
    }

    public String getDeviceVersion() {
        return deviceVersion;
    }

    public void setDeviceVersion(String deviceVersion) {
        this.deviceVersion = deviceVersion;
    }

    public String getDeviceVersionType() {
        return deviceVersionType;
    }

    public void setDeviceVersionType(String deviceVersionType) {
        this.deviceVersionType = deviceVersionType;
    }

    public String getEmmc() {
        return emmc;
    }

    public void setEmmc(String emmc) {
        this.emmc = emmc;
    }

    public String getImei() {
        return imei;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }

    public String getLinkId() {
        return linkId;
    }

    public void setLinkId(String linkId) {
        this.linkId = linkId;
    }

    public String getModel() {
        return model;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public int getOpensourceVersion() {
        return opensourceVersion;
    }

    public void setOpensourceVersion(int opensourceVersion) {
        this.opensourceVersion = opensourceVersion;
    }

    /**
     * Returns the raw area code, where 0 means not set, since the AREA_ codes run from 1 to 6.
     */
    public int getOtaArea() {
        return otaArea;
    }

    public void setOtaArea(int otaArea) {
        this.otaArea = otaArea;
    }

    public String getOtaPackageName() {
        return otaPackageName;
    }

    public void setOtaPackageName(String otaPackageName) {
        this.otaPackageName = otaPackageName;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    /**
     * Returns the int as stored; compare it with POWER_SAVE_MODEL_YES rather than treating any
     * nonzero value as true, since the setter accepts any int.
     */
    public int getPowerSaveModel() {
        return powerSaveModel;
    }

    public void setPowerSaveModel(int powerSaveModel) {
        this.powerSaveModel = powerSaveModel;
    }

    public String getProtocolVersion() {
        return protocolVersion;
    }

    public void setProtocolVersion(String protocolVersion) {
        this.protocolVersion = protocolVersion;
    }

    public String getSerialNumber() {
        return serialNumber;
    }

    public void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }

    public String getSystemVersion() {
        return systemVersion;
    }

    public void setSystemVersion(String systemVersion) {
        this.systemVersion = systemVersion;
    }
}
