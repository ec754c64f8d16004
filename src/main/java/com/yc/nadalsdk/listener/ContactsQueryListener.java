package com.yc.nadalsdk.listener;

import com.yc.nadalsdk.bean.ContactsInfo;
import java.util.ArrayList;

/**
 * Result of reading the contacts stored on the device.
 */
public interface ContactsQueryListener {
    /**
     * queryDeviceContactsInfo hands this listener on to DataSyncManager, together with the query.
     */
    void onSuccess(ArrayList<ContactsInfo> contactsInfoList);

    void onFail(int errorCode);
}
