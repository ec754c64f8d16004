package com.yc.nadalsdk.protocol;

import com.yc.nadalsdk.bean.Response;
import com.yc.nadalsdk.bean.smart.HeadsetAccountConfig;
import com.yc.nadalsdk.bean.smart.HeadsetInfo;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

/**
 * Replies of the headset settings service 0x11A5 (characteristic 34F4): the reassembled settings,
 * the last set result and the waiters released per sub-command. A request creates accountStatus
 * before it waits for the 0xAB04 reply that fills it.
 */
public final class HeadsetInfoHandler {
    public static volatile HeadsetInfoHandler instance;

    public HeadsetInfo headsetInfo;
    public HeadsetAccountConfig accountStatus;
    public byte[] infoBuffer = new byte[0];
    public int status = 408;
    public boolean result = false;
    public final ArrayList headsetInfoCallback = new ArrayList();
    public final ArrayList ab01Callback = new ArrayList();
    public final ArrayList ab02Callback = new ArrayList();
    public final ArrayList ab03Callback = new ArrayList();
    public final ArrayList ab04Callback = new ArrayList();

    public static HeadsetInfoHandler getInstance() {
        if (instance == null) {
            synchronized (HeadsetInfoHandler.class) {
                if (instance == null) {
                    instance = new HeadsetInfoHandler();
                }
            }
        }
        return instance;
    }

    /**
     * Sends a frame (service 0x11A5, answered on 34F4) and waits until the reply to the same command
     * releases list; status is set to 408 (timeout) before sending.
     */
    private void sendAndAwait(byte[] cmd, ArrayList list) {
        status = 408;
        CommandQueue.getInstance().sendAndAwait(cmd, list);
    }

    /**
     * Queries the headset settings: 11 A5 AA AA 00, answered by 0xAAAA in packets of TLVs (0xAA01
     * sound effect mode, 0xAA02 brightness level).
     */
    public final Response<HeadsetInfo> queryHeadsetInfo() {
        // Cleared before sending, so a timeout returns null and not the previous settings.
        headsetInfo = null;
        sendAndAwait(new byte[]{0x11, (byte) 0xA5, (byte) 0xAA, (byte) 0xAA, 0x00}, headsetInfoCallback);
        return new Response<>(status, headsetInfo);
    }

    /**
     * Sets one value: 11 A5 AB cmd 01 value, acked by the same command (1 means success): 0x01
     * sound effect mode (TLV 0xAA01), 0x02 brightness level (TLV 0xAA02).
     */
    public final Response<Boolean> setValue(int cmd, int value) {
        // false until the ack sets it, so a timeout reports false.
        result = false;
        sendAndAwait(new byte[]{0x11, (byte) 0xA5, (byte) 0xAB, (byte) cmd, 0x01, (byte) value},
                cmd == 0x01 ? ab01Callback : ab02Callback);
        return new Response<>(status, result);
    }

    /**
     * Sends the headset account: 11 A5 AB 04 length HUID (ASCII), answered by 0xAB04 with the
     * account check state, written into the accountStatus created beforehand.
     */
    public final Response<HeadsetAccountConfig> sendAccountConfig(HeadsetAccountConfig config) {
        // Created before sending so the reply has an object to fill; after a timeout this empty
        // object is returned, not null.
        accountStatus = new HeadsetAccountConfig();
        // Characters outside ASCII are encoded as '?', so the device receives a different HUID.
        byte[] huid = config.getCurrentHuid().getBytes(StandardCharsets.US_ASCII);
        byte[] cmd = new byte[5 + huid.length];
        cmd[0] = 0x11;
        cmd[1] = (byte) 0xA5;
        cmd[2] = (byte) 0xAB;
        cmd[3] = 0x04;
        // One length byte: the HUID must be at most 255 bytes; a 32-character HUID gives a 37-byte
        // frame.
        cmd[4] = (byte) huid.length;
        System.arraycopy(huid, 0, cmd, 5, huid.length);
        sendAndAwait(cmd, ab04Callback);
        return new Response<>(status, accountStatus);
    }
}
