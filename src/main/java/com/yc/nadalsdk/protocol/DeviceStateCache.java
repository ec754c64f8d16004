/*
 * Caches the wristband's replies to setting and query commands, and passes on the reports the band
 * sends by itself. The public senders reset responseCode to 408, send a frame, and wait through
 * CommandQueue on a list kept for that command. The query methods first reset the field they
 * return. handleCommand decodes each incoming frame by the 16-bit ID in bytes 2–3, stores the
 * decoded value in a field, sets responseCode to 100000 and signals the matching list, so the
 * waiting sender builds its Response from those fields. Frames with IDs from 44033 up are not
 * cached; they are wrapped in a Notify and handed to BleConnectionRouter.
 */
package com.yc.nadalsdk.protocol;

import android.os.HandlerThread;

import com.yc.nadalsdk.bean.ActivateWarrantyTimeConfig;
import com.yc.nadalsdk.bean.AppPermissionSet;
import com.yc.nadalsdk.bean.BloodSugarUnit;
import com.yc.nadalsdk.bean.CameraControl;
import com.yc.nadalsdk.bean.DefaultConfiguration;
import com.yc.nadalsdk.bean.DeviceActiveInfo;
import com.yc.nadalsdk.bean.DevicePasswordConfig;
import com.yc.nadalsdk.bean.DoNotDisturbInfo;
import com.yc.nadalsdk.bean.FindMyPhoneNotify;
import com.yc.nadalsdk.bean.FindWearState;
import com.yc.nadalsdk.bean.LanguageFollowsAppSwitch;
import com.yc.nadalsdk.bean.Notify;
import com.yc.nadalsdk.bean.Response;
import com.yc.nadalsdk.bean.ScreenAutoLightSwitch;
import com.yc.nadalsdk.bean.ScreenInfoConfig;
import com.yc.nadalsdk.bean.SoundVibrationConfig;
import com.yc.nadalsdk.bean.TimeFollowsAppSwitch;
import com.yc.nadalsdk.bean.VoiceAssistantConfig;
import com.yc.nadalsdk.utils.open.ByteDataUtil;
import com.yc.nadalsdk.utils.open.GBUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 手环回传的一些参数设置结果的接收,传数据给手环的一些参数设置结果
 */
public final class DeviceStateCache {
    /**
     * Volatile so the double-checked locking in getInstance hands other threads a fully
     * constructed instance.
     */
    public volatile static DeviceStateCache instance;
    public   FindWearState findWearState;//防丢器状态
    public int screenBrightness;//屏幕亮度
    /**
     * One shared result code for all commands, reset to 408 before each send. handleCommand sets
     * it to 100000 when a reply is handled, so a Response that still carries 408 means no matching
     * reply was processed before the wait ended.
     */
    public int responseCode = 408;//设置结果响应码
    /**
     * Collects the payload of the multi-packet default-configuration reply;
     * getDefaultConfiguration empties it before each query.
     */
    public byte[] defaultConfigurationData = new byte[0]; //设备默认配置的数据
    /**
     * Filled with language codes only when the final packet arrives. queryDeviceSupportLanguage
     * assigns a new list, so a Response returned earlier keeps its own list.
     */
    public ArrayList deviceSupportLanguageList =new ArrayList();//设备支持的语言列表
    public byte[] deviceSupportLanguageListData =new byte[0];//设备支持的语言列表的数据
    public ActivateWarrantyTimeConfig activateWarrantyTimeConfig; //激活和质保时间配置
    /**
     * queryBloodSugarUnit creates this object before sending, and the 43539 reply writes the unit
     * into it instead of creating one.
     */
    public BloodSugarUnit bloodSugarUnit;//血糖的单位

    public DefaultConfiguration defaultConfiguration;// 默认配置
    public ScreenAutoLightSwitch screenAutoLightSwitch;  // 屏幕自动亮屏开关设置
    public DevicePasswordConfig devicePasswordConfig;//开关门控制
    public ScreenInfoConfig screenInfoConfig; //屏幕相关配置
    public SoundVibrationConfig soundVibrationConfig;//声音与震动配置
    public final BusyRetryHandler handler;

    /**
     * Starts a dedicated HandlerThread and binds BusyRetryHandler to its looper, so every instance
     * owns its own thread.
     */
    public DeviceStateCache() {
        HandlerThread handlerThread = new HandlerThread("HandlerThread");
        handlerThread.start();
        handler = new BusyRetryHandler(this, handlerThread.getLooper());
    }

    /**
     * The unsynchronized check avoids taking the lock once the instance exists. The second check
     * inside the lock stops two threads that both saw null from each creating an instance.
     */
    public static DeviceStateCache getInstance() {
        if (instance == null) {
            synchronized (DeviceStateCache.class) {
                if (instance == null) {
                    instance = new DeviceStateCache();
                }
            }
        }
        return instance;
    }

