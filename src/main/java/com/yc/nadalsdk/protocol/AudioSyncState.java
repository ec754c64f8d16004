package com.yc.nadalsdk.protocol;

import com.yc.nadalsdk.bean.wifi.Request.SyncAudioRequest;
import com.yc.nadalsdk.bean.wifi.result.FileSyncResultMap;
import com.yc.nadalsdk.log.LogUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The state of a record file's Wi-Fi sync: session, offsets and the audio received so far, guarded
 * by lock. generation goes up with each start or stop.
 */
public final class AudioSyncState {
    public final Object lock = new Object();
    public int generation;
    public boolean active;
    public boolean paused;
    public boolean finished;
    public boolean cancelled;
    public long session;
    public long endIndex;
    public long currentOffset;
    public long nextOffset;
    public int count;
    public byte[] buffer = new byte[0];
    public byte[] mSyncAudioData = new byte[0];
    public final List pendingItems = new ArrayList();
    public final Map<Long, FileSyncResultMap> fileSyncResults = new HashMap<>();

    /**
     * A part has ended: asks the device for the rest, from nextOffset to endIndex, or marks the
     * sync finished when nothing is left.
     */
    public final void requestNext(long offset) {
        SyncAudioRequest request = new SyncAudioRequest();
        // Offsets and flags are read and changed only while lock is held.
        synchronized (lock) {
            // A sync that is inactive, paused or cancelled asks for nothing and is left as it is.
            if (!active || paused || cancelled) {
                return;
            }
            // No progress, or nothing left, ends the sync. For example, offset 4096 with
            // nextOffset 4096 finishes, and nextOffset 8192 with endIndex 8192 finishes too.
            if (nextOffset <= offset || nextOffset >= endIndex) {
                finished = true;
                active = false;
                // Wakes any thread waiting on lock for the sync to end.
                lock.notifyAll();
                return;
            }
            currentOffset = nextOffset;
            request.setSession(session);
            request.setStart(nextOffset);
            request.setEnd(endIndex);
        }
        // The request is sent after the lock is released, so the Wi-Fi send never runs while
        // holding lock.
        LogUtils.d("APK--->WIFI 请求下一段 " + request);
        WifiSender.getInstance().send(new PduPacket(12, request.toString()));
    }
}
