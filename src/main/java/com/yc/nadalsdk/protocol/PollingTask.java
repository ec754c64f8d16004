/*
 * A Runnable that calls BleClient.poll on each run, but only while the client's pollingEnabled
 * flag is set.
 */
package com.yc.nadalsdk.protocol;

public final class PollingTask implements Runnable {
    public PollingTask() {
    }

    @Override
    public final void run() {
        if (BleClient.getInstance().pollingEnabled) {
            BleClient.getInstance().poll();
        }
    }
}