    /**
     * 设备返回的消息进行解析
     */
    public final void handleCommand(byte[] data) {
        // Bytes 2 and 3 form a big-endian ID. For example, a frame 01 A5 AB 10 … gives 0xAB10 =
        // 43792, the do-not-disturb reply. Byte 4 is a length or packet sign, and the payload
        // starts at byte 5. A frame shorter than the bytes a case reads makes the array access
        // throw.
        int moduleID = data[2] << 8 & 0xFF00 | data[3] & 0xFF;
        switch (moduleID) {
            // IDs 43777–43781 (0xAB01–0xAB05) all release the same workoutList wait, which is the
            // one sendSetting blocks on.
            case 43777: // 运动相关设置
            case 43778:
            case 43779:
            case 43780:
            case 43781:
                // responseCode and any parsed field are written before signalLatch, so the woken
                // sender builds its Response from the new values.
                responseCode = 100000;
                CommandQueue.getInstance().signalLatch(workoutList);
                break;
            case 43782: // 语言设置
                // Uses the same languageSettingList as the 43947 final-packet reply, so either
                // frame completes a setLanguage wait.
                responseCode = 100000;
                CommandQueue.getInstance().signalLatch(languageSettingList);
                break;
            case 43783: // 时间设置
                responseCode = 100000;
                CommandQueue.getInstance().signalLatch(timeSettingList);
                break;
            case 43525: // 单位设置
                responseCode = 100000;
                CommandQueue.getInstance().signalLatch(unitSettingList);
                break;
            case 43947: // 语言设置
                // Only the final packet (byte 4 = 0xFD) completes the language set; byte 5 is just
                // logged and other packets are ignored.
                if ((data[4] & 0xFF) == 0xFD) {
                    ProtocolLog.log((data[5] & 0xFF), "setLanguage 完成 bleCrc =");
                    responseCode = 100000;
                    CommandQueue.getInstance().signalLatch(languageSettingList);
                }
                break;
            case 43795: // 时间格式
                responseCode = 100000;
                CommandQueue.getInstance().signalLatch(timeFormatList);
                break;
            case 43791: // 菜单
                responseCode = 100000;
                CommandQueue.getInstance().signalLatch(menuList);
                break;
            case 43792: // 勿扰
                responseCode = 100000;
                CommandQueue.getInstance().signalLatch(dndList);
                break;
            case 43793: // 手势
                responseCode = 100000;
                CommandQueue.getInstance().signalLatch(gestureList);
                break;
            case 43794: // 相机
                responseCode = 100000;
                CommandQueue.getInstance().signalLatch(cameraList);
                break;
            case 43784: // 心率
                responseCode = 100000;
                CommandQueue.getInstance().signalLatch(heartRateList);
                break;
            case 43529: // 亮度
                responseCode = 100000;
                // The level in byte 5 replaces the default brightnessLevel of 5.
                brightnessLevel = data[5] & 0xFF;
                CommandQueue.getInstance().signalLatch(brightnessList);
                break;
            case 43785: // 自动心率
                responseCode = 100000;
                CommandQueue.getInstance().signalLatch(autoHeartRateList);
                break;
            case 43786: // 运动目标
                responseCode = 100000;
                CommandQueue.getInstance().signalLatch(sportGoalList);
                break;
            case 43787: // 睡眠
                responseCode = 100000;
                CommandQueue.getInstance().signalLatch(sleepList);
                break;
            case 43788: // 提醒
                responseCode = 100000;
                CommandQueue.getInstance().signalLatch(reminderList);
                break;
            case 43789: // 闹钟
                responseCode = 100000;
                CommandQueue.getInstance().signalLatch(alarmList);
                break;
            case 43790: // 喝水提醒
                responseCode = 100000;
                CommandQueue.getInstance().signalLatch(waterReminderList);
                break;
            // This is a multi-packet reply. Byte 4 is 0 on the first packet, 0xFD on the last and
            // any other value on middle packets. First and middle packets contribute their bytes
            // from index 5 on, and only the last packet triggers decoding. For example, first
            // payload 01 00 01, then middle payload 02 03, then the final packet gives buffer 01
            // 00 01 02 03 and list [0, 1, 2, 3].
            case 43523: // 设备支持的语言列表 开始---
                int packageSign = data[4] & 0xFF;
                if (packageSign == 0xFD) { //0xFD 表示数据结束 可以解析了
                    byte dataProtocolVersion = data[5];
                    // Logs the whole collected buffer in hex before it is decoded.
                    HexLogUtil.appendHexLog(GBUtils.getInstance(), deviceSupportLanguageListData, new StringBuilder("mDeviceSupportLanguageListData ="));
                    if (deviceSupportLanguageListData != null) {
                        if (deviceSupportLanguageListData.length > 0) {
                            // Starts at index 1 because index 0 holds the data version. Each
                            // remaining byte is masked to 0–255 before it is added, and an empty
                            // buffer adds nothing.
                            for (int wi = 1; wi < deviceSupportLanguageListData.length; wi++) {
                                int language = deviceSupportLanguageListData[wi];
                                language = language & 0xFF;
                                deviceSupportLanguageList.add(language);
                            }
                        }
                    }
                    responseCode = 100000;
                    CommandQueue.getInstance().signalLatch(supportLanguageResultList);
                } else if (packageSign == 0) { //0  固定的 开始
                    // A start packet throws away any earlier buffer, so a repeated start begins
                    // collecting again from scratch.
                    deviceSupportLanguageListData = new byte[data.length - 5];
                    System.arraycopy(data, 5, deviceSupportLanguageListData, 0, deviceSupportLanguageListData.length);
                } else {//中间的数据 要从第5位开始取
                    byte[] newData = new byte[data.length - 5];
                    System.arraycopy(data, 5, newData, 0, newData.length);
                    deviceSupportLanguageListData = ByteDataUtil.getInstance().copyTwoArrays(deviceSupportLanguageListData, newData);
                }
                break;

            case 43531://抬腕角度
                // Clamps the length declared in byte 4 to the bytes actually present after index
                // 5, and never below 0, so arraycopy cannot overrun. For example, a declared
                // length of 6 with only 4 payload bytes copies 4.
                int wristAngleLength = Math.min(data[4] & 0xFF, Math.max(data.length - 5, 0));
                byte[] wristAngleData = new byte[wristAngleLength];
                System.arraycopy(data, 5, wristAngleData, 0, wristAngleLength);
                // A fresh list for every reply. Bytes are read as big-endian 16-bit pairs, so 00
                // 1E 00 2D gives [30, 45]; an odd trailing byte is dropped.
                wristAngleList = new ArrayList();
                for (int i = 0; i + 1 < wristAngleData.length; i += 2) {
                    int value = (wristAngleData[i] << 8 & 0xFF00) | wristAngleData[i + 1] & 0xFF;
                    wristAngleList.add(value);
                }
                responseCode = 100000;
                CommandQueue.getInstance().signalLatch(heartRateSettingList);
                break;

            case 43521: //设备默认配置 开始---
                // Same start, middle and 0xFD-final packet scheme as the language list, reusing
                // the packageSign variable.
                packageSign = data[4] & 0xFF;
                if (packageSign == 0xFD) { //0xFD 表示数据结束 可以解析了
                    byte dataProtocolVersion = data[5];
                    HexLogUtil.appendHexLog(GBUtils.getInstance(), defaultConfigurationData, new StringBuilder("mDefaultConfigurationData ="));
                    DefaultConfiguration configuration = new DefaultConfiguration();
                    // Decodes the whole collected buffer as TLV entries. Tags 1–7 map to feature
                    // flags, a value of exactly 1 means enabled, and any other tag is skipped.
                    List<TlvEntry> list = ParserFacade.parseFunStatus(0, 1, 1, defaultConfigurationData);
                    for (int wi = 0; wi < list.size(); wi++) {
                        int type = list.get(wi).getTag();
                        boolean isOpen = list.get(wi).getIntValue() == 1;
                        switch (type) {
                            case 0x01:
                                configuration.setSciSleepEnable(isOpen);
                                break;
                            case 0x02:
                                configuration.setContinuousHeartRateEnable(isOpen);
                                break;
                            case 0x03:
                                configuration.setRunningCourseEnable(isOpen);
                                break;
                            case 0x04:
                                configuration.setAutoHeartRateEnable(isOpen);
                                break;
                            case 0x05:
                                configuration.setSupportJumpRopeEnable(isOpen);
                                break;
                            case 0x06:
                                configuration.setSupportScientificFatLoss(isOpen);
                                break;
                            case 0x07:
                                configuration.setSupportFitnessAge(isOpen);
                                break;
                        }
                    }
                    defaultConfiguration = configuration;
                    responseCode = 100000;
                    CommandQueue.getInstance().signalLatch(defaultConfigurationList);
                } else if (packageSign == 0) { //0  固定的 开始
                    defaultConfigurationData = new byte[data.length - 5];
                    System.arraycopy(data, 5, defaultConfigurationData, 0, defaultConfigurationData.length);
                } else {//中间的数据 要从第5位开始取
                    byte[] newData = new byte[data.length - 5];
                    System.arraycopy(data, 5, newData, 0, newData.length);
                    defaultConfigurationData = ByteDataUtil.getInstance().copyTwoArrays(defaultConfigurationData, newData);
                }
                break;

            case 43524: //屏幕亮度
                responseCode = 100000;
                screenBrightness = data[5] & 0xFF;
                CommandQueue.getInstance().signalLatch(screenBrightnessList);
                break;
            case 43526: //  屏幕自动亮屏开关设置
                // Switch type 0 marks this as the answer to getScreenAutoLightState; the self-sent
                // report 44036 uses type 1 instead.
                int screenAutoLightState = data[5] & 0xFF;
                screenAutoLightSwitch =  new ScreenAutoLightSwitch();
                screenAutoLightSwitch.setSwitchType(0);
                screenAutoLightSwitch.setSwitchState(screenAutoLightState);
                responseCode = 100000;
                CommandQueue.getInstance().signalLatch(screenAutoLightList);
                break;
            case 43527: //  防丢器状态
                int findWearState = data[5] & 0xFF;
                this.findWearState = new FindWearState(findWearState);
                responseCode = 100000;
                CommandQueue.getInstance().signalLatch(findWearStateList);
                break;
            case 43528: // 佩戴位置
                // Overwrites the default wearLocation of 2.
                wearLocation = data[5] & 0xFF;
                responseCode = 100000;
                CommandQueue.getInstance().signalLatch(wearLocationList);
                break;
            case 43533: // 音量调节
                // The volume is a variable-length big-endian number whose byte count is in byte 4;
                // see parseUnsignedInt.
                volumeLevel = parseUnsignedInt(data);
                responseCode = 100000;
                CommandQueue.getInstance().signalLatch(volumeSettingList);
                break;
            case 43534: //  开关门控制状态与密码
                // Any state other than 1 counts as disabled, and password bytes 6–11 are read only
                // when the switch is enabled.
                int openOrCloseState = data[5] & 0xFF;
                if (openOrCloseState == 1) {
                    openOrCloseState = 1;
                } else {
                    openOrCloseState = 0;
                }
                // A new config is built for every reply; when the switch is off the password is
                // left unset.
                devicePasswordConfig = new DevicePasswordConfig();
                devicePasswordConfig.setEnable(openOrCloseState == 1);
                if (openOrCloseState == 1) {
                    int p1 = data[6] & 0xFF;
                    int p2 = data[7] & 0xFF;
                    int p3 = data[8] & 0xFF;
                    int p4 = data[9] & 0xFF;
                    int p5 = data[10] & 0xFF;
                    int p6 = data[11] & 0xFF;
                    // Each of the six bytes is written in decimal and the results are joined. For
                    // example, 1,2,3,4,5,6 gives "123456"; a byte value of 12 adds two digits, so
                    // the string can be longer than six characters.
                    String password = String.valueOf(p1) + p2 + p3 + p4 + p5 + p6;
                    devicePasswordConfig.setPassword(password);
                }
                responseCode = 100000;
                CommandQueue.getInstance().signalLatch(passwordStateList);
                break;
            case 43535: // 屏幕相关配置
                screenInfoConfig = parseScreenInfoConfig(data);
                responseCode = 100000;
                CommandQueue.getInstance().signalLatch(screenInfoList);
                break;
            case 43536: // 声音与震动配置
                soundVibrationConfig = parseSoundVibrationConfig(data);
                responseCode = 100000;
                CommandQueue.getInstance().signalLatch(soundVibrationList);
                break;
            case 43537: // 激活和质保时间配置
                // Needs at least 6 bytes. A one-byte payload (byte 4 = 1) carries the activation
                // state in byte 5.
                if (data.length >= 6) {
                    activateWarrantyTimeConfig = new ActivateWarrantyTimeConfig();
                    int _length = data[4] & 0xFF;
                    if (_length == 1) {
                        int activateState = data[5] & 0xFF;
                        activateWarrantyTimeConfig.setActivateState(activateState);
                    }
                }
                // Frames of 7 or more bytes are also read as times. Byte 4 = 4 gives one
                // big-endian 32-bit activation time in bytes 5–8; byte 4 = 8 adds the warranty
                // time in bytes 9–12; any other length leaves both at 0. For example, 00 00 01 00
                // gives 256.
                if (data.length >= 7) {
                    int byte8_time_one_length = data[4] & 0xFF;
                    int activationTime = 0;
                    int warrantyTime = 0;
                    if (byte8_time_one_length == 4) {
                        activationTime = ((data[5] & 0xFF) << 24) | ((data[6] & 0xFF) << 16) | ((data[7] & 0xFF) << 8) | (data[8] & 0xFF);
                    }
                    if (byte8_time_one_length == 8) {
                        activationTime = ((data[5] & 0xFF) << 24) | ((data[6] & 0xFF) << 16) | ((data[7] & 0xFF) << 8) | (data[8] & 0xFF);
                        warrantyTime = ((data[9] & 0xFF) << 24) | ((data[10] & 0xFF) << 16) | ((data[11] & 0xFF) << 8) | (data[12] & 0xFF);
                    }
                    // The object exists here because the branch above creates it whenever the
                    // length is at least 6, and this branch needs at least 7.
                    activateWarrantyTimeConfig.setActivationTime(activationTime);
                    activateWarrantyTimeConfig.setWarrantyTime(warrantyTime);
                }
                responseCode = 100000;
                CommandQueue.getInstance().signalLatch(warrantyList);
                break;

            // 设备主动返回的功能信息
            case 44033: // 相机控制
                // From this case on, reports are not cached and signal no latch. Each one is
                // wrapped in a Notify with a fixed code and passed straight to
                // BleConnectionRouter.
                int cameraInstruction = data[5] & 0xFF;
                CameraControl cameraControl = new CameraControl();
                cameraControl.setInstruction(cameraInstruction);
                BleConnectionRouter.getInstance().sendNotify(new Notify(297, cameraControl));
                break;

            case 44034: // 查找手机
                // Only the value 1 switches find-phone on; every other value means off.
                int fPhoneSwitch = data[5] & 0xFF;
                if (fPhoneSwitch == 1) {
                    fPhoneSwitch = 1;
                } else {
                    fPhoneSwitch = 0;
                }
                FindMyPhoneNotify findMyPhoneNotify = new FindMyPhoneNotify(fPhoneSwitch == 1);
                BleConnectionRouter.getInstance().sendNotify(new Notify(2817, findMyPhoneNotify));
                break;

            case 44035: // 应用权限请求
                // Byte 4 gives the number of permission results. A count of 1 or 2 reads that many
                // bytes from index 5; any other count yields an empty list.
                int l = data[4] & 0xFF;
                ArrayList<Integer> permissionResultList = new ArrayList();
                if (l == 1) {
                    int fg1 = data[5] & 0xFF;
                    permissionResultList.add(fg1);
                } else if (l == 2) {
                    int fg1 = data[5] & 0xFF;
                    permissionResultList.add(fg1);
                    int fg2 = data[6] & 0xFF;
                    permissionResultList.add(fg2);
                }
                AppPermissionSet appPermissionSet = new AppPermissionSet();
                appPermissionSet.setPermissionResultList(permissionResultList);
                BleConnectionRouter.getInstance().sendNotify(new Notify(312, appPermissionSet));
                break;

            case 44036: //  屏幕自动亮屏开关设置
                int screenAutoLightStateOpen = data[5] & 0xFF;
                ScreenAutoLightSwitch screenAutoLightSwitchOpen =  new ScreenAutoLightSwitch();
                screenAutoLightSwitchOpen.setSwitchState(screenAutoLightStateOpen);
                screenAutoLightSwitchOpen.setSwitchType(1);
                BleConnectionRouter.getInstance().sendNotify(new Notify(323, screenAutoLightSwitchOpen));
                break;

            case 44037: //  防丢器状态
                int findWearStateOpen = data[5] & 0xFF;
                FindWearState findWearStateOpen1 = new FindWearState();
                findWearStateOpen1.setFindWearState(findWearStateOpen);
                BleConnectionRouter.getInstance().sendNotify(new Notify(325, findWearStateOpen1));
                break;

            case 44038: //时间是否跟随手机
                int timeFollowsAppState = data[5] & 0xFF;
                TimeFollowsAppSwitch timeFollowsAppSwitch = new TimeFollowsAppSwitch(timeFollowsAppState);
                BleConnectionRouter.getInstance().sendNotify(new Notify(605, timeFollowsAppSwitch));
                break;

            case 44039: //语言是否跟随手机
                int langFolSwitchState = data[5] & 0xFF;
                LanguageFollowsAppSwitch languageFollowsAppSwitch = new LanguageFollowsAppSwitch(langFolSwitchState);
                BleConnectionRouter.getInstance().sendNotify(new Notify(606, languageFollowsAppSwitch));
                break;

            case 44040: //EEPROM 数据写入进度
                // Write-progress values use the same length-prefixed decoding as the volume,
                // through parseUnsignedInt.
                int eepromWriteProgress = parseUnsignedInt(data);
                BleConnectionRouter.getInstance().sendNotify(new Notify(612, eepromWriteProgress));
                break;

            case 44041: //FLASH 数据写入进度
                int flashWriteProgress = parseUnsignedInt(data);
                BleConnectionRouter.getInstance().sendNotify(new Notify(613, flashWriteProgress));
                break;

            case 44042: //开关门控制状态与密码
                // Same decoding as the 43534 reply, but the result is pushed as a notification
                // instead of being cached.
                int openOrCloseStateOpen = data[5] & 0xFF;
                if (openOrCloseStateOpen == 1) {
                    openOrCloseStateOpen = 1;
                } else {
                    openOrCloseStateOpen = 0;
                }
                DevicePasswordConfig devicePasswordConfigOpen = new DevicePasswordConfig();
                devicePasswordConfigOpen.setEnable(openOrCloseStateOpen == 1);
                if (openOrCloseStateOpen == 1) {
                    int p1 = data[6] & 0xFF;
                    int p2 = data[7] & 0xFF;
                    int p3 = data[8] & 0xFF;
                    int p4 = data[9] & 0xFF;
                    int p5 = data[10] & 0xFF;
                    int p6 = data[11] & 0xFF;
                    String password = String.valueOf(p1) + p2 + p3 + p4 + p5 + p6;
                    devicePasswordConfigOpen.setPassword(password);
                }
                BleConnectionRouter.getInstance().sendNotify(new Notify(637, devicePasswordConfigOpen));
                break;
            case 44043: // 屏幕相关配置
                ScreenInfoConfig screenInfoConfigOpen = parseScreenInfoConfig(data);
                BleConnectionRouter.getInstance().sendNotify(new Notify(639, screenInfoConfigOpen));
                break;
            case 44044: // 声音与震动配置
                // Shares its parser with the 43536 reply, so the two stay decoded the same way.
                SoundVibrationConfig soundVibrationConfig = DeviceStateCache.parseSoundVibrationConfig(data);
                BleConnectionRouter.getInstance().sendNotify(new Notify(640, soundVibrationConfig));
                break;
            case 44045: // 激活状态
                int activeState = data[5] & 0xFF;
                DeviceActiveInfo deviceActiveInfo = new DeviceActiveInfo(activeState);
                BleConnectionRouter.getInstance().sendNotify(new Notify(641, deviceActiveInfo));
                break;
            case 44046: // 语音助手配置
                int voice_assistant = data[5] & 0xFF;
                VoiceAssistantConfig voiceAssistantConfig = new VoiceAssistantConfig(voice_assistant);
                BleConnectionRouter.getInstance().sendNotify(new Notify(644, voiceAssistantConfig));
                break;
            case 44048: // 语音助手配置
                // Decoded exactly like 44046 but pushed under a different notification code.
                int voice_assistant2 = data[5] & 0xFF;
                VoiceAssistantConfig voiceAssistantConfig2 = new VoiceAssistantConfig(voice_assistant2);
                BleConnectionRouter.getInstance().sendNotify(new Notify(404 + 260, voiceAssistantConfig2));
                break;

            //-----血糖单位 开始-------
            case 43539: // 血糖单位
                // Requires bloodSugarUnit to already exist, which queryBloodSugarUnit ensures
                // before it sends.
                bloodSugarUnit.setUnitType(parseUnsignedInt(data));
                responseCode = 100000;
                CommandQueue.getInstance().signalLatch(unitTypeList);
                break;
            //-------血糖单位 结束-----

            default:
                break;
        }
    }


