package com.yc.nadalsdk.protocol;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothProfile;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.yc.nadalsdk.log.LogUtils;

/**
 * Tracks one GATT connect attempt at a time: the gatt it runs on, its id, its phase and the
 * timeout that ends it. Fields are read and written under the class lock (BleGattCallback and
 * BleConnectionRouter take the same lock), so a callback of an older gatt can always be told from
 * one of the current attempt.
 */
public final class ConnectPhaseTracker {

    public static ConnectPhaseTracker instance;

    /**
     * A GATT link that has not called back within this time is given up.
     */
    public static final long CONNECT_TIMEOUT_MS = 10000L;

    /**
     * 0 idle, 1 connecting, 2 gatt connected, 3 discovering services, 4 connected (state 2 or 4
     * reported to the app).
     */
    public int phase = 0;
    /**
     * The link alone: 0 none, 1 connecting, 2 connected.
     */
    public int connectPhase = 0;
    /**
     * Null between attempts; callbacks from any other gatt are ignored while it does not match.
     */
    public BluetoothGatt currentGatt;
    /**
     * The gatt of the latest attempt; unlike currentGatt it is kept after the link ends, for logs.
     */
    public BluetoothGatt gatt;
    /**
     * Raised by one for every attempt, so the first attempt is 1; each attempt's timeout task is
     * handed its own id.
     */
    public int currentAttemptId = 0;
    public long phaseStartTime = 0L;
    /**
     * phaseStartTime is set only when an attempt starts, this one on every phase change; both use
     * elapsedRealtime, so wall-clock changes do not affect them.
     */
    public long phaseStartElapsed = 0L;
    public GattConnectTimeoutTask connectTimeoutTask;
    /**
     * The connect timeout is posted on the main looper, so it runs on the main thread.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());

    /**
     * static synchronized takes the same class lock as the synchronized blocks below.
     */
    public static synchronized ConnectPhaseTracker getInstance() {
        if (instance == null) {
            instance = new ConnectPhaseTracker();
        }
        return instance;
    }

    public static void log(String msg) {
        LogUtils.i("[JX_BLE_CONNECT] " + msg);
    }

    public static String phaseName(int phase) {
        switch (phase) {
            case 1:
                return "connecting";
            case 2:
                return "gatt_connected";
            case 3:
                return "discovering";
            case 4:
                return "connected";
            default:
                return "idle";
        }
    }

    /**
     * The phase handed to DeviceNotifyListener with every notify.
     */
    public static int getPhase() {
        return getInstance().phase;
    }

    public final void logGatt(BluetoothGatt gatt, String msg) {
        log(msg + ",phase=" + phaseName(phase) + ",gatt=" + gatt);
    }

    public final void recordState(String state) {
        log("connect_state " + state + ",phase=" + phaseName(phase) + ",attemptId=" + currentAttemptId);
    }

    public final void advancePhase() {
        synchronized (ConnectPhaseTracker.class) {
            // Capped at 4 (connected); the log line is written even when the phase is already 4.
            if (phase < 4) {
                phase++;
                phaseStartElapsed = SystemClock.elapsedRealtime();
            }
            log("connect_phase state=" + phaseName(phase) + ",reason=advance,gatt=" + currentGatt);
        }
    }

    /**
     * enabled: the gatt becomes the current attempt, whose connect timeout starts now; otherwise
     * the gatt stops being current (if it was).
     */
    public final void applyGatt(BluetoothGatt gatt, boolean enabled) {
        synchronized (ConnectPhaseTracker.class) {
            // Any pending timeout is removed first, so the timeout of a previous attempt can never
            // fire on the new one.
            if (connectTimeoutTask != null) {
                handler.removeCallbacks(connectTimeoutTask);
                connectTimeoutTask = null;
            }
            if (enabled) {
                // gatt must not be null here: its device address is read for the timeout task.
                currentGatt = gatt;
                this.gatt = gatt;
                currentAttemptId++;
                phase = 1;
                connectPhase = 1;
                phaseStartTime = phaseStartElapsed = SystemClock.elapsedRealtime();
                connectTimeoutTask = new GattConnectTimeoutTask(this, gatt, gatt.getDevice().getAddress(), currentAttemptId);
                handler.postDelayed(connectTimeoutTask, CONNECT_TIMEOUT_MS);
                log("connect_phase state=" + phaseName(phase) + ",attemptId=" + currentAttemptId + ",gatt=" + gatt);
            } else if (gatt == currentGatt) {
                // Only the current gatt is cleared; the gatt field keeps it for logs.
                currentGatt = null;
                phase = 0;
                connectPhase = 0;
            }
        }
    }

