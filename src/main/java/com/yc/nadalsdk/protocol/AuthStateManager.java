/*
 * Runs request/response exchanges for device authorization over BLE. Each query method sets
 * responseState to 408, resets its own result field, sends a frame through CommandQueue and waits
 * on one listener list. dispatchAuthMessage, fed the reply frame, fills the result, sets
 * responseState to 100000 and signals that same list, so the caller then returns whatever the two
 * fields hold. Creating the manager installs an AabbCharacteristicListener on BleConnectionRouter,
 * and that listener releases the wait in sendDataToOlvDevice. responseState is one field shared by
 * every request of this class.
 */
package com.yc.nadalsdk.protocol;

import com.google.gson.Gson;
import com.yc.nadalsdk.bean.OlvDeviceAuthInfo;
import com.yc.nadalsdk.bean.OlvDeviceAuthState;
import com.yc.nadalsdk.bean.Response;
import com.yc.nadalsdk.bean.WechatPayAuthState;
import com.yc.nadalsdk.log.LogUtils;
import com.yc.nadalsdk.utils.open.GBUtils;

import java.util.ArrayList;
import java.util.UUID;

/**
 * 授权状态
 */
public final class AuthStateManager {

    /**
     * Created lazily by getInstance with double-checked locking; volatile so another thread never
     * sees a partly built instance.
     */
    public static volatile AuthStateManager instance;

    /**
     * Results of the latest queries; each query method replaces or clears its own field before
     * sending, and dispatchAuthMessage fills authState and authInfo.
     */
    public OlvDeviceAuthState authState;
    public OlvDeviceAuthInfo authInfo;
    public WechatPayAuthState wechatPayState;

    /**
     * 等待返回
     */
    public final ArrayList authStateListeners = new ArrayList();
    public final ArrayList wechatPayListeners = new ArrayList();
    public final ArrayList authInfoListeners = new ArrayList();
    public final ArrayList deviceStatusListeners = new ArrayList();
    /**
     * Byte 5 of the latest 0xAB01 frame as an unsigned value 0 to 255; starts at 0.
     */
    public int deviceStatus = 0;
    public final ArrayList deviceInfoListeners = new ArrayList();

    /**
     * Stays 408 until a handled reply sets 100000, so a wait that ends without a reply leaves 408.
     */
    public int responseState = 408;

    /**
     * Hands this manager's write listener to BleConnectionRouter, so the router's characteristic
     * writes reach this object.
     */
    public AuthStateManager() {
        AabbCharacteristicListener writeListener = new AabbCharacteristicListener(this);
        BleConnectionRouter.getInstance().characteristicWriteListener = writeListener;
    }

    public static AuthStateManager getInstance() {
        if (instance == null) {
            synchronized (AuthStateManager.class) {
                if (instance == null) {
                    instance = new AuthStateManager();
                }
            }
        }
        return instance;
    }

    /**
     * The command is bytes 2 and 3 read big-endian; the & 0xFF00 drops the sign bits a byte above
     * 0x7F brings, so 0xAA, 0x01 gives 0xAA01 and not a negative number. Frames with any other
     * command are ignored.
     */
    public final void dispatchAuthMessage(byte[] data) {
        int command = ((data[2] << 8) & 0xFF00) | (data[3] & 0xFF);
        if (command == 0xAA01) {
            // queryOlvDeviceAuthState creates authState before it sends.
            authState.setAuthState(readValueAt(data));
            responseState = 100000;
            CommandQueue.getInstance().signalLatch(authStateListeners);
        } else if (command == 0xAA02) {
            // Builds a fresh object from the TLVs ParserFacade returns: type 1 is the state as an
            // integer, types 2 and 4 are ASCII strings, and other types are skipped. It is
            // published to authInfo only after parsing.
            OlvDeviceAuthInfo olvDeviceAuthInfo = new OlvDeviceAuthInfo();
            ArrayList tlvDetail = ParserFacade.parseFunStatus(0x05, 0x01, 0x01, data);
            for (int i = 0; i < tlvDetail.size(); i++) {
                int type = ((TlvEntry) tlvDetail.get(i)).getType();
                byte[] value = ((TlvEntry) tlvDetail.get(i)).getValue();
                int intValue = ((TlvEntry) tlvDetail.get(i)).getIntValue();
                if (type == 0x01) {
                    olvDeviceAuthInfo.setState(intValue);
                } else if (type == 0x02) {
                    olvDeviceAuthInfo.setDeviceId(GBUtils.getInstance().asciiByteToString(value));
                } else if (type == 0x04) {
                    olvDeviceAuthInfo.setLangType(GBUtils.getInstance().asciiByteToString(value));
                }
            }
            LogUtils.i("olvDeviceAuthInfo =" + new Gson().toJson(olvDeviceAuthInfo));
            authInfo = olvDeviceAuthInfo;
            responseState = 100000;
            // Releases queryOlvDeviceAuthInfo, which waits on deviceInfoListeners.
            CommandQueue.getInstance().signalLatch(deviceInfoListeners);
        } else if (command == 0xAB01) {
            deviceStatus = data[5] & 0xFF;
            responseState = 100000;
            CommandQueue.getInstance().signalLatch(deviceStatusListeners);
        }
    }

