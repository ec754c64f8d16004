/*
 * Bit masks and lookups for device capabilities reported as thirteen characteristic function lists
 * cached by SPUtil. Each isHasFunction_N reads cached list N and returns true only when every bit
 * of the given mask is set in it. A mask has meaning only together with the list it belongs to, so
 * one bit value appears under several names. For example, 0x4000 is used for the JLAC701 platform,
 * the HID service, transaction support and the ride code. Callers must pair each constant with the
 * matching isHasFunction_N, because the value alone does not identify its list.
 */
package com.yc.nadalsdk.ble.open;

import com.yc.nadalsdk.utils.open.SPUtil;

public class DeviceModeJX {
    public static final int IS_SUPPORT_TRACK_NAVIGATION = 0x01;// 是否支持轨迹导航功能
    public static final int IS_SUPPORT_OFF_LINE_VOICE = 0x02;// 是否支持离线语音功能
    public static final int IS_SUPPORT_ELECTRONIC_CARD = 0x04;// 是否支持电子卡功能
    public static final int IS_SUPPORT_GPT_AI_NUM = 0x08;
    public static final int IS_SUPPORT_WIRED_VIDEO_DIAL = 0x10;
    public static final int IS_SUPPORT_FILE_TRANSFER_SPP = 0x800000;// 是否支持SPP文件传输
    public static final int IS_SUPPORT_MESSAGE_PUSH_432_BYTE = 0x20000; //  是否支持消息推送432字节
    public static final int IS_SUPPORT_CHAT_GPT = 0x200000; // 是否支持Chat GPT功能
    public static final int IS_SUPPORT_LANGUAGE_PACK = 0x10000;//是否支持语言包
    /**
     * Same bit as IS_SUPPORT_ELECTRONIC_CARD and IS_SUPPORT_DRINK_WATER_REMIND, so it must be
     * checked against its own list to be told apart.
     */
    public static final int IS_SUPPORT_AI_STT = 0x4;//是否支持AI STT
    public static final int IS_SUPPORT_HEALTH_LAB = 0x1;//是否支持健康研究院数据上传
    public static final int IS_SUPPORT_HEALTH_DATA_EXPANSION = 0x20000; // 是否支持扩展健康数据
    public static final int IS_SUPPORT_BLOOD_SUGAR = 0x200000; // 是否支持血糖功能
    public static final int IS_SUPPORT_BLOOD_PRESSURE = 0x40000; // 是否支持血压功能
    public static final int IS_SUPPORT_BODY_TEMPERATURE = 0x200;// 是否支持体温功能
    /**
     * Same bit as IS_SUPPORT_GPT_AI_NUM and IS_SUPPORT_ABORT_WATCH_FACE; the list chosen decides
     * which feature is tested.
     */
    public static final int IS_SUPPORT_MENSTRUAL_BASED_ON_GENDER = 0x08;//是否支持根据性别显示月经功能
    public static final int IS_SUPPORT_EMOTIONAL = 0x80000;// 是否支持动态情绪显示
    public static final int IS_SUPPORT_HEALTH_DATA_ANALYSIS = 0x100000;// 是否支持健康分析表
    public static final int IS_SUPPORT_MESSAGE_REPLY = 0x2;// 是否支持快捷回复消息功能
    public static final int IS_SUPPORT_QUERY_DEVICE_ADDRESS_BOOK_SOS = 0x10;//    是否支持设备本地存储的紧急联系人功能
    public static final int IS_SUPPORT_COMMON_FILE_TRANSFER = 0x10;//    是否支持普通文件传输
    public static final int IS_SUPPORT_CLOSE_PRESSURE_SERVICE = 0x20;// 是否支持关闭压力接口
    public static final int IS_SUPPORT_ALARM_FUNCTION_MORE = 0x800000; // 是否支持闹钟功能增强
    /**
     * A single declaration defines two constants, both 0x80000, and IS_SUPPORT_EMOTIONAL uses the
     * same bit.
     */
    public static final int IS_SUPPORT_LEFT_AND_RIGHT_HAND_SETTING = 0x80000,// 是否支持表带在左在右设置
    IS_SUPPORT_MAP_FILE_TRANSMISSION_UNCOMPRESSED = 0x80000;// 是否支持地图文件传输 压缩包上传改为非压缩包上传
    public static final int IS_SUPPORT_GET_PACE_PER_KM = 0x20;// 是否支持手环端获取1km配速
    /**
     * Inverted flag: a set bit means the device lacks BT3, so isHasFunction returning true means
     * no support.
     */
    public static final int IS_NO_SUPPORT_BT3 = 0x800000;// 是否不支持 BT3
    /**
     * Inverted like IS_NO_SUPPORT_BT3: true means Bluetooth calls are not available.
     */
    public static final int IS_NO_SUPPORT_BT_CALL = 0x80;// 是否不支持蓝牙通话
    /**
     * A set bit marks a watch without a screen.
     */
    public static final int IS_NO_SCREEN_WATCH = 0x100;// 是否支持无屏手表
    public static final int IS_SUPPORT_DRINK_WATER_REMIND = 0x4;// 是否支持喝水提醒
    public static final int IS_SUPPORT_DEVICE_WIFI = 0x40;//    是否支持设备连接热点功能
    public static final int IS_SUPPORT_SN_QUALITY_WARRANTY = 0x40;// 是否支持SN 是否质保
    public static final int IS_SUPPORT_DEVICE_LOG_SAVE = 0x20;// 是否设备日志储存开关功能
    public static final int IS_SUPPORT_REALTIME_INTERPRETATION = 0x80;// 是否支持实时同步翻译
    public static final int IS_SUPPORT_LOCAL_MUSIC = 0x40;    // 是否支持 本地音乐 功能
    public static final int IS_SUPPORT_AI_WATCH = 0x1;// 是否支持AI手表功能
    public static final int IS_SUPPORT_SM_GAME = 0x100000;// 是否支持体脂小游戏参与数据上传
    // ---------------------------- characterisic function 功能---------------------------- //
    public static final int IS_SUPPORT_MORNING_NEWS = 0x2000;// 是否支持新闻功能
    /**
     * Shares 0x2000 with IS_SUPPORT_MORNING_NEWS, so the two are told apart only by the list they
     * are checked in.
     */
    public static final int IS_SUPPORT_OFFLINE_MAP = 0x2000;// 是否支持离线地图
    public static final int IS_SUPPORT_RECORDING_DATA_REAL_REPORT = 0x200000;// 是否支持录音数据实时上报
    public static final int IS_SUPPORT_ALIPAY_RIDE_CODE = 0x4000;// 是否支持支付宝卡包乘车码

