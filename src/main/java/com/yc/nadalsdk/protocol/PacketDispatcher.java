/*
 * Routes each packet received from the device to the code that handles it, using a 16-bit type
 * built from the first two bytes. Most types are passed whole to a handler singleton. A few
 * services are decoded here: drink-water reminders, a pay authorization state, transactions,
 * electronic cards and temperature. Each writes its result into its manager singleton, sets that
 * manager's state to 100000 and then releases waiters through CommandQueue.signalLatch on the
 * matching callback list. Multi-fragment replies build up in a byte array on the manager until an
 * end marker arrives, and only then are parsed, while device-initiated reports become Notify
 * objects sent through BleConnectionRouter.
 */
package com.yc.nadalsdk.protocol;

import com.yc.nadalsdk.bean.DrinkWaterRemindInfo;
import com.yc.nadalsdk.bean.ElectronicCardInfo;
import com.yc.nadalsdk.bean.Notify;
import com.yc.nadalsdk.bean.TemperatureInfo;
import com.yc.nadalsdk.bean.TemperatureParams;
import com.yc.nadalsdk.bean.TemperatureTestResult;
import com.yc.nadalsdk.bean.transaction.AbstractTransactionBean;
import com.yc.nadalsdk.bean.transaction.TransactionAppChangeBean;
import com.yc.nadalsdk.bean.transaction.TransactionAppDeleteBean;
import com.yc.nadalsdk.bean.transaction.TransactionData;
import com.yc.nadalsdk.bean.transaction.TransactionDataBean;
import com.yc.nadalsdk.bean.transaction.TransactionDeviceChangeBean;
import com.yc.nadalsdk.bean.transaction.TransactionDeviceDeleteBean;
import com.yc.nadalsdk.bean.transaction.TransactionParam;
import com.yc.nadalsdk.jx.HealthDataSession;
import com.yc.nadalsdk.jx.NaviSyncSession;
import com.yc.nadalsdk.jx.SleepHistorySession;
import com.yc.nadalsdk.jx.SportState;
import com.yc.nadalsdk.log.LogUtils;
import com.yc.nadalsdk.utils.open.ByteDataUtil;
import com.yc.nadalsdk.utils.open.GBUtils;

import java.util.ArrayList;

/**
 * 从设备收到的数据由自己处理
 */
public final class PacketDispatcher {
    /**
     * Created lazily by getInstance; dispatch is static and reads no instance state, so routing
     * works whether or not this field has been set.
     */
    public static PacketDispatcher instance;

    /**
     * Synchronized so concurrent first calls create only one instance.
     */
    public static synchronized PacketDispatcher getInstance() {
        if (instance == null) {
            instance = new PacketDispatcher();
        }
        return instance;
    }