    public final boolean isGattConnected(BluetoothGatt gatt) {
        synchronized (ConnectPhaseTracker.class) {
            return gatt != null && gatt == currentGatt && connectPhase >= 2;
        }
    }

    public final void onConnectionState(BluetoothGatt gatt, int status, int newState) {
        synchronized (ConnectPhaseTracker.class) {
            // A callback of an older gatt changes nothing.
            if (gatt != currentGatt) {
                return;
            }
            if (status == BluetoothGatt.GATT_SUCCESS && newState == BluetoothProfile.STATE_CONNECTED) {
                connectPhase = 2;
                // The phase is only raised, so a late connected callback never pulls discovering
                // or connected back to 2.
                if (phase < 2) {
                    phase = 2;
                    phaseStartElapsed = SystemClock.elapsedRealtime();
                }
                // The link is up, so the connect timeout has done its job.
                if (connectTimeoutTask != null) {
                    handler.removeCallbacks(connectTimeoutTask);
                    connectTimeoutTask = null;
                }
            } else {
                // Any other status or state drops only the link phase; phase, currentGatt and the
                // timeout stay as they are.
                connectPhase = 0;
            }
        }
    }

    /**
     * lost: the gatt failed or its link went down, and if it is the current one the link is torn
     * down and reported; a stale gatt (lost false) is only closed.
     */
    public final void setGattState(BluetoothGatt gatt, boolean lost) {
        if (lost) {
            handleConnectFailure(gatt, true);
        } else {
            // A stale gatt is closed without disconnect and nothing is reported.
            gatt.close();
        }
    }

    /**
     * Ends the link on gatt: the setup stops, every waiting command is released (its status stays
     * 408) and, when report is set, the app is told 0 (disconnected) if the link had been
     * connected or 3 (connect failed) if it never got there.
     */
    public final void handleConnectFailure(BluetoothGatt gatt, boolean report) {
        int lastPhase;
        synchronized (ConnectPhaseTracker.class) {
            // A gatt that is no longer current is only closed; the current link and the app are
            // left untouched.
            if (gatt != currentGatt) {
                gatt.close();
                return;
            }
            // Read before applyGatt resets phase to 0, so the report below can still tell a
            // connected link from a failed attempt.
            lastPhase = phase;
            // Called while holding the class lock; the lock is reentrant, so applyGatt's own
            // synchronized block does not block.
            applyGatt(gatt, false);
        }
        log("connect_phase state=idle,reason=link_end,lastPhase=" + phaseName(lastPhase) + ",gatt=" + gatt);
        BleClient.getInstance().closeConnection();
        BleClient.getInstance().gatt = null;
        BleGattCallback callback = BleGattCallback.getInstance();
        callback.gatt = null;
        // Drops every pending message of the callback's handler, so no queued step runs on the
        // torn-down link.
        callback.handler.removeCallbacksAndMessages(null);
        // Disconnect comes before close, so the gatt is released after the link is told to end.
        gatt.disconnect();
        gatt.close();
        CommandQueue.getInstance().clearAllLatches();
        if (report) {
            // For example lastPhase 4 reports 0 (disconnected), while lastPhase 1, 2 or 3 reports
            // 3 (connect failed).
            BleConnectionRouter.getInstance().onConnecteStateChange(lastPhase >= 4 ? 0 : 3);
        }
    }
}
