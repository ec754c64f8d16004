/*
 * Integer codes for messages exchanged with the device, held as compile-time constants written
 * mostly in hex and some in decimal. Every value fits in 16 unsigned bits, the largest being
 * 0xD201, and no two constants share a value. Names that belong together mostly share a high byte,
 * for example 0x37xx for the socket codes and 0x39xx for the web socket codes. A new constant
 * needs an unused value, because two equal constants could not be told apart and could not both
 * label one switch.
 */
package com.yc.nadalsdk.constants;

/**
 * Holds only static final int constants, which Java copies into each class that reads them, so
 * changing a value here requires recompiling those readers too.
 */
public final class NotifyType {

    /**
     * 1025 and 1026 are 0x0401 and 0x0402, the only constants with high byte 0x04.
     */
    public static final int INCOMING_CALL_OPERATION = 1025;
    public static final int INCOMING_CALL_REJECT = 1026;
    /**
     * 407 is 0x0197, apart from the other 0x01xx codes, which lie between 0x0108 and 0x0145.
     */
    public static final int QUERY_SUPPORT_CAPABILITY = 407;
    //屏幕自动亮屏开关请求
    public static final int SCREEN_AUTO_LIGHT = 0x0143;
    public static final int FIND_WEAR_STATE = 0x0145;
    //设备在找手机状态获取
    public static final int FIND_MY_PHONE = 0x0b01;
    //摄像控制
    public static final int CAMERA_CONTROL = 0x0129;
    //APP权限检查
    public static final int CHECK_APP_PERMISSION = 0x0138;
    public static final int ELECTRONIC_CARD_ACTIVATION = 0x1a03;
    public static final int HANDSET_INFO_NOTIFY = 0x0110;
    // 大气压的请求
    public static final int ATMOS_PRESSURE_REQUIRED = 0x0f03;
    // 星历的请求
    public static final int EPHEMERIS_REQUIRED = 0x1f01;
    // 手机信息获取
    public static final int PHONE_STATE_REQUEST = 0x072a;
    // 天气数据的请求
    public static final int WEATHER_DATA_REQUIRED = 0x0f04;
    //获取运动模式实时数据
    public static final int WORKOUT_REAL_TIME_DATE_REPORT = 0x1711;
    //控制/获取运动丶健身模式的状态
    public static final int WORKOUT_OPERATOR_REPORT = 0x1702;
    //获取都运动模式总结数据
    public static final int WORKOUT_SUMMARY_REPORT = 0x1709;
    public static final int WORKOUT_MANAGE_DATE_REPORT = 0x170a;
    //手环电池信息
    public static final int DEVICE_BATTERY_REPORT = 0x0108;
    //手环事件上报
    public static final int DEVICE_EVENT_REPORT = 0x0a0b;
    /**
     * The HTTP codes are 0x3801 request, 0x3802 confirm and 0x3803 cancel, so declaration order
     * here is not value order.
     */
    public static final int HTTP_CONFIRM_AND_RE_TRANS = 0x3802;
    //http请求
    public static final int HTTP_REQUEST = 0x3801;
    //取消http请求
    public static final int HTTP_REQUEST_CANCEL = 0x3803;
    /**
     * The hex codes from here on, together with the decimal 639, 646, 612 and 613, cover every
     * value from 0x025C to 0x02AA exactly once, 79 codes in all; 0x02AB is the next free value
     * above that block.
     */
    public static final int ACTIVITY_REMIND_NOTIFY = 0x0262;
    //实时语音数据通知
    public static final int AI_RECORDER_REALTIME_TRANSCRIPTION_AUDIO_DATA_NOTIFY = 0x02aa;
    //实时语音请求命令
    public static final int AI_RECORDER_REALTIME_TRANSCRIPTION_SWITCH_REQUEST = 0x02a9;
    //请求同步手动录音文件
    public static final int AI_MARKED_SYNC_DATA_NOTIFY = 0x02a5;
    //手动录音时的遇到问题或者结束通知
    public static final int AI_MARKED_EVENT_NOTIFY = 0x02a7;
    //对设备语音录音文件操作
    public static final int AI_MARKED_SYNCING_ALL_DATA_NOTIFY = 0x02a6;
    //AI命令中断同步等命令
    public static final int AI_RECORDER_ABORT_SYNC_DATA_NOTIFY = 0x029f;
    /**
     * 0x029d, 0x029e and 0x029f are consecutive, while AI_RECORDER_SYNCING_ALL_DATA_NOTIFY is
     * apart at 0x02a2.
     */
    public static final int AI_RECORDER_SYNC_SECTION_DATA_NOTIFY = 0x029d;
    //对设备语音录音文件操作
    public static final int AI_RECORDER_SYNCING_ALL_DATA_NOTIFY = 0x02a2;
    //对设备语音录音文件操作
    public static final int AI_RECORDER_SYNC_ALL_DATA_NOTIFY = 0x029e;
    public static final int AI_AGENT_TYPE_NOTIFY = 0x027c;
    public static final int AI_TRANSLATE_LAN_PLAY_NOTIFY = 0x0283;
    //设置翻译功能双边语言内容
    public static final int AI_TRANSLATE_LAN_TYPE_NOTIFY = 0x0282;
    public static final int AI_WATCH_STATUS_NOTIFY = 0x0276;
    public static final int AI_WATCH_VOICE_DATA_NOTIFY = 0x0277;
    /**
     * 0xD105 and 0xD104 exceed 0x7FFF, so narrowed to a Java short they turn negative: (short)
     * 0xD105 is 53509 - 65536 = -12027.
     */
    public static final int APP_ICON_CONFIG = 0xd105;
    public static final int APP_ICON_LIST_CONFIG = 0xd104;
    public static final int APP_OPERATION_PROGRESS = 0x2a02;
    public static final int AUTO_BLOOD_SUGAR_INTERVAL_NOTIFY = 0x02a4;
    public static final int AUTO_BLOOD_SUGAR_SWITCH_NOTIFY = 0x02a3;
    public static final int AUTO_BP_INTERVAL_NOTIFY = 0x026e;
    public static final int AUTO_BP_SWITCH_NOTIFY = 0x0272;
    //心情自动监测开关
    public static final int AUTO_MOOD_SWITCH_NOTIFY = 0x0271;
    public static final int AUTO_STRESS_SWITCH_NOTIFY = 0x0270;
    public static final int BLOOD_OXYGEN_ALARM_STATUS_NOTIFY = 0x02a0;
    // 手机文件管理
    public static final int FILE_MANAGER_REQUIRED = 0x1c01;
    public static final int BLOOD_OXYGEN_LOWEST_REMIND_NOTIFY = 0x0267;
    public static final int DEVICE_ALARM_CHANGE_NOTIFY = 0x0287;
    //运行计步数据上报
    public static final int FITNESS_DATA_UPDATE = 0x070f;
    public static final int CHAT_GPT_STATUS_NOTIFY = 0x0261;
    public static final int CONTINUOUS_BLOOD_OXYGEN_NOTIFY = 0x0266;
    public static final int CONTINUOUS_HEART_RATE_NOTIFY = 0x026f;
    public static final int DEVICE_ACTIVE_STATE_NOTIFY = 0x0281;
    public static final int DEVICE_PAIRED_STATE_NOTIFY = 0x025c;
    public static final int DEVICE_HEALTH_TEST_RESULT_NOTIFY = 0x02a1;
    public static final int DO_NOT_DISTURB_NOTIFY = 0x0273;
    public static final int DRINK_WATER_REMIND_NOTIFY = 0x0278;
    public static final int LUNCH_BREAK_NO_REMIND_NOTIFY = 0x0279;
    public static final int FILE_UPLOAD_REQUIRED = 0x2801;
    /**
     * 12802 is 0x3202. With 0x3203 and the decimal 12806, 12807 and 12808 (0x3206 to 0x3208), it
     * forms the 0x32xx group, in which 0x3204 and 0x3205 are unused.
     */
    public static final int GET_APP_MENSTRUAL_MODIFY_TIME = 12802;
    public static final int GET_MENSTRUAL_CYCLE_DATA = 0x3203;
    public static final int GET_MENSTRUAL_REPORT_FRAME_DATA = 12807;
    public static final int GET_MENSTRUAL_REPORT_FRAME_NUM = 12808;
    public static final int GET_MENSTRUAL_REQUEST_FRAME = 12806;
    /**
     * 9996 is 0x270C and 9989 below is 0x2705, both in the 0x27xx range.
     */
    public static final int GET_ONE_TOUCH_ABILITY = 9996;
    /**
     * 53761 is 0xD201, the largest value here; narrowed to a short it becomes 53761 - 65536 =
     * -11775.
     */
    public static final int GET_PRIVATE_KEY = 53761;
    /**
     * 8450 is 0x2102, the only 0x21xx code.
     */
    public static final int GET_SYNERGY_NOTIFY_FEATURE = 8450;
    public static final int GET_WATCH_FACE_DEVICE_REPORT = 9989;
    public static final int HEART_RATE_ALARM_STATUS_NOTIFY = 0x028f;
    public static final int HEART_RATE_HIGHEST_REMIND_NOTIFY = 0x0268;
    public static final int HEART_RATE_INTERVAL_NOTIFY = 0x026a;
    public static final int HEART_RATE_LOWEST_REMIND_NOTIFY = 0x0269;
    /**
     * 0x1903 and 0x1905 make up the 0x19xx group, with 0x1904 unused.
     */
    public static final int HEART_RATE_REPORT = 0x1903;
    public static final int HEART_RATE_RRI_REPORT = 0x1905;
    /**
     * 0x25f equals 0x025F; leading zeros in a hex literal do not change its value.
     */
    public static final int JL_OTA_SECOND_MODE = 0x25f;
    public static final int LANGUAGE_FOLLOWS_APP_SWITCH = 0x025e;
    public static final int LENGTH_UNITS_NOTIFY = 0x0298;
    public static final int MENSTRUAL_NOTIFY_ABILITY = 0x029a;
    public static final int MENSTRUAL_NOTIFY_BLOOD_DATA = 0x029c;
    public static final int MENSTRUAL_NOTIFY_CYCLE_DATA = 0x029b;
    //设备端运行日志上传
    public static final int MODEM_LOG_REPORT = 0x0a11;
    public static final int MOOD_INTERVAL_NOTIFY = 0x026d;
    public static final int MORNING_NEWS_CONTENT_SWITCH_NOTIFY = 0x0292;
    public static final int MORNING_NEWS_ENABLE_NOTIFY = 0x0291;
    public static final int MOTION_CURRENT_MINUTE_NOTIFY = 0x0263;
    public static final int MOTION_RECOGNITION_NOTIFY = 0x027e;
    public static final int MOTION_SENSING_GAME_NOTIFY = 0x0260;
    public static final int MOTION_SENSING_GAME_STATUS_NOTIFY = 0x027a;
    /**
     * 0x1893 shares high byte 0x18 with GPS_DEVICE_PARAM 0x1802 and GPS_NETWORK_PARAM 0x1806.
     */
    public static final int GPT_REAL_TIME_VOICE_DATA_NOTIFY = 0x1893;
    public static final int GPT_VOICE_DATA_NOTIFY = 0x0275;
    public static final int OXYGEN_INTERVAL_NOTIFY = 0x026b;
    public static final int DEVICE_REPLY_MESSAGE_ID_CONTENT_EMOJI_NOTIFY = 0x028e;
    //请求手表回复消息内容
    public static final int DEVICE_REPLY_MESSAGE_ID_CONTENT_NOTIFY = 0x028d;
    public static final int DEVICE_REPLY_STATUS_NOTIFY = 0x028b;
    public static final int DEVICE_REPLY_VOICE_DATA_NOTIFY = 0x028c;
    /**
     * 0x3705 follows the four SOCKET codes, 0x3701 to 0x3704, in the 0x37xx group.
     */
    public static final int PHONE_NET_STATUS = 0x3705;
    public static final int QUERY_DIRECTORY_CRC32_NOTIFY = 0x0285;
    public static final int REPORT_DELETE_MUSIC_PLAYLIST_NOTIFY = 0x028a;
    public static final int REPORT_READ_MUSIC_FILE_CONTENT_NOTIFY = 0x0288;
    public static final int REPORT_READ_MUSIC_PLAYLIST_NOTIFY = 0x0289;
    public static final int SOUND_VIBRATION_NOTIFY = 0x0280;
    public static final int STRESS_INTERVAL_NOTIFY = 0x026c;
    public static final int STRESS_TEST_RESULT_NOTIFY = 0x0274;
    public static final int TEMPERATURE_TEST_RESULT_NOTIFY = 0x0290;
    public static final int TEMPERATURE_UNITS_NOTIFY = 0x0299;
    public static final int TIME_CLOCK_CHANGE_NOTIFY = 0x02a8;
    public static final int TIME_FOLLOWS_APP_SWITCH = 0x025d;
    public static final int TRANSACTION_APP_ACTIVE_DELETE_NOTIFY = 0x0296;
    public static final int TRANSACTION_APP_SET_OR_CHANGE_NOTIFY = 0x0295;
    public static final int TRANSACTION_DEVICE_ACTIVE_CHANGE_NOTIFY = 0x0294;
    public static final int TRANSACTION_DEVICE_ACTIVE_DELETE_NOTIFY = 0x0293;
    public static final int VOICE_ASSISTANT_CONFIG_NOTIFY = 0x0284;
    public static final int WEARING_STATE_INFO_NOTIFY = 0x0297;
    public static final int WORLD_CLOCK_NOTIFY = 0x027b;
    public static final int VOICE_OPERATOR_NOTIFY = 0x3101;
    public static final int VOICE_CONTENT_NOTIFY = 0x3102;
    public static final int DEVICE_DELETE_CONTACTS_NOTIFY = 646;
    public static final int CONTACT_SYNC_TYPE = 0x0305;
    public static final int WEAR_ENGINE_MESSAGE_NOTIFY = 0x3502;
    public static final int WEAR_ENGINE_NOTIFY_TEMPLATE = 0x3503;
    public static final int WEAR_ENGINE_P2P_MESSAGE = 0x3401;
    /**
     * The SOCKET codes run in call order: 0x3701 connect, 0x3702 send, 0x3703 receive, 0x3704
     * close.
     */
    public static final int SOCKET_CONNECT = 0x3701;
    public static final int SOCKET_SEND_DATA = 0x3702;
    public static final int SOCKET_RECEIVE_DATA = 0x3703;
    public static final int SOCKET_CLOSE_CONNECT = 0x3704;
    /**
     * The web socket codes are 0x3901 connect, 0x3902 send, 0x3904 confirm and 0x3905 close;
     * 0x3903 is not assigned.
     */
    public static final int WEB_SOCKET_CONNECT = 0x3901;
    //数据发送
    public static final int WEB_SOCKET_SEND = 0x3902;
    /**
     * The glasses codes from 0x0385 to 0x039B, together with the decimal AI_RECORDER_DEVICE codes
     * 917, 918, 924 and 925 (0x0395, 0x0396, 0x039C, 0x039D), fill every value from 0x0385 to
     * 0x039D exactly once, 25 codes in all.
     */
    public static final int SMART_GLASSES_DEVICE_RESET_NOTIFY = 0x0386;
    public static final int SMART_GLASSES_STATE_NOTIFY = 0x0385;
    public static final int SMART_GLASSES_IMAGE_DATA_NOTIFY = 0x0387;
    public static final int SMART_GLASSES_AUDIO_DATA_NOTIFY = 0x0388;
    // 第三方设备数据透传
    public static final int THIRD_PARTY_DATA_TRANSMIT_NOTIFY = 0x0389;
    public static final int SMART_GLASSES_DATA_STATE_NOTIFY = 0x038a;
    public static final int SMART_ISP_OTA_STATE_NOTIFY = 0x038b;
    public static final int SMART_WIFI_STATE_NOTIFY = 0x038c;
    public static final int SMART_GLASSES_AUDIO_DATA_REAL_NOTIFY = 0x038d;
    public static final int SMART_GLASSES_STORE_INFO_NOTIFY = 0x038e;
    public static final int SMART_GLASSES_AI_AWAKEN_NOTIFY = 0x038f;
    public static final int SMART_CALIBRATE_GYROSCOPE_NOTIFY = 0x0390;
    public static final int SMART_GLASSES_IMAGE_PROGRESS_NOTIFY = 0x0391;
    public static final int NAVI_TYPE_NOTIFY = 0x0392;
    public static final int NAVI_TRAVEL_MODE_NOTIFY = 0x0393;
    public static final int GLASSES_SD_CARD_STATUS = 0x0397;
    public static final int GLASSES_FORMAT_SD_CARD_STATUS = 0x0398;
    public static final int GLASSES_PUSH_STREAM_INFO = 0x0399;
    public static final int GLASSES_PUSH_STREAM_STATUS = 0x039a;
    public static final int GLASSES_WIFI_LIST_NOTIFY = 0x039b;
    public static final int NAVI_STATE_NOTIFY = 0x0394;
    public static final int WEB_SOCKET_CLOSE = 0x3905;
    public static final int WEB_SOCKET_DATA_CONFIRM = 0x3904;
    /**
     * 639 is 0x027F, inside the 0x025C to 0x02AA block.
     */
    public static final int SCREEN_INFO_NOTIFY = 639;
    public static final int DEVICE_PASSWORD_NOTIFY = 0x027d;
    /**
     * 0x3c04 is the only 0x3Cxx code.
     */
    public static final int DEVICE_RESET_NOTIFY = 0x3c04;
    /**
     * 613 and 612 are 0x0265 and 0x0264, also inside the 0x025C to 0x02AA block.
     */
    public static final int DEVICE_SCREEN_ON_DURATION_NOTIFY = 613;
    public static final int DEVICE_SET_LANGUAGE_NOTIFY = 612;
    public static final int GPS_DEVICE_PARAM = 0x1802;
    public static final int GPS_NETWORK_PARAM = 0x1806;
    /**
     * 918 is 0x0396. Together with 917, 924 and 925, these codes sit among the glasses codes
     * rather than in a block of their own.
     */
    public static final int AI_RECORDER_DEVICE_START = 918;
    public static final int AI_RECORDER_DEVICE_PAUSE = 924;
    public static final int AI_RECORDER_DEVICE_CONTINUE = 925;
    public static final int AI_RECORDER_DEVICE_FINISH = 917;
    /**
     * 2319, 2320 and 2321 are 0x090F, 0x0910 and 0x0911, three consecutive values forming the
     * 0x09xx group.
     */
    public static final int DEVICE_CHECK_UPGRADE_REQUEST = 2319;
    public static final int OTA_GET_DOWNLOAD_NETWORK = 2320;
    public static final int OTA_CONFIRM_DOWNLOAD = 2321;
    /**
     * The eSIM codes share high byte 0x1D: 0x1d02, 0x1d04, 0x1d05 and 0x1d09; the values between
     * them are unassigned.
     */
    public static final int ESIM_AUTHENTICATION = 0x1d02;
    public static final int ESIM_CONFIRM_RESULT = 0x1d04;
    public static final int ESIM_ADD_PROFILE_RESULT = 0x1d05;
    public static final int ESIM_DELETE_PROFILE_NOTIFY = 0x1d09;
    /**
     * 0x2305 is the only 0x23xx code.
     */
    public static final int ECG_ATRIAL_SINGLE_DATA_NOTIFY = 0x2305;
    /**
     * The music codes share high byte 0x25: 0x2501, 0x2503 and 0x2509.
     */
    public static final int MUSIC_APP_STATUS = 0x2501;
    public static final int MUSIC_DEVICE_CONTROL = 0x2503;
    public static final int MUSIC_DEVICE_FILE_INFO = 0x2509;
    /**
     * 11271 is 0x2C07, the only 0x2Cxx code.
     */
    public static final int DEVICE_FILE_NOTIFY = 11271;
}
