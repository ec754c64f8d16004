/*
 * Carries out Wi-Fi file-sync requests, each blocking until the device answers. Every request sets
 * FileSyncDispatcher.state to 408 and prepares any result holder on the dispatcher. It then sends
 * a PduPacket through WifiSender, with a type code and the request's string form, waits on one of
 * the dispatcher's lists used as a latch key, and removes that latch. The returned Response
 * carries whatever state and result the dispatcher holds after the wait, so 408 remains when no
 * reply set it. Audio sync also uses AudioSyncState, whose fields are changed under its lock.
 */
package com.yc.nadalsdk.protocol;

import com.yc.nadalsdk.bean.Response;
import com.yc.nadalsdk.bean.wifi.Request.FileListRequest;
import com.yc.nadalsdk.bean.wifi.Request.FileRequest;
import com.yc.nadalsdk.bean.wifi.Request.HandshakeRequest;
import com.yc.nadalsdk.bean.wifi.Request.SyncAudioRequest;
import com.yc.nadalsdk.bean.wifi.result.FileDeleteResult;
import com.yc.nadalsdk.bean.wifi.result.FileInfoListResult;
import com.yc.nadalsdk.bean.wifi.result.SyncAudioResult;
import com.yc.nadalsdk.ble.open.UteWifiConnection;
import com.yc.nadalsdk.listener.DeviceNotifyListener;

import java.util.ArrayList;

public final class WifiConnectionImpl implements UteWifiConnection {

    public static WifiConnectionImpl instance;

    /**
     * Lazy, synchronized singleton.
     */
    public static synchronized WifiConnectionImpl getInstance() {
        if (instance == null) {
            instance = new WifiConnectionImpl();
        }
        return instance;
    }

    /**
     * Packet type 4 carries no body; the reply is awaited on stopList.
     */
    public final Response closeWifi() {
        FileSyncDispatcher fileSyncDispatcher = FileSyncDispatcher.getInstance();
        fileSyncDispatcher.state = 408;
        PduPacket pduPacket = new PduPacket(4, null);
        WifiSender.getInstance().send(pduPacket);
        CommandQueue.getInstance().awaitLatch(fileSyncDispatcher.stopList);
        CommandQueue.getInstance().removeLatch(fileSyncDispatcher.stopList);
        return new Response(fileSyncDispatcher.state);
    }

    /**
     * A fresh FileDeleteResult is placed on the dispatcher before sending, so the response returns
     * this request's holder rather than one left from an earlier call.
     */
    public final Response deleteAudioRecordFile(FileRequest fileRequest) {
        FileSyncDispatcher fileSyncDispatcher = FileSyncDispatcher.getInstance();
        fileSyncDispatcher.state = 408;
        FileDeleteResult fileDeleteResult = new FileDeleteResult();
        fileSyncDispatcher.deleteResult = fileDeleteResult;
        PduPacket pduPacket = new PduPacket(14, fileRequest.toString());
        WifiSender.getInstance().send(pduPacket);
        CommandQueue.getInstance().awaitLatch(fileSyncDispatcher.deleteList);
        CommandQueue.getInstance().removeLatch(fileSyncDispatcher.deleteList);
        return new Response(fileSyncDispatcher.state, fileSyncDispatcher.deleteResult);
    }

    public final Response handshakeRequest(HandshakeRequest handshakeRequest) {
        FileSyncDispatcher fileSyncDispatcher = FileSyncDispatcher.getInstance();
        fileSyncDispatcher.state = 408;
        PduPacket pduPacket = new PduPacket(1, handshakeRequest.toString());
        WifiSender.getInstance().send(pduPacket);
        CommandQueue.getInstance().awaitLatch(fileSyncDispatcher.startList);
        CommandQueue.getInstance().removeLatch(fileSyncDispatcher.startList);
        return new Response(fileSyncDispatcher.state);
    }

