/*
 * Holds one int flag for each watch-side setting, and Gson maps each flag to a JSON key spelled
 * exactly like its field, so JSON and this object convert field for field. All 26 fields have a
 * plain getter and setter that pass the int through unchanged, and nothing checks it against the
 * 0-1 range the accessor docs give. The implicit no-argument constructor leaves every field at 0,
 * and a key missing from parsed JSON also leaves its field at 0, so an untouched setting reads as
 * 0. The accessors are listed in alphabetical order, not in the order the fields are declared.
 */
package com.yc.nadalsdk.bean;

import com.google.gson.annotations.SerializedName;

public class TwoWaySettingConfig {
    /**
     * Interval flags for five measurements, in the order heart rate, blood oxygen, pressure,
     * emotion and blood pressure. The auto-testing group below repeats that order, so each
     * measurement has one interval flag and one auto-testing flag.
     */
    @SerializedName("twoWayHeartIntervalFlag")
    private int twoWayHeartIntervalFlag;
    @SerializedName("twoWayBloodOxygenIntervalFlag")
    private int twoWayBloodOxygenIntervalFlag;
    @SerializedName("twoWayPressureIntervalFlag")
    private int twoWayPressureIntervalFlag;
    @SerializedName("twoWayEmotionIntervalFlag")
    private int twoWayEmotionIntervalFlag;
    @SerializedName("twoWayBloodPressureIntervalFlag")
    private int twoWayBloodPressureIntervalFlag;
    /**
     * Auto-testing flags, paired one to one with the interval flags above. Each setter writes only
     * its own field, so changing one member of a pair leaves the other as it was.
     */
    @SerializedName("twoWayHeartAutoTestingFlag")
    private int twoWayHeartAutoTestingFlag;
    @SerializedName("twoWayBloodOxygenAutoTestingFlag")
    private int twoWayBloodOxygenAutoTestingFlag;
    @SerializedName("twoWayPressureAutoTestingFlag")
    private int twoWayPressureAutoTestingFlag;
    @SerializedName("twoWayEmotionAutoTestingFlag")
    private int twoWayEmotionAutoTestingFlag;
    @SerializedName("twoWayBloodPressureAutoTestingFlag")
    private int twoWayBloodPressureAutoTestingFlag;
    /**
     * Alarm-limit flags. Heart rate has both a highest and a lowest flag, but blood oxygen has
     * only a lowest flag, so there is no blood-oxygen highest key to read or write.
     */
    @SerializedName("twoWayHeartHighestRemindFlag")
    private int twoWayHeartHighestRemindFlag;
    @SerializedName("twoWayHeartLowestRemindFlag")
    private int twoWayHeartLowestRemindFlag;
    @SerializedName("twoWayBloodOxygenLowestRemindFlag")
    private int twoWayBloodOxygenLowestRemindFlag;
    /**
     * Flags for watch display and behaviour settings. Each one is separate from the measurement
     * flags above and is written under its own JSON key.
     */
    @SerializedName("twoWayRaiseTheWristSwitchFlag")
    private int twoWayRaiseTheWristSwitchFlag;
    @SerializedName("twoWayNotDisturbSettingFlag")
    private int twoWayNotDisturbSettingFlag;
    @SerializedName("twoWayDisplayTimeSettingFlag")
    private int twoWayDisplayTimeSettingFlag;
    @SerializedName("twoWayLanguageSettingFlag")
    private int twoWayLanguageSettingFlag;
    @SerializedName("twoWayDevicePasswordFlag")
    private int twoWayDevicePasswordFlag;
    @SerializedName("twoWayScreenInfoFlag")
    private int twoWayScreenInfoFlag;
    @SerializedName("twoWayMotionRecognitionFlag")
    private int twoWayMotionRecognitionFlag;
    @SerializedName("twoWaySoundVibrationFlag")
    private int twoWaySoundVibrationFlag;
    /**
     * Length units and temperature units are two separate fields, so the two unit choices are
     * carried and changed independently of each other.
     */
    @SerializedName("twoWayLengthUnitsFlag")
    private int twoWayLengthUnitsFlag;
    @SerializedName("twoWayTemperatureUnitsFlag")
    private int twoWayTemperatureUnitsFlag;
    /**
     * These three menstrual fields and their JSON keys end in Setting rather than Flag, so they
     * break the ...Flag naming pattern of the other fields. Match them by their exact spelling.
     */
    @SerializedName("twoWayMenstrualSwitchSetting")
    private int twoWayMenstrualSwitchSetting;
    @SerializedName("twoWayMenstrualDataSetting")
    private int twoWayMenstrualDataSetting;
    @SerializedName("twoWayMenstrualBloodDataSetting")
    private int twoWayMenstrualBloodDataSetting;

