/*
 * Routes each parsed PduPacket from the device by its command code. For request/response commands
 * it stores decoded results in this singleton's public fields, then signals the CommandQueue list
 * the matching request waits on, so the woken caller reads those fields. Command 0x0D streams
 * audio into the shared AudioSyncState. Each fragment is stored under the state's lock and added
 * to the accumulated buffer, which is then posted to the app listener. The last fragment sets
 * nextOffset and requests the next range. Unlisted codes are ignored.
 */
package com.yc.nadalsdk.protocol;

import android.os.Message;

import com.google.gson.Gson;
import com.yc.nadalsdk.bean.Notify;
import com.yc.nadalsdk.bean.recorder.SyncAudioDataInfo;
import com.yc.nadalsdk.bean.wifi.result.AudioFileInfoBean;
import com.yc.nadalsdk.bean.wifi.result.FileDeleteJson;
import com.yc.nadalsdk.bean.wifi.result.FileDeleteResult;
import com.yc.nadalsdk.bean.wifi.result.FileInfoListResult;
import com.yc.nadalsdk.bean.wifi.result.FileListJson;
import com.yc.nadalsdk.bean.wifi.result.FileSyncJson;
import com.yc.nadalsdk.bean.wifi.result.FileSyncRequestJson;
import com.yc.nadalsdk.bean.wifi.result.FileSyncResultMap;
import com.yc.nadalsdk.bean.wifi.result.SyncAudioResult;
import com.yc.nadalsdk.log.LogUtils;
import com.yc.nadalsdk.utils.open.ByteDataUtil;

import java.util.ArrayList;

public final class FileSyncDispatcher {
    /**
     * Each of these lists only serves as a latch key for one request type; CommandQueue adds and
     * removes the latches.
     */
    public final ArrayList startList = new ArrayList<>();
    public final ArrayList stopList = new ArrayList<>();
    public final ArrayList fileInfoList = new ArrayList<>();
    public FileInfoListResult fileInfoResult = new FileInfoListResult();
    public ArrayList audioFileInfos = new ArrayList<>();
    public SyncAudioResult syncResult = new SyncAudioResult();
    public final ArrayList syncRequestList = new ArrayList<>();
    public final AudioSyncState syncAudioState = new AudioSyncState();
    public final ArrayList statusList = new ArrayList<>();
    public final ArrayList deleteList = new ArrayList<>();
    public FileDeleteResult deleteResult = new FileDeleteResult();
    public static FileSyncDispatcher instance;
    /**
     * Every handled command except 0x0D sets this to 100000; nothing in this class reads it.
     */
    public int state = 0x198;

