package com.yc.nadalsdk.jx;

import com.yc.nadalsdk.bean.StressData;
import com.yc.nadalsdk.listener.FileService;
import com.yc.nadalsdk.log.LogUtils;
import com.yc.nadalsdk.watchface.open.WatchFaceUtil;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

/**
 * Callback of HealthDataSession.syncStressFile for syncStressHistory: once the session has written
 * the received stress records to the file, the file is read back and parsed into the list that
 * syncStressHistory returns.
 */
public final class StressFileCallback implements FileService.Callback {
    /**
     * The list is filled in place, so syncStressHistory sees the records through its own
     * reference.
     */
    public final HealthDataSession owner;
    public final File file;
    public final ArrayList<StressData> pressureList;

    public StressFileCallback(HealthDataSession owner, File file, ArrayList<StressData> pressureList) {
        this.owner = owner;
        this.file = file;
        this.pressureList = pressureList;
    }

    @Override
    public void onProgress(int currSize, int totalSize) {
        LogUtils.i("同步压力文件 onProgress " + currSize + "," + totalSize);
    }

    /**
     * The session's result becomes success only when the file could be read; a file that cannot
     * be read leaves the 408 that syncStressFile set.
     */
    @Override
    public void onCompleted() {
        LogUtils.i("同步压力文件 onCompleted file =" + file);
        try {
            // The whole file is read into memory at once.
            byte[] data = WatchFaceUtil.getInstance().readBinToByte(file);
            HealthDataSession.parseStressFileData(owner, data, pressureList);
            // Set only after parsing has returned; any exception before this line leaves the
            // earlier code.
            owner.resultCode = 100000;
        } catch (IOException e) {
            LogUtils.e("同步压力文件 读取文件失败 e =" + e);
        }
    }

    @Override
    public void onFail(int errCode, Throwable throwable) {
        LogUtils.i("同步压力文件 onFail errCode =" + errCode + ",throwable =" + throwable);
    }
}
