/*
 * Runs on the sender's dedicated looper and writes one PduPacket per message to the WebSocket
 * client. It then blocks that thread until a reply releases the shared latch in SyncLatchHolder or
 * 3 seconds pass. Because every message goes through one looper, the next packet is not sent until
 * the previous one is answered or times out.
 */
package com.yc.nadalsdk.protocol;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.yc.nadalsdk.log.LogUtils;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.java_websocket.WebSocket;

public final class WifiSendHandler extends Handler {
    public final WifiSender sender;

    public WifiSendHandler(WifiSender wifiSender, Looper looper) {
        super(looper);
        this.sender = wifiSender;
    }

    @Override
    public final void handleMessage(Message msg) {
        WifiSender sender = this.sender;
        WebSocketManager webSocketManager = sender.connection;
        PduPacket packet = (PduPacket) msg.obj;
        // Without a started server and an open client socket, the packet is dropped silently.
        if (webSocketManager == null || !webSocketManager.serverStarted.get() || webSocketManager.server == null) {
            return;
        }
        WebSocket webSocket = sender.connection.socketRef.get();
        if (webSocket == null || !webSocket.isOpen()) {
            return;
        }
        WebSocketManager webSocketManager2 = sender.connection;
        if (packet == null) {
            LogUtils.w("UteWifiWebServer", "Cannot send null data");
        } else {
            WebSocket webSocket2 = webSocketManager2.socketRef.get();
            if (webSocket2 != null && webSocket2.isOpen()) {
                boolean sent = false;
                CountDownLatch replyLatch = null;
                try {
                    byte[] data = packet.toByteArray();
                    if (data != null && data.length != 0) {
                        // The latch is published before sending so that a reply arriving at once
                        // already finds it to count down.
                        replyLatch = new CountDownLatch(1);
                        SyncLatchHolder.getInstance().latch = replyLatch;
                        webSocket2.send(data);
                        sent = true;
                    } else {
                        LogUtils.w("UteWifiWebServer", "Packed data is empty");
                    }
                } catch (Exception e2) {
                    LogUtils.e("UteWifiWebServer", "Failed to send data: " + e2.getMessage());
                }
                if (sent) {
                    LogUtils.i("APK--->WIFI = " + packet.toHexString());
                    SyncLatchHolder latchHolder = SyncLatchHolder.getInstance();
                    // The holder's monitor is held for the whole wait, so other code synchronizing
                    // on it blocks for up to 3 seconds.
                    synchronized (latchHolder) {
                        try {
                            // Block until the latch is released or 3 seconds pass.
                            replyLatch.await(3L, TimeUnit.SECONDS);
                        } catch (InterruptedException e) {
                            LogUtils.e("myCmdWait异常 e = " + e.getMessage());
                        }
                    }
                    // Re-read from the holder, which may now hold a different latch than
                    // replyLatch.
                    CountDownLatch currentLatch = SyncLatchHolder.getInstance().latch;
                    int countDown = (int) (currentLatch != null ? currentLatch.getCount() : 0);
                    ProtocolLog.log(countDown, "countDownLatch count = ");
                    // A count above zero means the wait timed out; counting down once leaves the
                    // holder's latch released for the next send.
                    if (countDown > 0) {
                        LogUtils.i("释放锁 6 没释放成功 超时了 再countdown一次");
                        CountDownLatch pendingLatch = SyncLatchHolder.getInstance().latch;
                        if (pendingLatch != null) {
                            pendingLatch.countDown();
                        }
                    }
                    return;
                }
            } else {
                LogUtils.w("UteWifiWebServer", "No client connected or connection is closed");
            }
        }
        // Reached for a null packet, a socket closed between checks, empty packed data or a failed
        // send.
        LogUtils.e("APK--->WIFI 失败 = " + (packet != null ? packet.toHexString() : null));
    }
}
