/*
 * Pairs time and card requests with the device's replies. Each setter or getter sets responseState
 * to 408, sends a frame through CommandQueue and waits on one waiter list. The dispatch methods,
 * fed each reply, set responseState to 100000 and signal the matching list; for getTimeClock they
 * first store the parsed clock in timeDisplay. Frames the device sends on its own (0xAC01 for
 * cards, type 0xAC for the clock) are not waited on but passed to BleConnectionRouter as Notify
 * objects. responseState and timeDisplay are shared by every request here.
 */
package com.yc.nadalsdk.protocol;

import com.google.gson.Gson;
import com.yc.nadalsdk.bean.ElectronicCardActivation;
import com.yc.nadalsdk.bean.Notify;
import com.yc.nadalsdk.bean.Response;
import com.yc.nadalsdk.bean.TimeClock;
import com.yc.nadalsdk.bean.TimeDisplay;
import com.yc.nadalsdk.log.LogUtils;

import java.util.ArrayList;

/**
 * 设备回复管理类处理，发起设置/读取协议，调用此类等待，根据发送的标识位，返回设备上报数据，进行解析
 */
public final class DeviceReplyDispatcher {

    /**
     * Created on first use by the synchronized getInstance.
     */
    public static DeviceReplyDispatcher instance = null;

    /**
     * Every request writes 408 before sending; only a handled reply changes it to 100000.
     */
    public int responseState = 408;

    /**
     * 日期/时间格式
     */
    public final ArrayList dateFormatWaiters = new ArrayList();

    /**
     * 时间秒数
     */
    public final ArrayList timeSecondsWaiters = new ArrayList();

    /**
     * 时钟状态
     */
    public final ArrayList clockWaiters = new ArrayList();

    /**
     * 表盘显示
     */
    public TimeClock timeDisplay = null;

    public final ArrayList activationWaiters = new ArrayList();

    public final ArrayList activationErrorWaiters = new ArrayList();

    public static synchronized DeviceReplyDispatcher getInstance() {
        if (instance == null) {
            instance = new DeviceReplyDispatcher();
        }
        return instance;
    }

    /**
     * 卡片消息
     */
    public final void dispatchCardMessage(byte[] data) {
        // The 16-bit command is bytes 2 and 3 read big-endian, masked so a byte above 0x7F is not
        // sign-extended. AB01 and AB02 only release their waiters, with no payload read.
        int _crc = ((data[2] << 8) & 0xFF00) | (data[3] & 0xFF);
        if (_crc == 0xAB01) {
            responseState = 100000;
            CommandQueue.getInstance().signalLatch(activationWaiters);
        } else if (_crc == 0xAB02) {
            responseState = 100000;
            CommandQueue.getInstance().signalLatch(activationErrorWaiters);
        } else if (_crc == 0xAC01) {
            // Unsolicited activation report: byte 5, when the frame has it, is the operation; a
            // 5-byte frame sends the notify with the operation at its default.
            ElectronicCardActivation activation = new ElectronicCardActivation();
            if (data.length > 5) {
                activation.setOperation(data[5] & 0xFF);
            }
            BleConnectionRouter.getInstance().sendNotify(new Notify(6659, activation));
        }
    }

    /**
     * 表盘消息
     */
    public final void dispatchClockMessage(byte[] data) {
        // Clock frames are told apart by byte 2 alone, unlike card frames. Types 0x04 and 0x08
        // both release setTimeDisplay's waiters. Type 0xAC also overwrites timeDisplay, which
        // getTimeClock reads after its wait.
        int _crc = (data[2]) & 0xFF;
        if (_crc == 0x01) {
            responseState = 100000;
            CommandQueue.getInstance().signalLatch(timeSecondsWaiters);
        } else if (_crc == 0x04) {
            responseState = 100000;
            CommandQueue.getInstance().signalLatch(dateFormatWaiters);
        } else if (_crc == 0x08) {
            responseState = 100000;
            CommandQueue.getInstance().signalLatch(dateFormatWaiters);
        } else if (_crc == 0xAA) {
            timeDisplay = parseClock(data);
            responseState = 100000;
            CommandQueue.getInstance().signalLatch(clockWaiters);
        } else if (_crc == 0xAC) {
            // 表盘显示类型回调
            timeDisplay = parseClock(data);
            BleConnectionRouter.getInstance().sendNotify(new Notify(680, timeDisplay));
        }
    }

