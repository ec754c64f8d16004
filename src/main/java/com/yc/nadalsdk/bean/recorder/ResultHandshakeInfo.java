/*
 * Holds the reply a recorder sends back during the handshake: its identity, binding state,
 * firmware and BLE version data, verification and refusal codes, and microphone gain, ADC gain and
 * time-zone settings. Gson fills each private field from the JSON key named in its @SerializedName
 * annotation, and callers read the values through the getters. The setters let code build or
 * adjust an instance by hand. No method checks a value or ties one field to another.
 */
package com.yc.nadalsdk.bean.recorder;

import com.google.gson.annotations.SerializedName;

/**
 * ResultHandshakeInfo
 * 录传Ble与Recorder握手返回信息实体类
 */
public class ResultHandshakeInfo {
    /**
     * ssn
     * 设备身份
     */
    @SerializedName("ssn")
    private String ssn;
    /**
     * bound
     * 绑定状态
     */
    @SerializedName("bound")
    private boolean bound;
    /**
     * fwVersionValue
     * 固件版本号
     */
    @SerializedName("fwVersionValue")
    private long fwVersionValue;
    /**
     * fwVersionFlag
     * 固件标识
     */
    @SerializedName("fwVersionFlag")
    private String fwVersionFlag;
    /**
     * bleVersion
     * ble版本
     */
    @SerializedName("bleVersion")
    private int bleVersion;
    /**
     * appVerify
     * 双方APP是否具有录音权限 or APP校验
     */
    @SerializedName("appVerify")
    private int appVerify;
    /**
     * refuseCause
     * 拒绝原因
     */
    @SerializedName("refuseCause")
    private int refuseCause;
    /**
     * micMode
     * 录音模式
     */
    @SerializedName("micMode")
    private int micMode;
    /**
     * timeZone
     * 当前时区
     */
    @SerializedName("timeZone")
    private int timeZone;
    /**
     * micGain
     * mic增益
     */
    @SerializedName("micGain")
    private int micGain;
    /**
     * adcGain
     * adc增益
     */
    @SerializedName("adcGain")
    private int adcGain;

    /**
     * Leaves every field at its Java default, which is also what a parsed instance holds for any
     * key missing from the JSON: bound is false, the numeric fields are 0, and ssn and
     * fwVersionFlag are null.
     */
    public ResultHandshakeInfo() {
        super();
    }

    public int getAdcGain() {
        return adcGain;
    }

    public int getAppVerify() {
        return appVerify;
    }

    public int getBleVersion() {
        return bleVersion;
    }

    public String getFwVersionFlag() {
        return fwVersionFlag;
    }

    /**
     * The firmware version arrives as a long number and is kept apart from the String in
     * fwVersionFlag; the two are read separately and nothing here combines them.
     */
    public long getFwVersionValue() {
        return fwVersionValue;
    }

    public int getMicGain() {
        return micGain;
    }

    public int getMicMode() {
        return micMode;
    }

    public int getRefuseCause() {
        return refuseCause;
    }

    public String getSsn() {
        return ssn;
    }

    public int getTimeZone() {
        return timeZone;
    }

    /**
     * The boolean getter uses the is-prefix, but the JSON key stays "bound".
     */
    public boolean isBound() {
        return bound;
    }

    public void setAdcGain(int adcGain) {
        this.adcGain = adcGain;
    }

    public void setAppVerify(int appVerify) {
        this.appVerify = appVerify;
    }

    public void setBleVersion(int bleVersion) {
        this.bleVersion = bleVersion;
    }

    public void setBound(boolean bound) {
        this.bound = bound;
    }

    public void setFwVersionFlag(String fwVersionFlag) {
        this.fwVersionFlag = fwVersionFlag;
    }

    public void setFwVersionValue(long fwVersionValue) {
        this.fwVersionValue = fwVersionValue;
    }

    public void setMicGain(int micGain) {
        this.micGain = micGain;
    }

    public void setMicMode(int micMode) {
        this.micMode = micMode;
    }

    public void setRefuseCause(int refuseCause) {
        this.refuseCause = refuseCause;
    }

    public void setSsn(String ssn) {
        this.ssn = ssn;
    }

    public void setTimeZone(int timeZone) {
        this.timeZone = timeZone;
    }
}
