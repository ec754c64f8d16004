package com.yc.nadalsdk.protocol;

import com.yc.nadalsdk.bean.Response;

import java.util.ArrayList;

/**
 * Replies of service 0x11A7 (characteristic 34F4): the 0xAB01 acknowledgement releases
 * ab01Callback.
 */
public final class Command11A7Handler {
    /**
     * volatile so the double-checked lock in getInstance never hands out a half-built instance.
     */
    public static volatile Command11A7Handler instance;

    public int status = 408;
    public final ArrayList ab01Callback = new ArrayList();

    public static Command11A7Handler getInstance() {
        if (instance == null) {
            synchronized (Command11A7Handler.class) {
                if (instance == null) {
                    instance = new Command11A7Handler();
                }
            }
        }
        return instance;
    }

    /**
     * Starts the smart device's ISP firmware upgrade: 11 A7 AB 01 00, acked by 0xAB01; the device
     * then reports its ISP state as 0xAC01 (Notify 907, IspOtaState).
     */
    public final Response setUpgradeIspFirmware() {
        // Reset before every send, so that when no 0xAB01 ack arrives the Response carries 408 and
        // not an earlier result.
        status = 408;
        CommandQueue.getInstance().sendAndAwait(new byte[]{0x11, (byte) 0xA7, (byte) 0xAB, 0x01, 0x00}, ab01Callback);
        return new Response(status);
    }
}
