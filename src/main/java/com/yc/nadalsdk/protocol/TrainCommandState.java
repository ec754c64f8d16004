package com.yc.nadalsdk.protocol;

import com.yc.nadalsdk.log.LogUtils;

/**
 * AI训练计划上传状态：commandType 与等待设备确认的超时计时器。
 */
public final class TrainCommandState {
    public static TrainCommandState instance;
    public int commandType = 0;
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
