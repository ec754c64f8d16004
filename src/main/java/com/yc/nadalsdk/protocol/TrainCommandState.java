package com.yc.nadalsdk.protocol;

import com.yc.nadalsdk.log.LogUtils;

/**
 * Upload state of the AI training plan: the commandType and the timer waiting for the device ack.
 */
public final class TrainCommandState {
    public static TrainCommandState instance;
    /**
     * Read only when the timer finishes, so the log shows the value at that time.
     */
    public int commandType = 0;
    /**
     * Created with the state; onFinish runs only if the timer is not cancelled within 5000 ms.
     */
    public final TickCountDownTimer countdownTask = new TickCountDownTimer(5000L) {
        @Override
        public void onFinish() {
            // No "continue" (0x05) came in time: the pause counts as acked, as the other upload
            // timers do.
            LogUtils.i("AI训练课程 超时了 commandType=" + commandType + "，当做继续发送");
            AiTrainPlanManager.getInstance().resumeSending();
        }
    };
}
