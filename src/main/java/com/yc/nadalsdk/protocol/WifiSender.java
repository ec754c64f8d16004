/*
 * Queues PduPackets for WebSocket delivery: send posts each packet as a message to a handler on
 * its own thread, which writes them one at a time in posting order. connection must be set before
 * sending, or the handler drops the packet.
 */
package com.yc.nadalsdk.protocol;

import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;

public final class WifiSender {
    public static WifiSender instance;
    public final WifiSendHandler sendHandler;
    public WebSocketManager connection;

    public WifiSender() {
        // A main-looper handler is created here and not kept.
        new LooperHandler(Looper.getMainLooper());
        HandlerThread handlerThread2 = new HandlerThread("UteWifiRealSend");
        handlerThread2.start();
        this.sendHandler = new WifiSendHandler(this,handlerThread2.getLooper());
    }

    public static synchronized WifiSender getInstance() {
        WifiSender wifiSender;
        synchronized (WifiSender.class) {
            if (instance == null) {
                instance = new WifiSender();
            }
            wifiSender = instance;
        }
        return wifiSender;
    }

    public final synchronized void send(PduPacket s) {
        Message message = new Message();
        message.obj = s;
        this.sendHandler.sendMessage(message);
    }
}
