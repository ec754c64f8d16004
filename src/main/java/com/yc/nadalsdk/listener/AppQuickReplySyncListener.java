package com.yc.nadalsdk.listener;

/**
 * Progress and outcome of sending the app quick replies to the device.
 */
public interface AppQuickReplySyncListener {
    /**
     * Percent sent, 0 to 100.
     */
    void onAppQuickReplySyncProgress(int progress);

    /**
     * syncAppQuickReplyContent is the method that takes this listener, and it answers NOT_SENT
     * without sending anything.
     */
    void onAppQuickReplySyncState(int state);
}