    /**
     * 获取手表端设置spo2监测频率的标志
     * @return 0-1
     */
    public int getTwoWayBloodOxygenAutoTestingFlag() {
        // Returns the stored value as it is. A parsed JSON value of 2 comes back as 2, because
        // nothing maps it into 0-1.
        return twoWayBloodOxygenAutoTestingFlag;
    }

    /**
     * 获取手表端设置血氧间隔的标志
     * @return 0-1
     */
    public int getTwoWayBloodOxygenIntervalFlag() {
        return twoWayBloodOxygenIntervalFlag;
    }

    /**
     * 获取手表端设置血氧最低警告值的标志
     * @return 0-1
     */
    public int getTwoWayBloodOxygenLowestRemindFlag() {
        return twoWayBloodOxygenLowestRemindFlag;
    }

    /**
     * 获取手表端设置血压监测频率的标志
     * @return 0-1
     */
    public int getTwoWayBloodPressureAutoTestingFlag() {
        return twoWayBloodPressureAutoTestingFlag;
    }

    /**
     * 获取手表端设置血压间隔的标志
     * @return 0-1
     */
    public int getTwoWayBloodPressureIntervalFlag() {
        return twoWayBloodPressureIntervalFlag;
    }

    /**
     * 获取设备的密码标志位
     * @return 0-1
     */
    public int getTwoWayDevicePasswordFlag() {
        return twoWayDevicePasswordFlag;
    }

    /**
     * 获取手表端设置是否24小时还是12小时制的标志
     * @return 0-1
     */
    public int getTwoWayDisplayTimeSettingFlag() {
        return twoWayDisplayTimeSettingFlag;
    }

    /**
     * 获取设置手表端情绪压力监测频率的标志
     * @return 0-1
     */
    public int getTwoWayEmotionAutoTestingFlag() {
        return twoWayEmotionAutoTestingFlag;
    }

    /**
     * 获取设置手表端情绪压力检测间隔的标志
     * @return 0-1
     */
    public int getTwoWayEmotionIntervalFlag() {
        return twoWayEmotionIntervalFlag;
    }

    /**
     * 获取设置手表端心率监测频率的标志
     * @return 0-1
     */
    public int getTwoWayHeartAutoTestingFlag() {
        return twoWayHeartAutoTestingFlag;
    }

    /**
     * 获取手表端设置心率最高警告值的标志
     * @return 0-1
     */
    public int getTwoWayHeartHighestRemindFlag() {
        return twoWayHeartHighestRemindFlag;
    }

    /**
     * 获取手表端设置心率间隔的标志
     * @return 0-1
     */
    public int getTwoWayHeartIntervalFlag() {
        return twoWayHeartIntervalFlag;
    }

    /**
     * 获取手表端设置心率最低警告值的标志
     * @return 0-1
     */
    public int getTwoWayHeartLowestRemindFlag() {
        return twoWayHeartLowestRemindFlag;
    }

    /**
     * 获取设置手表语言的标志
     * @return 0-1
     */
    public int getTwoWayLanguageSettingFlag() {
        return twoWayLanguageSettingFlag;
    }

