/*
 * Tracks the device's do-not-disturb settings. handleResponse decodes frames by the command word
 * in bytes 2 and 3: a read reply is stored in doNotDisturbInfo, and a device-sent change is
 * forwarded through BleConnectionRouter as a notification. Each reply signals the event list its
 * CommandQueue caller waits on. Both payloads use the same eight bytes from offset 5: two
 * switches, start hour and minute, end hour and minute, and two more flags.
 */
package com.yc.nadalsdk.protocol;

import com.yc.nadalsdk.bean.DoNotDisturbInfo;
import com.yc.nadalsdk.bean.Notify;

import java.util.ArrayList;

/**
 * 勿扰模式
 */
public final class DoNotDisturbManager {
    public static DoNotDisturbManager instance;
    /**
     * Starts at 408 and becomes 100000 once a read or set reply arrives; nothing here sets it
     * back.
     */
    public int state = 408;
    public DoNotDisturbInfo doNotDisturbInfo;
    /**
     * 读取勿扰模式参数应答
     */
    public final ArrayList allDayEvent = new ArrayList();
    /**
     * 设置勿扰模式应答
     */
    public final ArrayList settingsEvent = new ArrayList();


    /**
     * Synchronized so concurrent first calls create only one instance.
     */
    public static synchronized DoNotDisturbManager getInstance() {
        if (instance == null) {
            instance = new DoNotDisturbManager();
        }
        return instance;
    }

    public final void handleResponse(byte[] data) {
        //【CMD】
        int command = (data[2] << 8) & 0xFF00 | (data[3] & 0xFF);
        switch (command) {
            case 0xAC01:// 勿扰模式参数通知
                int dataLen2 = (data[4] & 0xFF);
                DoNotDisturbInfo doNotDisturbInfo2 = new DoNotDisturbInfo();
                // A payload shorter than 8 bytes still sends a notification, carrying a
                // DoNotDisturbInfo with default fields.
                if (dataLen2 >= 8 && data.length >= 13) {
                    doNotDisturbInfo2.setAllDayEnable((data[5] & 0xFF) == 0x01);
                    doNotDisturbInfo2.setTimingEnable((data[6] & 0xFF) == 0x01);
                    doNotDisturbInfo2.setFromTimeHour(data[7] & 0xFF);
                    doNotDisturbInfo2.setFromTimeMinute(data[8] & 0xFF);
                    doNotDisturbInfo2.setToTimeHour(data[9] & 0xFF);
                    doNotDisturbInfo2.setToTimeMinute(data[10] & 0xFF);
                    doNotDisturbInfo2.setCloseVibration(((data[11] & 0xFF) == 0x01));
                    doNotDisturbInfo2.setCloseMessageRemind((data[12] & 0xFF) == 0x01);
                }
                BleConnectionRouter.getInstance().sendNotify(new Notify(0x273, doNotDisturbInfo2));
                break;
            case 0xAA01:// 读取勿扰模式参数
                int dataLen = (data[4] & 0xFF);//N为有效数据长度
                // A short reply leaves the previous doNotDisturbInfo in place (null before any
                // read), yet the caller is still released with 100000.
                if (dataLen >= 8 && data.length >= 13) {
                    doNotDisturbInfo = new DoNotDisturbInfo();
                    // 0 1 全天勿扰开关开关状态,0：关闭，1:开启
                    doNotDisturbInfo.setAllDayEnable((data[5] & 0xFF) == 0x01);
                    // 0 1 定时勿扰开关状态,0：关闭，1:开启
                    doNotDisturbInfo.setTimingEnable((data[6] & 0xFF) == 0x01);
                    // 0 1  开始时间，时
                    doNotDisturbInfo.setFromTimeHour(data[7] & 0xFF);
                    // 0 1 开始时间，分
                    doNotDisturbInfo.setFromTimeMinute(data[8] & 0xFF);

                    // 0 1 结束时间，时
                    doNotDisturbInfo.setToTimeHour(data[9] & 0xFF);
                    // 0 1 结束时间，分
                    doNotDisturbInfo.setToTimeMinute(data[10] & 0xFF);
                    // 0 1 关闭震动0：关闭，1:开启
                    doNotDisturbInfo.setCloseVibration(((data[11] & 0xFF) == 0x01));
                    // 0 1 关闭消息提醒0：关闭，1:开启
                    doNotDisturbInfo.setCloseMessageRemind((data[12] & 0xFF) == 0x01);
                }
                state = 100000;
                CommandQueue.getInstance().signalLatch(allDayEvent);
                break;
            case 0xAB01:// 设置勿扰模式
                // The set acknowledgement carries no data to store.
                state = 100000;
                CommandQueue.getInstance().signalLatch(settingsEvent);
                break;
        }
    }
}
