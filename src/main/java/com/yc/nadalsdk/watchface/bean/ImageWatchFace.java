package com.yc.nadalsdk.watchface.bean;

/**
 * An image watch face, as UteBleConnection.getImageWatchFace returns it. No member is used yet, so
 * it carries none.
 */
public class ImageWatchFace {
}