    /**
     * Decodes a screen-config frame as TLV entries; both the query reply (43535) and the pushed
     * report (44043) use it. Tags 1, 2, 4 and 5 are integer settings, tag 3 carries brightness
     * levels as raw bytes, and other tags are ignored.
     */
    public static ScreenInfoConfig parseScreenInfoConfig(byte[] data) {
        ScreenInfoConfig screenInfoConfig = new ScreenInfoConfig();
        List<TlvEntry> list = ParserFacade.parseFunStatus(5, 1, 1, data);
        for (int wi = 0; wi < list.size(); wi++) {
            int type = list.get(wi).getTag();
            int value = list.get(wi).getIntValue();
            switch (type) {
                case 0x01: // 屏幕亮度
                    screenInfoConfig.setBrightness(value);
                    break;
                case 0x02: // 是否自动调节亮度
                    screenInfoConfig.setAutoBrightnessEnable(value);
                    break;
                case 0x03: // 亮度列表
                    byte[] brightnessData = list.get(wi).getBytes();
                    ArrayList<Integer> brightnessList = new ArrayList();
                    for (byte b : brightnessData) {
                        // Bytes are added as signed values, so a level byte of 0xC8 would appear
                        // as -56.
                        brightnessList.add((int) b);
                    }
                    screenInfoConfig.setBrightnessList(brightnessList);
                    break;
                case 0x04: // 触摸屏幕开关
                    screenInfoConfig.setTouchScreenEnable(value);
                    break;
                case 0x05: // 覆盖息屏开关
                    screenInfoConfig.setCoverOffScreenEnable(value);
                    break;

            }
        }
        return screenInfoConfig;
    }


