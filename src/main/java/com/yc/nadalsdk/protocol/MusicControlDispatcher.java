/*
 * Routes music-related device frames by the big-endian command in bytes 2–3. Replies 0xAB06,
 * 0xAB07 and the 0xABAB FD ack set statusCode to 100000 and release the request waiting on
 * listeners, statusListeners or callListeners. Device-sent 0xAC01 control and volume reports and
 * 0xAC03 player-status reports, whether alone or bundled as TLVs in 0xACAC, become beans pushed
 * through BleConnectionRouter as notifications 9475 and 9473. The constructor also starts a
 * background looper for the busy-retry handler.
 */
package com.yc.nadalsdk.protocol;

import android.os.HandlerThread;

import com.yc.nadalsdk.bean.MusicAppStatus;
import com.yc.nadalsdk.bean.MusicDeviceControl;
import com.yc.nadalsdk.bean.Notify;
import com.yc.nadalsdk.bean.Response;

import java.util.ArrayList;

public final class MusicControlDispatcher {
    public static MusicControlDispatcher instance;
    public int statusCode = 408;
    public final ArrayList callListeners = new ArrayList();
    public final MusicBusyRetryHandler retryHandler;
    public byte[] buffer = null;
    public final ArrayList listeners = new ArrayList();
    public final ArrayList statusListeners = new ArrayList();

    public MusicControlDispatcher() {
        // The thread is started and kept for the dispatcher's life; its looper serves
        // retryHandler.
        HandlerThread handlerThread2 = new HandlerThread("HandlerThread");
        handlerThread2.start();
        this.retryHandler = new MusicBusyRetryHandler(this,handlerThread2.getLooper());
    }

    public static synchronized MusicControlDispatcher getInstance() {
        MusicControlDispatcher musicControlDispatcher;
        synchronized (MusicControlDispatcher.class) {
            if (instance == null) {
                instance = new MusicControlDispatcher();
            }
            musicControlDispatcher = instance;
        }
        return musicControlDispatcher;
    }

    /**
     * Callers must pass at least four bytes; the branches then read bytes 4–6 without checking the
     * length.
     */
    public final void dispatch(byte[] bytes) {
        ArrayList tlvList;
        CommandQueue queue;
        ArrayList listeners;
        MusicDeviceControl deviceControl;
        switch (((bytes[2] << 8) & 65280) | (bytes[3] & 255)) {
            case 43782:
                this.statusCode = 100000;
                queue = CommandQueue.getInstance();
                listeners = this.listeners;
                queue.signalLatch(listeners);
                return;
            case 43783:
                this.statusCode = 100000;
                queue = CommandQueue.getInstance();
                listeners = this.statusListeners;
                queue.signalLatch(listeners);
                return;
            // Only the FD packet completes the send waiting on callListeners.
            case 43947:
                if ((bytes[4] & 255) == 253) {
                    ProtocolLog.log(bytes[5] & 255, "SendCallData 完成 bleCrc =");
                    this.statusCode = 100000;
                    CommandQueue.getInstance().signalLatch(this.callListeners);
                    return;
                }
                return;
            case 44033:
                // Byte 4 is the value length: 1 carries a control code, 2 adds a volume, and
                // anything else sends an empty control bean. For example, AC 01 02 03 0A gives
                // control 3 and volume 10.
                int flag = bytes[4] & 255;
                MusicDeviceControl deviceControl2 = new MusicDeviceControl();
                if (flag == 1) {
                    deviceControl2.setControl(bytes[5] & 255);
                } else if (flag == 2) {
                    deviceControl2.setControl(bytes[5] & 255);
                    deviceControl2.setVolume(bytes[6] & 255);
                }
                BleConnectionRouter.getInstance().sendNotify(new Notify(9475, deviceControl2));
                return;
            case 44035:
                // The status is read from byte 5, after the length byte.
                MusicAppStatus appStatus = new MusicAppStatus();
                appStatus.setStatus(bytes[5] & 255);
                BleConnectionRouter.getInstance().sendNotify(new Notify(9473, appStatus));
                return;
            case 44204:
                // The payload is read as TLVs with arguments 4, 2, 1, and each entry is handled
                // like the standalone frame of the same command; other tags are ignored.
                tlvList = ParserFacade.parseFunStatus(4, 2, 1, bytes);
                for (int i = 0; i < tlvList.size(); i++) {
                    int tagId = ((TlvEntry) tlvList.get(i)).getTag();
                    int tagLen = ((TlvEntry) tlvList.get(i)).getLength();
                    byte[] tagData = ((TlvEntry) tlvList.get(i)).getValue();
                    int tagValue = ((TlvEntry) tlvList.get(i)).getIntValue();
                    switch (tagId) {
                        case 44033:
                            deviceControl = new MusicDeviceControl();
                            // Same rule as the 0xAC01 frame, using the TLV's own length.
                            if (tagLen == 1) {
                                deviceControl.setControl(tagData[0] & 255);
                            } else if (tagLen == 2) {
                                deviceControl.setControl(tagData[0] & 255);
                                deviceControl.setVolume(tagData[1] & 255);
                            }
                            BleConnectionRouter.getInstance().sendNotify(new Notify(9475, deviceControl));
                            break;
                        case 44035:
                            MusicAppStatus playerStatus = new MusicAppStatus();
                            playerStatus.setStatus(tagValue);
                            BleConnectionRouter.getInstance().sendNotify(new Notify(9473, playerStatus));
                            break;
                    }
                }
                return;
            default:
                return;
        }
    }

    /**
     * Sets the music app status: 01 E2 AB 07 01 status (same layout as the 0xAC03 report), acked by
     * 0xAB07 (statusListeners).
     */
    public final Response setMusicAppStatus(int status) {
        // Reset so that a missing 0xAB07 ack leaves 408 in the response.
        statusCode = 408;
        byte[] cmd = {0x01, (byte) 0xE2, (byte) 0xAB, 0x07, 0x01, (byte) status};
        CommandQueue.getInstance().sendAndAwait(cmd, statusListeners);
        return new Response(statusCode);
    }
}
