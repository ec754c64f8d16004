package com.yc.nadalsdk.ble.open;

import com.yc.nadalsdk.log.LogUtils;
import com.yc.nadalsdk.utils.open.SPUtil;

public class AIGlassesMode {

    /**
     * Each constant is a single-bit mask tested against a stored function list. A mask only has
     * meaning together with the list it is read from (isHasFunction_1 or isHasFunction_7).
     */
    public static final int IS_SUPPORT_GLASSES_FUNCTION = 0x01;//    是否支持 眼镜 功能
    public static final int IS_SUPPORT_WIFI_FUNCTION = 0x02;//   是否支持 WiFi 功能
    public static final int IS_SUPPORT_HEADPHONES_FUNCTION = 0x04;//   是否支持 耳机 功能
    public static final int IS_SUPPORT_PEDOMETER_FUNCTION = 0x08;//   是否支持 体感计步 功能
    public static final int IS_SUPPORT_HEART_RATE_FUNCTION = 0x10;//   是否支持 心率 功能
    public static final int IS_SUPPORT_SLEEP_TRACKING_FUNCTION = 0x20;//   是否支持 睡眠追踪 功能
    public static final int IS_SUPPORT_HEADPHONE_AUDIO_EFFECTS_SETTING = 0x40;// 是否支持 耳机音效设置
    public static final int IS_SUPPORT_LED_INDICATOR_LIGHT = 0x80;// 是否支持 LED指示灯 设置
    public static final int IS_PLATFORM_JLATS3028_GLASSES = 0x100;// 是否支持 JLATS3028眼镜 平台


    /**
     * 是否支持 获取设备功能列表 功能列表1
     *
     * @param functionType 功能
     * @return true 支持，false 不支持
     */
    public static boolean isHasFunction_1(int functionType) {
        boolean isSupport = false;
        int function = SPUtil.getInstance().getAIGlassesFunctionList1();
        // True only when every bit of functionType is set. A combined mask such as 0x03 needs both
        // glasses and WiFi, and a mask of 0 always returns true.
        if ((function & functionType) == functionType) {
            isSupport = true;
        }
        LogUtils.d("AIGlassesMode isSupport1 =" + isSupport + ",functionType =" + functionType + ",function =" + function);
        return isSupport;
    }
    /**
     * 是否支持 获取设备功能列表 功能列表7
     *
     * @param functionType 功能
     * @return true 支持，false 不支持
     */
    public static boolean isHasFunction_7(int functionType) {
        boolean isSupport = false;

        int function = SPUtil.getInstance().getAIGlassesFunctionList7();
        if ((function & functionType) == functionType) {
            isSupport = true;
        }
        LogUtils.d("AIGlassesMode isSupport7 =" + isSupport + ",functionType =" + functionType + ",function =" + function);
        return isSupport;
    }

}