    /**
     * Decodes the sound and vibration frame for both the 43536 reply and the 44044 report. Tags 1
     * and 2 are integer switches, and tag 3 holds a nested TLV block.
     */
    public static SoundVibrationConfig parseSoundVibrationConfig(byte[] data) {
        SoundVibrationConfig config = new SoundVibrationConfig();
        List<TlvEntry> list = TlvParser.getInstance().parseTlvList(5, 1, 1, data);
        for (int wi = 0; wi < list.size(); wi++) {
            int type = list.get(wi).getTag();
            int value = list.get(wi).getIntValue();
            switch (type) {
                case 0x01: // 多媒体音量是否开启
                    config.setMediaAudioEnable(value);
                    break;
                case 0x02: // 是否开启静音模式
                    config.setMuteModeEnable(value);
                    break;
                case 0x03: // 多媒体音量
                    byte[] realData = list.get(wi).getBytes();
                    // Parses the tag 3 value bytes as a second TLV list. Only its tag 1 is used,
                    // as the volume, and if tag 1 repeats the last one wins.
                    List<TlvEntry> mediaTlv = TlvParser.getInstance().parseTlvList(0, 1, 1, realData);
                    for (int wl = 0; wl < mediaTlv.size(); wl++) {
                        int oType = mediaTlv.get(wl).getTag();
                        int oValue = mediaTlv.get(wl).getIntValue();
                        if (oType == 1) {
                            config.setVolume(oValue);
                        }
                    }
                    break;
            }
        }
        return config;
    }

