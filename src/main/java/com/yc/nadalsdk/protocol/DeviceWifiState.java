package com.yc.nadalsdk.protocol;

import com.yc.nadalsdk.bean.smart.DeviceWiFiInfo;
import com.yc.nadalsdk.bean.smart.WifiStateInfo;

import java.util.ArrayList;

public final class DeviceWifiState {

    public static volatile DeviceWifiState instance;

    public byte[] data = new byte[0];
    public int maxPacketSize = 408;

    public WifiStateInfo wifiStateInfo;
    public DeviceWiFiInfo deviceInfo;
    public boolean connected = false;

    public final ArrayList commandQueue = new ArrayList();
    public final ArrayList responseQueue = new ArrayList();
    public final ArrayList fileQueue = new ArrayList();
    public final ArrayList eventQueue= new ArrayList();
    public final ArrayList callbackQueue= new ArrayList();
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
