package com.yc.nadalsdk.listener;

/**
 * Progress and outcome of sending the contacts to the device.
 */
public interface ContactsSyncListener {
    /**
     * Percent sent, 0 to 100.
     */
    void onContactsSyncProgress(int progress);

    /**
     * syncContactsInfoToDevice passes this listener, with the contact list, to
     * DataSyncManager.syncContactsInfo.
     */
    void onContactsSyncState(int state);
}