    /**
     * Reads a big-endian number whose byte count is in byte 4. A count of 0 gives 0, counts 1–3
     * read that many bytes from index 5, and any larger count reads exactly 4. For example, count
     * 2 with 01 2C gives 300. Frames shorter than 5 bytes give 0, and a 4-byte value with its top
     * bit set comes out negative as an int.
     */
    public static int parseUnsignedInt(byte[] data) {
        int eepromWriteProgress = 0;
        if (data.length >= 5) {
            int byte4_progress_length = data[4] & 0xFF;
            if (byte4_progress_length == 0) {
                eepromWriteProgress = 0;
            } else if (byte4_progress_length == 1) {
                eepromWriteProgress = data[5] & 0xFF;
            } else if (byte4_progress_length == 2) {
                eepromWriteProgress = ((data[5] & 0xFF) << 8) | (data[6] & 0xFF);
            } else if (byte4_progress_length == 3) {
                eepromWriteProgress = ((data[5] & 0xFF) << 16) | ((data[6] & 0xFF) << 8) | (data[7] & 0xFF);
            } else {
                eepromWriteProgress = ((data[5] & 0xFF) << 24) | ((data[6] & 0xFF) << 16) | ((data[7] & 0xFF) << 8) | (data[8] & 0xFF);
            }
        }
        return eepromWriteProgress;
    }

