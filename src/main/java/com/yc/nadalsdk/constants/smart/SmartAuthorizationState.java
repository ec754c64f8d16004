package com.yc.nadalsdk.constants.smart;

/**
 * 授权状态
 */
public interface SmartAuthorizationState {
            //权限授予成功
            int AUTHORIZATION_GRANTED = 0;
            //服务器授权失败
            int SERVER_AUTHORIZATION_FAILED = 1;
            //设备未授权
            int DEVICE_UNAUTHORIZED = 2;
            //离线语音权限授权失败
            int OFFLINE_VOICE_AUTHORIZATION_FAILED = 3;

            //设备时间异常
            int DEVICE_TIME_ABNORMAL = 255;
}
