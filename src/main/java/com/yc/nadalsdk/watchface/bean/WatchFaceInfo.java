package com.yc.nadalsdk.watchface.bean;

/**
 * A watch face on the device, as UteBleConnection.getWatchFaceInfo returns it. No member is used
 * yet, so it carries none.
 */
public class WatchFaceInfo {
}