    /**
     * 获取公英制单位选择标志位
     * @return 0-1
     */
    public int getTwoWayLengthUnitsFlag() {
        return twoWayLengthUnitsFlag;
    }

    /**
     * 获取生理期经血数据设置的标志
     */
    public int getTwoWayMenstrualBloodDataSetting() {
        return twoWayMenstrualBloodDataSetting;
    }

    /**
     * 获取生理初始化数据
     */
    public int getTwoWayMenstrualDataSetting() {
        // Like every other field here, this is a single int, not a data record, even though the
        // doc calls it initial data.
        return twoWayMenstrualDataSetting;
    }

    /**
     * 获取手表端更改生理开关设置打开或者关闭的标志
     * @return 0-1
     */
    public int getTwoWayMenstrualSwitchSetting() {
        return twoWayMenstrualSwitchSetting;
    }

    /**
     * 获取手表端设置运动识别的标志
     * @return 0-1
     */
    public int getTwoWayMotionRecognitionFlag() {
        return twoWayMotionRecognitionFlag;
    }

    /**
     * 获取手表端免打扰设置的标志
     * @return 0-1
     */
    public int getTwoWayNotDisturbSettingFlag() {
        return twoWayNotDisturbSettingFlag;
    }

    /**
     * 获取设置压力监测频率的标志
     * @return 0-1
     */
    public int getTwoWayPressureAutoTestingFlag() {
        return twoWayPressureAutoTestingFlag;
    }

    /**
     * 获取设置压力模块细粒度监测间隔
     * @return 0-1
     */
    public int getTwoWayPressureIntervalFlag() {
        return twoWayPressureIntervalFlag;
    }

    /**
     * 获取手表端是否抬手亮屏的标志
     * @return 0-1
     */
    public int getTwoWayRaiseTheWristSwitchFlag() {
        return twoWayRaiseTheWristSwitchFlag;
    }

    /**
     * 获取屏幕信息的标志
     * @return 0-1
     */
    public int getTwoWayScreenInfoFlag() {
        return twoWayScreenInfoFlag;
    }

    /**
     * 获取手表端声音震动设置的标志
     * @return 0-1
     */
    public int getTwoWaySoundVibrationFlag() {
        return twoWaySoundVibrationFlag;
    }

    /**
     * 获取摄氏度、华氏度温度单位的标志
     * @return 0-1
     */
    public int getTwoWayTemperatureUnitsFlag() {
        return twoWayTemperatureUnitsFlag;
    }

    /**
     * 设置手表端设置spo2监测频率的标志
     * @param twoWayBloodOxygenAutoTestingFlag 0-1
     */
    public void setTwoWayBloodOxygenAutoTestingFlag(int twoWayBloodOxygenAutoTestingFlag) {
        // Stores the argument directly. A later getTwoWayBloodOxygenAutoTestingFlag returns
        // exactly this value, and the next Gson serialization writes it under
        // twoWayBloodOxygenAutoTestingFlag.
        this.twoWayBloodOxygenAutoTestingFlag = twoWayBloodOxygenAutoTestingFlag;
    }

    /**
     * 设置手表端设置血氧间隔的标志
     * @param twoWayBloodOxygenIntervalFlag 0-1
     */
    public void setTwoWayBloodOxygenIntervalFlag(int twoWayBloodOxygenIntervalFlag) {
        this.twoWayBloodOxygenIntervalFlag = twoWayBloodOxygenIntervalFlag;
    }

    /**
     * 设置手表端设置血氧最低警告值的标志
     * @param twoWayBloodOxygenLowestRemindFlag 0-1
     */
    public void setTwoWayBloodOxygenLowestRemindFlag(int twoWayBloodOxygenLowestRemindFlag) {
        this.twoWayBloodOxygenLowestRemindFlag = twoWayBloodOxygenLowestRemindFlag;
    }

