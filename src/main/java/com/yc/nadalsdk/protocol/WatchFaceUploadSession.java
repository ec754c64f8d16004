package com.yc.nadalsdk.protocol;

import android.os.Handler;

import com.yc.nadalsdk.listener.FileService;

/**
 * 表盘文件逐包上传的状态，由 FileTransferHandler 读写。SDK 中没有表盘上传的命令与包格式，
 * 没有代码创建它。
 */
public final class WatchFaceUploadSession {
    public Handler timeoutHandler;
    public FileService.Callback callback;
    public byte[] pendingData;
    public int sendIndex;
    public int totalCount;
    public int retryCount;

    public final void setSendIndex(int index) {
        sendIndex = index;
    }

    /**
     * 发送第 index 包：SDK 中没有表盘包格式，不发送
     */
    public final void sendPacket(int index) {
    }

    /**
     * 结束上传
     */
    public final void finishSend(int code) {
    }
}
