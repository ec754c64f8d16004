package com.yc.nadalsdk.protocol;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.os.Looper;

import com.yc.nadalsdk.ble.open.UteBleClient;
import com.yc.nadalsdk.log.LogUtils;
import com.yc.nadalsdk.utils.open.GBUtils;
import com.yc.nadalsdk.utils.open.SPUtil;

import java.util.ArrayList;
import java.util.UUID;

/**
 * The GATT link to the watch: connects, sets the link up once services are discovered
 * (notifications, MTU, the feature reads) and writes frames, one GATT operation at a time.
 * Channel 0 frames go to 35F1 ("BLE4", replies on 35F2); channel 1 and 2 frames and the bulk frames
 * of file, map and plan transfers go to 34F1 ("BLE5", replies on 34F2).
 */
public final class BleClient {

    public static BleClient instance;

    public static final UUID COMMAND_UUID = UUID.fromString("000035f1-0000-1000-8000-00805f9b34fb");
    public static final UUID BULK_UUID = UUID.fromString("000034f1-0000-1000-8000-00805f9b34fb");
    public static final UUID GLASSES_UUID = UUID.fromString("000034f3-0000-1000-8000-00805f9b34fb");
    public static final UUID CCCD_UUID = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");
    public static final int MTU = 247;

    public final BleBusyState busyState = BleBusyState.getInstance();
    /**
     * Runs pendingTask once the link is idle (message 1, see PendingTaskHandler).
     */
    public final PendingTaskHandler handler = new PendingTaskHandler(this, Looper.getMainLooper());
    /**
     * A setup step that gets no callback within 3 s ends the link (onCommandError).
     */
    public final SetupStepTimeoutTask commandTimer = new SetupStepTimeoutTask(this);
    /**
     * It is volatile so that send threads see a new gatt without taking a lock.
     */
    public volatile BluetoothGatt gatt;
    /**
     * Makes send() handle one frame at a time across threads: one frame's busy wait and write
     * finish before the next frame starts.
     */
    private final Object sendLock = new Object();

    /** The setup step: 1 enabling notifications, 2 the MTU, 3 reading characteristics. */
    public int commandType = 0;
    public boolean discovering = false;
    /**
     * Set when the MTU step starts, so that step runs only while this is false.
     */
    public boolean mtuRequested = false;
    /**
     * True while the setup runs; its steps advance from the GATT callbacks, and a failed step is
     * tried again instead of ending the link.
     */
    public volatile boolean reconnecting = false;
    public volatile boolean pollingEnabled = false;
    /**
     * The current setup step, kept so that schedule() and dispatchPending() can run it again. It
     * is null once the setup stops.
     */
    public Runnable pendingTask;
    /**
     * startSetup fills these queues and advanceRead empties them from the front.
     */
    public final ArrayList<BluetoothGattCharacteristic> notifyQueue = new ArrayList<>();
    public final ArrayList<BluetoothGattCharacteristic> readQueue = new ArrayList<>();

    /** Task flags, set by the managers and the app; isDoingTask() sums them up. */
    public boolean findMySupported = false;
    public boolean waitingAccountCheck = false;
    public volatile boolean pauseSend = false;
    public volatile boolean transferring = false;
    public volatile boolean naviSyncActive = false;
    public volatile boolean fragmentSendEnabled = false;
    public volatile boolean upgrading = false;
    public volatile boolean jlUpgrading = false;
    public volatile boolean settingWatchFace = false;

    public static synchronized BleClient getInstance() {
        if (instance == null) {
            instance = new BleClient();
        }
        return instance;
    }

