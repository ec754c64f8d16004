/*
 * Reassembles sectioned health-lab responses and signals waiting observers through CommandQueue.
 * onDataReceived reads the command id from bytes 2 and 3 and the section byte from byte 4. For
 * 43777, only the 0xFD end frame matters, and it signals labDataObservers. For 43521, data
 * sections are accumulated into healthLabData. On the 0xFD end frame that buffer is parsed into
 * TLV entries, converted to HealthLabFunStatusInfo objects, stored in funStatusList, and
 * stateObservers are signaled.
 */
package com.yc.nadalsdk.protocol;

import com.yc.nadalsdk.bean.HealthLabFunStatusInfo;
import com.yc.nadalsdk.log.LogUtils;
import com.yc.nadalsdk.utils.open.ByteDataUtil;
import com.yc.nadalsdk.utils.open.GBUtils;

import java.util.ArrayList;

/**
 * 健康实验室数据管理器
 */
public final class HealthLabDataManager {

    public volatile static HealthLabDataManager instance;
    public byte[] healthLabData = new byte[]{};
    /**
     * Starts at 408 and is set to 100000 at each end frame handled below.
     */
    public int expectedLength = 408;
    public ArrayList funStatusList;


    public final ArrayList labDataObservers = new ArrayList();
    public final ArrayList stateObservers = new ArrayList();

    /**
     * Double-checked locking; the volatile field makes the constructed instance visible to other
     * threads.
     */
    public static HealthLabDataManager getInstance() {
        if (instance == null) {
            synchronized (HealthLabDataManager.class) {
                if (instance == null) {
                    instance = new HealthLabDataManager();
                }
            }
        }
        return instance;
    }

    // 拼接分包数据，收到结束包(0xFD)时解析功能状态或通知等待方
    public final void onDataReceived(byte[] data) {

        // The command id is big-endian in bytes 2 and 3, e.g. 0xAA then 0x01 gives 43521, so data
        // needs at least 5 bytes.
        int command = ((data[2] << 8) & 0xff00) | (data[3] & 0xff);

        switch (command) {
            case 43777:
                int loc1 = data[4];
                int loc2 = loc1 & 0xff;

                if (loc2 == 0xfd) {
                    expectedLength = 100000;
                    CommandQueue.getInstance().signalLatch(labDataObservers);
                }

                break;
            case 43521:
                int sta1 = data[4];
                int sta2 = sta1 & 0xff;

                if (sta2 == 0xfd) {
                    byte b = data[5];

                    LogUtils.i("mHealthLabData =" + GBUtils.getInstance().bytes2HexString(healthLabData));

                    // Parses the whole accumulated buffer, with fixed ids 1, 1, 1.
                    ArrayList funStatus = ParserFacade.parseFunStatus(1, 1, 1, healthLabData);


                    ArrayList<HealthLabFunStatusInfo> funStatusList = new ArrayList<>();
                    for (int i = 0; i < funStatus.size(); i++) {
                        int funId = ((TlvEntry) funStatus.get(i)).getFunType();
                        int funSta = ((TlvEntry) funStatus.get(i)).getFunStatus();
                        HealthLabFunStatusInfo healthLabFunStatusInfo = new HealthLabFunStatusInfo(funId, funSta);

                        funStatusList.add(healthLabFunStatusInfo);
                    }
                    this.funStatusList = funStatusList;
                    expectedLength = 100000;
                    CommandQueue.getInstance().signalLatch(stateObservers);
                } else {
                    // Everything after the 5-byte header is section payload.
                    int protocolLen = data.length - 5;

                    byte[] protocolData = new byte[protocolLen];
                    System.arraycopy(data, 5, protocolData, 0, protocolLen);

                    // Section 0 starts a new buffer and drops earlier data; any other index
                    // appends, so sections must arrive in order.
                    if (sta2 == 0) {
                        healthLabData = protocolData;
                    } else {
                        healthLabData = ByteDataUtil.getInstance().copyTwoArrays(healthLabData, protocolData);
                    }
                }
                break;
        }
    }
}