    public static final int IS_PLATFORM_JLAC701 = 0x4000;// 是否为 JLAC701 平台
    public static final int IS_PLATFORM_JXATS3085L = 0x8000;// 是否为 JXATS3085L 平台
    public static final int IS_PLATFORM_JXATS3085S = 0x10000;// 是否为 JXATS3085S 平台
    public static final int IS_SUPPORT_RUNWAY_LENGTH_SETTING = 0x40000;// 是否支持跑道长度设置
    public static final int IS_SUPPORT_SCI_DATA_COLLECTION = 0x100;// SCI数据收集功能
    public static final int IS_SUPPORT_EPHEMERIS_SERVICE = 0x100;//    是否支持星历服务功能
    public static final int IS_SUPPORT_QUERY_AI_PROVIDER = 0x20;//    是否支持 获取Ai 服务器选择设置开关

    public static final int IS_SUPPORT_AI_AGENT = 0x100;
    public static final int IS_SUPPORT_AI_TRAINING_COURSE = 0x8000;// 是否支持 AI 训练课程
    public static final int IS_SUPPORT_EXPANSION_AI_NUMBER = 0x8000;
    public static final int IS_SUPPORT_PAI = 0x10000;//    是否支持 PAI
    public static final int IS_SUPPORT_QUERY_MAP_SERVICE_PROVIDER = 0x10000;//    是否支持 查询地图提供方
    public static final int IS_SUPPORT_HID_SERVICE = 0x4000;//    是否支持 HID 服务
    public static final int IS_SUPPORT_TRANSACTION = 0x4000;//    是否支持 免密支付
    public static final int IS_SUPPORT_ABORT_WATCH_FACE = 0x8;//    是否支持中止表盘
    public static final int IS_SUPPORT_REGIONAL_LOCK = 0x1000;//    区域锁
    public static final int IS_SUPPORT_TWO_WAY_SETTINGS = 0x400000;//是否支持双向设置
    public static final int IS_SUPPORT_YOUJIE_AUTHORIZATION = 0x400000;// 是否支持有界授权
    public static final int IS_SUPPORT_APP_MESSAGE_NOTIFICATION_CONTROL = 0x400000;// 是否支持APP消息通知控制
    public static final int IS_SUPPORT_WAKE_VOICE_ASSISTANT = 0x400;//    是否支持唤醒语音助手
    public static final int IS_SUPPORT_ONE_CLICK_MEASURE = 0x400;    // 是否支持一键测量功能
    public static final int IS_SUPPORT_HRV_TEST = 0x800;//    是否支持 HRV测试功能
    public static final int IS_SUPPORT_AMAP_NAVI = 0x02;// 是否支持高德导航数据发送
    /**
     * Written with leading zeros but equal to 0x200, the same bit as IS_SUPPORT_BODY_TEMPERATURE.
     */
    public static final int IS_SUPPORT_AI_TRANSLATE = 0x00000200;//    是否支持 AI 互译
    public static final int IS_SUPPORT_WECHAT_PAY = 0x1000;//    是否支持 微信支付

