package com.yc.nadalsdk.protocol;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.yc.nadalsdk.ble.open.UteBleClient;
import com.yc.nadalsdk.log.LogUtils;

/**
 * Main-looper steps of BleGattCallback: 0 discover services, 3 set the link up once services are
 * known, 4 discovery failed or found nothing, 5 discovery did not answer in time.
 */
public final class GattHandler extends Handler {

    /**
     * Discovery that has not called back within this time counts as failed (message 5).
     */
    public static final long DISCOVER_TIMEOUT_MS = 5000L;
    /**
     * A failed discovery is tried again this many times before the link is given up.
     */
    public static final int DISCOVER_RETRIES = 2;

    public final BleGattCallback owner;

    public GattHandler(BleGattCallback owner, Looper looper) {
        super(looper);
        this.owner = owner;
    }

    @Override
    public final void handleMessage(Message msg) {
        switch (msg.what) {
            case 0:
                // Counts every discovery try, first and retried; discoverRetryCount counts only
                // retries after a failure.
                owner.discoverAttempts++;
                BleClient.getInstance().discovering = true;
                // The timeout goes out first: a stack that answers inside discoverServices()
                // removes it again in onServicesDiscovered.
                sendEmptyMessageDelayed(5, DISCOVER_TIMEOUT_MS);
                if (!BleGattCallback.startDiscoverServices(owner)) {
                    // The timeout is removed before reporting failure, so one failed start is not
                    // handled twice (as 4 and then 5).
                    removeMessages(5);
                    sendEmptyMessage(4);
                }
                break;
            case 3:
                LogUtils.i("发现服务完成，开始设置连接 elapsedMs=" + (System.currentTimeMillis() - owner.connectTimeMillis));
                BleClient.getInstance().startSetup(owner.gatt);
                break;
            case 4:
            // Both failures share one retry count: from 0 with DISCOVER_RETRIES 2, discovery runs
            // up to three times, 500 ms apart, before the link is closed.
            case 5:
                // Cleared before the retry; message 0 sets it again.
                BleClient.getInstance().discovering = false;
                BleGattCallback.logAudit("discover_failed what=" + msg.what + ",retry=" + owner.discoverRetryCount);
                if (owner.discoverRetryCount < DISCOVER_RETRIES) {
                    owner.discoverRetryCount++;
                    sendEmptyMessageDelayed(0, 500L);
                } else {
                    BleClient.getInstance().closeConnection();
                    UteBleClient.getUteBleClient().disconnect();
                }
                break;
            default:
                break;
        }
    }
}
