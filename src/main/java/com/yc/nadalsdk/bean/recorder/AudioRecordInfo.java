/*
 * Carries the state of a recording session as a Gson bean: the inherited sessionId plus scene,
 * start and result, each read from the JSON key with the same name.
 */
package com.yc.nadalsdk.bean.recorder;

import com.google.gson.annotations.SerializedName;

/**
 * 录音状态信息，包括当前录音会话ID、触发来源、开始时间、结果。
 * <p>
 * 该类用于描述录音设备当前的录音状态。
 */
public class AudioRecordInfo extends BaseAudioRecordInfo {
    /**
     * 当前录音来源。
     */
    @SerializedName("scene")
    private int scene;
    /**
     * 开始时间。
     */
    @SerializedName("start")
    private long start;

    /**
     * 结果。
     */
    @SerializedName("result")
    private int result;

    public AudioRecordInfo() {

    }

    /**
     * Passes sessionId to BaseAudioRecordInfo so it lands in the inherited field. The no-arg form
     * leaves sessionId null and the three numbers at 0.
     */
    public AudioRecordInfo(String sessionId, int scene, long start, int result) {
        super(sessionId);
        this.scene = scene;
        this.start = start;
        this.result = result;
    }

    public int getResult() {
        return result;
    }

    public int getScene() {
        return scene;
    }

    public long getStart() {
        return start;
    }

    public void setResult(int result) {
        this.result = result;
    }

    public void setScene(int scene) {
        this.scene = scene;
    }

    public void setStart(long start) {
        this.start = start;
    }
}
