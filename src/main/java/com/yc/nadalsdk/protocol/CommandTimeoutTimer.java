/*
 * Counts down 5000 ms for a pending command and, on expiry, fails nothing: it posts message what =
 * 2 to EphemerisManager's handler after WatchFaceUtil's sync delay, which the log describes as
 * treating the segment as sent and sending the next one.
 */
package com.yc.nadalsdk.protocol;

import android.os.Message;

import com.yc.nadalsdk.log.LogUtils;
import com.yc.nadalsdk.watchface.open.WatchFaceUtil;

import java.util.Objects;

public final class CommandTimeoutTimer extends TickCountDownTimer {
    public final StateHolder command;

    public CommandTimeoutTimer(StateHolder command) {
        super(5000L);
        this.command = command;
    }

    @Override // com.yc.nadalsdk.protocol.TickCountDownTimer
    public final void onFinish() {
        LogUtils.i("表盘计时器 超时了 commandType=" + this.command.count + "，当做发送数据段OK，发下一段");
        Message message = new Message();
        Objects.requireNonNull(EphemerisManager.getInstance());
        message.what = 2;
        EphemerisManager.getInstance().handler.sendMessageDelayed(message, WatchFaceUtil.DELAY_SYNC_WATCH_FACE_DATA_TIME);
    }
}
