/*
 * Groups the callback contracts for file transfers. Callback reports current and total size for a
 * single transfer. TransferCallback reports progress as counts across a batch. MultiCallback
 * drives a multi-file receive: onFound gives per-type counts, and onStart returns each file's
 * parent directory.
 */
package com.yc.nadalsdk.listener;

import java.io.File;

/**
 *  FileName: FileService
 */
public interface FileService {

    // 单向传输接口
    interface Callback {
        void onProgress(int currSize, int totalSize);
        void onCompleted();
        void onFail(int errCode, Throwable throwable);
    }

    // 详细的接收接口
    interface TransferCallback {
        void onProgress(int totalSize, int totalCount, int currCount);
        void onCompleted();
        void onFail(int errCode, Throwable throwable);
    }

    interface MultiCallback {
        void onProgress(String filename, int current, int total);
        File onStart(String filename); // 需要接收的文件在这里指定，这里只要返回文件的父目录就好了
        void onFound(String[] sizeNeedTohandle);   //给出各种类型文件的个数
        void onCompleted(String filename);
        void onFail(int errCode, Throwable throwable);
    }
}
