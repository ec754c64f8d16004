/*
 * Reports whether screen auto-brightness is on, and whether the report came from an app query or a
 * device push, using two 0/1 codes with named constants.
 */
package com.yc.nadalsdk.bean;

import com.google.gson.annotations.SerializedName;

public class ScreenAutoLightSwitch {
    public static final int SWITCH_STATE_CLOSE = 0;
    public static final int SWITCH_STATE_OPEN = 1;
    public static final int SWITCH_TYPE_APP_REQUEST = 0;
    public static final int SWITCH_TYPE_DEVICE_NOTIFY = 1;
    /**
     * 开关状态 0:关闭，1：开启
     */
    @SerializedName("switchState")
    int switchState;
    /**
     * 开关类型0app查询，1：设备推送
     */
    @SerializedName("switchType")
    int switchType;

    /**
     * The two fields have no access modifier, so classes in this package can read and write them
     * without going through these accessors.
     */
    public int getSwitchState() {
        return switchState;
    }

    public int getSwitchType() {
        return switchType;
    }

    public void setSwitchState(int switchState) {
        this.switchState = switchState;
    }

    public void setSwitchType(int switchType) {
        this.switchType = switchType;
    }
}
