/*
 * Holds a count and a WatchFaceSyncTimer built with a reference back to this holder.
 */
package com.yc.nadalsdk.protocol;

public final class ProtocolHolder {
    public static ProtocolHolder instance;

    public int count = 0;
    public final WatchFaceSyncTimer state = new WatchFaceSyncTimer(this);
}