    /**
     * 设置手表端设置血压监测频率的标志
     * @param twoWayBloodPressureAutoTestingFlag 0-1
     */
    public void setTwoWayBloodPressureAutoTestingFlag(int twoWayBloodPressureAutoTestingFlag) {
        this.twoWayBloodPressureAutoTestingFlag = twoWayBloodPressureAutoTestingFlag;
    }

    /**
     * 设置手表端设置血压间隔的标志
     * @param twoWayBloodPressureIntervalFlag 0-1
     */
    public void setTwoWayBloodPressureIntervalFlag(int twoWayBloodPressureIntervalFlag) {
        this.twoWayBloodPressureIntervalFlag = twoWayBloodPressureIntervalFlag;
    }

    /**
     * 设置设备的密码标志位
     * @param twoWayDevicePasswordFlag 0-1
     */
    public void setTwoWayDevicePasswordFlag(int twoWayDevicePasswordFlag) {
        this.twoWayDevicePasswordFlag = twoWayDevicePasswordFlag;
    }

    /**
     * 设置手表端设置是否24小时还是12小时制的标志
     * @param twoWayDisplayTimeSettingFlag 0-1
     */
    public void setTwoWayDisplayTimeSettingFlag(int twoWayDisplayTimeSettingFlag) {
        this.twoWayDisplayTimeSettingFlag = twoWayDisplayTimeSettingFlag;
    }

    /**
     * 设置手表端情绪压力监测频率的标志
     * @param twoWayEmotionAutoTestingFlag 0-1
     */
    public void setTwoWayEmotionAutoTestingFlag(int twoWayEmotionAutoTestingFlag) {
        this.twoWayEmotionAutoTestingFlag = twoWayEmotionAutoTestingFlag;
    }

    /**
     * 设置手表端情绪压力模块监测间隔的标志
     * @param twoWayEmotionIntervalFlag 0-1
     */
    public void setTwoWayEmotionIntervalFlag(int twoWayEmotionIntervalFlag) {
        this.twoWayEmotionIntervalFlag = twoWayEmotionIntervalFlag;
    }

    /**
     * 设置手表端设置心率监测频率的标志
     * @param twoWayHeartAutoTestingFlag 0-1
     */
    public void setTwoWayHeartAutoTestingFlag(int twoWayHeartAutoTestingFlag) {
        this.twoWayHeartAutoTestingFlag = twoWayHeartAutoTestingFlag;
    }

    /**
     * 设置手表端设置心率最高警告值的标志
     * @param twoWayHeartHighestRemindFlag 0-1
     */
    public void setTwoWayHeartHighestRemindFlag(int twoWayHeartHighestRemindFlag) {
        this.twoWayHeartHighestRemindFlag = twoWayHeartHighestRemindFlag;
    }

    /**
     * 设置手表端设置心率间隔的标志
     * @param twoWayHeartIntervalFlag 0-1
     */
    public void setTwoWayHeartIntervalFlag(int twoWayHeartIntervalFlag) {
        this.twoWayHeartIntervalFlag = twoWayHeartIntervalFlag;
    }

    /**
     * 设置手表端设置心率最低警告值的标志
     * @param twoWayHeartLowestRemindFlag 0-1
     */
    public void setTwoWayHeartLowestRemindFlag(int twoWayHeartLowestRemindFlag) {
        this.twoWayHeartLowestRemindFlag = twoWayHeartLowestRemindFlag;
    }

    /**
     * 设置手表端语言设置的标志
     * @param twoWayLanguageSettingFlag 0-1
     */
    public void setTwoWayLanguageSettingFlag(int twoWayLanguageSettingFlag) {
        this.twoWayLanguageSettingFlag = twoWayLanguageSettingFlag;
    }

    /**
     * 公英制单位选择标志位
     * @param twoWayLengthUnitsFlag 0-1
     */
    public void setTwoWayLengthUnitsFlag(int twoWayLengthUnitsFlag) {
        this.twoWayLengthUnitsFlag = twoWayLengthUnitsFlag;
    }

