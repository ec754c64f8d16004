/*
 * Picks one of two AiBleDataManager counters by message type: what 1 uses chatGptSyncCount with
 * sendChatGptMemoChunk, and what 2 uses aiAgentSyncCount with sendAIAgentMemoChunk. arg1 then
 * chooses the chunk index to send. Any other what or arg1 value does nothing.
 */
package com.yc.nadalsdk.protocol;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/**
 * Handler that starts, advances or repeats chunked sends on two channels.
 * arg1: 1 = start from the first chunk, 2 = next chunk, 3 = resend the current chunk.
 */
public final class RetryCounterHandler extends Handler {
    public final AiBleDataManager owner;

    public RetryCounterHandler(AiBleDataManager owner, Looper looper) {
        super(looper);
        this.owner = owner;
    }

    @Override
    public final void handleMessage(Message msg) {
        int type = msg.what;
        if (type != 1) {
            if (type == 2) {
                int action = msg.arg1;
                if (action == 1) {
                    // Reset first so later arg1 2 messages count up from chunk 0.
                    owner.aiAgentSyncCount = 0;
                    AiBleDataManager.sendAIAgentMemoChunk(owner, 0);
                } else if (action == 2) {
                    // Pre-increment stores the new index before sending, so a following arg1 3
                    // resends this same chunk.
                    AiBleDataManager.sendAIAgentMemoChunk(owner, ++owner.aiAgentSyncCount);
                } else if (action == 3) {
                    AiBleDataManager.sendAIAgentMemoChunk(owner, owner.aiAgentSyncCount);
                }
            }
        } else {
            int action = msg.arg1;
            if (action == 1) {
                owner.chatGptSyncCount = 0;
                AiBleDataManager.sendChatGptMemoChunk(owner, 0);
            } else if (action == 2) {
                AiBleDataManager.sendChatGptMemoChunk(owner, ++owner.chatGptSyncCount);
            } else if (action == 3) {
                AiBleDataManager.sendChatGptMemoChunk(owner, owner.chatGptSyncCount);
            }
        }
    }
}
