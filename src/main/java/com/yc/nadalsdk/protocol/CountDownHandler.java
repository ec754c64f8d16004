/*
 * Drives a TickCountDownTimer on its handler thread. Each message either calls onFinish once the
 * deadline has passed, or schedules the next message about one tick later, capped at the time
 * left. It locks the timer object, the same monitor as the timer's synchronized start and cancel,
 * so a cancel cannot interleave with a tick.
 */
package com.yc.nadalsdk.protocol;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;

/**
 * 倒计时
 */
public final class CountDownHandler extends Handler {
    /**
     * 倒计时对象
     */
    public final TickCountDownTimer countDown;

    public CountDownHandler(TickCountDownTimer countDown, Looper looper) {
        super(looper);
        this.countDown = countDown;
    }

    @Override
    public final void handleMessage(Message msg) {
        synchronized (countDown) {
            if (countDown.finished) {
                return;
            }

            // Example: with 400 ms left and a 1000 ms tick, the short branch below runs, so the
            // next message arrives at the deadline and calls onFinish.
            final long countdownMillisTotal = countDown.deadline - SystemClock.elapsedRealtime();

            long countdownMillis = countdownMillisTotal;
            if (countdownMillis <= 0) {
                countDown.onFinish();
            } else {
                long lastTickStart = SystemClock.elapsedRealtime();
                // take into account the time spent in this tick
                long delay = lastTickStart + countDown.tickMillis - SystemClock.elapsedRealtime();

                // special case: the tick took more than interval to
                // complete, skip to next interval
                while (delay < 0)
                    delay += countDown.tickMillis;

                if (countdownMillis < countDown.tickMillis) {
                    delay = countdownMillis - (SystemClock.elapsedRealtime() - lastTickStart);
                    delay = delay >= 0 ? delay : 0;
                }
                sendMessageDelayed(obtainMessage(1), delay);
            }
        }
    }

}
