package com.yc.nadalsdk.protocol;

import android.os.Handler;
import android.os.HandlerThread;

import com.yc.nadalsdk.listener.FileService;

/**
 * Ephemeris data sending: BleSendHandler (message 2) sends the next packet when the link is idle,
 * and CommandTimeoutTimer posts message 2 on timeout too. The SDK has no ephemeris start command or
 * packet format, so no code sets pendingData or totalPackets.
 */
public final class EphemerisManager {
    public static EphemerisManager instance;
    public final Handler handler;
    public Handler sendHandler;
    public FileService.MultiCallback multiCallback;
    public byte[] pendingData;
    public int packetIndex;
    public int totalPackets;
    public int sendStatus;

    public EphemerisManager() {
        // Sending steps run on this thread's looper, not on the caller's thread.
        HandlerThread thread = new HandlerThread("EphemerisThread");
        thread.start();
        handler = new BleSendHandler(this, thread.getLooper());
        // sendHandler is a separate field, so scheduleMessage posts to whatever handler it holds
        // at the time.
        sendHandler = handler;
    }

    public static synchronized EphemerisManager getInstance() {
        if (instance == null) {
            instance = new EphemerisManager();
        }
        return instance;
    }

    /**
     * Posts the same step again a little later while the device is busy.
     */
    public final void scheduleMessage(int what) {
        // 20 ms later; the message is empty, so arguments of the earlier step are not carried
        // over.
        sendHandler.sendEmptyMessageDelayed(what, 20);
    }

    /**
     * Sends packet index: the SDK has no ephemeris packet format, so nothing is sent.
     */
    public final void sendPacket(int index) {
    }
}
