package com.yc.nadalsdk.protocol;

import com.yc.nadalsdk.jx.NaviSyncSession;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.yc.nadalsdk.ble.open.UteBleClient;
import com.yc.nadalsdk.log.LogUtils;

/**
 * Drives chunked map upload over BLE. Each chunk has a 9-byte header and usable = mtu - 9 bytes of
 * payload.
 */
public final class NaviSyncSendHandler extends Handler {
    public final NaviSyncSession service;

    public NaviSyncSendHandler(NaviSyncSession session, Looper looper) {
        super(looper);
        service = session;
    }

    @Override
    public final void handleMessage(Message message) {
        int i = message.what;
        // For type 3, arg1 1 resets the packet count, 2 advances it and 3 resends at the current
        // count.
        if (i != 2) {
            if (i == 3) {
                int i2 = message.arg1;
                NaviSyncSession session;
                if (i2 == 1) {
                    session = service;
                    session.queuedCount = 0;
                    NaviSyncSession.sendPacket(session, session.queuedCount);
                } else if (i2 == 2) {
                    session = service;
                    session.queuedCount = session.queuedCount + 1;

                    NaviSyncSession.sendPacket(session, session.queuedCount);
                } else if (i2 == 3) {
                    NaviSyncSession.sendPacket(service, service.queuedCount);
                }
            }
        } else if (UteBleClient.getUteBleClient().isConnected()) {
            // While the link is busy, the step is retried every 2 ms without advancing the
            // sequence.
            if (BleBusyState.getInstance().busy) {
                service.getClass();
                Message message2 = new Message();
                message2.what = 2;
                service.eventHandler.sendMessageDelayed(message2, 2L);
                return;
            }
            NaviSyncSession session2 = service;
            // The sequence number is advanced before it is used, so it must start at -1 for the
            // first chunk to be 0.
            int section = session2.breakpointSequence + 1;
            session2.breakpointSequence = section;
            byte[] mapData = session2.mapData;
            if (mapData != null) {
                int chunk = session2.mtu;
                if (chunk != 0) {
                    int usable = chunk - 9;
                    int section2 = mapData.length;
                    // For example 1000 bytes with an mtu of 100 gives usable 91, 10 full chunks
                    // and a 90-byte tail, so the sequence is 11.
                    int quotient = section2 / usable;
                    int remainder = section2 % usable;
                    LogUtils.i("length=" + section2 + ",section =" + section + ",sendCount =" + quotient + "，lastCount = " + remainder);
                    if (section == 0) {
                        session2.hasError = false;
                        session2.cancelled = false;
                        session2.retryCount = 0;
                        if (remainder == 0) {
                            session2.sequence = quotient;
                        } else {
                            session2.sequence = quotient + 1;
                        }
                    }
                    // Reaching the chunk count means only the tail or the end frame is left;
                    // hasError here marks that the last chunk has gone out.
                    if (section >= quotient) {
                        if (session2.cancelled) {
                            LogUtils.i("已经发送0x01F4+0xAB03+0x04+0xfffffffd了，不用再发送了");
                        } else if (session2.hasError) {
                            session2.cancelled = true;
                            BleClient.getInstance().write(new byte[]{1, -12, -85, 3, 4, -1, -1, -1, -3});
                            session2.hasError = false;
                            session2.eventHandler.removeMessages(2);

                        } else if (remainder != 0) {
                            // 最后一条发送走这
                            byte[] bArr4 = new byte[(remainder + 9)];
                            bArr4[0] = 1;
                            bArr4[1] = -12;
                            bArr4[2] = -85;
                            bArr4[3] = 3;
                            // The length byte counts the 4-byte sequence plus the payload.
                            bArr4[4] = (byte) (remainder + 4); //长度
                            bArr4[5] = (byte) ((section >> 24) & 255);
                            bArr4[6] = (byte) ((section >> 16) & 255);
                            bArr4[7] = (byte) ((section >> 8) & 255);
                            bArr4[8] = (byte) (section & 255);
                            System.arraycopy(mapData, usable * section, bArr4, 9, remainder);
                            BleClient.getInstance().write(bArr4);
                            LogUtils.i("1最后一条延迟500ms, section =" + section);
                            Message message3 = new Message();
                            message3.what = 2;
                            session2.eventHandler.sendMessageDelayed(message3, 500);
                        }
                        session2.hasError = true;
                    } else {
                        // 拆包发送走这
                        byte[] bArr5 = new byte[chunk];
                        bArr5[0] = 1;
                        bArr5[1] = -12;
                        bArr5[2] = -85;
                        bArr5[3] = 3;
                        // For a full chunk this is mtu - 9 + 4 = mtu - 5.
                        bArr5[4] = (byte) (chunk - 5);
                        bArr5[5] = (byte) ((section >> 24) & 255);
                        bArr5[6] = (byte) ((section >> 16) & 255);
                        bArr5[7] = (byte) ((section >> 8) & 255);
                        bArr5[8] = (byte) (section & 255);
                        System.arraycopy(mapData, usable * section, bArr5, 9, usable);
                        BleClient.getInstance().write(bArr5);
                        int retry = section - 1;
                        if (section == quotient - 1 && remainder == 0) {
                            session2.hasError = true;
                            LogUtils.i("0最后一条延迟500ms, section =" + section);
                            Message message4 = new Message();
                            message4.what = 2;
                            session2.eventHandler.sendMessageDelayed(message4, 500L);
                        } else {
                            // Progress is counted in 4 KB blocks; each time a block boundary is
                            // crossed, the upload pauses for a device ack instead of sending the
                            // next chunk straight away.
                            int progress = ((retry + 2) * usable) / 4096;
                            if (session2.retryCount != progress) {
                                session2.retryCount = progress;
                                ProtocolLog.log(section, "等待BLE返回01F4AB030105,section =");
                                ConnectionStateHolder holder = session2.commandController;
                                holder.getClass();
                                LogUtils.i("设备离线地图 开启 commandType=4");
                                holder.state = 4;
                                TickCountDownTimer task = holder.listener;
                                if (task != null) {
                                    task.start();
                                }
                            } else {
                                Message message5 = new Message();
                                message5.what = 2;
                                session2.eventHandler.sendMessageDelayed(message5, 0L);
                            }
                        }
                    }
                }
            }
            session2.dispatchCallback(2, session2.breakpointSequence, session2.sequence, 0, null);
        } else {
            service.dispatchCallback(1, 0, 0, 620, new Throwable("蓝牙已断开连接"));
            service.sending = false;
        }
    }
}
