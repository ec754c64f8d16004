package com.yc.nadalsdk.listener;

/**
 * Progress and outcome of sending the ChatGPT memos to the device.
 */
public interface ChatGptMemoSyncListener {
    /**
     * Percent sent, 0 to 100.
     */
    void onChatGptMemoSyncProgress(int progress);

    /**
     * syncChatGptMemoToDevice is the method that takes this listener, and it answers NOT_SENT
     * without sending anything.
     */
    void onChatGptMemoSyncState(int state);
}
