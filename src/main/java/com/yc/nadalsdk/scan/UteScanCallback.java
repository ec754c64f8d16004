package com.yc.nadalsdk.scan;

import java.util.List;

/**
 * Results of UteBleClient.scanDevice. The calls may come on any thread.
 */
public interface UteScanCallback {

    /**
     * A device seen for the first time in this scan.
     */
    void onScanning(UteScanDevice device);

    /**
     * The scan time is over; every device the scan saw, once each.
     */
    void onScanComplete(List<UteScanDevice> devices);

    /**
     * The scanner's error code (ScanCallback.SCAN_FAILED_*); the scan has ended.
     */
    void onScanFailed(int errorCode);
}
