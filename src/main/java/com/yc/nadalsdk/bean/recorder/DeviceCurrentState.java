/*
 * Snapshot of the device's working state plus its u-disk, privacy, key, microphone and USB
 * settings, each kept as a plain int. Constants give the known values: states 0 to 3 for unknown,
 * idle, recording and playing, and 8193 to 8196 (0x2001 to 0x2004) for the USB, Wi-Fi,
 * firmware-upgrade and factory-test modes. The fields are public, so getters and direct field
 * access reach the same values.
 */
package com.yc.nadalsdk.bean.recorder;

/**
 * 描述设备当前的工作状态和配置信息。
 * <p>
 * 该类包含设备当前的状态以及与之相关的配置，如麦克风模式、隐私设置、USB功能等。
 */
public class DeviceCurrentState {

    /**
     * 未知状态
     */
    public static final int STATE_UNKNOWN = 0;
    /**
     * 闲置状态
     */
    public static final int STATE_IDLE = 1;

    /**
     * 录音状态
     */
    public static final int STATE_RECORDING = 2;

    /**
     * 放音状态
     */
    public static final int STATE_PLAYING = 3;

    /**
     * USB连接状态
     */
    public static final int STATE_USB_CONNECTED = 8193;

    /**
     * 工作模式-wifi传输
     */
    public static final int STATE_WIFI = 8194;

    /**
     * 工作模式-固件升级
     */
    public static final int STATE_FOTA = 8195;

    /**
     * 工厂测试(auth)状态
     */
    public static final int STATE_FACTORY_TEST = 8196;

    /**
     * 隐私关闭状态
     */
    public static final int PRIVACY_OFF = 0;
    /**
     * 隐私开启状态
     */
    public static final int PRIVACY_ON = 1;

    /**
     * USB功能关闭
     */
    public static final int USB_FUNCTION_OFF = 0;

    /**
     * USB功能开启
     */
    public static final int USB_FUNCTION_ON = 1;

    /**
     * uDisk状态关
     */
    public static final int UDISK_OFF = 0;

    /**
     * uDisk状态开启
     */
    public static final int UDISK_ON = 1;


    /**
     * 正常模式
     */
    public static final int MIC_MODE_NORMAL = 0;

    /**
     * 混合模式
     */
    public static final int MIC_MODE_MIX = 1;


    /**
     * 当前状态
     */
    public int state;

    /**
     * 是否 存在 UDisk
     */
    public int udisk;

    /**
     * 隐私模式 状态
     */
    public int privacy;

    /**
     * 按键状态
     */
    public int keyState;

    /**
     * 麦克风模式
     */
    public int micMode;

    /**
     * USB功能状态
     */
    public int usbmbsCtl;

    /**
     * All six fields start at 0, which reads as STATE_UNKNOWN, UDISK_OFF, PRIVACY_OFF,
     * MIC_MODE_NORMAL and USB_FUNCTION_OFF.
     */
    public DeviceCurrentState() {

    }

    /**
     * Parameter order follows the field order. All six are ints, so passing them in a different
     * order compiles without error and mixes up the settings.
     */
    public DeviceCurrentState(int state, int udisk, int privacy, int keyState, int micMode, int usbmbsCtl) {
        this.state = state;
        this.udisk = udisk;
        this.privacy = privacy;
        this.keyState = keyState;
        this.micMode = micMode;
        this.usbmbsCtl = usbmbsCtl;
    }


    public int getKeyState() {
        return keyState;
    }

    public int getMicMode() {
        return micMode;
    }

    public int getPrivacy() {
        return privacy;
    }

    /**
     * Holds either a low state from 0 to 3 or a mode code from 8193 upward; the two ranges do not
     * overlap, so one int covers both.
     */
    public int getState() {
        return state;
    }

    public int getUdisk() {
        return udisk;
    }

    public int getUsbmbsCtl() {
        return usbmbsCtl;
    }

    public void setKeyState(int keyState) {
        this.keyState = keyState;
    }

    public void setMicMode(int micMode) {
        this.micMode = micMode;
    }

    public void setPrivacy(int privacy) {
        this.privacy = privacy;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setUdisk(int udisk) {
        this.udisk = udisk;
    }

    public void setUsbmbsCtl(int usbmbsCtl) {
        this.usbmbsCtl = usbmbsCtl;
    }
}