    /**
     * Sends a one-byte setting and waits on workoutList, so only the 43777–43781 replies release
     * it. title and state keep only their low 8 bits; for example, a state of 256 is sent as 0.
     */
    public final Response sendSetting(int title, int state) {
        responseCode = 408; // 初始化
        // Six bytes: 01 A5, AB for a set command, the title, a length of 1 and the state.
        byte[] data = new byte[6];
        data[0] = 1;
        data[1] = (byte) 0xA5;
        data[2] = (byte) 0xAB;
        data[3] = (byte) title; // 标题
        data[4] = 1; // 数据长度 （长度开始到包尾都算的）
        data[5] = (byte) state; // 状态
        BleSender sender = BleSender.getInstance();
        // Holding the BleSender lock serializes this enqueue with any other code that synchronizes
        // on the same sender.
        synchronized (sender) {
            sender.enqueueSingle(0, data);
        }
        // Waits on workoutList; removeLatch runs afterwards whether or not a reply arrived.
        CommandQueue.getInstance().awaitLatch(workoutList);
        CommandQueue.getInstance().removeLatch(workoutList);
        // Built after the wait, so it carries 100000 if a matching reply was handled and 408
        // otherwise.
        Response response = new Response(responseCode);
        return response;
    }

    /**
     * Sends a frame and waits for the device reply: responseCode is set to 408 (timeout) first and
     * to 100000 by handleCommand when the reply arrives.
     */
    private void sendAndAwait(byte[] cmd, ArrayList list) {
        responseCode = 408;
        CommandQueue.getInstance().sendAndAwait(cmd, list);
    }

