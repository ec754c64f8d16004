/*
 * Pairs outgoing requests with device replies using one-shot CountDownLatch objects. A caller
 * registers a latch in a request-specific list and then blocks outside the monitor. A reply
 * handler calls signalLatch on the same list, and the caller then calls removeLatch. The
 * singleton's monitor guards the shared bookkeeping: latches, latchOwners and timeoutIndex.
 * clearAllLatches wakes every waiter and empties all registered lists.
 */
package com.yc.nadalsdk.protocol;

import android.os.Looper;

import com.yc.nadalsdk.log.LogUtils;

import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public final class CommandQueue {

    public static CommandQueue instance;
    /**
     * Base wait in seconds for awaitLatch. The real timeout adds the new timeoutIndex, so
     * overlapping waits get longer limits.
     */
    public int delaySeconds = 2;
    public int timeoutIndex = 0; // 用于记录当前正在等待的等待序号，如果为0表示未等待，序号最小1 业务完成后自然恢复0
    public final ArrayList latches;//按照发送先后顺序登记
    public final IdentityHashMap latchOwners = new IdentityHashMap();  // 为了防止equals 相等
    /**
     * removeLatch consults this per-thread map first, so a thread removes the latch it registered
     * itself rather than another waiter's latch.
     */
    public final IdentityMapThreadLocal threadLatches;// 为了防止equals 相等

    public CommandQueue() {
        LogUtils.i("CountDownLatchUtil--", "初始化");
        threadLatches = new IdentityMapThreadLocal();
        latches = new ArrayList<>();
    }

    public static synchronized CommandQueue getInstance() {
        if (instance == null) {
            instance = new CommandQueue();
        }
        return instance;
    }


    /**
     * Queues one frame on BleSender, waits for the reply on latchList (or the timeout), then
     * removes the latch.
     */
    public final void sendAndAwait(byte[] frame, List latchList) {
        // The frame is queued under the sender's monitor. The latch is registered only afterwards,
        // inside awaitLatch, and removeLatch runs once the wait returns.
        BleSender sender = BleSender.getInstance();
        synchronized (sender) {
            sender.enqueueSingle(0, frame);
        }
        awaitLatch(latchList);
        removeLatch(latchList);
    }

    /**
     * 登记该任务存放的队列位置
     */
    public final void awaitLatch(List latchList) {
        final CountDownLatch countDownLatch = new CountDownLatch(1);
        try {
            int timeOnDelay;
            synchronized (this) {//防止重入的情況出現 确保同步
                if (latchList != null) {
                    latchOwners.put(latchList, true);
                    latchList.add(countDownLatch);
                    latches.add(countDownLatch);
                    ((Map) threadLatches.get()).put(latchList, countDownLatch);
                }
                // Worked timeout: with timeoutIndex 0 and delaySeconds 2, the index becomes 1 and
                // the wait is 3 s. A second waiter registered before the first is removed gets
                // index 2 and waits 4 s.
                int currentTimeout = Math.max(timeoutIndex, 0);
                timeOnDelay = (timeoutIndex = currentTimeout + 1) + delaySeconds;
                LogUtils.i("CountDownLatchUtil--",
                        "开始 等待 isOnMainThread = "  // 是否UI线程
                                + (Looper.getMainLooper().getThread() == Thread.currentThread()) +
                                "," + "threadId =" + Thread.currentThread().getId()
                                + "," + "timeoutIndex=" + timeoutIndex
                                + ",dt=" + delaySeconds);
            }
            // 在锁外等待
            countDownLatch.await(timeOnDelay, TimeUnit.SECONDS);
            // The result of await is ignored, so a reply and a timeout both lead here and may
            // start the next queued file fragment.
            sendPendingData();
        } catch (Exception e) {
            // An interrupted wait ends here and skips sendPendingData.
            e.printStackTrace();
        }
    }

    /**
     * 登记该任务存放的队列位置
     */
    public final void awaitGpsLatch(List latchList) {
        // Registers a latch as awaitLatch does, but leaves timeoutIndex alone and waits a fixed
        // 480 s (8 * 60). A later removeLatch still decrements timeoutIndex, floored at 0.
        final CountDownLatch countDownLatch = new CountDownLatch(1);
        try {
            synchronized (this) {
                if (latchList != null) {
                    latchOwners.put(latchList, true);
                    latchList.add(countDownLatch);
                    latches.add(countDownLatch);
                    ((Map) threadLatches.get()).put(latchList, countDownLatch);
                }
                LogUtils.i("CountDownLatchUtil--",
                        "开始 等待 GPS isOnMainThread = "  // 是否UI线程
                                + (Looper.getMainLooper().getThread() == Thread.currentThread()) +
                                "," + "threadId =" + Thread.currentThread().getId()
                                + "," + "timeoutIndex=" + timeoutIndex
                                + ",dt=" + delaySeconds);
            }
            // 在锁外等待
            countDownLatch.await(8 * 60, TimeUnit.SECONDS);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 删除该任务队列位置
     */
    public final synchronized void removeLatch(List latchList) {
        if (latchList == null) return;
        // When this thread has no entry for the list, falls back to the oldest latch in the list,
        // for example when a different thread does the removal.
        CountDownLatch countDownLatch = (CountDownLatch) ((Map) threadLatches.get()).remove(latchList);
        if (countDownLatch == null && latchList.size() > 0) {
            countDownLatch = (CountDownLatch) latchList.get(0);
        }
        if (countDownLatch != null) {
            latchList.remove(countDownLatch);
            if (latches != null) {
                latches.remove(countDownLatch);  // 删除该任务
            }
            timeoutIndex = Math.max(timeoutIndex - 1, 0); // 然后恢复
        }
    }


    /**
     * 通知下一个任务
     */
    public final synchronized void signalLatch(List latchList) {
        // Only the head of the list is released, so several waiters on one list wake oldest first,
        // one per reply. The latch stays listed until its waiter removes it.
        CountDownLatch countDownLatch = latchList != null && latchList.size() > 0 ? (CountDownLatch) latchList.get(0) : null;
        if (countDownLatch != null) {
            LogUtils.i("CountDownLatchUtil--", "结束 等待 " + Thread.currentThread().getId() + "," + countDownLatch);
            countDownLatch.countDown();
        } else {
            LogUtils.i("CountDownLatchUtil--", "传入latch为空 " + Thread.currentThread().getId() + "," + countDownLatch);
        }
    }


    /**
     * 登记该任务存放的队列位置
     */
    public final void awaitLatchTimeout(int time, List latchList) {
        final CountDownLatch countDownLatch = new CountDownLatch(1);
        try {
            int timeoutIndexDelay;
            synchronized (this) {//防止重入的情況出現 确保同步
                if (latchList != null) {
                    latchOwners.put(latchList, true);
                    latchList.add(countDownLatch);
                    latches.add(countDownLatch);
                    ((Map) threadLatches.get()).put(latchList, countDownLatch);
                }
                // Works like awaitLatch with a caller-chosen base: timeoutIndex 1 and time 5 give
                // index 2 and a 7 s wait. sendPendingData is not called afterwards.
                int cgInt = Math.max(timeoutIndex, 0);
                timeoutIndexDelay = (timeoutIndex = cgInt + 1) + time;
                LogUtils.i("CountDownLatchUtil--",
                        "开始 等待 isOnMainThread = "  //是否是ui线程
                                + (Looper.getMainLooper().getThread() == Thread.currentThread()) +
                                "," + "threadId =" + Thread.currentThread().getId()
                                + "," + "timeoutIndex=" + timeoutIndex
                                + ",mDelayTime=" + time);
            }
            // 在锁外等待
            countDownLatch.await(timeoutIndexDelay, TimeUnit.SECONDS);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // 等待结束后，继续发送拆包队列中的下一条
    public static void sendPendingData() {
        // Continues the fragment chain only when fragment sending is enabled and no send is in
        // progress. A recorded verify failure stops it even if fragments remain.
        if (BleClient.getInstance().fragmentSendEnabled) {
            FileManager fileManager = FileManager.getInstance();
            if (!fileManager.sending && !fileManager.fragments.isEmpty()) {
                if (fileManager.verifyFailed) {
                    LogUtils.i("已收到校验失败或者接收数据超时，不再发送数据");
                } else {
                    fileManager.sending = true;  // 置标志 防止重复
                    fileManager.sendNextFragment();  // 触发下一条
                }
            } else {
                LogUtils.e("不需要发送 mIsSending = " + fileManager.sending + ",mFragments.size() = " + fileManager.fragments.size());
            }
        }
    }

    /**
     * 清空所有锁，防止业务卡死
     */
    public final synchronized void clearAllLatches() {
        LogUtils.i("CountDownLatchUtil--", "removeAllLatch latchListAll=" + (latches) + ",已登记队列数=" + latchOwners.size());
        if (latches != null && latches.size() > 0) {
            Iterator iterator = latches.iterator();
            while (iterator.hasNext()) {
                CountDownLatch next = (CountDownLatch) iterator.next();
                // 结束所有等待
                if (next.getCount() != 0) {
                    next.countDown();
                }
            }
        }
        // latchOwners keeps every list ever registered, so each list is emptied here. Woken
        // threads that later call removeLatch find nothing left to remove, and the decrement stays
        // at 0.
        Set objects = latchOwners.keySet();
        // 清空所有 队列数据
        for (Object object : objects) {
            ((List) object).clear();
        }
        latches.clear();
        timeoutIndex = 0;
        LogUtils.i("CountDownLatchUtil--", "removeAllLatch 已清空所有锁队列");
    }
}
