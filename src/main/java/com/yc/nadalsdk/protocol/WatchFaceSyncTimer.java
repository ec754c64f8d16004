/*
 * Countdown for a watch-face data segment, built with 5000L. When it finishes, it logs the timeout
 * and treats the segment as sent by posting message 2 to EphemerisManager's handler after the
 * watch-face sync delay.
 */
package com.yc.nadalsdk.protocol;

import android.os.Message;

import com.yc.nadalsdk.log.LogUtils;
import com.yc.nadalsdk.watchface.open.WatchFaceUtil;

import java.util.Objects;

public final class WatchFaceSyncTimer extends TickCountDownTimer {
    public final ProtocolHolder command;

    public WatchFaceSyncTimer(ProtocolHolder command) {
        super(5000L);
        this.command = command;
    }

    @Override
    public final void onFinish() {
        LogUtils.i("表盘计时器 超时了 commandType=" + command.count + "，当做发送数据段OK，发下一段");
        Message message = new Message();
        // Fails fast if EphemerisManager.getInstance() returns null, before the message is posted.
        Objects.requireNonNull(EphemerisManager.getInstance());
        message.what = 2;
        EphemerisManager.getInstance().handler.sendMessageDelayed(message,WatchFaceUtil.DELAY_SYNC_WATCH_FACE_DATA_TIME);
    }
}