    /**
     * Sends 01 A5 AA cmd 00 (no data); the reply uses the same command (see handleCommand).
     */
    private void query(int cmd, ArrayList list) {
        sendAndAwait(new byte[]{0x01, (byte) 0xA5, (byte) 0xAA, (byte) cmd, 0x00}, list);
    }

    /**
     * Sets do not disturb: 01 A5 AB 10 08 + 8 bytes (all day, scheduled, start hour, start minute,
     * end hour, end minute, vibration off, reminders off; as in the DND query), answered by 0xAB10.
     */
    public final Response setDoNotDisturb(DoNotDisturbInfo info) {
        // Booleans become 1 or 0, and each hour and minute is cut to one byte. The length byte 08
        // matches the eight data bytes that follow.
        byte[] cmd = {0x01, (byte) 0xA5, (byte) 0xAB, 0x10, 0x08,
                (byte) (info.getAllDayEnable() ? 1 : 0), (byte) (info.getTimingEnable() ? 1 : 0),
                (byte) info.getFromTimeHour(), (byte) info.getFromTimeMinute(),
                (byte) info.getToTimeHour(), (byte) info.getToTimeMinute(),
                (byte) (info.getCloseVibration() ? 1 : 0), (byte) (info.getCloseMessageRemind() ? 1 : 0)};
        sendAndAwait(cmd, dndList);
        return new Response(responseCode);
    }

    /**
     * Sets the language: 01 A5 AB 06 01 language (one byte, as in the supported language list),
     * answered by 0xAB06.
     */
    public final Response setLanguage(int language) {
        // language is cut to one byte, matching the one-byte codes in the supported-language list.
        sendAndAwait(new byte[]{0x01, (byte) 0xA5, (byte) 0xAB, 0x06, 0x01, (byte) language}, languageSettingList);
        return new Response(responseCode);
    }

    /**
     * Queries the supported languages: 01 A5 AA 03 00, answered by 0xAA03 in packets (first byte is
     * the version, then one byte per language).
     */
    public final Response<List<Integer>> queryDeviceSupportLanguage() {
        // A fresh list and an empty buffer keep packets from an earlier query out of this one. The
        // returned Response holds this new list, which handleCommand fills before it signals.
        deviceSupportLanguageList = new ArrayList();
        deviceSupportLanguageListData = new byte[0];
        query(0x03, supportLanguageResultList);
        return new Response<>(responseCode, deviceSupportLanguageList);
    }

    /**
     * Queries the blood sugar unit: 01 A5 AA 13 00, answered by 0xAA13 with the unit.
     */
    public final Response<BloodSugarUnit> queryBloodSugarUnit() {
        // Created before sending because the 43539 reply writes into this object rather than
        // creating one.
        bloodSugarUnit = new BloodSugarUnit();
        query(0x13, unitTypeList);
        return new Response<>(responseCode, bloodSugarUnit);
    }

    /**
     * Queries the screen config: 01 A5 AA 0F 00, answered by 0xAA0F (see parseScreenInfoConfig).
     */
    public final Response<ScreenInfoConfig> queryScreenInfoConfig() {
        // Cleared first, so a Response built when no reply arrived carries null instead of an
        // earlier result.
        screenInfoConfig = null;
        query(0x0F, screenInfoList);
        return new Response<>(responseCode, screenInfoConfig);
    }

    /**
     * Queries the device password and its switch: 01 A5 AA 0E 00, answered by 0xAA0E.
     */
    public final Response<DevicePasswordConfig> queryDevicePassword() {
        devicePasswordConfig = null;
        query(0x0E, passwordStateList);
        return new Response<>(responseCode, devicePasswordConfig);
    }

    /**
     * Queries the auto screen-on switch: 01 A5 AA 06 00, answered by 0xAA06.
     */
    public final Response<ScreenAutoLightSwitch> getScreenAutoLightState() {
        screenAutoLightSwitch = null;
        query(0x06, screenAutoLightList);
        return new Response<>(responseCode, screenAutoLightSwitch);
    }

