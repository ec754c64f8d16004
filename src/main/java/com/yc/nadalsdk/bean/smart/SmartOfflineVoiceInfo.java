/*
 * Reports offline voice data for the glasses: a device id, the authorization state, the supported
 * offline TTS language code, an AI large-model state and the supported offline speech model. Every
 * value except deviceId is an int code, and no method interprets the codes.
 */
package com.yc.nadalsdk.bean.smart;

import com.google.gson.annotations.SerializedName;

/**
 * SmartOfflineVoiceInfo
 * 眼镜离线语音信息
 */
public class SmartOfflineVoiceInfo {
    /**
     * deviceId
     * 眼镜ID
     */
    @SerializedName("deviceId")
    private String deviceId;

    /**
     * state
     * 离线语音授权状态
     */
    @SerializedName("state")
    private int state;

    /**
     * languageType
     * 当前支持offline tts 语种。
     */
    @SerializedName("languageType")
    private int languageType;

    /**
     * largeModel
     * ai大模型状态
     */
    @SerializedName("largeModel")
    private int largeModel;

    /**
     * offlineSpeechModel
     * 设备支持的离线语音模型
     */
    @SerializedName("OfflineSpeechModel")
    private int offlineSpeechModel;

    /**
     * Leaves deviceId null and each int code at 0 until set or parsed.
     */
    public SmartOfflineVoiceInfo() {
        super();
    }

    public String getDeviceId() {
        return deviceId;
    }

    public int getLanguageType() {
        return languageType;
    }

    public int getLargeModel() {
        return largeModel;
    }

    /**
     * The JSON key is "OfflineSpeechModel" with a capital O, unlike the field name. Gson matches
     * keys by exact case, so a payload using "offlineSpeechModel" leaves this value at 0.
     */
    public int getOfflineSpeechModel() {
        return offlineSpeechModel;
    }

    public int getState() {
        return state;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setLanguageType(int languageType) {
        this.languageType = languageType;
    }

    public void setLargeModel(int largeModel) {
        this.largeModel = largeModel;
    }

    public void setOfflineSpeechModel(int offlineSpeechModel) {
        this.offlineSpeechModel = offlineSpeechModel;
    }

    public void setState(int state) {
        this.state = state;
    }
}
