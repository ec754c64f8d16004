/*
 * WebSocket server callbacks that keep at most one client in manager.socketRef and report state to
 * WifiNotifyManager. They report 5 when the server starts, 2 when a client connects, and 0 when
 * the current client closes or errors. Binary frames are parsed into a PduPacket and passed first
 * to WebSocketManager.dispatchMessage and then to FileSyncDispatcher. Text frames are only logged.
 */
package com.yc.nadalsdk.protocol;

import com.yc.nadalsdk.log.LogUtils;

import java.net.InetSocketAddress;
import java.nio.ByteBuffer;

import org.java_websocket.WebSocket;
import org.java_websocket.handshake.ClientHandshake;
import org.java_websocket.server.WebSocketServer;

public final class UteWifiWebSocketServer extends WebSocketServer {
    public final WebSocketManager manager;
    public UteWifiWebSocketServer(WebSocketManager manager,InetSocketAddress address) {
        super(address);
        this.manager=manager;
    }

    @Override
    public void onOpen(WebSocket conn, ClientHandshake handshake) {
        LogUtils.i("UteWifiWebServer", "New client connected: " + conn.getRemoteSocketAddress());
        // The swap makes the new connection current before the old one is closed. When the old
        // socket then reaches onClose, it no longer matches socketRef, so state 0 is not reported
        // for it.
        WebSocket oldSocket = manager.socketRef.getAndSet(conn);
        if (oldSocket != null && oldSocket.isOpen()) {
            LogUtils.w("UteWifiWebServer", "Closing previous client connection");
            oldSocket.close();
        }
        // WifiSender is pointed at the static WebSocketManager.instance, not at this server's
        // manager field.
        WifiSender.getInstance().connection = WebSocketManager.instance;
        WifiNotifyManager.getInstance().onWifiConnectStateChange(2);
    }

    @Override
    public void onClose(WebSocket conn, int code, String reason, boolean remote) {
        LogUtils.i("UteWifiWebServer", "Client disconnected: code=" + code + ", reason: " + reason + ", remote=" + remote);
        // Only the socket that is still current clears the reference and reports state 0. A
        // replaced client closing does nothing here.
        if (manager.socketRef.compareAndSet(conn, null)) {
            WifiNotifyManager.getInstance().onWifiConnectStateChange(0);
        }
    }

    @Override
    public void onMessage(WebSocket conn, String message) {
        // String同步文本不处理
        LogUtils.i("UteWifiWebServer", "Received message: " + message);
    }

    @Override
    public void onMessage(WebSocket conn, ByteBuffer buffer) {
        if (buffer == null) {
            LogUtils.w("UteWifiWebServer", "Received null message");
            return;
        }
        try {
            // array() returns the whole backing array, ignoring position and limit. Buffers
            // without an accessible array throw, and that is caught below.
            byte[] data = buffer.array();
            if (data.length == 0) {
                LogUtils.w("UteWifiWebServer", "Received empty message");
                return;
            }
            PduPacket packet = new PduPacket();
            packet.parse(data);
            WebSocketManager.dispatchMessage(manager, packet);
            FileSyncDispatcher.getInstance().dispatch(packet);
        } catch (Exception e) {
            LogUtils.e("UteWifiWebServer", "Error processing message: " + e.getMessage());
        }
    }

    @Override
    public void onError(WebSocket conn, Exception ex) {
        LogUtils.e("UteWifiWebServer", "WebSocket error: " + ex.getMessage());
        // Only an error on the current client reports state 0. socketRef is left for onClose to
        // clear, and errors with a null or replaced conn change nothing.
        if (conn != null && conn == manager.socketRef.get()) {
            WifiNotifyManager.getInstance().onWifiConnectStateChange(0);
        }
    }

    @Override
    public void onStart() {
        LogUtils.i("UteWifiWebServer", "WebSocket server started successfully on port " + getPort());
        // serverStarted becomes true only once the server is listening. startServer and
        // isServerRunning read this flag.
        manager.serverStarted.set(true);
        WifiNotifyManager.getInstance().onWifiConnectStateChange(5);
    }
}
