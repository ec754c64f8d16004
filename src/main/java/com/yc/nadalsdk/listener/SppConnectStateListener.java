/*
 * Receives SPP connection state changes, each given as one of the four STATE_ codes declared here.
 */
package com.yc.nadalsdk.listener;

/**
 *  FileName: SppConnectStateListener
 */
public interface SppConnectStateListener {
    int STATE_DISCONNECTED = 0;
    int STATE_CONNECTING = 1;
    int STATE_CONNECTED = 2;
    int STATE_CONNECT_FAIL = 3;

    void onSppConnectStateChange(int state);
}