    /**
     * 生理期经血数据设置的标志
     * @param twoWayMenstrualBloodDataSetting 0-1
     */
    public void setTwoWayMenstrualBloodDataSetting(int twoWayMenstrualBloodDataSetting) {
        this.twoWayMenstrualBloodDataSetting = twoWayMenstrualBloodDataSetting;
    }

    /**
     * 生理初始化数据
     * @param twoWayMenstrualDataSetting 0-1
     */
    public void setTwoWayMenstrualDataSetting(int twoWayMenstrualDataSetting) {
        // Replaces the single int with the argument. No other field changes, including the
        // menstrual switch and blood-data flags.
        this.twoWayMenstrualDataSetting = twoWayMenstrualDataSetting;
    }

    /**
     * 手表端更改生理开关设置打开或者关闭的标志
     * @param twoWayMenstrualSwitchSetting 0-1
     */
    public void setTwoWayMenstrualSwitchSetting(int twoWayMenstrualSwitchSetting) {
        this.twoWayMenstrualSwitchSetting = twoWayMenstrualSwitchSetting;
    }

    /**
     * 手表端设置运动识别的标志
     * @param twoWayMotionRecognitionFlag 0-1
     */
    public void setTwoWayMotionRecognitionFlag(int twoWayMotionRecognitionFlag) {
        this.twoWayMotionRecognitionFlag = twoWayMotionRecognitionFlag;
    }

    /**
     * 手表端免打扰设置的标志
     * @param twoWayNotDisturbSettingFlag 0-1
     */
    public void setTwoWayNotDisturbSettingFlag(int twoWayNotDisturbSettingFlag) {
        this.twoWayNotDisturbSettingFlag = twoWayNotDisturbSettingFlag;
    }

    /**
     * 设置压力监测频率的标志
     * @param twoWayPressureAutoTestingFlag 0-1
     */
    public void setTwoWayPressureAutoTestingFlag(int twoWayPressureAutoTestingFlag) {
        this.twoWayPressureAutoTestingFlag = twoWayPressureAutoTestingFlag;
    }

    /**
     * 设置压力模块细粒度监测间隔
     * @param twoWayPressureIntervalFlag 0-1
     */
    public void setTwoWayPressureIntervalFlag(int twoWayPressureIntervalFlag) {
        this.twoWayPressureIntervalFlag = twoWayPressureIntervalFlag;
    }

    /**
     * 是否抬手亮屏的标志
     * @param twoWayRaiseTheWristSwitchFlag 0-1
     */
    public void setTwoWayRaiseTheWristSwitchFlag(int twoWayRaiseTheWristSwitchFlag) {
        this.twoWayRaiseTheWristSwitchFlag = twoWayRaiseTheWristSwitchFlag;
    }

    /**
     * 屏幕信息的标志
     * @param twoWayScreenInfoFlag 0-1
     */
    public void setTwoWayScreenInfoFlag(int twoWayScreenInfoFlag) {
        this.twoWayScreenInfoFlag = twoWayScreenInfoFlag;
    }

    /**
     * 手表端声音震动设置的标志
     * @param twoWaySoundVibrationFlag 0-1
     */
    public void setTwoWaySoundVibrationFlag(int twoWaySoundVibrationFlag) {
        this.twoWaySoundVibrationFlag = twoWaySoundVibrationFlag;
    }

    /**
     * 摄氏度、华氏度温度单位的标志
     * @param twoWayTemperatureUnitsFlag 0-1
     */
    public void setTwoWayTemperatureUnitsFlag(int twoWayTemperatureUnitsFlag) {
        // Last accessor in the alphabetical run. A new field follows the same pattern as the
        // others: a @SerializedName key equal to its name, one getter and one setter.
        this.twoWayTemperatureUnitsFlag = twoWayTemperatureUnitsFlag;
    }
}