    /**
     * Byte 4 gives the width of the big-endian value that starts at byte 5: 0 gives 0, 1 to 3 read
     * that many bytes, and any larger width reads 4. For example 02 01 2C at bytes 4 to 6 gives
     * 0x012C = 300. A 4-byte value with its top bit set comes back negative.
     */
    public static int readValueAt(byte[] data) {
        // A frame shorter than 5 bytes has no width byte and gives 0.
        if (data.length < 5) {
            // 数据不完整
            return 0;
        }
        int valueType = data[4] & 0xFF;
        switch (valueType) {
            case 0x00:
                return 0;
            case 0x01:
                // Value 1字节
                return data[5] & 0xFF;
            case 0x02:
                // Value 2字节
                return ((data[5] & 0xFF) << 8) | (data[6] & 0xFF);
            case 0x03:
                // Value 3字节
                return ((data[5] & 0xFF) << 16) | ((data[6] & 0xFF) << 8) | (data[7] & 0xFF);
            default:
                // Value 4字节
                return ((data[5] & 0xFF) << 24) | ((data[6] & 0xFF) << 16) | ((data[7] & 0xFF) << 8) | (data[8] & 0xFF);
        }
    }

    /**
     * Queries the OLV auth state: 01 F1 AA 01 00, answered by 0xAA01 (byte 4 the value's width,
     * see readValueAt).
     */
    public final Response<OlvDeviceAuthState> queryOlvDeviceAuthState() {
        authState = new OlvDeviceAuthState();
        responseState = 408;
        CommandQueue.getInstance().sendAndAwait(new byte[]{0x01, (byte) 0xF1, (byte) 0xAA, 0x01, 0x00}, authStateListeners);
        return new Response<>(responseState, authState);
    }

    /**
     * Queries the OLV auth info: 01 F1 AA 02 00, answered by 0xAA02's TLVs (state, device id,
     * language).
     */
    public final Response<OlvDeviceAuthInfo> queryOlvDeviceAuthInfo() {
        // Cleared so that a wait ending without an 0xAA02 reply returns null data rather than an
        // earlier result.
        authInfo = null;
        responseState = 408;
        CommandQueue.getInstance().sendAndAwait(new byte[]{0x01, (byte) 0xF1, (byte) 0xAA, 0x02, 0x00}, deviceInfoListeners);
        return new Response<>(responseState, authInfo);
    }

    /**
     * Writes raw data to the OLV characteristic 4A02. AabbCharacteristicListener releases the wait
     * when a written value starting with AABB has gone out; other data waits out its time (408).
     */
    public final Response sendDataToOlvDevice(byte[] data) {
        responseState = 408;
        // The write runs on BleSender's handler thread while this thread blocks on
        // authInfoListeners.
        BleSender.getInstance().handler.post(new Runnable() {
            @Override
            public void run() {
                BleClient.getInstance().send(UUID.fromString("00004a02-0000-1000-8000-00805f9b34fb"), data);
            }
        });
        CommandQueue.getInstance().awaitLatch(authInfoListeners);
        CommandQueue.getInstance().removeLatch(authInfoListeners);
        // responseState is 100000 here only if the write listener set it before the wait ended.
        return new Response(responseState);
    }

    /**
     * Queries the WeChat Pay auth state: 01 F3 AA 01 00, answered by 0xAA01 (byte 4 is the value
     * length, the value follows; see readValueAt).
     */
    public final Response<WechatPayAuthState> queryWechatPayAuthState() {
        // A fresh object each call; the response pairs it with whatever responseState the wait
        // leaves.
        wechatPayState = new WechatPayAuthState();
        responseState = 408;
        byte[] cmd = {0x01, (byte) 0xF3, (byte) 0xAA, 0x01, 0x00};
        CommandQueue.getInstance().sendAndAwait(cmd, wechatPayListeners);
        return new Response<>(responseState, wechatPayState);
    }
}
