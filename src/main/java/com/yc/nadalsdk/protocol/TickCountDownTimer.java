/*
 * Counts down on its own HandlerThread, which the constructor starts. start records the deadline
 * from elapsedRealtime and posts message 1; CountDownHandler repeats that message about every
 * tickMillis until the deadline passes, then calls onFinish. start, cancel and the handler all
 * lock this object, and cancel sets finished so a tick already running stops rescheduling.
 */
package com.yc.nadalsdk.protocol;

import android.os.HandlerThread;
import android.os.SystemClock;

/**
 * 倒计时工具类，在子线程中计时，倒计时结束时调用onFinish()方法。
 */
public abstract class TickCountDownTimer {

    public final long countDownMillis;

    public final long tickMillis;

    /**
     * 结束时间
     */
    public long deadline;

    /**
     * 是否完成
     */
    public boolean finished = false;

    /**
     * 倒计时Handler，创建子线程用来处理倒计时
     */
    public CountDownHandler handler = null;

    /**
     * 回调间隔固定为1000ms
     *
     * @param countDownMillis 倒计时的时间
     */
    public TickCountDownTimer(long countDownMillis) {
        this.countDownMillis = countDownMillis;
        this.tickMillis = 1000L;
        HandlerThread thread = new HandlerThread("UteCountDownTimerThread");
        thread.start();
        handler = new CountDownHandler(this, thread.getLooper());
    }

    /**
     * 停止计时器
     */
    public final synchronized void cancel() {
        finished = true;
        handler.removeMessages(1);
    }

    /**
     * 启动倒计时计时器。
     */
    public synchronized final void start() {
        finished = false;

        // A zero or negative duration finishes at once, on the calling thread.
        if (countDownMillis <= 0) {
            onFinish();
        } else {
            deadline = SystemClock.elapsedRealtime() + countDownMillis;
            handler.sendMessage(handler.obtainMessage(1));
        }
    }

    /**
     * 倒计时结束后需要做的一些工作
     */
    public abstract void onFinish();
}
