package com.yc.nadalsdk.protocol;

import java.util.ArrayList;

/**
 * Replies of service 0x11A7 (characteristic 34F4): the 0xAB01 acknowledgement releases
 * ab01Callback.
 */
public final class Command11A7Handler {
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
}
