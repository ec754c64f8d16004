/*
 * Tracks one multi-file GPS download for a SportState, writing each file into a fixed directory.
 * onStart makes sure the directory exists and returns the file to write to. onFound and onProgress
 * only log. Both the completion and the failure path hand the same file list back to
 * SportState.addGpsDataList, so the sport flow continues whether or not the download worked.
 */
package com.yc.nadalsdk.protocol;

import com.yc.nadalsdk.jx.SportState;

import com.google.gson.Gson;
import com.yc.nadalsdk.listener.FileService;
import com.yc.nadalsdk.log.LogUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * GPS 文件下载回调 (MultiCallback)。
 *
 * <p>下载完成或失败后都会调用 {@link SportState#addGpsDataList}。</p>
 */
public final class GpsFileDownloadCallback implements FileService.MultiCallback {
    public final SportState manager;
    public final String directory;
    public final List files;

    /**
     * The list passed here is the one handed back to SportState later; it is stored as given.
     */
    public GpsFileDownloadCallback(SportState manager, String directory, ArrayList files) {
        this.manager = manager;
        this.directory = directory;
        this.files = files;
    }

    @Override
    public final void onCompleted(String fileName) {
        LogUtils.i("下载GPS文件 MultiCallback onCompleted  fileName =" + fileName);
        // The list given to the constructor is handed back unchanged; nothing in this callback
        // adds the downloaded name to it.
        SportState.addGpsDataList(manager, (ArrayList) files);
    }

    @Override
    public final void onFound(String[] fileNames) {
        LogUtils.i("下载GPS文件 MultiCallback onFound  fileNames =" + new Gson().toJson(fileNames));
    }

    @Override
    public final void onProgress(String fileName, int progress, int transferred) {
        StringBuilder sb = new StringBuilder("下载GPS文件 MultiCallback onProgress  fileName =");
        sb.append(fileName);
        sb.append(",");
        sb.append("progress =");
        sb.append(progress);
        sb.append(",");
        sb.append("total =");
        // The transferred count is appended after the text and the builder is passed to
        // ProtocolLog to finish and log.
        ProtocolLog.appendAndLog(sb, transferred);
    }

    @Override
    public final File onStart(String fileName) {
        LogUtils.i("下载GPS文件 MultiCallback onStart  fileName =" + fileName);
        File dir = new File(directory);
        File file = new File(directory, fileName);
        // Missing parent directories are created before the file is returned, so the writer gets a
        // path whose folder exists.
        if (!dir.exists()) {
            dir.mkdirs();
        }
        LogUtils.i("下载GPS文件 MultiCallback onStart  file =" + file);
        return file;
    }

    @Override
    public final void onFail(int code, Throwable throwable) {
        LogUtils.i("下载GPS文件 MultiCallback onFail  code =" + code + "," + "throwable =" + throwable);
        // A failure takes the same path as completion, so SportState is called once for either
        // outcome.
        SportState.addGpsDataList(manager, (ArrayList) files);
    }
}
