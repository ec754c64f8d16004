package com.yc.nadalsdk.protocol;

import com.yc.nadalsdk.bean.Response;
import com.yc.nadalsdk.bean.smart.DeviceWiFiInfo;
import com.yc.nadalsdk.bean.smart.WifiStateInfo;

import java.nio.charset.StandardCharsets;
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

    /**
     * Sends a frame (service 0x11A3, answered on 34F4) and waits until the reply to the same command
     * releases list; status is set to 408 (timeout) before sending.
     */
    private void sendAndAwait(byte[] cmd, ArrayList list) {
        status = 408;
        CommandQueue.getInstance().sendAndAwait(cmd, list);
    }

    /**
     * Queries the Wi-Fi state: 11 A3 AA 01 00, answered by 0xAA01 with a length and the state value.
     */
    public final Response<WifiStateInfo> queryWifiState() {
        wifiState = null;
        sendAndAwait(new byte[]{0x11, (byte) 0xA3, (byte) 0xAA, 0x01, 0x00}, wifiStateCallback);
        return new Response<>(status, wifiState);
    }

    /**
     * Queries the Wi-Fi info: 11 A3 AA AA 00, answered by 0xAAAA in packets of TLVs (0xAA01 state,
     * 0xAA03 SSID UTF-16, 0xAA04 password ASCII).
     */
    public final Response<DeviceWiFiInfo> queryWifiInfo() {
        wifiInfo = null;
        sendAndAwait(new byte[]{0x11, (byte) 0xA3, (byte) 0xAA, (byte) 0xAA, 0x00}, wifiInfoCallback);
        return new Response<>(status, wifiInfo);
    }

    /**
     * Switches Wi-Fi: 11 A3 AB 01 01 switch (same as the 0xAA01 state), acked by 0xAB01 (1 means
     * success).
     */
    public final Response<Boolean> setWifiSwitch(boolean open) {
        result = false;
        sendAndAwait(new byte[]{0x11, (byte) 0xA3, (byte) 0xAB, 0x01, 0x01, (byte) (open ? 1 : 0)}, ab01Callback);
        return new Response<>(status, result);
    }

    /**
     * Sets the SSID (0xAB03, UTF-16 big-endian, as info TLV 0xAA03) or password (0xAB04, ASCII, as
     * 0xAA04): 11 A3 AB cmd length text, acked by the same command (1 means success).
     */
    public final Response<Boolean> setWifiText(int cmd, String value) {
        byte[] text = value.getBytes(cmd == 0x03 ? StandardCharsets.UTF_16BE : StandardCharsets.US_ASCII);
        byte[] frame = new byte[5 + text.length];
        frame[0] = 0x11;
        frame[1] = (byte) 0xA3;
        frame[2] = (byte) 0xAB;
        frame[3] = (byte) cmd;
        frame[4] = (byte) text.length;
        System.arraycopy(text, 0, frame, 5, text.length);
        result = false;
        sendAndAwait(frame, cmd == 0x03 ? ab03Callback : ab04Callback);
        return new Response<>(status, result);
    }
}