    public static final int IS_SUPPORT_WORLD_CLOCK = 0x8000;//    是否支持 世界时钟的功能
    public static final int IS_SUPPORT_AI_LARGE_MODE = 0x00000800;//    是否支持 AI 大模型
    public static final int IS_SUPPORT_SWIMMING_POOL_LENGTH_SETTING = 0x20000;// 是否支持泳池长度单位设置
    public static final int IS_SUPPORT_AI_RECORDER_MEETING_RECORDING = 0x100000;// 是否支持 AI录音笔和AI会议耳机

    /**
     * All bits of the mask must be present. With a stored list of 0x0B, mask 0x08 gives true, 0x04
     * gives false, and the combined mask 0x0C gives 0x08, which is not 0x0C, so false. A mask of 0
     * always returns true.
     */
    public static boolean isHasFunction_1(int functionType) {
        return (SPUtil.getInstance().getCharacterisicFunctionList1() & functionType) == functionType;
    }

    /**
     * Each isHasFunction_N differs only in which cached list it reads, so the same mask can give
     * different answers from different lists.
     */
    public static boolean isHasFunction_2(int functionType) {
        return (SPUtil.getInstance().getCharacterisicFunctionList2() & functionType) == functionType;
    }

    public static boolean isHasFunction_3(int functionType) {
        return (SPUtil.getInstance().getCharacterisicFunctionList3() & functionType) == functionType;
    }

    public static boolean isHasFunction_6(int functionType) {
        return (SPUtil.getInstance().getCharacterisicFunctionList6() & functionType) == functionType;
    }

    public static boolean isHasFunction_7(int functionType) {
        return (SPUtil.getInstance().getCharacterisicFunctionList7() & functionType) == functionType;
    }

    public static boolean isHasFunction_8(int functionType) {
        return (SPUtil.getInstance().getCharacterisicFunctionList8() & functionType) == functionType;
    }

    /**
     * Lists 4 and 5 are declared after list 8, but each method still reads only its own list.
     */
    public static boolean isHasFunction_4(int functionType) {
        return (SPUtil.getInstance().getCharacterisicFunctionList4() & functionType) == functionType;
    }

    public static boolean isHasFunction_5(int functionType) {
        return (SPUtil.getInstance().getCharacterisicFunctionList5() & functionType) == functionType;
    }

    public static boolean isHasFunction_9(int functionType) {
        return (SPUtil.getInstance().getCharacterisicFunctionList9() & functionType) == functionType;
    }

    public static boolean isHasFunction_10(int functionType) {
        return (SPUtil.getInstance().getCharacterisicFunctionList10() & functionType) == functionType;
    }

    public static boolean isHasFunction_11(int functionType) {
        return (SPUtil.getInstance().getCharacterisicFunctionList11() & functionType) == functionType;
    }

    public static boolean isHasFunction_12(int functionType) {
        return (SPUtil.getInstance().getCharacterisicFunctionList12() & functionType) == functionType;
    }

    /**
     * Reads the thirteenth and last cached list, which is checked in the same way as the others.
     */
    public static boolean isHasFunction_13(int functionType) {
        return (SPUtil.getInstance().getCharacterisicFunctionList13() & functionType) == functionType;
    }

}
