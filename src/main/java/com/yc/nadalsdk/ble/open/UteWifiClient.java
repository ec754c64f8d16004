/*
 * Process-wide entry point for the SDK's Wi-Fi side. initialize() builds one instance that keeps
 * the application context and two shared singletons: a WifiConnectionImpl, returned as the
 * UteWifiConnection, and a WebSocketManager, which every server method delegates to. initialize()
 * must run before getUteWifiClient() or getContext(); until then both log an error and return
 * null. The connect-state listener is not kept here but handed to the WifiNotifyManager singleton.
 */
package com.yc.nadalsdk.ble.open;

import android.content.Context;

import com.yc.nadalsdk.protocol.WebSocketManager;
import com.yc.nadalsdk.protocol.WifiConnectionImpl;
import com.yc.nadalsdk.protocol.WifiNotifyManager;
import com.yc.nadalsdk.listener.WifiConnectStateListener;
import com.yc.nadalsdk.log.LogUtils;

public class UteWifiClient {

    /**
     * Static and written by every constructor call, so the most recently constructed client
     * decides what getContext() returns.
     */
    public static Context appContext;
    public final WifiConnectionImpl connection;
    public final WebSocketManager wifiServer;
    /**
     * Remains null until initialize() receives a non-null context; after that, later initialize()
     * calls never replace it.
     */
    public static UteWifiClient instance;

    public UteWifiClient(Context context) {
        appContext = context;
        connection = WifiConnectionImpl.getInstance();
        wifiServer = WebSocketManager.getInstance();
    }

    /**
     * Synchronized so that concurrent first calls create only one instance. Once the instance
     * exists, the context passed to later calls is ignored. With a null context and no instance,
     * it logs twice (here and in getUteWifiClient) and returns null.
     */
    public static synchronized UteWifiClient initialize(Context context) {
        if (instance == null) {
            if (context == null) {
                LogUtils.e("The provided context must not be null!");
            } else {
                // Stores the application context obtained from the argument rather than the passed
                // Activity or Service itself.
                instance = new UteWifiClient(context.getApplicationContext());
            }
        }
        return getUteWifiClient();
    }

    public static UteWifiClient getUteWifiClient(){
        if (instance == null) {
            LogUtils.e("UteWifiClient.initialize()");
        }
        return instance;
    }

    public static Context getContext() {
        if (appContext == null) {
            LogUtils.e("UteWifiClient.initialize()");
        }
        return appContext;
    }

    /**
     * 获取Wifi连接相关的服务
     */
    public UteWifiConnection getUteWifiConnection(){
        if (connection == null){
            LogUtils.e("UteWifiClient.getUteWifiConnection()");
        }
        return connection;
    }

    /**
     * 设置Wifi连接状态监听器
     */
    public void setConnectStateListener(WifiConnectStateListener wifiConnectStateListener) {
        // A null listener removes the one registered in WifiNotifyManager instead of registering
        // null.
        WifiNotifyManager listenerManager = WifiNotifyManager.getInstance();
        if (wifiConnectStateListener != null) {
            listenerManager.setWifiListener(wifiConnectStateListener);
        }else {
            listenerManager.removeWifiListener();
        }
    }

    /**
     * 启动WebServer
     */
    public boolean startServer(){
        if (wifiServer == null){
            LogUtils.e("UteWifiClient.startServer()");
            return false;
        } else {
            return wifiServer.startServer();
        }
    }

    /**
     * 停止WebServer
     */
    public void stopServer(){
        if (wifiServer == null){
            LogUtils.e("UteWifiClient.stopServer()");
        }
        wifiServer.stopServer();
    }

    /**
     * 断开当前与设备连接的SDK
     */
    public void disconnectClient(){
        if (wifiServer == null){
            LogUtils.e("UteWifiClient.disconnectClient()");
        }
        wifiServer.disconnectClient();
    }

    /**
     * 判断客户端是否连接
     */
    public boolean isClientConnected(){
        if (wifiServer == null){
            LogUtils.e("UteWifiClient.isClientConnected()");
            return false;
        }else {
            return wifiServer.isClientConnected();
        }
    }

    /**
     * 判断服务端是否运行
     */
    public boolean isServerRunning(){
        if (wifiServer == null){
            LogUtils.e("UteWifiClient.isServerRunning()");
            return false;
        }else {
            return wifiServer.isServerRunning();
        }
    }
}