    /**
     * Starts a GATT connect to address. The gatt is made current before any of its callbacks can
     * be handled (they wait for the tracker's lock), so BleGattCallback does not drop them as
     * stale.
     */
    public final void connect(Context context, String address) {
        // getRemoteDevice throws on a malformed address, and it does so before the old link is
        // touched.
        BluetoothManager manager = (BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE);
        BluetoothDevice device = manager.getAdapter().getRemoteDevice(address);
        // The old link is ended first and its waiting commands are released, so none of them waits
        // on a gatt that is no longer current.
        disconnect();
        BleGattCallback callback = BleGattCallback.getInstance();
        ConnectPhaseTracker tracker = ConnectPhaseTracker.getInstance();
        BluetoothGatt newGatt;
        synchronized (ConnectPhaseTracker.class) {
            // autoConnect is false, so this is a direct connect, over LE only.
            newGatt = device.connectGatt(context, false, callback, BluetoothDevice.TRANSPORT_LE);
            if (newGatt != null) {
                tracker.applyGatt(newGatt, true);
                gatt = newGatt;
                // callback.gatt is set under the same lock, so the callback and the tracker agree
                // on which gatt is current.
                callback.gatt = newGatt;
            }
        }
        BleGattCallback.logAudit("connect_gatt address=" + address + ",gatt=" + newGatt);
        // The stack returns no gatt when it cannot connect at all (Bluetooth off).
        BleConnectionRouter.getInstance().onConnecteStateChange(newGatt != null ? 1 : 3);
    }

    /**
     * Ends the current link, if any, and releases every waiting command.
     */
    public final void disconnect() {
        BluetoothGatt current = ConnectPhaseTracker.getInstance().currentGatt;
        if (current != null) {
            // With a current gatt, handleConnectFailure ends it. Without one, only the waiting
            // commands are released.
            ConnectPhaseTracker.getInstance().handleConnectFailure(current, true);
        } else {
            CommandQueue.getInstance().clearAllLatches();
        }
    }

    /**
     * findMySupported and waitingAccountCheck do not count as a task here.
     */
    public final boolean isDoingTask() {
        return pauseSend || transferring || naviSyncActive || fragmentSendEnabled
                || upgrading || jlUpgrading || settingWatchFace;
    }

    /**
     * Message 3: notifications on every characteristic that notifies, then the MTU, then the reads
     * of 35F1 and 34F1 (function lists, payload size), 34F3 (AI-glasses list) and the patch
     * version, each step started from the callback of the one before (advanceRead).
     */
    public final void startSetup(BluetoothGatt setupGatt) {
        // A gatt that is not the current one, such as a late discovery on an old link, starts
        // nothing.
        if (setupGatt == null || setupGatt != gatt) {
            return;
        }
        notifyQueue.clear();
        readQueue.clear();
        for (BluetoothGattService service : setupGatt.getServices()) {
            for (BluetoothGattCharacteristic c : service.getCharacteristics()) {
                int props = c.getProperties();
                // Only characteristics that have a CCCD are queued, because the step writes that
                // descriptor.
                if ((props & (BluetoothGattCharacteristic.PROPERTY_NOTIFY | BluetoothGattCharacteristic.PROPERTY_INDICATE)) != 0
                        && c.getDescriptor(CCCD_UUID) != null) {
                    notifyQueue.add(c);
                }
            }
        }
        // The reads run in this order. A UUID that is not found, or not readable, is skipped.
        UUID[] reads = {COMMAND_UUID, BULK_UUID, GLASSES_UUID, GattUuids.patchVersionUuid};
        for (UUID uuid : reads) {
            BluetoothGattCharacteristic c = find(setupGatt, uuid);
            if (c != null && (c.getProperties() & BluetoothGattCharacteristic.PROPERTY_READ) != 0) {
                readQueue.add(c);
            }
        }
        // reconnecting must be true before advanceRead is called, or it returns at once.
        reconnecting = true;
        pollingEnabled = true;
        advanceRead();
    }

