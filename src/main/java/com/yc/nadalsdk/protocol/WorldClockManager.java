/*
 * Collects world clock lists that the device sends over several packets and parses them into
 * WorldClockInfo entries. In 0xAA01 and 0xAC01 frames byte 4 numbers the packet: 0x00 starts
 * rawConfigBuffer with the bytes from index 5, other values append to it, and 0xFD parses the
 * buffer. An 0xAA01 list answers a query, so it is stored in cityList and releases
 * cityListListeners; an 0xAC01 list is a report the device sends on its own and goes out as a
 * Notify. The 0xAA02 reply and the final 0xAB01 packet set responseState to 100000 and release
 * their own waiter lists.
 */
package com.yc.nadalsdk.protocol;

import com.yc.nadalsdk.bean.Notify;
import com.yc.nadalsdk.bean.WorldClockInfo;
import com.yc.nadalsdk.utils.open.ByteDataUtil;
import com.yc.nadalsdk.utils.open.GBUtils;

import java.util.ArrayList;

/**
 * 世界时钟
 */
public final class WorldClockManager {

    public static WorldClockManager instance = null;

    /**
     * Byte 5 of the latest 0xAA02 reply.
     */
    public int configIndex;

    /**
     * Entries parsed from the latest complete 0xAA01 list; a raw list holding WorldClockInfo
     * objects.
     */
    public ArrayList cityList;

    public static synchronized WorldClockManager getInstance() {
        if (instance == null) {
            instance = new WorldClockManager();
        }
        return instance;
    }

    /**
     * Stays 408 until a handled reply sets 100000.
     */
    public int responseState = 408;

    /**
     * 数据回复
     */
    public final ArrayList sendDataListeners = new ArrayList();

    /**
     * 城市回复
     */
    public final ArrayList cityListListeners = new ArrayList();

    /**
     * One buffer serves both the 0xAA01 and 0xAC01 sequences; each sequence's 0x00 packet replaces
     * it.
     */
    public byte[] rawConfigBuffer = new byte[0];

    public final ArrayList configIndexListeners = new ArrayList();

    /**
     * 世界时钟消息
     */
    public final void dispatchWorldClockMessage(byte[] data) {
        // The command is bytes 2 and 3 read big-endian, masked against sign extension.
        int command = ((data[2] << 8) & 0xFF00) | (data[3] & 0xFF);
        if (command == 0xAA01) {
            //获取当前世界时钟列表
            int pno = data[4] & 0xFF;
            if (pno == 0xFD) {
                byte count = data[5];
                StringBuilder stringBuilder = new StringBuilder();
                stringBuilder.append("mDefaultConfigurationData =");
                HexLogUtil.appendHexLog(GBUtils.getInstance(), rawConfigBuffer, stringBuilder);
                // The buffer is kept after a query reply; the next 0x00 packet replaces it.
                cityList = parseWorldClocks(rawConfigBuffer);
                responseState = 100000;
                CommandQueue.getInstance().signalLatch(cityListListeners);
            } else if (pno == 0x00) {
                int _length = data.length - 5;
                byte[] _configurationData = new byte[_length];
                System.arraycopy(data, 5, _configurationData, 0, _length);
                rawConfigBuffer = _configurationData;
            } else {
                // Middle packets append their bytes from index 5 onward, so the order the packets
                // arrive in sets the order of the entries.
                int _length = data.length - 5;
                byte[] _configurationData = new byte[_length];
                System.arraycopy(data, 5, _configurationData, 0, _length);
                rawConfigBuffer = ByteDataUtil.getInstance().copyTwoArrays(rawConfigBuffer, _configurationData);
            }
        } else if (command == 0xAA02) {
            //世界时钟配置序列
            int index = data[5] & 0xFF;
            configIndex = index;
            responseState = 100000;
            CommandQueue.getInstance().signalLatch(configIndexListeners);
        } else if (command == 0xAB01) {
            //数据下发完成
            int pno = data[4] & 0xFF;
            // Only the final packet, 0xFD, releases sendDataListeners; other packet numbers are
            // ignored.
            if (pno == 0xFD) {
                ProtocolLog.log(data[5] & 0xFF, "SendCallData 完成 bleCrc =");
                responseState = 100000;
                CommandQueue.getInstance().signalLatch(sendDataListeners);
            }
        } else if (command == 0xAC01) {
            // 世界时钟列表上报
            int pno = data[4] & 0xFF;
            if (pno == 0xFD) {
                byte count = data[5];
                StringBuilder stringBuilder = new StringBuilder();
                stringBuilder.append("mDefaultConfigurationData =");
                HexLogUtil.appendHexLog(GBUtils.getInstance(), rawConfigBuffer, stringBuilder);
                ArrayList arrayList = parseWorldClocks(rawConfigBuffer);
                BleConnectionRouter.getInstance().sendNotify(new Notify(635, arrayList));
                // Reset after a report so that the next report starts from an empty buffer.
                rawConfigBuffer = new byte[0];
            } else if (pno == 0x00) {
                int _length = data.length - 5;
                byte[] _configurationData = new byte[_length];
                System.arraycopy(data, 5, _configurationData, 0, _length);
                rawConfigBuffer = _configurationData;
            } else {
                int _length = data.length - 5;
                byte[] _configurationData = new byte[_length];
                System.arraycopy(data, 5, _configurationData, 0, _length);
                rawConfigBuffer = ByteDataUtil.getInstance().copyTwoArrays(rawConfigBuffer, _configurationData);
            }
        }
    }

    /**
     * Description:解析世界时钟
     */
    public static ArrayList parseWorldClocks(byte[] data) {
        // A type 1 TLV closes the previous entry and starts a new one named by unicode2String. A
        // type 2 TLV sets the zone of the current entry, creating a nameless one if no name came
        // first. The last open entry is added after the loop, and other types are skipped.
        ArrayList tlvDetail = ParserFacade.parseFunStatus(0x02, 0x01, 0x01, data);
        ArrayList list = new ArrayList();
        WorldClockInfo worldClockInfo = null;
        for (int i = 0; i < tlvDetail.size(); i++) {
            int type = ((TlvEntry) tlvDetail.get(i)).getType();
            byte[] value = ((TlvEntry) tlvDetail.get(i)).getValue();
            if (type == 0x01) {
                if (worldClockInfo != null) {
                    list.add(worldClockInfo);
                }
                worldClockInfo = new WorldClockInfo();
                worldClockInfo.setCityName(GBUtils.getInstance().unicode2String(value));
            } else if (type == 0x02) {
                // The second byte is divided by 100 and added away from zero, and a set top bit
                // marks a positive zone: 0x88 with 30 gives 8.3, while 0x05 with 30 gives -5.3.
                int timezone = value[0] & 0xff;
                int minOffset = value[1] & 0xff;
                float offset = (float) minOffset / 100;
                if (timezone >= 128) {
                    timezone -= 128;
                    offset = timezone + offset;
                } else {
                    timezone = -timezone;
                    offset = timezone - offset;
                }
                if (worldClockInfo == null) {
                    worldClockInfo = new WorldClockInfo();
                }
                worldClockInfo.setTimeZone(offset);
            }
        }
        if (worldClockInfo != null) {
            list.add(worldClockInfo);
        }
        return list;
    }

}
