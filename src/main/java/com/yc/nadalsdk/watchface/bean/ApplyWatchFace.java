package com.yc.nadalsdk.watchface.bean;

/**
 * The watch face to apply, as UteBleConnection.applyWatchFace takes and returns it. No member is
 * used yet, so it carries none.
 */
public class ApplyWatchFace {
}
