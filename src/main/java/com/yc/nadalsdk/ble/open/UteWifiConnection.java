package com.yc.nadalsdk.ble.open;

import com.yc.nadalsdk.bean.Response;
import com.yc.nadalsdk.bean.wifi.Request.FileListRequest;
import com.yc.nadalsdk.bean.wifi.Request.FileRequest;
import com.yc.nadalsdk.bean.wifi.Request.HandshakeRequest;
import com.yc.nadalsdk.bean.wifi.Request.SyncAudioRequest;
import com.yc.nadalsdk.bean.wifi.result.FileDeleteResult;
import com.yc.nadalsdk.bean.wifi.result.FileInfoListResult;
import com.yc.nadalsdk.bean.wifi.result.SyncAudioResult;
import com.yc.nadalsdk.listener.DeviceNotifyListener;

/**
 * Wifi连接相关
 */
public interface UteWifiConnection {
    /**
     * 同步音频文件
     * @param request SyncAudioRequest
     * @return Response<SyncAudioResult>
     */
    Response<SyncAudioResult> syncAudioRecordFile(SyncAudioRequest request);

    /**
     * 停止同步音频文件
     * @param request FileRequest
     * @return Response<?>
     */
    Response<?> stopSyncAudioRecordFile(FileRequest request);

    /**
     * 关闭WiFi
     * @return Response<?>
     */
    Response<?> closeWifi();

    /**
     * 握手请求
     * @param request HandshakeRequest
     * @return Response<?>
     */
    Response<?> handshakeRequest(HandshakeRequest request);

    /**
     * 删除音频文件
     * @param request FileRequest
     * @return Response<FileDeleteResult>
     */
    Response<FileDeleteResult> deleteAudioRecordFile(FileRequest request);
    /**
     * 获取音频文件列表
     * @param request FileListRequest
     * @return Response<FileInfoListResult>
     */
    Response<FileInfoListResult> queryAudioRecordFileLists(FileListRequest request);


    /**
     * 设置设备通知监听器
     */
    void setDeviceNotifyListener(DeviceNotifyListener deviceNotifyListener);
}
