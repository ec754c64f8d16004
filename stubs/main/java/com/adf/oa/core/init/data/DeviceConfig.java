// Stand-in for the unpublished AI-agent SDK (com.adf.oa), which no package registry serves. It has
// only the members that ble/open/AiApiUtils.java and protocol/AiContext.java use, and it reaches no
// cloud service.
package com.adf.oa.core.init.data;

/**
 * The device the SDK serves: its BLE address and, when known, its screen resolution ("W*H").
 */
public final class DeviceConfig {
    private final String deviceAddress;
    private String resolution;

    public DeviceConfig(String deviceAddress) {
        this.deviceAddress = deviceAddress;
    }

    public void setResolution(String resolution) {
        this.resolution = resolution;
    }
}
