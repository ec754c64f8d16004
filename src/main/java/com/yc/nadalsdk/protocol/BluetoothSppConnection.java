/*
 * Keeps one RFCOMM Bluetooth socket through a lazily created singleton. connect creates the socket
 * on the caller's thread and hands the blocking connect to a cached thread pool, where
 * connectSocket opens it and keeps its output stream. Each stage goes to
 * BleConnectionRouter.onSppConnectStateChange: 1 before creation, 2 once connected, 3 on failure,
 * 0 after closing.
 */
package com.yc.nadalsdk.protocol;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;

import com.yc.nadalsdk.log.LogUtils;

import java.io.IOException;
import java.io.OutputStream;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class BluetoothSppConnection {

    public static volatile BluetoothSppConnection instance = null;
    public BluetoothSocket socket;
    public OutputStream outputStream;
    public static final ExecutorService connectExecutor = Executors.newCachedThreadPool();
    public final ExecutorService writeExecutor = Executors.newSingleThreadExecutor();

    /**
     * Double-checked locking: the volatile field lets the unlocked check see a fully built
     * instance, and the check inside the lock stops two threads that both saw null from each
     * building one.
     */
    public static BluetoothSppConnection getInstance() {
        if (instance == null) {
            synchronized (BluetoothSppConnection.class) {
                if (instance == null) {
                    instance = new BluetoothSppConnection();
                }
            }
        }
        return instance;
    }

    /**
     * With no socket it does nothing and reports nothing; otherwise state 0 is reported even when
     * close throws, and in that case the field still holds the old socket.
     */
    public final void closeSocket() {
        LogUtils.d("关闭 closeBluetoothSocket");
        BluetoothSocket bluetoothSocket = this.socket;
        if (bluetoothSocket != null) {
            try {
                bluetoothSocket.close();
                this.socket = null;
            } catch (Throwable e) {
                LogUtils.e("关闭 closeBluetoothSocket 失败: " + e.getMessage());
            }
            BleConnectionRouter.getInstance().onSppConnectStateChange(0);
        }
    }

    public final boolean isSocketConnected() {
        BluetoothSocket bluetoothSocket = this.socket;
        return bluetoothSocket != null && bluetoothSocket.isConnected();
    }

    /**
     * Runs on connectExecutor after connect has set socket, because connect() blocks until the
     * link is made or fails. On IOException it reports 3 and leaves outputStream as it was; on
     * success it reports 2 before storing the stream.
     */
    public final void connectSocket() {
        LogUtils.d("正在连接socket，线程ID = " + Thread.currentThread().getId());
        BluetoothSocket bluetoothSocket = this.socket;
        OutputStream outputStream;
        try {
            bluetoothSocket.connect();
            outputStream = this.socket.getOutputStream();
        } catch (IOException e) {
            LogUtils.d("连接BluetoothSocket失败 " + e.getMessage());
            BleConnectionRouter.getInstance().onSppConnectStateChange(3);
            return;
        }
        BleConnectionRouter.getInstance().onSppConnectStateChange(2);
        LogUtils.d("连接 BluetoothSocket 成功");
        this.outputStream = outputStream;
    }


    public static final UUID sppUuid = UUID.fromString("0000ff56-0000-1000-8000-00805f9b34fb");

    public final void connect(BluetoothDevice bluetoothDevice) {
        if (isSocketConnected()) {
            LogUtils.d("Already connected .");
            return;
        }
        try {
            LogUtils.d("开始连接socket，线程ID = " + Thread.currentThread().getId());
            BleConnectionRouter.getInstance().onSppConnectStateChange(1);
            this.socket = bluetoothDevice.createRfcommSocketToServiceRecord(sppUuid);
        } catch (IOException e) {
            try {
                // Fallback when the service-record socket cannot be made: the device's
                // createRfcommSocket(int) is called by reflection with channel 1; if that also
                // fails, state 3 is reported and no connect is queued.
                this.socket = (BluetoothSocket) bluetoothDevice.getClass().getMethod("createRfcommSocket", Integer.TYPE).invoke(bluetoothDevice, 1);
            } catch (Throwable e2) {
                LogUtils.d("Connect failed: Socket's create() method failed e = " + e);
                BleConnectionRouter.getInstance().onSppConnectStateChange(3);
                return;
            }
        }
        // connect returns before the outcome is known; callers learn it only through the state
        // callbacks.
        connectExecutor.execute(this::connectSocket);
    }

}
