package com.yc.nadalsdk.listener;

/**
 * Progress and outcome of sending the AI-agent memos to the device.
 */
public interface AIAgentMemoSyncListener {
    /**
     * Percent sent, 0 to 100.
     */
    void onAIAgentMemoSyncProgress(int progress);

    /**
     * syncAIAgentMemoToDevice is the method that takes this listener, and it answers NOT_SENT
     * without sending anything.
     */
    void onAIAgentMemoSyncState(int state);
}
