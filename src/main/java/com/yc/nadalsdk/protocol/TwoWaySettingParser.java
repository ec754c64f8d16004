/*
 * Collects a two-way setting configuration from frames of command 43521 and turns it into a
 * TwoWaySettingConfig. Byte 4 of each frame is its status: 0 starts a new buffer, 253 ends the
 * transfer, and any other value appends the bytes from offset 5. At the end the buffer is split
 * into TLV entries by ParserFacade.parseFunStatus, and each known id is copied into the matching
 * field of a new config. The config and status 100000 are stored on the singleton before
 * notifyList is signalled, so a waiter released by the latch reads the new result.
 */
package com.yc.nadalsdk.protocol;

import com.yc.nadalsdk.bean.TwoWaySettingConfig;
import com.yc.nadalsdk.utils.open.ByteDataUtil;
import com.yc.nadalsdk.utils.open.GBUtils;

import java.util.ArrayList;

public final class TwoWaySettingParser {
    public static volatile TwoWaySettingParser instance;

    /**
     * Stays 408 until an end frame has been parsed, and no other path changes it.
     */
    public int status = 408;
    public TwoWaySettingConfig config;
    public final ArrayList notifyList = new ArrayList();
    public byte[] data = new byte[0];

    public final void parseResponse(byte[] frame) {
        // Frames shorter than 5 bytes, or with another command, are dropped without changing
        // status or signalling anyone.
        if (frame == null || frame.length < 5) {
            return;
        }
        if (((frame[2] << 8) & 0xFF00 | frame[3] & 0xFF) != 43521) {
            return;
        }
        byte statusByte = frame[4];
        int frameStatus = statusByte & 0xFF;
        if (frameStatus == 253) {
            byte crc = frame.length > 5 ? frame[5] : 0;
            HexLogUtil.appendHexLog(GBUtils.getInstance(), data,
                    new StringBuilder("mTwoWaySettingConfigData ="));
            // The TLV entries are read from the collected bytes. An empty buffer gives a config
            // with no flags set, which still replaces the old one.
            ArrayList entries = ParserFacade.parseFunStatus(0, 1, 1, data);
            TwoWaySettingConfig twoWaySettingConfig = new TwoWaySettingConfig();
            // Ids 1 to 26 each set one flag and any other id is ignored. If an id appears twice,
            // its last value wins.
            for (int i = 0; i < entries.size(); i++) {
                int id = ((TlvEntry) entries.get(i)).getId();
                int value = ((TlvEntry) entries.get(i)).getIntValue();
                switch (id) {
                    case 1:
                        twoWaySettingConfig.setTwoWayHeartIntervalFlag(value);
                        break;
                    case 2:
                        twoWaySettingConfig.setTwoWayBloodOxygenIntervalFlag(value);
                        break;
                    case 3:
                        twoWaySettingConfig.setTwoWayPressureIntervalFlag(value);
                        break;
                    case 4:
                        twoWaySettingConfig.setTwoWayEmotionIntervalFlag(value);
                        break;
                    case 5:
                        twoWaySettingConfig.setTwoWayBloodPressureIntervalFlag(value);
                        break;
                    case 6:
                        twoWaySettingConfig.setTwoWayHeartAutoTestingFlag(value);
                        break;
                    case 7:
                        twoWaySettingConfig.setTwoWayBloodOxygenAutoTestingFlag(value);
                        break;
                    case 8:
                        twoWaySettingConfig.setTwoWayPressureAutoTestingFlag(value);
                        break;
                    case 9:
                        twoWaySettingConfig.setTwoWayEmotionAutoTestingFlag(value);
                        break;
                    case 10:
                        twoWaySettingConfig.setTwoWayBloodPressureAutoTestingFlag(value);
                        break;
                    case 11:
                        twoWaySettingConfig.setTwoWayHeartHighestRemindFlag(value);
                        break;
                    case 12:
                        twoWaySettingConfig.setTwoWayHeartLowestRemindFlag(value);
                        break;
                    case 13:
                        twoWaySettingConfig.setTwoWayBloodOxygenLowestRemindFlag(value);
                        break;
                    case 14:
                        twoWaySettingConfig.setTwoWayRaiseTheWristSwitchFlag(value);
                        break;
                    case 15:
                        twoWaySettingConfig.setTwoWayNotDisturbSettingFlag(value);
                        break;
                    case 16:
                        twoWaySettingConfig.setTwoWayDisplayTimeSettingFlag(value);
                        break;
                    case 17:
                        twoWaySettingConfig.setTwoWayLanguageSettingFlag(value);
                        break;
                    case 18:
                        twoWaySettingConfig.setTwoWayDevicePasswordFlag(value);
                        break;
                    case 19:
                        twoWaySettingConfig.setTwoWayScreenInfoFlag(value);
                        break;
                    case 20:
                        twoWaySettingConfig.setTwoWayMotionRecognitionFlag(value);
                        break;
                    case 21:
                        twoWaySettingConfig.setTwoWaySoundVibrationFlag(value);
                        break;
                    case 22:
                        twoWaySettingConfig.setTwoWayLengthUnitsFlag(value);
                        break;
                    case 23:
                        twoWaySettingConfig.setTwoWayTemperatureUnitsFlag(value);
                        break;
                    case 24:
                        twoWaySettingConfig.setTwoWayMenstrualSwitchSetting(value);
                        break;
                    case 25:
                        twoWaySettingConfig.setTwoWayMenstrualDataSetting(value);
                        break;
                    case 26:
                        twoWaySettingConfig.setTwoWayMenstrualBloodDataSetting(value);
                        break;
                }
            }
            // Storing the config before signalling means the code released by signalLatch sees
            // this config and not the previous one.
            this.config = twoWaySettingConfig;
            this.status = 100000;

           CommandQueue.getInstance().signalLatch(this.notifyList);
        } else {
            // A frame of exactly 5 bytes gives an empty chunk. With status 0 that clears the
            // buffer; with any other non-end status nothing is added.
            byte[] chunk = new byte[frame.length - 5];
            System.arraycopy(frame, 5, chunk, 0, chunk.length);
            if (frameStatus == 0x00) {
                data = chunk;
            } else {
                data = ByteDataUtil.getInstance().copyTwoArrays(data, chunk);
            }
        }
    }

    /**
     * Double-checked lazy creation: the volatile field lets callers skip the lock once the
     * instance exists.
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