    /**
     * Starts the next setup step; after the last one the app is told state 2 (connected) and then
     * state 4 (ready for the settings an app sends on connect).
     */
    public final synchronized void advanceRead() {
        // A callback that arrives after the setup has stopped does nothing.
        if (!reconnecting) {
            return;
        }
        // Cancels the timer of the step just answered. The next step starts its own timer.
        commandTimer.cancel();
        // Each step captures this gatt, so a retry acts on the gatt the step was made for.
        final BluetoothGatt g = gatt;
        if (g == null) {
            return;
        }
        if (!notifyQueue.isEmpty()) {
            // Taken from the front, so each characteristic is handled once, in discovery order.
            final BluetoothGattCharacteristic c = notifyQueue.remove(0);
            commandType = 1;
            pendingTask = new Runnable() {
                @Override
                public void run() {
                    g.setCharacteristicNotification(c, true);
                    BluetoothGattDescriptor d = c.getDescriptor(CCCD_UUID);
                    // When a characteristic has both notify and indicate, notify is chosen.
                    d.setValue((c.getProperties() & BluetoothGattCharacteristic.PROPERTY_NOTIFY) != 0
                            ? BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE : BluetoothGattDescriptor.ENABLE_INDICATION_VALUE);
                    // Busy is set before the write and cleared if the stack refuses it, because a
                    // refused write gets no callback.
                    setBusy(true);
                    if (!g.writeDescriptor(d)) {
                        setBusy(false);
                    }
                }
            };
            LogUtils.i("打开通知 " + c.getUuid());
        } else if (!mtuRequested) {
            mtuRequested = true;
            commandType = 2;
            pendingTask = new Runnable() {
                @Override
                public void run() {
                    // No busy flag is set here. The MTU answer comes back through poll().
                    g.requestMtu(MTU);
                }
            };
            LogUtils.i("设置MTU " + MTU);
        } else if (!readQueue.isEmpty()) {
            final BluetoothGattCharacteristic c = readQueue.remove(0);
            UUID uuid = c.getUuid();
            commandType = 3;
            pendingTask = new Runnable() {
                @Override
                public void run() {
                    setBusy(true);
                    if (!g.readCharacteristic(c)) {
                        setBusy(false);
                    }
                }
            };
            LogUtils.i("读特征值 " + uuid);
        } else {
            // The setup is stopped before state 2 is reported, so later callbacks start no more
            // steps.
            closeConnection();
            synchronized (ConnectPhaseTracker.class) {
                // A newer connect has replaced this gatt, so nothing is reported for the old one.
                if (g != ConnectPhaseTracker.getInstance().currentGatt) {
                    return;
                }
            }
            LogUtils.i("连接设置完成 mtu=" + SPUtil.getInstance().getPhoneMtu());
            // State 2 is always reported before state 4.
            BleConnectionRouter.getInstance().onConnecteStateChange(2);
            BleConnectionRouter.getInstance().onConnecteStateChange(4);
            return;
        }
        // The timer starts before the step runs, so a step that never calls back ends the link
        // after 3 s.
        commandTimer.start();
        pendingTask.run();
    }

    /**
     * PollingTask: the MTU step answered, go on with the next step.
     */
    public final void poll() {
        advanceRead();
    }

    /**
     * Runs task again once the link is idle; used when a setup step failed.
     */
    public final void schedule(Runnable task, String reason) {
        LogUtils.i("重试设置步骤 " + reason);
        pendingTask = task;
        // The retry runs 50 ms later on the main looper, as message 1.
        handler.sendEmptyMessageDelayed(1, 50L);
    }

    public static void dispatchPending(BleClient owner) {
        Runnable task = owner.pendingTask;
        // A retry that lands after the setup has stopped is dropped.
        if (task != null && owner.reconnecting) {
            task.run();
        }
    }

    /**
     * Stops the setup; the link itself stays until UteBleClient.disconnect().
     */
    public final void closeConnection() {
        reconnecting = false;
        pollingEnabled = false;
        pendingTask = null;
        commandTimer.cancel();
        // Removes any queued retry so that it cannot run after the stop.
        handler.removeMessages(1);
    }

