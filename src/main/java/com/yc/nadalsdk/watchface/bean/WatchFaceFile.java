package com.yc.nadalsdk.watchface.bean;

/**
 * A watch-face file to upload, as UteBleConnection.uploadWatchFace takes it. No member is used
 * yet, so it carries none.
 */
public class WatchFaceFile {
}
