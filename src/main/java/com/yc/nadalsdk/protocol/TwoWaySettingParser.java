package com.yc.nadalsdk.protocol;

import com.yc.nadalsdk.bean.TwoWaySettingConfig;
import com.yc.nadalsdk.utils.open.ByteDataUtil;
import com.yc.nadalsdk.utils.open.GBUtils;

import java.util.ArrayList;

public final class TwoWaySettingParser {
    public static volatile TwoWaySettingParser instance;

    public int status = 408;
    public TwoWaySettingConfig config;
    public final ArrayList notifyList = new ArrayList();
    public byte[] data = new byte[0];

    /**
     * Collects chunked TWO-WAY setting data for command 43521. The status byte at index 4 steers
     * each frame: 253 ends the transfer, 0 starts a new buffer, and any other value appends to it.
     */
    public final void parseResponse(byte[] byArr) {
        if (byArr == null || byArr.length < 5) {
            return;
        }
        if (((byArr[2] << 8) & 0xFF00 | byArr[3] & 0xFF) != 43521) {
            return;
        }
        byte b = byArr[4];
        int sta = b & 0xFF;
        if (sta == 253) {
            byte b3 = byArr.length > 5 ? byArr[5] : 0;
            HexLogUtil.appendHexLog(GBUtils.getInstance(), data,
                    new StringBuilder("mTwoWaySettingConfigData ="));
            // The buffered bytes are decoded into id/value entries. Each id from 1 to 26 maps to
            // one config flag.
            ArrayList parseFunStatus = ParserFacade.parseFunStatus(0, 1, 1, data);
            TwoWaySettingConfig twoWaySettingConfig = new TwoWaySettingConfig();
            for (int i = 0; i < parseFunStatus.size(); i++) {
                int a = ((TlvEntry) parseFunStatus.get(i)).getId();
                int d = ((TlvEntry) parseFunStatus.get(i)).getIntValue();
                // Ids with no case are ignored, so new ids from the device do not fail parsing.
                switch (a) {
                    case 1:
                        twoWaySettingConfig.setTwoWayHeartIntervalFlag(d);
                        break;
                    case 2:
                        twoWaySettingConfig.setTwoWayBloodOxygenIntervalFlag(d);
                        break;
                    case 3:
                        twoWaySettingConfig.setTwoWayPressureIntervalFlag(d);
                        break;
                    case 4:
                        twoWaySettingConfig.setTwoWayEmotionIntervalFlag(d);
                        break;
                    case 5:
                        twoWaySettingConfig.setTwoWayBloodPressureIntervalFlag(d);
                        break;
                    case 6:
                        twoWaySettingConfig.setTwoWayHeartAutoTestingFlag(d);
                        break;
                    case 7:
                        twoWaySettingConfig.setTwoWayBloodOxygenAutoTestingFlag(d);
                        break;
                    case 8:
                        twoWaySettingConfig.setTwoWayPressureAutoTestingFlag(d);
                        break;
                    case 9:
                        twoWaySettingConfig.setTwoWayEmotionAutoTestingFlag(d);
                        break;
                    case 10:
                        twoWaySettingConfig.setTwoWayBloodPressureAutoTestingFlag(d);
                        break;
                    case 11:
                        twoWaySettingConfig.setTwoWayHeartHighestRemindFlag(d);
                        break;
                    case 12:
                        twoWaySettingConfig.setTwoWayHeartLowestRemindFlag(d);
                        break;
                    case 13:
                        twoWaySettingConfig.setTwoWayBloodOxygenLowestRemindFlag(d);
                        break;
                    case 14:
                        twoWaySettingConfig.setTwoWayRaiseTheWristSwitchFlag(d);
                        break;
                    case 15:
                        twoWaySettingConfig.setTwoWayNotDisturbSettingFlag(d);
                        break;
                    case 16:
                        twoWaySettingConfig.setTwoWayDisplayTimeSettingFlag(d);
                        break;
                    case 17:
                        twoWaySettingConfig.setTwoWayLanguageSettingFlag(d);
                        break;
                    case 18:
                        twoWaySettingConfig.setTwoWayDevicePasswordFlag(d);
                        break;
                    case 19:
                        twoWaySettingConfig.setTwoWayScreenInfoFlag(d);
                        break;
                    case 20:
                        twoWaySettingConfig.setTwoWayMotionRecognitionFlag(d);
                        break;
                    case 21:
                        twoWaySettingConfig.setTwoWaySoundVibrationFlag(d);
                        break;
                    case 22:
                        twoWaySettingConfig.setTwoWayLengthUnitsFlag(d);
                        break;
                    case 23:
                        twoWaySettingConfig.setTwoWayTemperatureUnitsFlag(d);
                        break;
                    case 24:
                        twoWaySettingConfig.setTwoWayMenstrualSwitchSetting(d);
                        break;
                    case 25:
                        twoWaySettingConfig.setTwoWayMenstrualDataSetting(d);
                        break;
                    case 26:
                        twoWaySettingConfig.setTwoWayMenstrualBloodDataSetting(d);
                        break;
                }
            }
            // The config is replaced only at the end marker, and status 100000 is set before
            // waiters are released, so they read the finished result.
            this.config = twoWaySettingConfig;
            this.status = 100000;

           CommandQueue.getInstance().signalLatch(this.notifyList);
        } else {
            // Data starts after the 5-byte prefix. The buffer is reset when status is 0, and it
            // keeps growing across frames until 253 arrives.
            byte[] byData = new byte[byArr.length - 5];
            System.arraycopy(byArr, 5, byData, 0, byData.length);
            if (sta == 0x00) {
                data = byData;
            } else {
                data = ByteDataUtil.getInstance().copyTwoArrays(data, byData);
            }
        }
    }

    /**
     * Lazy singleton with double-checked locking on a volatile field.
     */
    public static TwoWaySettingParser getInstance() {
        if (instance == null) {
            synchronized (TwoWaySettingParser.class) {
                if (instance == null) {
                    instance = new TwoWaySettingParser();
                }
            }
        }
        return instance;
    }
}
