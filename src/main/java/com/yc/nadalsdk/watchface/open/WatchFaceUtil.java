package com.yc.nadalsdk.watchface.open;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.zip.CRC32;

/**
 * File helpers of the watch-face and file transfers: the CRC32 the device checks, and reading a
 * file whole.
 */
public final class WatchFaceUtil {

    /**
     * Delay before the next data segment is sent once a segment's ack timed out and is taken as
     * received. The offline-map upload resumes at once in the same case, so no delay is added.
     */
    public static final long DELAY_SYNC_WATCH_FACE_DATA_TIME = 0L;

    public static WatchFaceUtil instance;

    /**
     * The class lock makes concurrent first calls share one instance.
     */
    public static synchronized WatchFaceUtil getInstance() {
        if (instance == null) {
            instance = new WatchFaceUtil();
        }
        return instance;
    }

    /**
     * The standard CRC-32 of the data as an unsigned value, e.g. "123456789" gives 0xCBF43926.
     */
    public long calculateCrc32(byte[] data) {
        CRC32 crc32 = new CRC32();
        crc32.update(data);
        // The 32 bits sit in the low half of a long, so the value is never negative. Empty data
        // gives 0.
        return crc32.getValue();
    }

    /**
     * The whole content of the file.
     */
    public byte[] readBinToByte(File file) throws IOException {
        InputStream in = new FileInputStream(file);
        // The stream is closed even when a read fails. An empty file gives an empty array.
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int count;
            while ((count = in.read(buffer)) != -1) {
                out.write(buffer, 0, count);
            }
            return out.toByteArray();
        } finally {
            in.close();
        }
    }
}
