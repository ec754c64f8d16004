/*
 * Receives Wi-Fi state changes. Codes 0 to 3 track the connection itself, and 4 to 6 track
 * starting the service.
 */
package com.yc.nadalsdk.listener;

/**
 *  FileName: WifiConnectStateListener
 */
public interface WifiConnectStateListener {
    int STATE_DISCONNECTED = 0;
    int STATE_CONNECTING = 1;
    int STATE_CONNECTED = 2;
    int STATE_CONNECT_FAIL = 3;
    int STATE_SERVICE_STARTING = 4;
    int STATE_SERVICE_STARTED = 5;
    int STATE_SERVICE_START_FAIL = 6;

    void onWifiConnectStateChange(int state);
}
