/*
 * Sits between the BLE layer and the SDK's listeners: it implements each listener interface and
 * forwards every callback to the matching registered listener field. A callback whose listener is
 * null is dropped, in some cases with a log line naming the setter that was expected. Connection
 * state changes also update ConnectPhaseTracker and go to both the connect-state listener and the
 * GATT listener. sendNotify does not call a listener; it posts the Notify to a NotifyHandler that
 * runs on a HandlerThread this router creates.
 */
package com.yc.nadalsdk.protocol;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.os.HandlerThread;
import android.os.Message;
import android.os.SystemClock;

import com.yc.nadalsdk.bean.Notify;
import com.yc.nadalsdk.listener.BleConnectStateListener;
import com.yc.nadalsdk.listener.ClipDeviceWriteListener;
import com.yc.nadalsdk.listener.DeviceNotifyListener;
import com.yc.nadalsdk.listener.GattCallbackListener;
import com.yc.nadalsdk.listener.OlvDeviceAuthListener;
import com.yc.nadalsdk.listener.SppConnectStateListener;
import com.yc.nadalsdk.log.LogUtils;

public final class BleConnectionRouter implements BleConnectStateListener,
        GattCallbackListener,
        OlvDeviceAuthListener,
        CharacteristicCallback,
        ClipDeviceWriteListener,
        SppConnectStateListener {
    public static BleConnectionRouter instance;
    public BleConnectionRouter() {
        // Each router starts its own looper thread. getInstance builds only one router, so
        // notifications run on a single background thread apart from the caller.
        HandlerThread handlerThread = new HandlerThread("HandlerThread");
        handlerThread.start();
        this.handler = new NotifyHandler(this, handlerThread.getLooper());
    }

    public final NotifyHandler handler;
    /**
     * Last state handed on to bleStateListener. It is set only when that listener is registered,
     * so otherwise it keeps its earlier value.
     */
    public int connectState = 0;

    /**
     * Each listener field stays null until something assigns it, and a callback meant for a null
     * listener does nothing.
     */
    public BleConnectStateListener bleStateListener;
    public DeviceNotifyListener deviceNotifyListener;
    public GattCallbackListener gattListener;
    public OlvDeviceAuthListener authListener;
    public CharacteristicCallback characteristicWriteListener;
    public ClipDeviceWriteListener clipWriteListener;
    public SppConnectStateListener sppStateListener;

    public static synchronized BleConnectionRouter getInstance() {
        if (instance == null) {
            instance = new BleConnectionRouter();
        }
        return instance;
    }

    @Override
    public final void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
        if (this.gattListener == null) { return; }
        this.gattListener.onCharacteristicChanged(gatt, characteristic);
    }

    @Override
    public final void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
        if (this.gattListener == null) { return; }
        this.gattListener.onCharacteristicWrite(gatt, characteristic, status);
    }

    @Override
    public final void onClipDeviceNotify(BluetoothGattCharacteristic characteristic) {
        // Reading the field into a local means the null check and the call use the same listener,
        // even if the field changes in between.
        ClipDeviceWriteListener clipDeviceWriteListener = this.clipWriteListener;
        if (clipDeviceWriteListener != null) {
            clipDeviceWriteListener.onClipDeviceNotify(characteristic);
        }
    }

    @Override
    public final void onClipDeviceWrite(BluetoothGattCharacteristic characteristic, int status) {
        ClipDeviceWriteListener clipDeviceWriteListener = this.clipWriteListener;
        if (clipDeviceWriteListener != null) {
            clipDeviceWriteListener.onClipDeviceWrite(characteristic, status);
        }
    }

    @Override
    public final void onConnecteStateChange(int state) {
        // Only states 0, 2 and 4 touch the tracker. States 2 and 4 first move it to phase 4, then
        // all three record the state.
        if (state == 2 || state == 4 || state == 0) {
            ConnectPhaseTracker tracker = ConnectPhaseTracker.getInstance();
            if (tracker != null) {
                if (state == 2 || state == 4) {
                    String reason = "state=" + state;
                    // Sets the phase and logs it under the tracker's class lock. elapsedMs is the
                    // time since phaseStartTime, or 0 if none was set. A start time of 1000 read
                    // at 1500 logs 500.
                    synchronized (ConnectPhaseTracker.class) {
                        tracker.phase = 4;
                        ConnectPhaseTracker.log(new StringBuilder("connect_phase state=")
                                .append(ConnectPhaseTracker.phaseName(tracker.phase))
                                .append(",reason=").append(reason)
                                .append(",elapsedMs=").append(tracker.phaseStartTime != 0L
                                        ? SystemClock.elapsedRealtime() - tracker.phaseStartTime : 0L)
                                .append(",gatt=").append(tracker.gatt).toString());
                    }
                }
                tracker.recordState("state=" + state);
            }
        }

        // With no state listener the change is only logged. connectState keeps its old value and
        // the GATT listener is not told.
        if (bleStateListener == null) {
            LogUtils.initializeLog("UteBleConnection.setConnectStateListener");
            return;
        }
        this.connectState = state;
        ProtocolLog.log(state, "onConnectStateChange status =");
        this.bleStateListener.onConnecteStateChange(state);
        if (this.gattListener == null) {
            return;
        }
        // The GATT listener gets every state that reaches this point, after the connect-state
        // listener has had it.
        this.gattListener.onConnectionStateChange(state);
    }

    @Override
    public final void onConnectionStateChange(int state) {
        if (this.gattListener == null) {
            return;
        }
        this.gattListener.onConnectionStateChange(state);
    }

    @Override // OlvDeviceAuthListener
    public final void onDeviceReplyData(byte[] data) {
        OlvDeviceAuthListener olvDeviceAuthListener = this.authListener;
        if (olvDeviceAuthListener != null) {
            olvDeviceAuthListener.onDeviceReplyData(data);
        }
    }


    @Override
    public final void onSppConnectStateChange(int state) {
        // With no SPP listener the state is only logged and dropped.
        if (sppStateListener == null) {
            LogUtils.initializeLog("UteBleConnection.setSppConnectStateListener");
            return;
        }
        ProtocolLog.log(state, "onSppConnectStateChange state =");
        this.sppStateListener.onSppConnectStateChange(state);
    }

    @Override
    public final void onWriteResult(BluetoothGattCharacteristic characteristic, int status) {
        CharacteristicCallback characteristicCallback = this.characteristicWriteListener;
        if (characteristicCallback != null) {
            characteristicCallback.onWriteResult(characteristic, status);
        }
    }

    /**
     * Posts the notify with what 1 to the background handler, so the call returns before any
     * handling. With no deviceNotifyListener the notify is dropped before any message is posted.
     */
    public final void sendNotify(Notify notify) {
        if (this.deviceNotifyListener == null) {
            LogUtils.initializeLog("UteBleConnection.setDeviceNotifyListener");
            return;
        }

        Message message = new Message();
        message.what = 1;
        message.obj = notify;
        this.handler.sendMessage(message);
    }
}
