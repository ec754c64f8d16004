/*
 * Numbers the recording scenes from 0 (unknown) to 7 (HiRes) and gives each a Chinese label
 * through getDescription.
 */
package com.yc.nadalsdk.constants.recorder;

/**
 * 音频录音场景定义
 *
 * 此类定义了音频录音的各种场景类型，包括正常录音、电话、采访、演讲等常见场景。
 * 每个场景都有一个唯一的数值标识符和对应的中文描述。
 *
 */
public class AudioRecordScene {

    /** 未知场景 */
    public static final int SCENE_UNKNOWN = 0;

    /** 正常场景 */
    public static final int SCENE_NORMAL = 1;

    /** 电话场景 */
    public static final int SCENE_PHONE_CALL = 2;

    /** 采访场景 */
    public static final int SCENE_INTERVIEW = 3;

    /** 演讲场景 */
    public static final int SCENE_SPEECH = 4;

    /** 备忘场景 */
    public static final int SCENE_MEMO = 5;

    /** 音乐场景 */
    public static final int SCENE_MUSIC = 6;

    /** HiRes场景 */
    public static final int SCENE_HIRES = 7;

    /**
     * 根据场景代码获取对应的提示信息
     *
     * 此方法将场景代码转换为中文描述。
     *
     * @param scene 录音场景代码
     * @return 对应的场景描述信息（中文）
     */
    public static String getDescription(int scene) {
        // Scene 0 has its own label, separate from the default text, so an explicit unknown scene
        // and a value outside 0 to 7 give different strings. For example, 0 yields the
        // unknown-scene label and 8 yields the undefined-code label.
        switch (scene) {
            case SCENE_UNKNOWN:
                return "未知场景";
            case SCENE_NORMAL:
                return "正常场景";
            case SCENE_PHONE_CALL:
                return "电话场景";
            case SCENE_INTERVIEW:
                return "采访场景";
            case SCENE_SPEECH:
                return "演讲场景";
            case SCENE_MEMO:
                return "备忘场景";
            case SCENE_MUSIC:
                return "音乐场景";
            case SCENE_HIRES:
                return "HiRes场景";
            default:
                return "未定义的场景码";
        }
    }
}
