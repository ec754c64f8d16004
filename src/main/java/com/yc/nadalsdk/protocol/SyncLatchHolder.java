package com.yc.nadalsdk.protocol;

import java.util.concurrent.CountDownLatch;

/**
 * The latch of the Wi-Fi request/reply exchange: WifiSendHandler waits on it after each send and
 * WebSocketManager counts it down when a reply arrives.
 */
public final class SyncLatchHolder {
    public static SyncLatchHolder instance;
    /**
     * volatile so a latch set on one thread is seen by the thread counting it down; null until the
     * first latch is set.
     */
    public volatile CountDownLatch latch;

    public static synchronized SyncLatchHolder getInstance() {
        if (instance == null) {
            instance = new SyncLatchHolder();
        }
        return instance;
    }
}
