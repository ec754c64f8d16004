package com.yc.nadalsdk.listener;

/**
 * The raw replies of the device-authorisation characteristic (4A02).
 */
public interface OlvDeviceAuthListener {
    /**
     * setOlvDeviceAuthListener stores this as the router's single authListener, so a later call
     * replaces the earlier listener.
     */
    void onDeviceReplyData(byte[] data);
}
