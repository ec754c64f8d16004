/*
 * Plain holder for a USB state reply: result, usbConfig and usbmsCtl as public ints, also
 * reachable through getters and setters.
 */
package com.yc.nadalsdk.bean.recorder;

public class DeviceUsbState {
    public int result;
    public int usbConfig;
    public int usbmsCtl;
    public DeviceUsbState() {

    }
    /**
     * Stores the three values in the given order with no range check, so any int is kept as
     * passed.
     */
    public DeviceUsbState(int result, int usbConfig, int usbmsCtl) {
        this.result = result;
        this.usbConfig = usbConfig;
        this.usbmsCtl = usbmsCtl;
    }


    public int getResult() {
        return result;
    }

    public int getUsbConfig() {
        return usbConfig;
    }

    public int getUsbmsCtl() {
        return usbmsCtl;
    }

    public void setResult(int result) {
        this.result = result;
    }

    public void setUsbConfig(int usbConfig) {
        this.usbConfig = usbConfig;
    }

    public void setUsbmsCtl(int usbmsCtl) {
        this.usbmsCtl = usbmsCtl;
    }
}
