package com.yc.nadalsdk.listener;

/**
 * Progress and outcome of sending the SMS quick replies to the device.
 */
public interface SmsReplySyncListener {
    /**
     * Percent sent, 0 to 100.
     */
    void onSmsReplySyncProgress(int progress);

    /**
     * syncSmsReplyContent is the method that takes this listener, and it answers NOT_SENT without
     * sending anything.
     */
    void onSmsReplySyncState(int state);
}
