/*
 * Holds the format details of a recording file as a Gson bean. It maps the JSON keys duration,
 * size, sampleRate, channels, bitDepth, kbps and format onto fields with the same names. Values
 * are only stored and returned, and nothing here checks them or derives one from another.
 */
package com.yc.nadalsdk.bean.recorder;

import com.google.gson.annotations.SerializedName;

/**
 * 录音文件格式信息
 */
public class AudioRecordFormatInfo {
    /**
     * 录音文件的总时长
     */
    @SerializedName("duration")
    private int duration;
    /**
     * 录音文件的总大小
     */
    @SerializedName("size")
    private int size;
    /**
     * 采样率
     */
    @SerializedName("sampleRate")
    private long sampleRate;
    /**
     * 通道数
     */
    @SerializedName("channels")
    private int channels;
    /**
     * 采样精度,位数越高，音频数据的虚拟精度越高
     */
    @SerializedName("bitDepth")
    private int bitDepth;
    /**
     * 比特率
     */
    @SerializedName("kbps")
    private int kbps;
    /**
     * 录音文件格式
     */
    @SerializedName("format")
    private int format;

    public AudioRecordFormatInfo() {
    }


    /**
     * Arguments are stored in this exact order. Every one except sampleRate is an int, so swapping
     * two int arguments, such as size and duration, still compiles and silently stores the wrong
     * values.
     */
    public AudioRecordFormatInfo(int duration, int size, long sampleRate, int channels, int bitDepth, int kbps, int format) {
        this.duration = duration;
        this.size = size;
        this.sampleRate = sampleRate;
        this.channels = channels;
        this.bitDepth = bitDepth;
        this.kbps = kbps;
        this.format = format;
    }

    public int getBitDepth() {
        return bitDepth;
    }

    public int getChannels() {
        return channels;
    }

    public int getDuration() {
        return duration;
    }

    public int getFormat() {
        return format;
    }

    public int getKbps() {
        return kbps;
    }

    /**
     * sampleRate is the only long among these fields, so it can hold values beyond int range,
     * while size and duration stay within Integer.MAX_VALUE.
     */
    public long getSampleRate() {
        return sampleRate;
    }

    public int getSize() {
        return size;
    }

    public void setBitDepth(int bitDepth) {
        this.bitDepth = bitDepth;
    }

    public void setChannels(int channels) {
        this.channels = channels;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setFormat(int format) {
        this.format = format;
    }

    public void setKbps(int kbps) {
        this.kbps = kbps;
    }

    public void setSampleRate(long sampleRate) {
        this.sampleRate = sampleRate;
    }

    public void setSize(int size) {
        this.size = size;
    }
}
