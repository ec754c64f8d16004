package com.yc.nadalsdk.protocol;

/**
 * Marks where BleGattCallback decides which replies may open CountDownGate; the prefixes it
 * filters are listed at that place.
 */
public final class ReplyFilter {

    public static ReplyFilter instance;

    /**
     * Created on first use; synchronized so concurrent first calls share one instance.
     */
    public static synchronized ReplyFilter getInstance() {
        if (instance == null) {
            instance = new ReplyFilter();
        }
        return instance;
    }
}
