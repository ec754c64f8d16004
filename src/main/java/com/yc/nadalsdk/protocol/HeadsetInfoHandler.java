package com.yc.nadalsdk.protocol;

import com.yc.nadalsdk.bean.smart.HeadsetAccountConfig;
import com.yc.nadalsdk.bean.smart.HeadsetInfo;

import java.util.ArrayList;

/**
 * Replies of the headset settings service 0x11A5 (characteristic 34F4): the reassembled settings,
 * the last set result and the waiters released per sub-command. A request creates accountStatus
 * before it waits for the 0xAB04 reply that fills it.
 */
public final class HeadsetInfoHandler {
    public static volatile HeadsetInfoHandler instance;

    public HeadsetInfo headsetInfo;
    public HeadsetAccountConfig accountStatus;
    public byte[] infoBuffer = new byte[0];
    public int status = 408;
    public boolean result = false;
    public final ArrayList headsetInfoCallback = new ArrayList();
    public final ArrayList ab01Callback = new ArrayList();
    public final ArrayList ab02Callback = new ArrayList();
    public final ArrayList ab03Callback = new ArrayList();
    public final ArrayList ab04Callback = new ArrayList();

    public static HeadsetInfoHandler getInstance() {
        if (instance == null) {
            synchronized (HeadsetInfoHandler.class) {
                if (instance == null) {
                    instance = new HeadsetInfoHandler();
                }
            }
        }
        return instance;
    }
}
