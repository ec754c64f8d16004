package com.yc.nadalsdk.ble.open;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanResult;
import android.bluetooth.le.ScanSettings;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.yc.nadalsdk.log.LogUtils;
import com.yc.nadalsdk.protocol.BleClient;
import com.yc.nadalsdk.protocol.BleConnectionImpl;
import com.yc.nadalsdk.protocol.ConnectPhaseTracker;
import com.yc.nadalsdk.scan.UteScanCallback;
import com.yc.nadalsdk.scan.UteScanDevice;

import java.util.ArrayList;
import java.util.LinkedHashMap;

/**
 * Entry point for the BLE side of the SDK, the twin of UteWifiClient: one shared instance plus the
 * application context, both in static fields. It scans for watches, connects to one and hands out
 * the UteBleConnection that talks to it.
 */
public class UteBleClient {

    /**
     * Static and set by every constructor call, so each new client replaces the context that
     * getContext returns.
     */
    public static Context appContext;
    public static UteBleClient instance;
    public final BleConnectionImpl connection;
    /**
     * Main-looper handler, so the scan timeout always runs on the main thread.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    public String deviceAddress;
    /**
     * Stays 2 until setDevicePlatform changes it.
     */
    public int devicePlatform = 2;
    public boolean supportUserIdPair = false;
    /**
     * The scan in progress, null when none runs.
     */
    public ScanCallback scanCallback;

    /**
     * Public, so constructing directly skips the shared instance but still overwrites appContext.
     */
    public UteBleClient(Context context) {
        appContext = context;
        connection = BleConnectionImpl.getInstance();
    }

    /**
     * Only the first call with a non-null context creates the instance; later calls return it.
     */
    public static synchronized UteBleClient initialize(Context context) {
        if (instance == null) {
            if (context == null) {
                LogUtils.e("The provided context must not be null!");
            } else {
                // Keeps the application context, so the static field never holds an Activity.
                instance = new UteBleClient(context.getApplicationContext());
            }
        }
        // With a null context and no instance, this returns null and the error is logged twice.
        return getUteBleClient();
    }

    /**
     * Returns null and logs when initialize() has not succeeded yet.
     */
    public static UteBleClient getUteBleClient() {
        if (instance == null) {
            LogUtils.e("UteBleClient.initialize()");
        }
        return instance;
    }

    public static Context getContext() {
        if (appContext == null) {
            LogUtils.e("UteBleClient.initialize()");
        }
        return appContext;
    }

    /**
     * Returns the BLE connection service.
     */
    public UteBleConnection getUteBleConnection() {
        return connection;
    }

    /**
     * Scans for BLE devices for timeoutMillis, then reports every device seen. Returns false, and
     * reports nothing, when Bluetooth is off or a scan is already running.
     */
    public synchronized boolean scanDevice(final UteScanCallback callback, long timeoutMillis) {
        BluetoothManager manager = (BluetoothManager) appContext.getSystemService(Context.BLUETOOTH_SERVICE);
        BluetoothAdapter adapter = manager != null ? manager.getAdapter() : null;
        // Null when there is no manager or adapter, or when Bluetooth is off, so the one check
        // below covers all three cases.
        final BluetoothLeScanner scanner = adapter != null && adapter.isEnabled() ? adapter.getBluetoothLeScanner() : null;
        // A second scan while one runs is refused, not queued.
        if (scanner == null || scanCallback != null) {
            LogUtils.e("scanDevice 未开始 scanner=" + scanner + ",scanning=" + (scanCallback != null));
            return false;
        }
        final LinkedHashMap<String, UteScanDevice> found = new LinkedHashMap<>();
        final ScanCallback scan = new ScanCallback() {
            @Override
            public void onScanResult(int callbackType, ScanResult result) {
                UteScanDevice device = new UteScanDevice(result.getDevice(), result.getRssi());
                boolean isNew;
                // found is used both from the scan callbacks and from the main-thread timeout.
                synchronized (found) {
                    // A repeat sighting replaces the stored device, with the newer RSSI, but keeps
                    // its first-seen position, and onScanning fires only on the first sighting.
                    isNew = found.put(result.getDevice().getAddress(), device) == null;
                }
                if (isNew) {
                    callback.onScanning(device);
                }
            }

            @Override
            public void onScanFailed(int errorCode) {
                LogUtils.e("onScanFailed errorCode =" + errorCode);
                // endScan lets only one of failure and timeout claim the scan, so the callback
                // gets either onScanFailed or onScanComplete, never both.
                if (endScan(this)) {
                    callback.onScanFailed(errorCode);
                }
            }
        };
        // Marked current before startScan, so a result or failure arriving during the call finds
        // its scan current.
        scanCallback = scan;
        try {
            scanner.startScan(null, new ScanSettings.Builder().setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY).build(), scan);
        } catch (RuntimeException e) {
            // Clears the marker, so a start that throws does not block later scans.
            scanCallback = null;
            throw e;
        }
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!endScan(scan)) {
                    return;
                }
                scanner.stopScan(scan);
                ArrayList<UteScanDevice> devices;
                synchronized (found) {
                    devices = new ArrayList<>(found.values());
                }
                // Devices come in first-seen order.
                callback.onScanComplete(devices);
            }
        }, timeoutMillis);
        return true;
    }

    /**
     * Returns true for exactly one caller per scan; it locks together with scanDevice.
     */
    private synchronized boolean endScan(ScanCallback scan) {
        if (scanCallback != scan) {
            return false;
        }
        scanCallback = null;
        return true;
    }

    /**
     * Starts connecting to the watch at address. The connection states arrive at the listener set
     * with UteBleConnection.setConnectStateListener: 1 connecting, 2 connected, 4 ready, 3 failed,
     * 0 disconnected.
     */
    public UteBleConnection connect(String address) {
        // Stored before connecting, so getDeviceAddress reports it while connecting and after a
        // failure as well.
        deviceAddress = address;
        BleClient.getInstance().connect(appContext, address);
        return connection;
    }

    public void disconnect() {
        BleClient.getInstance().disconnect();
    }

    public boolean isConnected() {
        return ConnectPhaseTracker.getInstance().phase >= 4;
    }

    public String getDeviceAddress() {
        return deviceAddress;
    }

    /**
     * 2 by default, 0 when the device offers the platform service (set after service discovery).
     */
    public void setDevicePlatform(int platform) {
        devicePlatform = platform;
    }

    /**
     * A flag for pairing by user id; no pairing step in the SDK reads it.
     */
    public void setSupportUserIdPair(boolean support) {
        supportUserIdPair = support;
    }

    public boolean getSupportUserIdPair() {
        return supportUserIdPair;
    }
}