    /**
     * Packets shorter than two bytes are dropped, because both bytes are needed to form the type.
     * The service branches below read further bytes by fixed index, so each one expects the packet
     * to reach the highest index it reads, for example 12 bytes for a drink-water reminder reply.
     */
    public static void dispatch(byte data[]) {
        if (data.length < 2) {
            return;
        }
        //第一个字节，可以无符号转换
        int type = 0;
        type = (data[0] << 8) & 0xFF00;
        //第二个字节，可以无符号转换
        int dataLen = data[1] & 0xFF;
        // The two bytes form the routing key: a packet starting 0x01 0xA1 gives 0x01A1 = 417, and
        // 0x01 0xFB gives 507.
        type = type | dataLen;
        // Every numbered case here lies between 417 and 507, so only packets whose first byte is 1
        // can match. The second switch below covers other first bytes, and its first-byte-1 list
        // (257 to 320) does not overlap these cases, so a packet reaches at most one handler.
        switch (type) {
            case 417:
                // Time set/query: same format as 0x11A1 on 34F4, byte 2 is the type.
                DeviceReplyDispatcher.getInstance().dispatchClockMessage(data);
                break;
            // Types 418 and 420 both go unchanged to the same parser.
            case 418:
                DeviceDataParser.getInstance().dispatch(data);
                break;
            case 420:
                DeviceDataParser.getInstance().dispatch(data);
                break;
            case 421:
                DeviceStateCache.getInstance().handleCommand(data);
                break;
            // The four consecutive types 432 to 435 all go to the same message handler with the
            // packet unchanged.
            case 432:
                DeviceMessageHandler.getInstance().handlePacket(data);
                break;
            case 433:
                DeviceMessageHandler.getInstance().handlePacket(data);
                break;
            case 434:
                DeviceMessageHandler.getInstance().handlePacket(data);
                break;
            case 435:
                DeviceMessageHandler.getInstance().handlePacket(data);
                break;
            case 448:
                DataSyncManager.getInstance().handleReceivedPacket(data);
                break;
            // Types 449 to 451 all feed one motion summary handler, which therefore receives
            // packets of three different types.
            case 449:
            case 450:
            case 451:
                SleepHistorySession.getInstance().handleMotionSummary(data);
                break;
            case 452:
                SleepHistorySession.getInstance().handleSettingResponse(data);
                break;
            case 453:
                SleepHistorySession.getInstance().handleIndexResponse(data);
                break;
            case 454:
                SleepHistorySession.getInstance().handleFrameData(data);
                break;
            case 455:
                AlarmParser.getInstance().handleResponse(data);
                break;
            case 457:
                SportState.getInstance().handleWorkoutStateResponse(data);
                break;
            case 480:
                WeatherProtocolHandler.getInstance().dispatchResponse(data);
                break;
            case 481:
                HealthDataSession.getInstance().handleNotify(data);
                break;
            case 482:
                MusicControlDispatcher.getInstance().dispatch(data);
                break;
            case 485:
                SportState.getInstance().handleDeviceOperatorPacket(data);
                break;
            case 486:
                MotionSensingGameHandler.getInstance().handlePacket(data);
                break;
            case 487:
                DeviceAccountController.getInstance().dispatch(data);
                break;
            case 488:
                SportState.getInstance().dispatchPacket(data);
                break;
            case 491:
                DeviceAccountController.getInstance().parseBt3State(data);
                break;
            case 492:
                SportState.getInstance().handleWorkOutManagePacket(data);
                break;
            case 495:
                AiBleDataManager.getInstance().handleBlePacket(data);
                break;
            case 419:
            case 422:
            case 423:
            case 456:
            case 458:
            case 459:
            case 462:
            case 465:
            case 466:
            case 483:
            case 484:
            case 489:
            case 490:
            case 493:
            case 494:
            case 496:
                // No class in the SDK parses these services' replies.
                LogUtils.i("未处理的回复 " + GBUtils.getInstance().bytes2HexString(data));
                break;
            case 497:
                AuthStateManager.getInstance().dispatchAuthMessage(data);
                break;
            // The drink-water service uses a 16-bit sub-command in bytes 2 and 3. Judging by the
            // handling below, replies that are stored and signalled, acknowledgements with no
            // payload read, and reports turned into Notify events fall into the 0xAA, 0xAB and
            // 0xAC groups respectively.
            case 498: {
                DrinkWaterState drinkWaterState = DrinkWaterState.getInstance();
                // For example, bytes 0xAA 0x01 give 43521 and 0xAC 0x02 give 44034; unknown
                // sub-commands fall to default and change nothing.
                switch (data[2] << 8 & 0xff00 | data[3] & 0xff) {
                    case 43521: {
                        // Byte 4 is not read here. Byte 5 equal to 1 means enabled and any other
                        // value reads as disabled. Bytes 6 to 9 are start hour, start minute, end
                        // hour and end minute. Bytes 10 and 11 are a big-endian interval, so 0x00
                        // 0x3C gives 60.
                        boolean enable = (data[5] & 0xff) == 1;
                        int startHour = data[6] & 0xff;
                        int startMinute = data[7] & 0xff;
                        int endHour = data[8] & 0xff;
                        int endMinute = data[9] & 0xff;
                        int interval = data[10] << 8 & 0xff00 | data[11] & 0xff;
                        drinkWaterState.remindInfo = new DrinkWaterRemindInfo(enable, startHour, startMinute, endHour,
                                endMinute, interval);
                        // The result and the state are both written before signalLatch, so they
                        // are in place when the waiting callers are released.
                        drinkWaterState.state = 100000;
                        CommandQueue.getInstance().signalLatch(drinkWaterState.remindInfoQueryCallbacks);
                        break;
                    }
                    // Same layout as 43521 up to byte 9 but with no interval; it is stored in a
                    // separate field and released through its own callback list.
                    case 43522: {
                        boolean enable = (data[5] & 0xff) == 1;
                        int startHour = data[6] & 0xff;
                        int startMinute = data[7] & 0xff;
                        int endHour = data[8] & 0xff;
                        int endMinute = data[9] & 0xff;
                        drinkWaterState.simpleRemindInfo = new DrinkWaterRemindInfo(enable, startHour, startMinute,
                                endHour, endMinute);
                        drinkWaterState.state = 100000;
                        CommandQueue.getInstance().signalLatch(drinkWaterState.simpleRemindInfoQueryCallbacks);
                        break;
                    }
                    // Set acknowledgements read no payload; only the state and the matching
                    // callback list are touched.
                    case 43777:
                        drinkWaterState.state = 100000;
                        CommandQueue.getInstance().signalLatch(drinkWaterState.setRemindInfoCallbacks);
                        break;
                    case 43778:
                        drinkWaterState.state = 100000;
                        CommandQueue.getInstance().signalLatch(drinkWaterState.setSimpleRemindInfoCallbacks);
                        break;
                    // The sync completes only when byte 4 is 253; any other value in that byte is
                    // ignored and nothing is signalled.
                    case 43947:
                        if ((data[4] & 0xff) == 253) {
                            drinkWaterState.state = 100000;
                            CommandQueue.getInstance().signalLatch(drinkWaterState.syncCallbacks);
                        }
                        break;
                    // This report is decoded with the 43521 layout but sent as Notify 632 and not
                    // stored on DrinkWaterState, so no pending query is released by it.
                    case 44033: {
                        boolean enable = (data[5] & 0xff) == 1;
                        int startHour = data[6] & 0xff;
                        int startMinute = data[7] & 0xff;
                        int endHour = data[8] & 0xff;
                        int endMinute = data[9] & 0xff;
                        int interval = data[10] << 8 & 0xff00 | data[11] & 0xff;
                        DrinkWaterRemindInfo info = new DrinkWaterRemindInfo(enable, startHour, startMinute, endHour,
                                endMinute, interval);
                        BleConnectionRouter.getInstance().sendNotify(new Notify(632, info));
                        break;
                    }
                    // The interval-less report is decoded like 43522 and sent as Notify 633.
                    case 44034: {
                        boolean enable = (data[5] & 0xff) == 1;
                        int startHour = data[6] & 0xff;
                        int startMinute = data[7] & 0xff;
                        int endHour = data[8] & 0xff;
                        int endMinute = data[9] & 0xff;
                        DrinkWaterRemindInfo info = new DrinkWaterRemindInfo(enable, startHour, startMinute, endHour,
                                endMinute);
                        BleConnectionRouter.getInstance().sendNotify(new Notify(633, info));
                        break;
                    }
                    default:
                        break;
                }
                break;
            }
            // Only sub-command 43521 is handled; all others leave the auth manager untouched.
            case 499: {
                AuthStateManager authStateManager = AuthStateManager.getInstance();
                if ((data[2] << 8 & 0xff00 | data[3] & 0xff) != 43521) {
                    break;
                }
                // The value comes from AuthStateManager.readValueAt applied to the whole packet;
                // the response state is set before the listeners are released.
                authStateManager.wechatPayState.setAuthState(AuthStateManager.readValueAt(data));
                authStateManager.responseState = 100000;
                CommandQueue.getInstance().signalLatch(authStateManager.wechatPayListeners);
                break;
            }
            case 500:
                NaviSyncSession.getInstance().onDeviceMessage(data);
                break;
            // The transaction service covers a supported-code query, two fragmented queries
            // (parameters and data), two acknowledgements and two device-initiated reports, each
            // chosen by the sub-command in bytes 2 and 3.
            case 501: {
                TransactionManager transactionManager = TransactionManager.getInstance();
                switch (data[2] << 8 & 0xff00 | data[3] & 0xff) {
                    case 43521:
                        // Each byte from index 5 to the end is one unsigned supported code, so a
                        // tail of 01 03 adds codes 1 and 3. The collection is appended to and not
                        // cleared here, so a repeated reply adds to the codes already held.
                        for (int index = 5; index < data.length; index++) {
                            transactionManager.supportedTransactionCodes.add(Integer.valueOf(data[index] & 0xff));
                        }
                        transactionManager.state = 100000;
                        CommandQueue.getInstance().signalLatch(transactionManager.supportQueryCallbacks);
                        break;
                    case 43522: {
                        // Byte 4 is the fragment flag: 0 starts a new buffer, 253 ends the
                        // transfer and triggers parsing, and any other value appends.
                        int packetFlag = data[4] & 0xff;
                        // 253 表示分包数据已接收完毕
                        if (packetFlag == 253) {
                            StringBuilder builder = new StringBuilder("mTransactionParamData =");
                            HexLogUtil.appendHexLog(GBUtils.getInstance(), transactionManager.transactionParamData, builder);
                            // The assembled buffer holds a 2-byte length, the transaction code, a
                            // maximum count, then 3-byte parameter entries; the length is only
                            // logged.
                            byte[] paramData = transactionManager.transactionParamData;
                            int paramDataLength = paramData[0] << 8 & 0xff00 | paramData[1] & 0xff;
                            int transactionCode = paramData[2] & 0xff;
                            int maxCount = paramData[3] & 0xff;
                            LogUtils.i("dataLen =" + paramDataLength + "\uff0cmaxCount =" + maxCount);
                            TransactionParam param = new TransactionParam();
                            param.setTransactionCode(transactionCode);
                            param.setMaxCount(maxCount);
                            // Each entry is a type byte followed by a big-endian 16-bit value, and
                            // the loop condition skips a trailing partial entry. Type 2 sets the
                            // title length and type 3 the content length, each as half the value,
                            // so entry 02 00 40 gives a title length of 32; other types are
                            // ignored.
                            for (int offset = 4; offset + 2 < paramData.length; offset += 3) {
                                int paramType = paramData[offset] & 0xff;
                                int paramValue = paramData[offset + 1] << 8 & 0xff00 | paramData[offset + 2] & 0xff;
                                if (paramType != 2) {
                                    if (paramType == 3) {
                                        param.setContentLength(paramValue / 2);
                                    }
                                } else {
                                    param.setTitleLength(paramValue / 2);
                                }
                            }
                            transactionManager.transactionParam = param;
                            transactionManager.state = 100000;
                            CommandQueue.getInstance().signalLatch(transactionManager.paramQueryCallbacks);
                            break;
                        }
                        // A non-final fragment's payload starts after the 5-byte header of type,
                        // sub-command and flag.
                        byte[] real = new byte[data.length - 5];
                        System.arraycopy(data, 5, real, 0, real.length);
                        // Flag 0 replaces any leftover buffer, so a new query never inherits bytes
                        // from an earlier one.
                        if (packetFlag == 0) {
                            transactionManager.transactionParamData = real;
                            break;
                        }
                        // Later fragments are joined onto the buffer in arrival order, so they
                        // have to arrive in order and after the flag-0 fragment.
                        transactionManager.transactionParamData = ByteDataUtil.getInstance()
                                .copyTwoArrays(transactionManager.transactionParamData, real);
                        break;
                    }
                    case 43523: {
                        int packetFlag = data[4] & 0xff;
                        if (packetFlag == 253) {
                            StringBuilder builder = new StringBuilder("mTransactionDataByte =");
                            HexLogUtil.appendHexLog(GBUtils.getInstance(), transactionManager.transactionDataBytes, builder);
                            // A missing or empty buffer still produces an empty TransactionData,
                            // which is published and signalled like a normal result.
                            byte[] rawData = transactionManager.transactionDataBytes;
                            TransactionData transactionData = new TransactionData();
                            if (rawData != null && rawData.length != 0) {
                                // Byte 0 is the transaction code and bytes 1 and 2 are skipped, so
                                // records start at offset 3.
                                int transactionCode = rawData[0] & 0xff;
                                ArrayList<TransactionDataBean> beans = new ArrayList<>();
                                int itemLength;
                                // Each record is a 4-byte big-endian id, a 2-byte body length and
                                // a TLV body. The loop needs the 6-byte header to fit, and it
                                // stops, keeping the records already read, when a body would run
                                // past the buffer. A record with body length 10 moves the offset
                                // forward by 16.
                                for (int offset = 3; offset + 6 <= rawData.length; offset += itemLength) {
                                    TransactionDataBean bean = new TransactionDataBean();
                                    // Masking with 0xffL keeps the id unsigned inside a long, so
                                    // FF FF FF FF gives 4294967295 rather than -1.
                                    long transactionId = (rawData[offset] & 0xffL) << 24
                                            | (rawData[offset + 1] & 0xffL) << 16
                                            | (rawData[offset + 2] & 0xffL) << 8
                                            | rawData[offset + 3] & 0xffL;
                                    itemLength = rawData[offset + 4] << 8 & 0xff00 | rawData[offset + 5] & 0xff;
                                    if (offset + 6 + itemLength > rawData.length) {
                                        break;
                                    }
                                    bean.setTransactionId(transactionId);
                                    byte[] itemData = new byte[itemLength];
                                    System.arraycopy(rawData, offset + 6, itemData, 0, itemLength);
                                    TlvParser.getInstance();
                                    // Tags are read as follows: 1 is enable (int value 1 means
                                    // on), 2 and 3 are title and content decoded by
                                    // unicode2String, 4 is a timestamp and 5 is a cycle; any other
                                    // tag is ignored.
                                    ArrayList<TlvEntry> items = TlvParser.parseTlvList(0, 1, 2, itemData);
                                    for (int k = 0; k < items.size(); k++) {
                                        int tag = items.get(k).getTag();
                                        byte[] value = items.get(k).getValue();
                                        int intValue = items.get(k).getIntValue();
                                        if (tag != 1) {
                                            if (tag != 2) {
                                                if (tag != 3) {
                                                    if (tag != 4) {
                                                        if (tag == 5) {
                                                            bean.setCycle(intValue);
                                                        }
                                                    } else {
                                                        // The timestamp is rebuilt from the first four raw
                                                        // value bytes, big-endian, so a tag-4 value has to
                                                        // be at least four bytes long.
                                                        bean.setTimestamp((value[0] & 0xffL) << 24
                                                                | (value[1] & 0xffL) << 16
                                                                | (value[2] & 0xffL) << 8 | value[3] & 0xffL);
                                                    }
                                                } else {
                                                    bean.setContent(GBUtils.getInstance().unicode2String(value));
                                                }
                                            } else {
                                                bean.setTitle(GBUtils.getInstance().unicode2String(value));
                                            }
                                        } else {
                                            bean.setEnable(intValue == 1);
                                        }
                                    }
                                    // Every record takes the transaction code from byte 0 of the
                                    // buffer, not from its own body.
                                    bean.setTransactionCode(transactionCode);
                                    beans.add(bean);
                                    // 每条事务前有 6 字节头（id 4 字节 + 长度 2 字节）
                                    itemLength += 6;
                                }
                                transactionData.setTransactionCode(transactionCode);
                                transactionData.setDataBeanList(beans);
                            }
                            // The new result replaces the previous one before the state and
                            // callbacks are updated.
                            transactionManager.transactionData = transactionData;
                            transactionManager.state = 100000;
                            CommandQueue.getInstance().signalLatch(transactionManager.dataQueryCallbacks);
                            break;
                        }
                        byte[] real = new byte[data.length - 5];
                        System.arraycopy(data, 5, real, 0, real.length);
                        if (packetFlag == 0) {
                            transactionManager.transactionDataBytes = real;
                            break;
                        }
                        transactionManager.transactionDataBytes = ByteDataUtil.getInstance()
                                .copyTwoArrays(transactionManager.transactionDataBytes, real);
                        break;
                    }
                    // The sync acknowledgement counts only when byte 4 is 253, like the
                    // drink-water sync.
                    case 43777:
                        if ((data[4] & 0xff) == 253) {
                            transactionManager.state = 100000;
                            CommandQueue.getInstance().signalLatch(transactionManager.syncTransactionCallbacks);
                        }
                        break;
                    case 43778:
                        transactionManager.state = 100000;
                        CommandQueue.getInstance().signalLatch(transactionManager.operateTransactionCallbacks);
                        break;
                    // Device-initiated report layout: byte 4 is the code, byte 5 the operation,
                    // bytes 6 and 7 the content length and bytes 8 to 11 the id. Operation 2
                    // becomes a delete Notify 659 and operation 3 a change Notify 660; other
                    // operations send nothing.
                    case 44033: {
                        int transactionCode = data[4] & 0xff;
                        int operation = data[5] & 0xff;
                        int contentLength = (data[6] & 0xff) << 8 | data[7] & 0xff;
                        long transactionId = (data[8] & 0xffL) << 24
                                | (data[9] & 0xffL) << 16
                                | (data[10] & 0xffL) << 8 | data[11] & 0xffL;
                        if (operation == 2) {
                            TransactionDeviceDeleteBean bean = new TransactionDeviceDeleteBean(transactionCode,
                                    transactionId);
                            BleConnectionRouter.getInstance().sendNotify(new Notify(659, bean));
                            break;
                        }
                        if (operation == 3) {
                            AbstractTransactionBean bean = new TransactionDeviceChangeBean();
                            bean.setTransactionCode(transactionCode);
                            bean.setTransactionId(transactionId);
                            // The content length includes the 4-byte id, so the TLV body is
                            // contentLength minus 4 bytes starting at byte 12. A content length of
                            // 10 gives a 6-byte body at bytes 12 to 17. A negative or overrunning
                            // length drops the report with no notification.
                            int itemLength = contentLength - 4;
                            if (itemLength < 0 || 12 + itemLength > data.length) {
                                break;
                            }
                            byte[] itemData = new byte[itemLength];
                            System.arraycopy(data, 12, itemData, 0, itemLength);
                            TlvParser.getInstance();
                            ArrayList<TlvEntry> items = TlvParser.parseTlvList(0, 1, 2, itemData);
                            for (int k = 0; k < items.size(); k++) {
                                int tag = items.get(k).getTag();
                                int intValue = items.get(k).getIntValue();
                                if (tag != 1) {
                                    if (tag != 4) {
                                        if (tag == 5) {
                                            bean.setCycle(intValue);
                                        }
                                    } else {
                                        // Here the timestamp is the TLV int value, not rebuilt
                                        // from raw bytes as in the data query.
                                        bean.setTimestamp(intValue);
                                    }
                                } else {
                                    bean.setEnable(intValue == 1);
                                }
                            }
                            BleConnectionRouter.getInstance().sendNotify(new Notify(660, bean));
                        }
                        break;
                    }
                    // Results of app-side operations reported by the device; they use the same
                    // byte 4 to 7 header as 44033.
                    case 44034: {
                        int transactionCode = data[4] & 0xff;
                        int operation = data[5] & 0xff;
                        int contentLength = (data[6] & 0xff) << 8 | data[7] & 0xff;
                        if (operation == 2) {
                            ArrayList<TransactionAppDeleteBean> list = new ArrayList<>();
                            // 每条删除记录 5 字节
                            int count = Math.min(contentLength / 5, (data.length - 8) / 5);
                            for (int k = 0; k < count; k++) {
                                int offset = k * 5;
                                long transactionId = (data[offset + 8] & 0xffL) << 24
                                        | (data[offset + 9] & 0xffL) << 16
                                        | (data[offset + 10] & 0xffL) << 8
                                        | data[offset + 11] & 0xffL;
                                int result = data[offset + 12] & 0xff;
                                list.add(new TransactionAppDeleteBean(transactionCode, transactionId, result));
                            }
                            BleConnectionRouter.getInstance().sendNotify(new Notify(662, list));
                            break;
                        }
                        // Operations 1 and 3 carry a single id at bytes 8 to 11 and a result at
                        // byte 12, sent as Notify 661 with the operation kept; any other operation
                        // is ignored.
                        if (operation != 3 && operation != 1) {
                            break;
                        }
                        long transactionId = (data[8] & 0xffL) << 24
                                | (data[9] & 0xffL) << 16
                                | (data[10] & 0xffL) << 8 | data[11] & 0xffL;
                        int result = data[12] & 0xff;
                        TransactionAppChangeBean bean = new TransactionAppChangeBean(transactionCode, transactionId,
                                operation, result);
                        BleConnectionRouter.getInstance().sendNotify(new Notify(661, bean));
                        break;
                    }
                    default:
                        break;
                }
                break;
            }
            case 502:
                AiTrainPlanManager.getInstance().handleResponse(data);
                break;
            // For electronic cards, sub-command 43521 is the fragmented card query and 43777 with
            // byte 4 equal to 253 is sync completion; every other sub-command is ignored.
            case 504: {
                ElectronicCardSettings cardSettings = ElectronicCardSettings.getInstance();
                int packet = data[2] << 8 & 0xff00 | data[3] & 0xff;
                if (packet != 43521) {
                    if (packet != 43777 || (data[4] & 0xff) != 253) {
                        break;
                    }
                    // Byte 5 of the completion packet is passed to ProtocolLog with the completion
                    // message before the sync callbacks are released.
                    ProtocolLog.log(data[5] & 0xff, "syncElectronicCard 完成 bleCrc =");
                    cardSettings.state = 100000;
                    CommandQueue.getInstance().signalLatch(cardSettings.syncCallbacks);
                    break;
                }
                // At least 5 bytes are needed to read the fragment flag at index 4.
                if (data.length < 5) {
                    break;
                }
                int packetFlag = data[4] & 0xff;
                // Flag 253 ends the query: the assembled buffer is parsed, and this packet adds no
                // card bytes.
                if (packetFlag == 253) {
                    byte bleCrc = data[5];
                    StringBuilder mSb = new StringBuilder("queryElectronicCard =");
                    HexLogUtil.appendHexLog(GBUtils.getInstance(), cardSettings.rawCardData, mSb);
                    byte[] mAssemblyCardData = cardSettings.rawCardData;
                    ArrayList<ElectronicCardInfo> cards = new ArrayList<>();
                    // Cards are length-prefixed UTF-8 name and content pairs, so 03 'a' 'b' 'c' 02
                    // 'x' 'y' gives name abc and content xy and moves the index from 0 to 7.
                    // Parsing stops, keeping earlier cards, when the content-length byte or the
                    // content would fall outside the buffer.
                    if (mAssemblyCardData != null) {
                        int index = 0;
                        // 每条卡片为：名称长度 + 名称 + 内容长度 + 内容
                        while (index < mAssemblyCardData.length) {
                            int nameLength = mAssemblyCardData[index] & 0xff;
                            int contentIndex = nameLength + 1 + index;
                            if (contentIndex >= mAssemblyCardData.length) {
                                break;
                            }
                            byte[] nameBytes = new byte[nameLength];
                            System.arraycopy(mAssemblyCardData, index + 1, nameBytes, 0, nameLength);
                            String name = GBUtils.getInstance().utf8ByteToString(nameBytes);
                            int contentLength = mAssemblyCardData[contentIndex] & 0xff;
                            if (contentIndex + 1 + contentLength > mAssemblyCardData.length) {
                                break;
                            }
                            byte[] contentBytes = new byte[contentLength];
                            System.arraycopy(mAssemblyCardData, contentIndex + 1, contentBytes, 0, contentLength);
                            String content = GBUtils.getInstance().utf8ByteToString(contentBytes);
                            index = contentLength + 1 + contentIndex;
                            ElectronicCardInfo info = new ElectronicCardInfo();
                            info.setName(name);
                            info.setContent(content);
                            cards.add(info);
                        }
                    }
                    // A null buffer gives an empty list, which still replaces the stored list and
                    // releases the query callbacks.
                    cardSettings.cardList = cards;
                    cardSettings.state = 100000;
                    CommandQueue.getInstance().signalLatch(cardSettings.queryCallbacks);
                    break;
                }
                // The first fragment's payload starts at byte 7, two bytes later than in later
                // fragments, and first fragments under 7 bytes are dropped without resetting the
                // buffer.
                if (packetFlag == 0) {//以后拼接
                    if (data.length < 7) {
                        break;
                    }
                    byte[] real = new byte[data.length - 7];
                    System.arraycopy(data, 7, real, 0, real.length);
                    cardSettings.rawCardData = real;
                    break;
                }
                // Later fragments contribute everything after byte 4 and are appended in arrival
                // order.
                byte[] real = new byte[data.length - 5];
                System.arraycopy(data, 5, real, 0, real.length);
                cardSettings.rawCardData = ByteDataUtil.getInstance().copyTwoArrays(cardSettings.rawCardData, real);
                break;
            }
            case 505:
                FileManager.getInstance().parseReceivedData(data);
                break;
            case 506:
                FileManager.getInstance().parseDeleteData(data);
                break;
            // The temperature service covers a parameter query, a fragmented history query, three
            // set acknowledgements and a pushed test result.
            case 507: {
                SensorDataManager sensorDataManager = SensorDataManager.getInstance();
                switch (data[2] << 8 & 0xff00 | data[3] & 0xff) {
                    case 43521: {
                        TemperatureParams params = new TemperatureParams();
                        int itemLength;
                        // Parameters are entries of a type byte, a length byte and a value,
                        // starting at byte 5, and the loop needs both header bytes to be present.
                        // The next offset is the length plus 2, so entry 01 03 01 00 3C sets auto
                        // test on with interval 60 and moves the offset from 5 to 10.
                        for (int offset = 5; offset + 1 < data.length; offset += itemLength) {
                            int paramType = data[offset] & 0xff;
                            itemLength = data[offset + 1] & 0xff;
                            // This is the number of bytes each known type reads: type 1 reads the
                            // header, a flag and a 2-byte interval, while types 2 and 3 read the
                            // header, a flag and two 2-byte values. Both this count and the
                            // declared length have to fit, or parsing stops and keeps the entries
                            // already read.
                            int needed = paramType == 1 ? 5 : (paramType == 2 || paramType == 3) ? 7 : 2;
                            if (offset + needed > data.length || offset + 2 + itemLength > data.length) {
                                break;
                            }
                            if (paramType != 1) {
                                if (paramType != 2) {
                                    if (paramType == 3) {
                                        params.setTemperatureAlertEnable((data[offset + 2] & 0xff) == 1);
                                        int lowValue = data[offset + 3] << 8 & 0xff00 | data[offset + 4] & 0xff;
                                        int highValue = data[offset + 5] << 8 & 0xff00 | data[offset + 6] & 0xff;
                                        // Thresholds arrive in hundredths, so bytes 0x0E 0x42 =
                                        // 3650 become 36.5.
                                        params.setLowTemperatureValue(lowValue / 100.0F);
                                        params.setHighTemperatureValue(highValue / 100.0F);
                                    }
                                } else {
                                    params.setScheduledTestEnable((data[offset + 2] & 0xff) == 1);
                                    // Start and end times are kept as the raw 16-bit values.
                                    params.setStartTime(data[offset + 3] << 8 & 0xff00 | data[offset + 4] & 0xff);
                                    params.setEndTime(data[offset + 5] << 8 & 0xff00 | data[offset + 6] & 0xff);
                                }
                            } else {
                                params.setAutoTestEnable((data[offset + 2] & 0xff) == 1);
                                params.setAutoTestInterval(data[offset + 3] << 8 & 0xff00 | data[offset + 4] & 0xff);
                            }
                            // 类型和长度各占 1 字节
                            itemLength += 2;
                        }
                        // The new params object replaces the old one even if the loop stopped
                        // early, so fields with no entry keep the values a fresh TemperatureParams
                        // has.
                        sensorDataManager.temperatureParams = params;
                        sensorDataManager.state = 100000;
                        CommandQueue.getInstance().signalLatch(sensorDataManager.paramsQueryCallbacks);
                        break;
                    }
                    case 43522: {
                        // Bytes 5 and 6 form a 16-bit fragment index: index 0 starts a new buffer
                        // and any other index except the end marker appends.
                        int packetIndex = data[5] << 8 & 0xff00 | data[6] & 0xff;
                        // 65533 表示历史数据已接收完毕
                        if (packetIndex == 65533) {
                            StringBuilder builder = new StringBuilder("mTemperatureHistoryData =");
                            HexLogUtil.appendHexLog(GBUtils.getInstance(), sensorDataManager.temperatureHistoryData, builder);
                            byte[] historyData = sensorDataManager.temperatureHistoryData;
                            ArrayList<TemperatureInfo> list = new ArrayList<>();
                            // Records are 6 bytes: a 4-byte big-endian time and a 2-byte value in
                            // hundredths. A 14-byte buffer gives two records, and its last 2 bytes
                            // are ignored. A null buffer gives an empty list.
                            for (int offset = 0; historyData != null && offset + 5 < historyData.length; offset += 6) {
                                int timestamp = (historyData[offset] & 0xff) << 24
                                        | (historyData[offset + 1] & 0xff) << 16
                                        | (historyData[offset + 2] & 0xff) << 8
                                        | historyData[offset + 3] & 0xff;
                                float temperature = (historyData[offset + 4] << 8 & 0xff00
                                        | historyData[offset + 5] & 0xff) / 100.0F;
                                list.add(new TemperatureInfo(timestamp, temperature));
                            }
                            sensorDataManager.temperatureHistory = list;
                            sensorDataManager.state = 100000;
                            CommandQueue.getInstance().signalLatch(sensorDataManager.historyQueryCallbacks);
                            break;
                        }
                        // History fragments carry their payload from byte 7, after the 2-byte
                        // index.
                        byte[] real = new byte[data.length - 7];
                        System.arraycopy(data, 7, real, 0, real.length);
                        if (packetIndex == 0) {
                            sensorDataManager.temperatureHistoryData = real;
                            break;
                        }
                        sensorDataManager.temperatureHistoryData = ByteDataUtil.getInstance()
                                .copyTwoArrays(sensorDataManager.temperatureHistoryData, real);
                        break;
                    }
                    // Each acknowledgement releases its own callback list and reads no payload.
                    case 43777:
                        sensorDataManager.state = 100000;
                        CommandQueue.getInstance().signalLatch(sensorDataManager.autoTestSetCallbacks);
                        break;
                    case 43778:
                        sensorDataManager.state = 100000;
                        CommandQueue.getInstance().signalLatch(sensorDataManager.scheduledTestSetCallbacks);
                        break;
                    case 43779:
                        sensorDataManager.state = 100000;
                        CommandQueue.getInstance().signalLatch(sensorDataManager.alertSetCallbacks);
                        break;
                    // In a pushed measurement, bytes 5 to 8 are a big-endian time, byte 9 the
                    // state, and bytes 10 and 11 the value in hundredths. It is sent as Notify 656
                    // and not stored.
                    case 44033: {
                        TemperatureTestResult result = new TemperatureTestResult();
                        byte testType = data[4];
                        int timestamp = (data[5] & 0xff) << 24
                                | (data[6] & 0xff) << 16
                                | (data[7] & 0xff) << 8 | data[8] & 0xff;
                        int testState = data[9] & 0xff;
                        float temperature = (data[10] << 8 & 0xff00 | data[11] & 0xff) / 100.0F;
                        result.setState(testState);
                        result.setTimesStamp(timestamp);
                        result.setTemperature(temperature);
                        BleConnectionRouter.getInstance().sendNotify(new Notify(656, result));
                        break;
                    }
                    default:
                        break;
                }
                break;
            }
            default:
                break;
        }
        // This switch runs for every packet after the first one and looks only at the first byte.
        // First bytes 2, 3 and 5 are routed whatever the second byte is, while first byte 1
        // reaches the parser only for the listed types.
        switch ((int) data[0] & 0xff) {
            case 1:
                // The listed types lie between 257 and 320 (0x0101 to 0x0140) and none of them
                // appears in the first switch, so these packets are not handled twice.
                switch (type) {
                    case 257:
                    case 258:
                    case 259:
                    case 261:
                    case 262:
                    case 263:
                    case 269:
                    case 276:
                    case 277:
                    case 278:
                    case 279:
                    case 280:
                    case 282:
                    case 284:
                    case 285:
                    case 286:
                    case 287:
                    case 292:
                    case 294:
                    case 296:
                    case 297:
                    case 318:
                    case 319:
                    case 320:
                        DeviceMessageParser.getInstance().parseDeviceMessage(data);
                        break;
                    default:
                        break;
                }
                break;
            case 2:
                DeviceMessageParser.getInstance().handleAudioSyncData(data);
                break;
            case 3:
                DeviceMessageParser.getInstance();
                DeviceMessageParser.handleRealtimeTranscription(data);
                break;
            case 5:
                DeviceMessageParser.getInstance().handleMarkedFileSyncData(data);
                break;
            default:
                break;
        }
    }
}
