/*
 * Sends a NaviSyncSession's mapData over BLE in sections. Each what==2 message sends one section:
 * a full packet of mtu-9 data bytes after a 9-byte header, then a shorter tail for the remainder,
 * then a fixed end frame. Self-posted what==2 messages pace these steps. At each 4096-byte
 * boundary the handler stops posting and starts the commandController timer instead. A what==3
 * message adjusts queuedCount from the device reply and calls sendPacket.
 */
package com.yc.nadalsdk.protocol;

import com.yc.nadalsdk.jx.NaviSyncSession;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.yc.nadalsdk.ble.open.UteBleClient;
import com.yc.nadalsdk.log.LogUtils;

public final class NaviSyncSendHandler extends Handler {
    public final NaviSyncSession service;

    public NaviSyncSendHandler(NaviSyncSession session, Looper looper) {
        super(looper);
        service = session;
    }

    @Override
    public final void handleMessage(Message message) {
        int what = message.what;
        if (what != 2) {
            if (what == 3) {
                // A reply of 1 restarts queuedCount at 0, 2 advances it by one, and 3 resends the
                // current count. Any other value does nothing.
                int reply = message.arg1;
                if (reply == 1) {
                    service.queuedCount = 0;
                    NaviSyncSession.sendPacket(service, service.queuedCount);
                } else if (reply == 2) {
                    service.queuedCount = service.queuedCount + 1;

                    NaviSyncSession.sendPacket(service, service.queuedCount);
                } else if (reply == 3) {
                    NaviSyncSession.sendPacket(service, service.queuedCount);
                }
            }
        } else if (UteBleClient.getUteBleClient().isConnected()) {
            // While the link is busy, the step is retried 2 ms later before breakpointSequence
            // advances, so no section is skipped.
            if (BleBusyState.getInstance().busy) {
                Message retryMessage = new Message();
                retryMessage.what = 2;
                service.eventHandler.sendMessageDelayed(retryMessage, 2L);
                return;
            }
            // breakpointSequence holds the last section sent. Section 0 occurs only when it was
            // -1, and that case resets the per-transfer flags.
            int section = service.breakpointSequence + 1;
            service.breakpointSequence = section;
            byte[] mapData = service.mapData;
            if (mapData != null) {
                int mtu = service.mtu;
                if (mtu != 0) {
                    // Worked split: mtu 244 leaves 235 data bytes per packet. 1000 bytes give
                    // quotient 4 and remainder 60, so sections 0-3 are full packets, section 4 is
                    // a 60-byte tail taken from offset 940, and sequence is 5.
                    int usable = mtu - 9;
                    int dataLength = mapData.length;
                    int quotient = dataLength / usable;
                    int remainder = dataLength % usable;
                    LogUtils.i("length=" + dataLength + ",section =" + section + ",sendCount =" + quotient + "，lastCount = " + remainder);
                    if (section == 0) {
                        service.lastChunkSent = false;
                        service.endFrameSent = false;
                        service.sentBlockCount = 0;
                        if (remainder == 0) {
                            service.sequence = quotient;
                        } else {
                            service.sequence = quotient + 1;
                        }
                    }
                    // Reaching the chunk count means only the tail or the end frame is left;
                    // lastChunkSent here marks that the last chunk has gone out.
                    if (section >= quotient) {
                        if (service.endFrameSent) {
                            LogUtils.i("已经发送0x01F4+0xAB03+0x04+0xfffffffd了，不用再发送了");
                        } else if (service.lastChunkSent) {
                            service.endFrameSent = true;
                            BleClient.getInstance().write(new byte[]{1, -12, -85, 3, 4, -1, -1, -1, -3});
                            service.lastChunkSent = false;
                            service.eventHandler.removeMessages(2);

                        } else if (remainder != 0) {
                            // 最后一条发送走这
                            byte[] tailPacket = new byte[(remainder + 9)];
                            tailPacket[0] = 1;
                            tailPacket[1] = -12;
                            tailPacket[2] = -85;
                            tailPacket[3] = 3;
                            // The length byte counts the 4 section bytes plus the data, for
                            // example 60 + 4 = 64. The section number follows big-endian in bytes
                            // 5-8.
                            tailPacket[4] = (byte) (remainder + 4); //长度
                            tailPacket[5] = (byte) ((section >> 24) & 255);
                            tailPacket[6] = (byte) ((section >> 16) & 255);
                            tailPacket[7] = (byte) ((section >> 8) & 255);
                            tailPacket[8] = (byte) (section & 255);
                            System.arraycopy(mapData, usable * section, tailPacket, 9, remainder);
                            BleClient.getInstance().write(tailPacket);
                            LogUtils.i("1最后一条延迟500ms, section =" + section);
                            Message endFrameMessage = new Message();
                            endFrameMessage.what = 2;
                            service.eventHandler.sendMessageDelayed(endFrameMessage, 500);
                        }
                        service.lastChunkSent = true;
                    } else {
                        // 拆包发送走这
                        byte[] packet = new byte[mtu];
                        packet[0] = 1;
                        packet[1] = -12;
                        packet[2] = -85;
                        packet[3] = 3;
                        // mtu - 5 equals usable + 4, the same length rule the tail packet uses.
                        packet[4] = (byte) (mtu - 5);
                        packet[5] = (byte) ((section >> 24) & 255);
                        packet[6] = (byte) ((section >> 16) & 255);
                        packet[7] = (byte) ((section >> 8) & 255);
                        packet[8] = (byte) (section & 255);
                        System.arraycopy(mapData, usable * section, packet, 9, usable);
                        BleClient.getInstance().write(packet);
                        int previousSection = section - 1;
                        // When the data divides evenly there is no tail, so the last full packet
                        // itself schedules the end-frame step 500 ms later.
                        if (section == quotient - 1 && remainder == 0) {
                            service.lastChunkSent = true;
                            LogUtils.i("0最后一条延迟500ms, section =" + section);
                            Message endFrameMessage = new Message();
                            endFrameMessage.what = 2;
                            service.eventHandler.sendMessageDelayed(endFrameMessage, 500L);
                        } else {
                            // previousSection + 2 equals section + 1, the number of full packets
                            // sent so far. With 235-byte chunks, after section 17 that is 18 * 235
                            // = 4230 bytes, which is block 1; that differs from the stored 0, so
                            // the timer starts instead of the next step.
                            int blocksSent = ((previousSection + 2) * usable) / 4096;
                            if (service.sentBlockCount != blocksSent) {
                                service.sentBlockCount = blocksSent;
                                ProtocolLog.log(section, "等待BLE返回01F4AB030105,section =");
                                ConnectionStateHolder holder = service.commandController;
                                LogUtils.i("设备离线地图 开启 commandType=4");
                                holder.state = 4;
                                TickCountDownTimer timer = holder.listener;
                                if (timer != null) {
                                    timer.start();
                                }
                            } else {
                                Message nextChunkMessage = new Message();
                                nextChunkMessage.what = 2;
                                service.eventHandler.sendMessageDelayed(nextChunkMessage, 0L);
                            }
                        }
                    }
                }
            }
            // Progress is reported after every connected what==2 step, even when mapData is null
            // or mtu is 0 and nothing was sent.
            service.dispatchCallback(2, service.breakpointSequence, service.sequence, 0, null);
        } else {
            // On disconnect the error callback fires, sending is cleared, and no further step is
            // posted.
            service.dispatchCallback(1, 0, 0, 620, new Throwable("蓝牙已断开连接"));
            service.sending = false;
        }
    }
}