    public final void dispatch(PduPacket pduPacket) {
        switch (pduPacket.getCommand()) {
            case 0x01:
                state = 100000;
                CommandQueue.getInstance().signalLatch(startList);
                break;
            case 0x04:
                state = 100000;
                CommandQueue.getInstance().signalLatch(stopList);
                break;
            case 0x0B: {
                state = 100000;
                // count stays 0 when there is no JSON, so the size check below passes and the
                // waiter is released at once.
                int count = 0;
                if (pduPacket.getJsonData() != null) {
                    FileListJson fileListJson = new Gson().fromJson(pduPacket.getJsonData(), FileListJson.class);
                    count = fileListJson.getCount();
                    fileInfoResult.setUid(fileListJson.getUid());
                    fileInfoResult.setCount(count);
                    byte[] binData = pduPacket.getBinData();
                    // The binary area is a run of 10-byte records. Trailing bytes short of a full
                    // record are skipped because total rounds down.
                    if (binData != null && binData.length >= 10) {
                        int total = binData.length / 10;
                        for (int i = 0; i < total; i++) {
                            int start = i * 10;
                            // Each field is little-endian and masked with 0xFF so bytes above 127
                            // do not sign-extend. Example: record bytes 01 00 00 00 | 00 10 00 00
                            // | 02 00 give sessionId 1, fileSize 4096 and fileType 2.
                            long sessionId = ((long) (binData[start] & 0xFF))
                                    | ((long) (binData[start + 1] & 0xFF) << 8)
                                    | ((long) (binData[start + 2] & 0xFF) << 16)
                                    | ((long) (binData[start + 3] & 0xFF) << 24);

                            long fileSize = ((long) (binData[start + 4] & 0xFF))
                                    | ((long) (binData[start + 5] & 0xFF) << 8)
                                    | ((long) (binData[start + 6] & 0xFF) << 16)
                                    | ((long) (binData[start + 7] & 0xFF) << 24);

                            int fileType = (binData[start + 8] & 0xFF) | ((binData[start + 9] & 0xFF) << 8);

                            AudioFileInfoBean audioFileInfoBean = new AudioFileInfoBean();
                            audioFileInfoBean.setSessionId(sessionId);
                            audioFileInfoBean.setFileSize(fileSize);
                            audioFileInfoBean.setFileType(fileType);
                            // dispatch never clears audioFileInfos, so records from several
                            // replies add up.
                            audioFileInfos.add(audioFileInfoBean);
                        }
                    }
                }
                // The waiter is released only once at least count records have arrived, so a
                // listing split over several 0x0B replies is awaited in full.
                if (audioFileInfos.size() >= count) {
                    CommandQueue.getInstance().signalLatch(fileInfoList);
                }
                break;
            }
            case 0x0C: {
                state = 100000;
                // A cancelled sync, or a reply without JSON, still signals the requester so it
                // does not wait out its timeout. In that case syncResult keeps its previous
                // values.
                if (this.syncAudioState.cancelled || pduPacket.getJsonData() == null) {
                    CommandQueue.getInstance().signalLatch(syncRequestList);
                    return;
                }

                FileSyncRequestJson requestJson = new Gson().fromJson(pduPacket.getJsonData(), FileSyncRequestJson.class);
                if (requestJson != null) {
                    syncResult.setSession(requestJson.getSession());
                    syncResult.setStatus(requestJson.getStatus());
                }
                CommandQueue.getInstance().signalLatch(syncRequestList);
                break;
            }
            case 0x0D: {
                AudioSyncState syncState = syncAudioState;
                if (pduPacket.getJsonData() == null)
                    return;
                FileSyncJson fileSyncJson = new Gson().fromJson(pduPacket.getJsonData(), FileSyncJson.class);
                if (fileSyncJson == null)
                    return;

                byte[] binData = pduPacket.getBinData();
                boolean hasData = binData != null && binData.length > 0;

                // 锁内读取共享变量
                boolean cancelled;
                long currentOffset;
                // Both values are read together under the lock, so the branches below act on one
                // consistent snapshot.
                synchronized (syncState.lock) {
                    cancelled = syncState.cancelled;
                    currentOffset = syncState.currentOffset;
                }
                // An empty final packet carries no bytes, so nextOffset is its own offset. Waiters
                // on the lock are notified whether or not the sync is cancelled, but only an
                // active sync requests the next range.
                if (!hasData && fileSyncJson.getLast() == 1) {
                    // 最后一包空包：先写 nextOffset 再 requestNext
                    if (!cancelled) {
                        synchronized (syncState.lock) {
                            syncState.nextOffset = fileSyncJson.getOffset();
                            syncState.lock.notifyAll();
                        }
                        LogUtils.d("WIFI--->APK 结束 = "
                                + new Gson().toJson(pduPacket.getJsonData()));
                        LogUtils.d("WIFI--->APK 结束 mSyncAudioData length = "
                                + syncState.mSyncAudioData.length);
                        syncState.requestNext(currentOffset);
                    } else {
                        synchronized (syncState.lock) {
                            syncState.lock.notifyAll();
                        }
                    }
                    return;
                }


                // 写入当前分片
                long index = fileSyncJson.getOffset() / 1280;
                FileSyncResultMap value = new FileSyncResultMap(fileSyncJson, binData);
                synchronized (syncState.lock) {
                    syncState.fileSyncResults.put(index, value);
                    syncState.lock.notifyAll();
                }
                // A cancelled sync still stores the fragment and wakes waiters, but does not
                // buffer it, notify the app or request more.
                if (cancelled) {
                    return;
                }
                if (hasData) {
                    syncState.mSyncAudioData = ByteDataUtil.getInstance().copyTwoArrays(syncState.mSyncAudioData, binData);
                }
                //同步音频
                WifiNotifyManager notifyManager = WifiNotifyManager.getInstance();
                // The listener receives the whole accumulated buffer, not just this fragment, and
                // the message is posted only when a listener is set.
                Notify notify = new Notify(669,
                        new SyncAudioDataInfo(fileSyncJson.getOffset(), syncState.mSyncAudioData, fileSyncJson.getSession()));
                if (notifyManager.deviceListener != null) {
                    Message message = new Message();
                    message.what = 1;
                    message.obj = notify;
                    notifyManager.handler.sendMessage(message);
                }

                // 最后一包且确实有数据 → 拼接后再请求下一个
                if (fileSyncJson.getLast() == 1) {
                    synchronized (syncState.lock) {
                        // For a non-empty last packet the next range starts after it: offset 2560
                        // with length 1280 gives nextOffset 3840. requestNext receives the offset
                        // read before this packet was handled.
                        syncState.nextOffset = fileSyncJson.getOffset() + fileSyncJson.getLength();
                    }
                    syncState.requestNext(currentOffset);
                }

                break;
            }
            case 0x0E: {
                state = 100000;
                if (pduPacket.getJsonData() != null) {
                    FileDeleteJson deleteJson = new Gson().fromJson(pduPacket.getJsonData(), FileDeleteJson.class);
                    deleteResult.setSession(deleteJson.getSession());
                    deleteResult.setStatus(deleteJson.getStatus());
                }
                CommandQueue.getInstance().signalLatch(deleteList);
                break;
            }
            case 0x0F:
                state = 100000;
                CommandQueue.getInstance().signalLatch(statusList);
                break;
        }
    }

    public static synchronized FileSyncDispatcher getInstance() {
        if (instance == null) {
            instance = new FileSyncDispatcher();
        }
        return instance;
    }
}
