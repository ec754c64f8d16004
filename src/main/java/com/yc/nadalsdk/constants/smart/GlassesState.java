/*
 * Defines bit flags for the glasses' state, each a distinct power of two from 0x01 to 0x10000, so
 * several states can be combined with bitwise OR in one int.
 */
package com.yc.nadalsdk.constants.smart;

/**
 * Test a flag with a mask, for example (state & CAMERA_OPEN) != 0. A state of 0x22 means the
 * camera is open and the glasses are on the head.
 */
public interface GlassesState {
    //待机状态
    int DEVICE_IDLE = 0x01;

    //摄像头打开状态
    int CAMERA_OPEN = 0x02;

    //视频录像模式状态
    int VIDEO_RECORDING_MODE = 0x04;

    //拍照模式状态
    int PHOTO_CAPTURE_MODE = 0x08;

    //录音模式状态
    int AUDIO_RECORDING_MODE = 0x10;

    //是否在头上状态
    int ON_HEAD_STATUS = 0x20;

    //WiFi开启状态
    int WIFI_ENABLED = 0x80;

    //设备电量低状态
    int DEVICE_BATTERY_LOW = 0x40;

    //是否正在AI识别
    int AI_RECOGNIZING = 0x100;

    //是否正在进行陀螺仪校准
    int GYROSCOPE_CALIBRATING = 0x200;

    //设备是否正在恢复出厂设置
    int FACTORY_RESETTING = 0x400;

    //设备是否正在配置网络
    int NETWORK_CONFIGURING = 0x800;

    //设备是否正在推流
    int STREAMING = 0x1000;

    //是否正在获取媒体文件数量
    int FETCHING_MEDIA_COUNT = 0x2000;

    //是否正在扫描WiFi列表
    int WIFI_LIST_SCANNING = 0x4000;

    //直连网络互联状态
    int LIVE_NETWORK_CONNECTED = 0x8000;

    //正在停止推流和WiFi连接
    int STOPPING_STREAM_AND_WIFI = 0x10000;
}
