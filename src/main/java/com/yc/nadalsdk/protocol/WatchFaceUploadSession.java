package com.yc.nadalsdk.protocol;

import android.os.Handler;

import com.yc.nadalsdk.listener.FileService;

/**
 * State of a packet-by-packet watch face upload, read and written by FileTransferHandler. The SDK
 * has no watch face upload command or packet format, so no code creates it.
 */
public final class WatchFaceUploadSession {
    public Handler timeoutHandler;
    public FileService.Callback callback;
    public byte[] pendingData;
    /**
     * The counters start at 0, and pendingData, callback and timeoutHandler at null, until
     * FileTransferHandler sets them.
     */
    public int sendIndex;
    public int totalCount;
    public int retryCount;

    /**
     * Only stores the index; nothing is sent.
     */
    public final void setSendIndex(int index) {
        sendIndex = index;
    }

    /**
     * Sends packet index: the SDK has no watch face packet format, so nothing is sent.
     */
    public final void sendPacket(int index) {
    }

    /**
     * Finishes the upload.
     */
    public final void finishSend(int code) {
    }
}