    public final void onCommandError(int commandType, String reason) {
        LogUtils.e("连接设置失败 commandType=" + commandType + "," + reason);
        // A timeout that fires after the setup has ended does not drop the link.
        if (!reconnecting) {
            return;
        }
        // The setup is stopped first, so the disconnect's callbacks start no further step.
        closeConnection();
        UteBleClient.getUteBleClient().disconnect();
    }

    /**
     * Writes one frame: channel 0 to 35F1, any other channel to 34F1. Waits up to 2 s for the GATT
     * operation before it, then marks the link busy until the write's callback.
     */
    public final boolean send(int channel, byte[] data) {
        return send(channel == 0 ? COMMAND_UUID : BULK_UUID, data);
    }

    /**
     * Writes one frame to the characteristic with that UUID.
     */
    public final boolean send(UUID uuid, byte[] data) {
        synchronized (sendLock) {
            return sendLocked(uuid, data);
        }
    }

    private boolean sendLocked(UUID uuid, byte[] data) {
        BluetoothGatt g = gatt;
        // With no gatt, or no such characteristic, nothing is written and false comes back.
        BluetoothGattCharacteristic c = g != null ? find(g, uuid) : null;
        String hex = GBUtils.getInstance().bytes2HexString(data);
        if (c == null) {
            LogUtils.e("未连接，不发送 " + hex);
            return false;
        }
        // Waits at most 100 × 20 ms = 2 s, after which the write goes ahead even if the link is
        // still busy. An interrupt ends the wait early.
        for (int i = 0; i < 100 && busyState.busy; i++) {
            try {
                Thread.sleep(20L);
            } catch (InterruptedException e) {
                break;
            }
        }
        // Busy is set before the write so that the write's callback, which clears it, cannot run
        // first. A refused write gets no callback, so busy is cleared here.
        setBusy(true);
        c.setValue(data);
        boolean result = g.writeCharacteristic(c);
        if (!result) {
            setBusy(false);
        }
        // The log prefix names the target: BLE4 for 35F1, BLE5 for 34F1, BLEOLV for any other
        // UUID.
        LogUtils.i((uuid.equals(COMMAND_UUID) ? "APK--->BLE4 = " : uuid.equals(BULK_UUID) ? "APK--->BLE5 = " : "APK--->BLEOLV = ") + hex + ",result =" + result);
        return result;
    }

    /**
     * A bulk frame (file, map or plan transfer) to 34F1.
     */
    public final boolean write(byte[] data) {
        return send(1, data);
    }

    /**
     * Find My: the trigger frame to 0000ffe2 of the Find My service, when the device supports it.
     */
    public static void writeCharaFindMy() {
        BleClient client = getInstance();
        if (!client.findMySupported) {
            LogUtils.i("writeCharaFindMy not sup");
            return;
        }
        BluetoothGatt g = client.gatt;
        if (g != null) {
            BluetoothGattCharacteristic c = g.getService(UUID.fromString(GattUuids.FIND_MY_SERVICE))
                    .getCharacteristic(UUID.fromString("0000ffe2-0000-1000-8000-00805f9b34fb"));
            c.setValue(new byte[]{0x0B, 0x04, 0x00, 0x03, 0x01, 0x01, (byte) 0xF1});
            DebugLogHelper.logWithFlag("writeCharaFindMy result = ", g.writeCharacteristic(c));
        }
    }

    public final void setBusy(boolean busy) {
        // The flag is set under busyState.lock, the same lock BleGattCallback clears it under.
        synchronized (busyState.lock) {
            busyState.busy = busy;
        }
    }

    public static BluetoothGattCharacteristic find(BluetoothGatt g, UUID uuid) {
        // The first service that holds the UUID wins. The result is null when no service does.
        for (BluetoothGattService service : g.getServices()) {
            BluetoothGattCharacteristic c = service.getCharacteristic(uuid);
            if (c != null) {
                return c;
            }
        }
        return null;
    }
}
