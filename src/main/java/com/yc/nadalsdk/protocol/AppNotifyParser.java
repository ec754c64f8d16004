/*
 * Decodes two device replies into shared state and wakes the waiting request: 0xAA02 sets app-type
 * flags and 0xAA01 sets a 16-bit function word. Each reply replaces the stored value, sets
 * statusCode to 100000 and signals its listener list through CommandQueue.
 */
package com.yc.nadalsdk.protocol;

import com.yc.nadalsdk.bean.BluetoothNetAppType;

import java.util.ArrayList;

public final class AppNotifyParser {
    public static volatile AppNotifyParser instance;
    public int statusCode = 408;
    public int functionFlags = 0;
    public BluetoothNetAppType appType = new BluetoothNetAppType();
    public final ArrayList functionListeners = new ArrayList();
    public final ArrayList appTypeListeners = new ArrayList();

    public static AppNotifyParser getInstance() {
        if (instance == null) {
            synchronized (AppNotifyParser.class) {
                if (instance == null) {
                    instance = new AppNotifyParser();
                }
            }
        }
        return instance;
    }

    public final void handleResponse(byte[] bytes) {
        CommandQueue queue;
        ArrayList listeners;
        // The command sits in bytes 2–3, so shorter frames are ignored.
        if (bytes.length < 4) {
            return;
        }
        switch (((bytes[2] << 8) & 65280) | (bytes[3] & 255)) {
            case 43522:
                // A new object is stored even when the frame is too short or its length byte
                // exceeds the data, so such a reply leaves every flag at its default.
                BluetoothNetAppType appType = new BluetoothNetAppType();
                if (bytes.length >= 6) {
                    int len = bytes[4] & 255;
                    if (bytes.length >= len + 5) {
                        if (len >= 1) {
                            // Bits 0x80 down to 0x08 map to the five setters in order; bits
                            // 0x04–0x01 are ignored.
                            byte flags = bytes[5];
                            appType.setWhatsApp((flags & 0x80) != 0);
                            appType.setSpotify((flags & 0x40) != 0);
                            appType.setBbcNews((flags & 0x20) != 0);
                            appType.setTimeSequence((flags & 0x10) != 0);
                            appType.setGoogleMap((flags & 8) != 0);
                        }
                    }
                }
                this.appType = appType;
                this.statusCode = 100000;
                queue = CommandQueue.getInstance();
                listeners = this.appTypeListeners;
                break;
            case 43521:
                int functionFlag = 0;
                // The word is big-endian and read only when the length byte is exactly 2. For
                // example, 02 01 03 gives 0x0103 = 259; in every other case 0 is stored.
                if (bytes.length >= 7 && (bytes[4] & 255) == 2) {
                    functionFlag = ((bytes[5] & 255) << 8) | (bytes[6] & 255);
                }
                this.functionFlags = functionFlag;
                this.statusCode = 100000;
                queue = CommandQueue.getInstance();
                listeners = this.functionListeners;
                break;
            default:
                return;
        }
        queue.signalLatch(listeners);
    }
}
