/*
 * Assigns the file format codes 0x00 to 0x05 and maps them to Chinese format names. The hex
 * literals are plain ints equal to 0 to 5.
 */
package com.yc.nadalsdk.constants.recorder;

/**
 * 文件类型常量定义
 * 用于表示文件的类型
 */
public class FileTypeConstants {

    /** AVO文件格式 */
    public static final int AVO = 0x00;

    /** Opus音频文件格式 */
    public static final int OPUS = 0x01;

    /** MP3音频文件格式 */
    public static final int MP3 =  0x02;

    /** SBC音频文件格式 */
    public static final int SBC =  0x03;

    /** PCM音频文件格式 */
    public static final int PCM =  0x04;

    /** WAV音频文件格式 */
    public static final int WAV =  0x05;
    
    /**
     * 根据文件类型码获取对应的描述
     * @param fileType 文件类型码
     * @return 文件类型描述字符串
     */
    public static String getDescription(int fileType) {
        // A code such as 0x06 matches no case and gets the unknown-format text, so callers can
        // pass any int without checking it first.
        switch (fileType) {
            case AVO:
                return "AVO文件格式";
            case OPUS:
                return "Opus文件格式";
            case MP3:
                return "MP3文件格式";
            case SBC:
                return "SBC文件格式";
            case PCM:
                return "PCM文件格式";
            case WAV:
                return "WAV文件格式";
            default:
                return "未知文件格式";
        }
    }
}
