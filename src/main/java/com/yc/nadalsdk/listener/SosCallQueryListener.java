package com.yc.nadalsdk.listener;

import com.yc.nadalsdk.bean.SosCallInfo;
import java.util.ArrayList;

/**
 * Result of reading the SOS contacts stored on the device.
 */
public interface SosCallQueryListener {
    /**
     * queryDeviceSosCallInfo hands this to DataSyncManager. The sending side, syncSosCallInfo,
     * answers NOT_SENT.
     */
    void onSuccess(ArrayList<SosCallInfo> sosCallInfoList);

    void onFail(int errorCode);
}