    /**
     * The new FileInfoListResult is linked to the new audioFileInfos list, so entries added to
     * that list while the reply arrives show up in the returned result.
     */
    public final Response queryAudioRecordFileLists(FileListRequest fileListRequest) {
        FileSyncDispatcher fileSyncDispatcher = FileSyncDispatcher.getInstance();
        fileSyncDispatcher.state = 408;
        fileSyncDispatcher.fileInfoResult = new FileInfoListResult();
        fileSyncDispatcher.audioFileInfos = new ArrayList();
        fileSyncDispatcher.fileInfoResult.setAudioRecordFiles(fileSyncDispatcher.audioFileInfos);
        PduPacket pduPacket = new PduPacket(11, fileListRequest.toString());
        WifiSender.getInstance().send(pduPacket);
        CommandQueue.getInstance().awaitLatch(fileSyncDispatcher.fileInfoList);
        CommandQueue.getInstance().removeLatch(fileSyncDispatcher.fileInfoList);
        return new Response(fileSyncDispatcher.state, fileSyncDispatcher.fileInfoResult);
    }

    /**
     * A null listener is ignored, and the previous listener is kept.
     */
    public final void setDeviceNotifyListener(DeviceNotifyListener deviceNotifyListener) {
        WifiNotifyManager instance = WifiNotifyManager.getInstance();
        if (deviceNotifyListener != null) {
            instance.deviceListener = deviceNotifyListener;
        }
    }

    /**
     * Before the stop packet (type 15) is sent, the sync is marked inactive and generation is
     * bumped under the lock, and notifyAll wakes any thread waiting on that lock.
     */
    public final Response stopSyncAudioRecordFile(FileRequest fileRequest) {
        FileSyncDispatcher fileSyncDispatcher = FileSyncDispatcher.getInstance();
        fileSyncDispatcher.state = 408;
        AudioSyncState audioSyncState = fileSyncDispatcher.syncAudioState;
        synchronized (audioSyncState.lock) {
            audioSyncState.active = false;
            audioSyncState.generation++;
            audioSyncState.lock.notifyAll();
        }
        PduPacket pduPacket = new PduPacket(15, fileRequest.toString());
        WifiSender.getInstance().send(pduPacket);
        CommandQueue.getInstance().awaitLatch(fileSyncDispatcher.statusList);
        CommandQueue.getInstance().removeLatch(fileSyncDispatcher.statusList);
        return new Response(fileSyncDispatcher.state);
    }

    /**
     * Before packet type 12 goes out, all sync state is reset under the lock for the new session.
     * Pending items, buffer and count are cleared, session and end index are taken from the
     * request, active is switched on, and paused and finished are switched off. This way the reply
     * is gathered against fresh state.
     */
    public final Response syncAudioRecordFile(SyncAudioRequest syncAudioRequest) {
        FileSyncDispatcher fileSyncDispatcher = FileSyncDispatcher.getInstance();
        fileSyncDispatcher.state = 408;
        fileSyncDispatcher.syncResult = new SyncAudioResult();
        AudioSyncState audioSyncState = fileSyncDispatcher.syncAudioState;
        audioSyncState.mSyncAudioData = new byte[0];
        synchronized (audioSyncState.lock) {
            audioSyncState.generation++;
            audioSyncState.pendingItems.clear();
            audioSyncState.buffer = new byte[0];
            audioSyncState.count = 0;
            audioSyncState.session = syncAudioRequest.getSession();
            audioSyncState.endIndex = syncAudioRequest.getEnd();
            audioSyncState.active = true;
            audioSyncState.paused = false;
            audioSyncState.finished = false;
        }
        PduPacket pduPacket = new PduPacket(12, syncAudioRequest.toString());
        WifiSender.getInstance().send(pduPacket);
        CommandQueue.getInstance().awaitLatch(fileSyncDispatcher.syncRequestList);
        CommandQueue.getInstance().removeLatch(fileSyncDispatcher.syncRequestList);
        return new Response(fileSyncDispatcher.state, fileSyncDispatcher.syncResult);
    }

}
