/*
 * Keeps the voice assistant on/off state in a single int, switchState, which Gson binds to the key
 * of the same name.
 */
package com.yc.nadalsdk.bean;

import com.google.gson.annotations.SerializedName;

public class VoiceAssistantConfig {
    public static final int STATE_CLOSE = 0;
    public static final int STATE_OPEN = 1;
    @SerializedName("switchState")
    private int switchState;

    /**
     * Leaves switchState at 0, which equals STATE_CLOSE, so a default instance means off.
     */
    public VoiceAssistantConfig() {
    }

    /**
     * 设置语音助手开关
     * @param state 0-关闭，1-打开
     */
    public VoiceAssistantConfig(int state){
        // Stores the state without a range check: passing 2 stores 2, which matches neither STATE
        // constant.
        this.switchState = state;
    }

    /**
     * 获取语音助手开关设置
     * @return 0-关闭，1-打开
     */
    public int getSwitchState() {
        return switchState;
    }

    /**
     * 设置语音助手开关
     * @param switchState 0-关闭，1-打开
     */
    public void setSwitchState(int switchState) {
        this.switchState = switchState;
    }
}
