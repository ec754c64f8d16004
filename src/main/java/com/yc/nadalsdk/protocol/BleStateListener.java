package com.yc.nadalsdk.protocol;

import com.yc.nadalsdk.jx.NaviSyncSession;
import com.yc.nadalsdk.log.LogUtils;

/**
 * Ack timeout of the offline-map upload: started when the upload pauses for the device's
 * "continue" (01F4 AB03 05); if none comes within five seconds the pause is treated as acked, as
 * the watch-face timers do, and the upload goes on.
 */
public final class BleStateListener extends TickCountDownTimer {
    public final ConnectionStateHolder holder;

    public BleStateListener(ConnectionStateHolder holder) {
        // 5000 ms, the five seconds the device gets to send "continue" before the pause counts as
        // acked.
        super(5000L);
        this.holder = holder;
    }

    @Override
    public final void onFinish() {
        LogUtils.i("设备离线地图 超时了 commandType=" + holder.state + "，当做继续发送");
        // holder.state is left as it is here; only the upload is restarted.
        NaviSyncSession.getInstance().restartTransfer();
    }
}