    /**
     * Sets the time: 01 A1 01 followed by the TLVs parseClock reads (seconds, date format, time
     * format, time zone), answered with type 0x01. The top bit of the zone means east; the minute
     * offset is sent as an absolute value.
     */
    public final Response setTimeClock(TimeClock clock) {
        responseState = 408;
        // Example: zone 8 is sent as 0x80 | 8 = 0x88, zone -5 as 5, and minute offset -30 as 30.
        // Seconds go out big-endian over four bytes, so 0x01020304 is sent as 01 02 03 04.
        int seconds = clock.getTimeSeconds();
        int zone = clock.getTimeZone();
        byte[] cmd = {0x01, (byte) 0xA1, 0x01,
                0x01, 0x04, (byte) (seconds >> 24), (byte) (seconds >> 16), (byte) (seconds >> 8), (byte) seconds,
                0x04, 0x01, (byte) clock.getDateFormat(),
                0x08, 0x01, (byte) clock.getTimeFormat(),
                0x10, 0x02, (byte) (zone >= 0 ? 0x80 | zone : -zone), (byte) Math.abs(clock.getMinuteOffset())};
        CommandQueue.getInstance().sendAndAwait(cmd, timeSecondsWaiters);
        return new Response(responseState);
    }

    /**
     * Sets the date/time format: 01 A1 04 followed by the TLVs parseClock reads (type 0x04 date
     * format, 0x08 time format), answered with type 0x04 or 0x08.
     */
    public final Response setTimeDisplay(TimeDisplay display) {
        responseState = 408;
        byte[] cmd = {0x01, (byte) 0xA1, 0x04,
                0x04, 0x01, (byte) display.getDateFormat(),
                0x08, 0x01, (byte) display.getTimeFormat()};
        CommandQueue.getInstance().sendAndAwait(cmd, dateFormatWaiters);
        return new Response(responseState);
    }

    /**
     * Reads the time: queries 01 A1 AA, answered with type 0xAA carrying the TLVs parseClock reads.
     */
    public final Response<TimeClock> getTimeClock() {
        // Cleared so that a wait ending without a type 0xAA reply returns null data.
        timeDisplay = null;
        responseState = 408;
        byte[] cmd = {0x01, (byte) 0xA1, (byte) 0xAA};
        CommandQueue.getInstance().sendAndAwait(cmd, clockWaiters);
        return new Response<>(responseState, timeDisplay);
    }

    /**
     * Description:解析时钟状态
     */
    public static TimeClock parseClock(byte[] data) {
        // Each TLV returned by ParserFacade sets one field. Unknown types are skipped, a repeated
        // type overwrites the earlier value, and a missing type leaves the TimeClock default.
        ArrayList tlvDetail = ParserFacade.parseFunStatus(0x03, 0x01, 0x01, data);
        TimeClock timeDisplay = new TimeClock();
        for (int i = 0; i < tlvDetail.size(); i++) {
            int type = ((TlvEntry) tlvDetail.get(i)).getType();
            byte[] value = ((TlvEntry) tlvDetail.get(i)).getValue();
            int intValue = ((TlvEntry) tlvDetail.get(i)).getIntValue();
            if (type == 0x01) {
                timeDisplay.setTimeSeconds(intValue);
            } else if (type == 0x04) {
                timeDisplay.setDateFormat(intValue);
            } else if (type == 0x08) {
                //用户现在的时间格式
                timeDisplay.setTimeFormat(intValue);
            } else if (type == 0x10) {
                //用户现在的时区
                int timezone = (value[0] & 0xff) >= 128 ? (value[0] & 0xff) - 128 : -(value[0] & 0xff);
                int minOffset = value[1] & 0xff;
                timeDisplay.setTimeZone(timezone);
                timeDisplay.setMinuteOffset(minOffset);
            }
        }
        LogUtils.i("timeDisplay =" + new Gson().toJson(timeDisplay));
        return timeDisplay;
    }
}
