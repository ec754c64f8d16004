/*
 * Routes device data by message type, each with msg.obj as a byte array: what 2 goes to
 * handlePacket, 3 to handleSyncData, 4 to handleAudioData and 5 to handleStatusData. While
 * BleBusyState reports busy, messages of these four types go to
 * DeviceMessageHandler.dispatchMessage instead.
 */
package com.yc.nadalsdk.protocol;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/**
 * Handler that routes device data messages to the manager.
 */
public final class ReceiveHandler extends Handler {
    public final DeviceMessageHandler receiver;

    /**
     * Creates the receive handler.
     *
     * @param receiver manager that processes the data
     * @param looper target looper
     */
    public ReceiveHandler(DeviceMessageHandler receiver, Looper looper) {
        super(looper);
        this.receiver = receiver;
    }

    @Override
    public final void handleMessage(Message msg) {
        int messageType = msg.what;
        if (messageType == 2) {
            if (!BleBusyState.getInstance().busy) {
                receiver.handlePacket((byte[]) msg.obj);
                return;
            }
        } else if (messageType == 3) {
            if (!BleBusyState.getInstance().busy) {
                DeviceMessageHandler.handleSyncData(receiver, (byte[]) msg.obj);
                return;
            }
        } else if (messageType != 4) {
            // Types outside 2–5 return here and never reach dispatchMessage.
            if (messageType != 5) {
                return;
            }
            if (!BleBusyState.getInstance().busy) {
                DeviceMessageHandler.handleStatusData(receiver, (byte[]) msg.obj);
                return;
            }
        } else if (!BleBusyState.getInstance().busy) {
            DeviceMessageHandler.handleAudioData(receiver, (byte[]) msg.obj);
            return;
        }

        // 设备忙时交给管理器处理
        DeviceMessageHandler.dispatchMessage(receiver, msg);
    }
}