    /**
     * Queries the sound and vibration config: 01 A5 AA 10 00, answered by 0xAA10
     * (see parseSoundVibrationConfig).
     */
    public final Response<SoundVibrationConfig> querySoundVibrationConfig() {
        soundVibrationConfig = null;
        query(0x10, soundVibrationList);
        return new Response<>(responseCode, soundVibrationConfig);
    }

    /**
     * Queries the device default config: 01 A5 AA 01 00, answered by 0xAA01 in TLV packets.
     */
    public final Response<DefaultConfiguration> getDefaultConfiguration() {
        defaultConfiguration = null;
        // The packet buffer is emptied as well as the result, so a missing reply cannot leave old
        // packets to be decoded.
        defaultConfigurationData = new byte[0];
        query(0x01, defaultConfigurationList);
        return new Response<>(responseCode, defaultConfiguration);
    }

    /**
     * Queries the activation and warranty time config: 01 A5 AA 11 00, answered by 0xAA11.
     */
    public final Response<ActivateWarrantyTimeConfig> queryDeviceActivateWarrantyTime() {
        activateWarrantyTimeConfig = null;
        query(0x11, warrantyList);
        return new Response<>(responseCode, activateWarrantyTimeConfig);
    }

    /**
     * Sets the camera state: 01 A5 AB 12 01 state, answered by 0xAB12.
     */
    public final Response setCameraStatus(int status) {
        // status keeps only its low 8 bits.
        sendAndAwait(new byte[]{0x01, (byte) 0xA5, (byte) 0xAB, 0x12, 0x01, (byte) status}, cameraList);
        return new Response(responseCode);
    }

    /**
     * Queries the anti-lost state: 01 A5 AA 07 00, answered by 0xAA07.
     */
    public final Response<FindWearState> getFindWearState() {
        findWearState = null;
        query(0x07, findWearStateList);
        return new Response<>(responseCode, findWearState);
    }

    /**
     * Sets sleep: 01 A5 AB 0B 01 switch (one byte, as in sendSetting), answered by 0xAB0B.
     */
    public final Response setSciSleep(boolean isOpen) {
        // The switch is sent as 1 for on and 0 for off.
        sendAndAwait(new byte[]{0x01, (byte) 0xA5, (byte) 0xAB, 0x0B, 0x01, (byte) (isOpen ? 1 : 0)}, sleepList);
        return new Response(responseCode);
    }

    /**
     * Sets auto heart rate: 01 A5 AB 09 01 switch (sendSetting layout), answered by 0xAB09.
     */
    public final Response setAutoHeartRate(boolean isOpen) {
        sendAndAwait(new byte[]{0x01, (byte) 0xA5, (byte) 0xAB, 0x09, 0x01, (byte) (isOpen ? 1 : 0)}, autoHeartRateList);
        return new Response(responseCode);
    }


    /**
     * Each list below serves only as a wait token. A sender passes it to CommandQueue, and
     * handleCommand signals the same instance when the matching reply arrives. They are final so
     * both sides always refer to the same object.
     */
    public final ArrayList heartRateList = new ArrayList();
    public final ArrayList brightnessList = new ArrayList();
    public final ArrayList autoHeartRateList = new ArrayList();
    public final ArrayList sportGoalList = new ArrayList();
    public final ArrayList sleepList = new ArrayList();

    /**
     * Default of 5 until a 43529 reply reports the level.
     */
    public int brightnessLevel = 5;
    /**
     * Replaced by a new list on every 43531 reply.
     */
    public ArrayList wristAngleList=new ArrayList();

    /**
     * Released by the 43531 wrist-angle reply.
     */
    public final ArrayList heartRateSettingList = new ArrayList();
    public final ArrayList volumeSettingList = new ArrayList();
    //[设备配置]
    public int volumeLevel = 0;
    public final ArrayList reminderList = new ArrayList();
    public final ArrayList passwordStateList = new ArrayList();

    public final ArrayList alarmList = new ArrayList();
    public final ArrayList screenInfoList = new ArrayList();
    public final ArrayList soundVibrationList = new ArrayList();
    public final ArrayList waterReminderList = new ArrayList();
    public final ArrayList warrantyList = new ArrayList();
    public final ArrayList languageSettingList = new ArrayList();
    public final ArrayList timeSettingList = new ArrayList();
    public final ArrayList supportLanguageResultList = new ArrayList();
    public final ArrayList unitSettingList = new ArrayList();
    public final ArrayList workoutList = new ArrayList();
    public final ArrayList findWearStateList = new ArrayList();
    public final ArrayList defaultConfigurationList = new ArrayList();
    public final ArrayList screenAutoLightList = new ArrayList();
    public final ArrayList wearLocationList = new ArrayList();
    /**
     * Default of 2 until a 43528 reply reports the wear location.
     */
    public int wearLocation = 2;
    public final ArrayList menuList = new ArrayList();
    public final ArrayList dndList = new ArrayList();
    public final ArrayList gestureList = new ArrayList();
    public final ArrayList cameraList = new ArrayList();
    public final ArrayList screenBrightnessList = new ArrayList();
    public final ArrayList timeFormatList = new ArrayList();
    public final ArrayList unitTypeList = new ArrayList();
}
