/*
 * Holds the WebSocket server and its current client, shared with UteWifiWebSocketServer through
 * socketRef and serverStarted. startServer and stopServer are synchronized on the manager.
 * serverStarted is set by the server's onStart and cleared by stopServer. dispatchMessage logs
 * only every hundredth file-sync packet (command 13). Any other command is logged and counts down
 * the latch held by SyncLatchHolder.
 */
package com.yc.nadalsdk.protocol;

import com.yc.nadalsdk.log.LogUtils;

import java.net.InetSocketAddress;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import org.java_websocket.WebSocket;

public final class WebSocketManager {

    /**
     * A new server is created on each successful start and set to null on stop.
     */
    public UteWifiWebSocketServer server;
    public final AtomicReference<WebSocket> socketRef = new AtomicReference<>();
    public final AtomicBoolean serverStarted = new AtomicBoolean(false);
    /**
     * Port the server listens on; 0 lets the system choose one (the server logs it on start).
     */
    public volatile int port = 0;

    public static volatile WebSocketManager instance;



    /**
     * Counts file-sync packets from 0 to 99. For example, the hundredth command-13 packet triggers
     * the two log lines and resets the count to 0.
     */
    public volatile int fileSyncCount = 0;

    public static void dispatchMessage(WebSocketManager manager, PduPacket packet) {
        //判断命令类型
        if (packet.getCommand() == 13) {
            // 这里是文件同步，日志打印只打印判断类型以后的个数，不要打印太多
            manager.fileSyncCount++;
            if (manager.fileSyncCount >= 100) {
                manager.fileSyncCount = 0;
                LogUtils.d("UteWifiWebServer", "FILE_SYNC_CONTENT - Command: " + packet.getCommand());
                LogUtils.d("UteWifiWebServer", "FILE_SYNC_CONTENT - JSON: " + packet.getJsonData());
            }

        } else {
            // 获取响应数据
            LogUtils.d("UteWifiWebServer", "WIFI--->APK Command: " + packet.getCommand());
            LogUtils.d("UteWifiWebServer", "WIFI--->APK Data: " + packet.toHexString());
            // A null latch gives a count of 0, and nothing is released. The latch is read again
            // before counting down, because SyncLatchHolder's field can change after the count was
            // taken.
            CountDownLatch latch = SyncLatchHolder.getInstance().latch;
            int count = latch != null ? (int)latch.getCount():0;
            ProtocolLog.log(count,"countDownLatch count = ");
            if(count>0) {
                CountDownLatch currentLatch = SyncLatchHolder.getInstance().latch;
                if (currentLatch != null)
                    currentLatch.countDown();
            }
        }
    }

    /**
     * Double-checked locking on a volatile field, so only one manager is created even if several
     * threads call this at once.
     */
    public static WebSocketManager getInstance() {
        if (null == instance) {
            synchronized (WebSocketManager.class) {
                if (null == instance) {
                    instance = new WebSocketManager();
                }
            }
        }
        return instance;
    }

    /**
     * Only an open current client is closed. socketRef is cleared afterwards by the server's
     * onClose through compareAndSet, not here.
     */
    public void disconnectClient() {
        WebSocket currentSocket = socketRef.get();
        if (currentSocket != null && currentSocket.isOpen()) {
            try {
                currentSocket.close();
                LogUtils.i("UteWifiWebServer", "Client disconnected by request");
            } catch (Exception e) {
                LogUtils.e("UteWifiWebServer", "Error disconnecting client: " + e.getMessage());
            }
        }
    }

    /**
     * Starts the server on all interfaces unless it is already running; onStart reports state 5.
     */
    public synchronized boolean startServer() {
        // A true return here only means start() returned. Listening is confirmed later, when
        // onStart sets serverStarted.
        if (serverStarted.get()) {
            return true;
        }
        try {
            server = new UteWifiWebSocketServer(this, new InetSocketAddress(port));
            // Address reuse has to be set before start() binds the port.
            server.setReuseAddr(true);
            server.start();
            return true;
        } catch (Exception e) {
            LogUtils.e("UteWifiWebServer", "Failed to start server: " + e.getMessage());
            return false;
        }
    }

    /**
     * The fields are cleared before stopping, so isServerRunning reports false at once. A failure
     * while stopping is logged, not thrown, and socketRef is left to the close callbacks.
     */
    public synchronized void stopServer() {
        UteWifiWebSocketServer current = server;
        server = null;
        serverStarted.set(false);
        if (current != null) {
            try {
                current.stop();
            } catch (Exception e) {
                LogUtils.e("UteWifiWebServer", "Failed to stop server: " + e.getMessage());
            }
        }
    }

    /**
     * Reflects the flag set by onStart and cleared by stopServer, not whether a server object
     * exists.
     */
    public boolean isServerRunning() {
        return serverStarted.get();
    }

    public boolean isClientConnected() {
        WebSocket currentSocket = socketRef.get();
        return currentSocket != null && currentSocket.isOpen();
    }
}
