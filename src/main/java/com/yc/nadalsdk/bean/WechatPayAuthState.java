/*
 * Wraps a single result code, authState, which Gson binds, with a constant for each known outcome.
 */
package com.yc.nadalsdk.bean;

import com.google.gson.annotations.SerializedName;

/**
 * 微信支付认证状态信息
 * <p>---用于app推送微信支付要求设备进行状态检查时，设备检查完将结果通过此对象发送给app</p>
 */
public class WechatPayAuthState {
    public static final int AUTH_PASSED = 0x00; //服务器和终端都认证通过
    public static final int SERVER_AUTH_FAILED = 0x01;  //服务器认证未通过
    public static final int DEVICE_NOT_AUTH = 0x02; //终端未认证
    public static final int DEVICE_AUTH_FAILED = 0x03;  //终端认证不通过
    /**
     * Because authState is an int, 0xff is stored as 255, not -1.
     */
    public static final int DEVICE_TIME_EXCEPTION = 0xff;   //终端时间异常

    @SerializedName("authState")
    private int authState;

    /**
     * Leaves authState at 0, which equals AUTH_PASSED.
     */
    public WechatPayAuthState() {
    }

    public WechatPayAuthState(int authState){
        this.authState = authState;
    }

    public int getAuthState() {
        return authState;
    }

    public void setAuthState(int authState) {
        this.authState = authState;
    }
}
