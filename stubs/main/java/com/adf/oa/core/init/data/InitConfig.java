// Stand-in for the unpublished AI-agent SDK (com.adf.oa), which no package registry serves. It has
// only the members that ble/open/AiApiUtils.java and protocol/AiContext.java use, and it reaches no
// cloud service.
package com.adf.oa.core.init.data;

/**
 * What OTek.initialize needs: deploy id, licence and device.
 */
public final class InitConfig {
    private final String deployId;
    private final String licence;
    private final DeviceConfig deviceConfig;

    public InitConfig(String deployId, String licence, DeviceConfig deviceConfig) {
        this.deployId = deployId;
        this.licence = licence;
        this.deviceConfig = deviceConfig;
    }
}
