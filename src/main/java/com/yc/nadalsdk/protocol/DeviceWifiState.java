package com.yc.nadalsdk.protocol;

import com.yc.nadalsdk.bean.smart.DeviceWiFiInfo;
import com.yc.nadalsdk.bean.smart.WifiStateInfo;

import java.util.ArrayList;

public final class DeviceWifiState {

    public static volatile DeviceWifiState instance;

    public byte[] infoBuffer = new byte[0];
    public int status = 408;

    public WifiStateInfo wifiState;
    public DeviceWiFiInfo wifiInfo;
    public boolean result = false;

    public final ArrayList wifiStateCallback = new ArrayList();
    public final ArrayList wifiInfoCallback = new ArrayList();
    public final ArrayList ab01Callback = new ArrayList();
    public final ArrayList ab03Callback = new ArrayList();
    public final ArrayList ab04Callback = new ArrayList();
    /**
     * Byte 4 selects how many bytes of length follow at offset 5: 0 means none, 1 to 3 that many,
     * any other value 4. Arrays shorter than 5 bytes give 0.
     */
    public static int readPayloadLength(byte[] tmpLoad)
    {

        // Only the header type byte is checked; the length bytes after offset 5 must also be
        // present.
        if (tmpLoad.length < 5)
            return 0;
        int tmpHeaderType = ByteUtils.readInt(tmpLoad, 4, 1);
        switch( tmpHeaderType)
        {
            case 0:
                return 0;
            case  1:
                return ByteUtils.readInt(tmpLoad, 5, 1);
            case  2:
                return ByteUtils.readInt(tmpLoad, 5, 2);
            case  3:
                return ByteUtils.readInt(tmpLoad, 5, 3);
            default:
                return ByteUtils.readInt(tmpLoad, 5, 4);
        }
    }

    /**
     * Lazy singleton using double-checked locking on a volatile field.
     */
    public static DeviceWifiState getInstance() {
        if (null == instance) {
            synchronized (DeviceWifiState.class) {
                if (null == instance) {
                    instance = new DeviceWifiState();
                }
            }
        }
        return instance;
    }



}
