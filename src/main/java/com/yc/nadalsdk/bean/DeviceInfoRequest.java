/*
 * Holds one boolean flag per device property, each bound by @SerializedName to a JSON key of the
 * same spelling, so Gson can turn an instance into an object of named true/false values and back.
 * Every flag starts false, and callers turn on the ones they want with the setters before
 * serializing. Readers of a parsed instance check the flags with the getters. No method reads or
 * writes more than its own field, so the accessors can be called in any order.
 */
package com.yc.nadalsdk.bean;

import com.google.gson.annotations.SerializedName;

/**
 * Every field is a primitive boolean, so none can be null, and Gson writes each one, false
 * included, instead of dropping it as it drops null references.
 */
public class DeviceInfoRequest {
    /**
     * The key lives in the annotation rather than coming from the field name, so renaming a Java
     * field leaves the JSON unchanged, while editing the string changes the JSON this class
     * produces and accepts.
     */
    @SerializedName("protocolVersion")
    private boolean protocolVersion = false;
    @SerializedName("deviceType")
    private boolean deviceType = false;
    @SerializedName("deviceVersion")
    private boolean deviceVersion = false;
    @SerializedName("phoneNumber")
    private boolean phoneNumber = false;
    @SerializedName("address")
    private boolean address = false;
    @SerializedName("imei")
    private boolean imei = false;
    @SerializedName("systemVersion")
    private boolean systemVersion = false;
    @SerializedName("opensourceVersion")
    private boolean opensourceVersion = false;
    @SerializedName("serialNumber")
    private boolean serialNumber = false;
    @SerializedName("model")
    private boolean model = false;
    @SerializedName("emmc")
    private boolean emmc = false;
    @SerializedName("deviceIdToServerType")
    private boolean deviceIdToServerType = false;
    @SerializedName("otaPackageName")
    private boolean otaPackageName = false;
    @SerializedName("certModel")
    private boolean certModel = false;
    @SerializedName("powerSaveModel")
    private boolean powerSaveModel = false;
    @SerializedName("otaArea")
    private boolean otaArea = false;
    @SerializedName("linkId")
    private boolean linkId = false;
    @SerializedName("deviceBtModel")
    private boolean deviceBtModel = false;
    @SerializedName("deviceVersionType")
    private boolean deviceVersionType = false;
    @SerializedName("deviceUdId")
    private boolean deviceUdId = false;
    /**
     * deviceUdId and deviceUdIdParameter are separate flags with separate keys, so setting one
     * leaves the other as it was.
     */
    @SerializedName("deviceUdIdParameter")
    private boolean deviceUdIdParameter = false;

    /**
     * Each getter uses the get prefix even for a boolean and returns the stored field with nothing
     * derived, so the value read back is exactly the last one set or parsed.
     */
    public boolean getAddress() {
        return address;
    }

    public boolean getCertModel() {
        return certModel;
    }

    public boolean getDeviceBtModel() {
        return deviceBtModel;
    }

    public boolean getDeviceIdToServerType() {
        return deviceIdToServerType;
    }

    public boolean getDeviceType() {
        return deviceType;
    }

    public boolean getDeviceUdId() {
        return deviceUdId;
    }

    public boolean getDeviceUdIdParameter() {
        return deviceUdIdParameter;
    }

    public boolean getDeviceVersion() {
        return deviceVersion;
    }

    public boolean getDeviceVersionType() {
        return deviceVersionType;
    }

    public boolean getEmmc() {
        return emmc;
    }

    public boolean getImei() {
        return imei;
    }

    public boolean getLinkId() {
        return linkId;
    }

    public boolean getModel() {
        return model;
    }

    public boolean getOpensourceVersion() {
        return opensourceVersion;
    }

    public boolean getOtaArea() {
        return otaArea;
    }

    public boolean getOtaPackageName() {
        return otaPackageName;
    }

    public boolean getPhoneNumber() {
        return phoneNumber;
    }

    public boolean getPowerSaveModel() {
        return powerSaveModel;
    }

    public boolean getProtocolVersion() {
        return protocolVersion;
    }

    public boolean getSerialNumber() {
        return serialNumber;
    }

    public boolean getSystemVersion() {
        return systemVersion;
    }

    /**
     * Each setter only assigns, with no check or side effect, so calling one on a shared instance
     * changes what every later serialization of that instance emits.
     */
    public void setAddress(boolean address) {
        this.address = address;
    }

    public void setCertModel(boolean certModel) {
        this.certModel = certModel;
    }

    public void setDeviceBtModel(boolean deviceBtModel) {
        this.deviceBtModel = deviceBtModel;
    }

    public void setDeviceIdToServerType(boolean deviceIdToServerType) {
        this.deviceIdToServerType = deviceIdToServerType;
    }

    public void setDeviceType(boolean deviceType) {
        this.deviceType = deviceType;
    }

    public void setDeviceUdId(boolean deviceUdId) {
        this.deviceUdId = deviceUdId;
    }

    public void setDeviceUdIdParameter(boolean deviceUdIdParameter) {
        this.deviceUdIdParameter = deviceUdIdParameter;
    }

    public void setDeviceVersion(boolean deviceVersion) {
        this.deviceVersion = deviceVersion;
    }

    public void setDeviceVersionType(boolean deviceVersionType) {
        this.deviceVersionType = deviceVersionType;
    }

    public void setEmmc(boolean emmc) {
        this.emmc = emmc;
    }

    public void setImei(boolean imei) {
        this.imei = imei;
    }

    public void setLinkId(boolean linkId) {
        this.linkId = linkId;
    }

    public void setModel(boolean model) {
        this.model = model;
    }

    public void setOpensourceVersion(boolean opensourceVersion) {
        this.opensourceVersion = opensourceVersion;
    }

    public void setOtaArea(boolean otaArea) {
        this.otaArea = otaArea;
    }

    public void setOtaPackageName(boolean otaPackageName) {
        this.otaPackageName = otaPackageName;
    }

    public void setPhoneNumber(boolean phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public void setPowerSaveModel(boolean powerSaveModel) {
        this.powerSaveModel = powerSaveModel;
    }

    public void setProtocolVersion(boolean protocolVersion) {
        this.protocolVersion = protocolVersion;
    }

    public void setSerialNumber(boolean serialNumber) {
        this.serialNumber = serialNumber;
    }

    public void setSystemVersion(boolean systemVersion) {
        this.systemVersion = systemVersion;
    }
}
