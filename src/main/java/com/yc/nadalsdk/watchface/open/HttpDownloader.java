package com.yc.nadalsdk.watchface.open;

import com.yc.nadalsdk.log.LogUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Blocking file download over HTTP; call it off the main thread.
 */
public final class HttpDownloader {

    /**
     * Saves the body of url as saveDir/saveFileName, creating saveDir when missing. Returns 0 on
     * success and -1 when the request fails, the status is not 2xx or the file cannot be written,
     * as OlmUtil.downLoadFile does.
     */
    public static int downloadFile(String url, String saveDir, String saveFileName) {
        LogUtils.i("downloadFile url=" + url + ",saveDir=" + saveDir + ",saveFileName=" + saveFileName);
        HttpURLConnection conn = null;
        try {
            conn = (HttpURLConnection) new URL(url).openConnection();
            int code = conn.getResponseCode();
            // Only a 2xx body is written, so an error page is never saved as the file.
            if (code < 200 || code >= 300) {
                LogUtils.e("download failed, response code " + code);
                return -1;
            }
            // The directory is made only after the status check, so a failed request creates
            // nothing on disk.
            File dir = new File(saveDir);
            if (!dir.exists()) {
                dir.mkdirs();
            }
            InputStream in = conn.getInputStream();
            // An existing file of that name is truncated and overwritten, not appended to.
            OutputStream out = new FileOutputStream(new File(dir, saveFileName));
            try {
                byte[] buffer = new byte[4096];
                int count;
                while ((count = in.read(buffer)) != -1) {
                    out.write(buffer, 0, count);
                }
            } finally {
                out.close();
                in.close();
            }
            return 0;
        } catch (IOException e) {
            LogUtils.e("download failed: " + e);
            return -1;
        } finally {
            // Runs on every exit, including the early -1 for a non-2xx status.
            if (conn != null) {
                conn.disconnect();
            }
        }
    }
}
