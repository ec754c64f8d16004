package com.yc.nadalsdk.watchface.bean;

/**
 * The configuration of an image watch face, as UteBleConnection.setImageWatchFace takes and
 * returns it. No member is used yet, so it carries none.
 */
public class ImageWatchFaceConfig {
}
