/*
 * Handles every Android GATT callback for the SDK's single shared instance and turns them into SDK
 * state changes, log lines and waiter releases. Each callback first checks the gatt against
 * ConnectPhaseTracker.currentGatt through isStaleGatt and ignores callbacks from any other
 * connection; most then clear the BleBusyState busy flag under its lock so the next queued
 * operation can run. Connection and PHY events schedule service discovery as message 0 on a
 * main-looper GattHandler, and discovery results post message 3 or 4. Notifications are routed by
 * characteristic UUID: some go to PacketDispatcher after latch release and duplicate filtering,
 * and some are parsed inline into singleton state holders followed by CommandQueue.signalLatch.
 * Characteristic reads store capability values and MTU through SPUtil and call
 * BleClient.advanceRead so a read sequence continues.
 */
package com.yc.nadalsdk.protocol;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothProfile;
import android.os.Build;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.yc.nadalsdk.bean.BatteryInfo;
import com.yc.nadalsdk.bean.Notify;
import com.yc.nadalsdk.bean.TimeClock;
import com.yc.nadalsdk.bean.smart.DeviceWiFiInfo;
import com.yc.nadalsdk.bean.smart.HeadsetInfo;
import com.yc.nadalsdk.bean.smart.SmartDeviceInfo;
import com.yc.nadalsdk.bean.smart.WifiStateInfo;
import com.yc.nadalsdk.ble.open.UteBleClient;
import com.yc.nadalsdk.jx.NaviSyncSession;
import com.yc.nadalsdk.listener.GattCallbackListener;
import com.yc.nadalsdk.log.LogUtils;
import com.yc.nadalsdk.utils.open.ByteDataUtil;
import com.yc.nadalsdk.utils.open.GBUtils;
import com.yc.nadalsdk.utils.open.SPUtil;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.CountDownLatch;

/**
 * Used as a lazily created singleton through getInstance; its public fields are written both from
 * the Binder threads that deliver GATT callbacks and from code that runs on the main looper.
 */
public final class BleGattCallback extends BluetoothGattCallback {

    /**
     * Assigned only by getInstance here, which creates it on first use.
     */
    public static BleGattCallback gattCallback ;
    /**
     * Shared busy flag; completion callbacks clear busy while holding bleState.lock so another
     * thread waiting on the same lock sees a consistent value.
     */
    public final BleBusyState bleState;
    /**
     * Bound to the main looper; this class posts what-codes 0, 3 and 4 and removes 0 and 5, with 0
     * being the delayed service discovery request.
     */
    public final GattHandler handler;
    /**
     * Reset to 0 each time a discovery is scheduled from onConnectionStateChange or onPhyUpdate.
     */
    public int discoverAttempts=0;
    /**
     * Target of startDiscoverServices; replaced with the callback's gatt when onServicesDiscovered
     * runs.
     */
    public BluetoothGatt gatt;
    /**
     * Reset together with discoverAttempts whenever a new discovery is scheduled.
     */
    public int discoverRetryCount=0;
    /**
     * Wall-clock time taken when discovery is scheduled, not when the link itself came up.
     */
    public long connectTimeMillis=0L;

    /**
     * Set by startDiscoverServices and cleared on a successful connect; onPhyUpdate schedules
     * discovery only while it is false, so a PHY update after discovery began does not start a
     * second one.
     */
    public boolean discoverStarted = false;
    /**
     * Hex text of the last notification accepted on the 35f2/34f2 path, compared with each new
     * packet to drop quick repeats.
     */
    public String lastValue = "";
    /**
     * Time in milliseconds at which lastValue was accepted; dropped duplicates do not update it.
     */
    public long lastValueTime = 0L;
    /**
     * The handler uses the main looper, so its messages run on the UI thread whichever thread
     * delivered the GATT callback.
     */
    public BleGattCallback() {
        handler =  new GattHandler(this, Looper.getMainLooper());
        bleState = BleBusyState.getInstance();
        // Needs UteBleClient.getContext() to return a context here, because logSdkBootInfo reads
        // its application info during construction.
        logSdkBootInfo();
    }

    /**
     * Builds one line from the phone's manufacturer, model, Android release, SDK_INT and the app's
     * targetSdkVersion, and writes it to the error log and the audit log.
     */
    private void logSdkBootInfo() {
        int targetSdkVersion = UteBleClient.getContext().getApplicationInfo().targetSdkVersion;

        String manufacturer = Build.MANUFACTURER;
        String model = Build.MODEL;
        String androidVersion = "Android " + Build.VERSION.RELEASE;
        int phoneSdkVersion = Build.VERSION.SDK_INT;
        String info = "manufacturer =" + manufacturer +
                ",model =" + model +
                "," + androidVersion +
                ",phone sdk version =" + phoneSdkVersion +
                ",targetSdk =" + targetSdkVersion;
        LogUtils.e("Sdk版本：uteWatchSdk_v1.4.1.aar");
        logAudit("sdk_info "+info+",sdkVersion=1.4.1");
    }

    /**
     * The fixed prefix lets audit lines be filtered out of the general log.
     */
    public static void logAudit(String msg) {
        LogUtils.i("[JX_BLE_AUDIT] " + msg);
    }


    /**
     * 开启发现服务
     */
    public static boolean startDiscoverServices(BleGattCallback gattCallback){
        // Returns false and changes nothing when no gatt is held; otherwise returns whatever
        // BluetoothGatt.discoverServices reports.
        boolean isStartDiscover = false;
        if(gattCallback.gatt !=null){
            // Set before the request, so even when discoverServices returns false onPhyUpdate will
            // not schedule another discovery until the next connect resets it.
            gattCallback.discoverStarted = true;
            ConnectPhaseTracker tracker = ConnectPhaseTracker.getInstance();
            BluetoothGatt discoverGatt = gattCallback.gatt;
            // Same lock as isStaleGatt, so reading currentGatt and advancing the phase cannot
            // interleave with another thread's check.
            synchronized (ConnectPhaseTracker.class) {
                // A mismatch only skips the phase update and is logged; the discovery request
                // below is still made on the held gatt.
                if (discoverGatt != tracker.currentGatt) {
                    ConnectPhaseTracker.log("connect_phase_discover_skip reason=discover_services_call,staleGatt=" + discoverGatt
                            + ",currentGatt=" + tracker.currentGatt);
                } else {
                    // The phase only moves forward: a tracker already at phase 3 or beyond keeps
                    // its value.
                    if (tracker.phase < 3) {
                        tracker.phase = 3;
                    }
                    ConnectPhaseTracker.log("connect_phase state=" + ConnectPhaseTracker.phaseName(tracker.phase)
                            + ",reason=discover_services_call,elapsedMs="
                            + (tracker.phaseStartElapsed != 0L ? SystemClock.elapsedRealtime() - tracker.phaseStartElapsed : 0L)
                            + ",gatt=" + discoverGatt);
                }
            }
            // The call is asynchronous; the outcome arrives later in onServicesDiscovered.
            isStartDiscover = gattCallback.gatt.discoverServices();
            LogUtils.i("开启发现服务 isStartDiscover ="+ isStartDiscover);
            logAudit("discover_services_call result="+isStartDiscover+",gatt="+gattCallback.gatt);
        }
        return isStartDiscover;
    }

    /**
     * Static synchronized, so two threads calling this for the first time at once still end up
     * sharing one instance.
     */
    public static synchronized BleGattCallback getInstance() {
        if(null == gattCallback) {
            gattCallback =new BleGattCallback();
        }
        return gattCallback;
    }

    /**
     * Returns false only when gatt is non-null and is the very object held as currentGatt; a null
     * gatt or any other gatt counts as stale, and a stale non-null gatt is passed to setGattState
     * with false.
     */
    public static boolean isStaleGatt(BluetoothGatt gatt, String callback) {
        ConnectPhaseTracker tracker = ConnectPhaseTracker.getInstance();
        boolean isCurrent;
        synchronized (ConnectPhaseTracker.class) {
            // Reference comparison under the tracker lock, so a different BluetoothGatt object for
            // the same device still counts as stale.
            isCurrent = gatt != null && gatt == tracker.currentGatt;
        }
        if (isCurrent) {
            return false;
        }
        // currentGatt is read again outside the lock for the log, so the logged value can differ
        // from the one that was compared.
        LogUtils.i(callback + " stale gatt =" + gatt + ",current =" + ConnectPhaseTracker.getInstance().currentGatt);
        logAudit("stale_gatt callback=" + callback + ",gatt=" + gatt);
        if (gatt != null) {
            ConnectPhaseTracker.getInstance().setGattState(gatt, false);
        }
        return true;
    }

    @Override
    public void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
        super.onCharacteristicChanged(gatt, characteristic);
        // Checked before reading the value, so notifications from an old connection do nothing at
        // all.
        if (isStaleGatt(gatt, "onCharacteristicChanged")) {
            return;
        }
        byte[] bytes =characteristic.getValue();      //获取值
        String value = null;
        // A null or empty value leaves value null, and the isEmpty test below then makes the whole
        // method return without any action.
        if(bytes !=null && bytes.length> 0){
            value =GBUtils.getInstance().bytes2HexString(bytes);
        }
        if(!TextUtils.isEmpty(value)){
            // Notifications on these three UUIDs skip all inner handling and reach the listener
            // forwarding at the end of the method; every other UUID returns before that point.
            if(!UUID.fromString("e49a28e1-f69a-11e8-8eb2-f2801f1b9fd1").equals(characteristic.getUuid())
                    && !UUID.fromString("0000ae02-0000-1000-8000-00805f9b34fb").equals(characteristic.getUuid())
                    && !UUID.fromString("0000FBA2-0000-1000-8000-00805F9B34FB").equals(characteristic.getUuid())) {
                // Both UUIDs share one path and differ only in the log label.
                if (characteristic.getUuid().equals(UUID.fromString("000035f2-0000-1000-8000-00805f9b34fb"))
                        || characteristic.getUuid().equals(UUID.fromString("000034f2-0000-1000-8000-00805f9b34fb"))) {
                    if( characteristic.getUuid().equals(UUID.fromString("000035f2-0000-1000-8000-00805f9b34fb"))) {
                        LogUtils.i("BLE4--->APK = " + value);
                    }else if( characteristic.getUuid().equals(UUID.fromString("000034f2-0000-1000-8000-00805f9b34fb"))) {
                        LogUtils.i("BLE5--->APK = " + value);
                    }
                    // Compared again directly with currentGatt, without the tracker lock; on a
                    // mismatch the packet is dropped before any latch is touched.
                    if(gatt != ConnectPhaseTracker.getInstance().currentGatt){
                        LogUtils.e("Gatt unlikeness");
                        return;
                    }
                    // Uppercased so the prefix literals below match whatever letter case the hex
                    // converter produced.
                    String data = value.toUpperCase();
                    ReplyFilter.getInstance();

                    // replies that must not release the waiting latch
                    if ((data.startsWith("01E1AA02") && !data.contains("01E1AA02FD")) || (data.startsWith("01C6AA04") && !data.contains("01C6AA04FDFD")) ||
                            (data.startsWith("01C7AAAA") && !data.contains("01C7AAAAFD")) || (data.startsWith("01A4AAAA") && !data.contains("01A4AAAAFD")) ||
                            (data.startsWith("01A5AA01") && !data.contains("01A5AA01FD")) || (data.startsWith("01C3AAAA") && !data.contains("01C3AAAAFD")) ||
                            (data.startsWith("01C6AA01") && !data.contains("01C6AA01FD")) || (data.startsWith("01C6AA02") && !data.contains("01C6AA02FD")) ||
                            (data.startsWith("01C6AA03") && !data.contains("01C6AA03FD")) || (data.startsWith("01E1AA01") && !data.contains("01E1AA01FDFD")) ||
                            (data.startsWith("01B1AAAA") && !data.contains("01B1AAAAFD")) ||  (data.startsWith("01E8AA01") && !data.contains("01E8AA01FDFD")) ||
                            (data.startsWith("01E8AA02") && !data.contains("01E8AA02FDFD")) || (data.startsWith("01E8AA03") && !data.contains("01E8AA03FDFD"))
                            ||(data.startsWith("01E3AAAA") && !data.contains("01E3AAAAFD")) ||
                            data.startsWith("01C5ACAC") || data.startsWith("01E2AC01") || data.startsWith("01E2AC03") ||
                            data.startsWith("01E2ACAC") || data.startsWith("01C0ACAC") || data.startsWith("01C0AC01") ||
                            data.startsWith("01C0AC02") || data.startsWith("01C0AC03") || data.startsWith("01A4AC01") ||
                            data.startsWith("01A5AC01") || data.startsWith("01A5AC02") || data.startsWith("01A5AC03") ||
                            data.startsWith("01A5AC04") || data.startsWith("01A5AC05") || data.startsWith("01E1AC03") ||
                            data.startsWith("01E1AC04") || data.startsWith("01E7AC01") || data.startsWith("01E7AC02") ||
                            data.startsWith("01C8AC01") || data.startsWith("01D1AC01") || data.startsWith("01E6AC01") ||
                            data.startsWith("01E6AC02") || data.startsWith("01A2AC01") || data.startsWith("01E3AC01") ||
                            data.startsWith("01E4AC01") || data.startsWith("01E0AC01") || data.startsWith("01E0AC02") ||
                            data.startsWith("01E5ACAC") || data.startsWith("01E8AC01") || data.startsWith("01E8AC02") ||
                            data.startsWith("01E9AC01") || data.startsWith("01E9AC02") || data.startsWith("01E9AC03") ||
                            data.startsWith("01E9AC04") || data.startsWith("01EAAC01") || data.startsWith("01EBAC") ||
                            data.startsWith("01ECAC") || data.startsWith("01EDAC") || data.startsWith("01EEAC") ||
                            data.startsWith("01EFAC") || data.startsWith("01F0AC") || data.startsWith("01C9AC") ||
                            data.startsWith("01CAAC") || data.startsWith("01F2AC") || data.startsWith("01F4AC") ||
                            data.startsWith("01F5AC") || data.startsWith("01F6AC") || data.startsWith("01F9AC") ||
                            data.startsWith("01FAAC") || data.startsWith("01FBAC")) {
                        // Held packets are only logged here; they still go through the duplicate
                        // filter and dispatch below.
                        LogUtils.e("不释放");
                    }  else {
                        // Releases at most one count per packet, and only while the gate reports a
                        // pending waiter and holds a latch.
                        if (CountDownGate.getInstance().pendingCount() > 0) {
                            CountDownLatch recallLatch = CountDownGate.getInstance().latch;
                            if (recallLatch != null) {
                                recallLatch.countDown(); //结束等待
                            }
                        }
                    }

                    long currentTimeMillis = System.currentTimeMillis();
                    boolean repeatAllowed = false;
                    // Packets whose first byte is 1 and whose second byte is 28 or 29 are exempt
                    // from the duplicate filter.
                    if (bytes.length > 1 && bytes[0] == 1) {
                        int command = bytes[1] & 0xff;
                        if (command == 28 || command == 29) {
                            repeatAllowed = true;
                        }
                    }
                    // an identical packet received again within 500 ms is dropped
                    if (value.equals(lastValue) && !repeatAllowed && (bytes.length <= 3 || 172 != (bytes[2] & 0xff))
                            && currentTimeMillis - lastValueTime < 500L) {
                        return;
                    }
                    // Only accepted packets move the timestamp, so a burst of duplicates cannot
                    // keep extending the 500 ms window.
                    lastValueTime = currentTimeMillis;
                    lastValue = value;
                    /* 解析收到的数据包 */
                    PacketDispatcher.getInstance().dispatch(bytes);
                    return;
                }
                // Forwarded raw to the router without latch release or duplicate filtering.
                if (UUID.fromString("00004a02-0000-1000-8000-00805f9b34fb").equals(characteristic.getUuid())) {
                    LogUtils.i("BLEOLV--->APK = " + value);
                    BleConnectionRouter.getInstance().onDeviceReplyData(bytes);
                    return;
                }
                if (UUID.fromString("000034f4-0000-1000-8000-00805f9b34fb").equals(characteristic.getUuid())) {
                    LogUtils.i("BLE34F4--->APK = " + value);
                    String data = value.toUpperCase();
                    ReplyFilter.getInstance();
                    // Packets starting 11A1AC to 11A7AC hold the latch; every other 34f4 packet
                    // releases one waiting count when a latch is pending.
                    if(data.startsWith("11A1AC") ||
                            data.startsWith("11A2AC") ||
                            data.startsWith("11A3AC")||
                            data.startsWith("11A4AC") ||
                            data.startsWith("11A5AC") ||
                            data.startsWith("11A6AC") ||
                            data.startsWith("11A7AC")    ) {
                        LogUtils.e("不释放");
                    }else{
                        if(CountDownGate.getInstance().pendingCount() > 0){
                            CountDownLatch latch =CountDownGate.getInstance().latch;
                            if(latch != null){
                                latch.countDown();
                            }
                        }
                    }
                    PacketDispatcher.getInstance();
                    // The first two bytes form a big-endian command; masking with 0xff00 removes
                    // sign extension. For example 11 A2 gives 0x11A2. Packets shorter than two
                    // bytes give 0 and fall through to default.
                    int command = bytes != null && bytes.length >= 2 ? bytes[0] << 8 & 0xff00 | bytes[1] & 0xff : 0;
                    switch (command) {
                        // The third byte selects the case; packets shorter than 3 bytes are
                        // ignored.
                        case 0x11A1: {
                            ClockState timeHandler = ClockState.getInstance();
                            if (bytes.length < 3) {
                                return;
                            }
                            int type = bytes[2] & 0xff;
                            // Types 1, 4 or 8 and 170 each release a different callback; every
                            // branch sets status before signalLatch so the released caller reads
                            // the new status. Any other type changes nothing.
                            if (type == 1) {
                                timeHandler.status = 100000;
                                CommandQueue.getInstance().signalLatch(timeHandler.setTimeCallback);
                            } else if (type == 4 || type == 8) {
                                timeHandler.status = 100000;
                                CommandQueue.getInstance().signalLatch(timeHandler.setZoneCallback);
                            } else if (type == 170) {
                                TimeClock clock = new TimeClock();
                                // The reply is parsed into tag entries; tag 1 gives the seconds
                                // value and tag 16 gives zone and minute offset, and other tags
                                // are ignored.
                                ArrayList<TlvEntry> list = TlvParser.parseTlvList(3, 1, 1, bytes);
                                for (int index = 0; index < list.size(); index++) {
                                    TlvEntry item = list.get(index);
                                    int tag = item.getTag();
                                    byte[] itemData = item.getData();
                                    int intValue = item.getIntValue();
                                    if (tag == 1) {
                                        clock.setTimeSeconds(intValue);
                                    } else if (tag == 16 && itemData != null && itemData.length >= 2) {
                                        // high bit set means east of UTC
                                        int timeZone = itemData[0] & 0xff;
                                        // The first byte is unsigned; 0x88 (136) becomes zone 8
                                        // and 0x05 becomes -5. The second byte is kept as an
                                        // unsigned minute offset. Tag 16 entries with fewer than 2
                                        // data bytes are skipped.
                                        if (timeZone >= 128) {
                                            timeZone -= 128;
                                        } else {
                                            timeZone = -timeZone;
                                        }
                                        int minuteOffset = itemData[1] & 0xff;
                                        clock.setTimeZone(timeZone);
                                        clock.setMinuteOffset(minuteOffset);
                                    }
                                }
                                LogUtils.i("timeDisplay =" + new Gson().toJson(clock));
                                // The parsed clock is stored before signaling so the waiter finds
                                // it when it resumes.
                                timeHandler.timeClock = clock;
                                timeHandler.status = 100000;
                                CommandQueue.getInstance().signalLatch(timeHandler.queryCallback);
                            }
                            return;
                        }
                        // Bytes 2 and 3 form the subcommand; packets shorter than 4 bytes are
                        // ignored.
                        case 0x11A2: {
                            DeviceState infoHandler = DeviceState.getInstance();
                            if (bytes.length < 4) {
                                return;
                            }
                            // For example 11 A2 AA 16 gives subcommand 0xAA16.
                            int subCommand = 0xff00 & bytes[2] << 8 | bytes[3] & 0xff;
                            switch (subCommand) {
                                case 0xAA16:
                                    // Battery reply: stored, status set, then the battery callback
                                    // is released.
                                    infoHandler.batteryInfo = DeviceDataParser.parseBatteryInfo(bytes);
                                    infoHandler.status = 100000;
                                    CommandQueue.getInstance().signalLatch(infoHandler.batteryCallback);
                                    return;
                                // Multi-packet reply keyed on the fifth byte. Flag 0 starts a new
                                // buffer from the payload after the 5-byte header, other flags
                                // except 253 append their payload, and 253 parses the accumulated
                                // buffer. For example flag 0 with 10 payload bytes, then flag 1
                                // with 6, gives a 16-byte buffer that the 253 packet parses; the
                                // 253 packet's own payload is not added.
                                case 0xAAAA: {
                                    if (bytes.length < 5) {
                                        return;
                                    }
                                    int packetFlag = bytes[4] & 0xff;
                                    if (packetFlag == 253) {
                                        byte packetIndex = bytes.length > 5 ? bytes[5] : 0;
                                        StringBuilder builder = new StringBuilder("numbercontactData =");
                                        // Logs the full accumulated buffer as hex before parsing.
                                        HexLogUtil.appendHexLog(GBUtils.getInstance(), infoHandler.infoBuffer, builder);
                                        // Tags here are compared as 16-bit values such as 0xAA01;
                                        // tags not listed are ignored by the default case.
                                        ArrayList<TlvEntry> list = TlvParser.parseTlvList(0, 2, 1, infoHandler.infoBuffer);
                                        SmartDeviceInfo info = new SmartDeviceInfo();
                                        for (int index = 0; index < list.size(); index++) {
                                            TlvEntry item = list.get(index);
                                            int tag = item.getTag();
                                            byte[] itemData = item.getData();
                                            int intValue = item.getIntValue();
                                            switch (tag) {
                                                case 0xAA01: {
                                                    // Exactly 12 hex characters are split into
                                                    // colon-separated pairs, so A1B2C3D4E5F6 becomes
                                                    // A1:B2:C3:D4:E5:F6; any other length leaves the
                                                    // address unset.
                                                    String mac = GBUtils.getInstance().bytes2HexString(itemData);
                                                    if (!TextUtils.isEmpty(mac) && mac.length() == 12) {
                                                        info.setAddress(mac.substring(0, 2) + ":" + mac.substring(2, 4) + ":"
                                                                + mac.substring(4, 6) + ":" + mac.substring(6, 8) + ":"
                                                                + mac.substring(8, 10) + ":" + mac.substring(10, 12));
                                                    }
                                                    break;
                                                }
                                                case 0xAA02:
                                                    // String fields are decoded as ASCII bytes, while
                                                    // 0xAA0F is taken as the entry's int value.
                                                    info.setCertModel(GBUtils.getInstance().asciiByteToString(itemData));
                                                    break;
                                                case 0xAA04:
                                                    info.setGlassesSn(GBUtils.getInstance().asciiByteToString(itemData));
                                                    break;
                                                case 0xAA05:
                                                    info.setHeadSetVersion(GBUtils.getInstance().asciiByteToString(itemData));
                                                    break;
                                                case 0xAA08:
                                                    info.setDeviceHardwareVersion(GBUtils.getInstance().asciiByteToString(itemData));
                                                    break;
                                                case 0xAA09:
                                                    info.setDeviceVersionType(GBUtils.getInstance().asciiByteToString(itemData));
                                                    break;
                                                case 0xAA0D:
                                                    info.setGlassesId(GBUtils.getInstance().asciiByteToString(itemData));
                                                    break;
                                                case 0xAA0F:
                                                    info.setOtaArea(intValue);
                                                    break;
                                                case 0xAA14:
                                                    info.setSerialNumber(GBUtils.getInstance().asciiByteToString(itemData));
                                                    break;
                                                case 0xAA15: {
                                                    // Needs at least 8 bytes: two big-endian 32-bit
                                                    // ints, bytes 0–3 then 4–7. For example 00 00 01 00
                                                    // gives 256; a first byte of 0x80 or more gives a
                                                    // negative int.
                                                    if (itemData == null || itemData.length < 8) {
                                                        break;
                                                    }
                                                    int activateTime = (itemData[0] & 0xff) << 24 | (itemData[1] & 0xff) << 16
                                                            | (itemData[2] & 0xff) << 8 | itemData[3] & 0xff;
                                                    int warrantyTime = (itemData[4] & 0xff) << 24 | (itemData[5] & 0xff) << 16
                                                            | (itemData[6] & 0xff) << 8 | itemData[7] & 0xff;
                                                    info.setActivateTime(activateTime);
                                                    info.setWarrantyTime(warrantyTime);
                                                    break;
                                                }
                                                case 0xAA17:
                                                    info.setGlassesVersion(GBUtils.getInstance().asciiByteToString(itemData));
                                                    break;
                                                default:
                                                    break;
                                            }
                                        }
                                        // The finished info replaces the previous one before its
                                        // callback is released.
                                        infoHandler.deviceInfo = info;
                                        infoHandler.status = 100000;
                                        CommandQueue.getInstance().signalLatch(infoHandler.deviceInfoCallback);
                                        return;
                                    }
                                    // At least 5 bytes are present here, so a header-only packet
                                    // yields an empty payload.
                                    int length = bytes.length - 5;
                                    byte[] packet = new byte[length];
                                    System.arraycopy(bytes, 5, packet, 0, length);
                                    // Any flag other than 0 appends to whatever buffer is already
                                    // held, which may still hold an earlier sequence if its flag-0
                                    // packet was missed.
                                    if (packetFlag == 0) {
                                        infoHandler.infoBuffer = packet;
                                    } else {
                                        infoHandler.infoBuffer = ByteDataUtil.getInstance().copyTwoArrays(infoHandler.infoBuffer, packet);
                                    }
                                    return;
                                }
                                case 0xAB01:
                                    // The result is true only when readValue returns 1; each of
                                    // AB01 to AB05 releases its own callback.
                                    infoHandler.result = DeviceDataParser.readValue(bytes) == 1;
                                    infoHandler.status = 100000;
                                    CommandQueue.getInstance().signalLatch(infoHandler.ab01Callback);
                                    return;
                                case 0xAB02:
                                    infoHandler.result = DeviceDataParser.readValue(bytes) == 1;
                                    infoHandler.status = 100000;
                                    CommandQueue.getInstance().signalLatch(infoHandler.ab02Callback);
                                    return;
                                case 0xAB03:
                                    infoHandler.result = DeviceDataParser.readValue(bytes) == 1;
                                    infoHandler.status = 100000;
                                    CommandQueue.getInstance().signalLatch(infoHandler.ab03Callback);
                                    return;
                                case 0xAB04:
                                    infoHandler.result = DeviceDataParser.readValue(bytes) == 1;
                                    infoHandler.status = 100000;
                                    CommandQueue.getInstance().signalLatch(infoHandler.ab04Callback);
                                    return;
                                case 0xAB05:
                                    infoHandler.result = DeviceDataParser.readValue(bytes) == 1;
                                    infoHandler.status = 100000;
                                    CommandQueue.getInstance().signalLatch(infoHandler.ab05Callback);
                                    return;
                                case 0xAC01: {
                                    // An unsolicited push: the battery value goes out as Notify
                                    // 264 and no waiter is released.
                                    BatteryInfo batteryInfo = DeviceDataParser.parseBatteryInfo(bytes);
                                    BleConnectionRouter.getInstance().sendNotify(new Notify(264, batteryInfo));
                                    return;
                                }
                                default:
                                    return;
                            }
                        }
                        case 0x11A3: {
                            // Same layout as 0x11A2: bytes 2–3 select the subcommand, and packets
                            // shorter than 4 bytes are ignored.
                            DeviceWifiState wifiHandler = DeviceWifiState.getInstance();
                            if (bytes.length < 4) {
                                return;
                            }
                            switch (0xff00 & bytes[2] << 8 | bytes[3] & 0xff) {
                                case 0xAA01:
                                    (wifiHandler.wifiState = new WifiStateInfo()).setState(DeviceDataParser.readValue(bytes));
                                    wifiHandler.status = 100000;
                                    CommandQueue.getInstance().signalLatch(wifiHandler.wifiStateCallback);
                                    return;
                                case 0xAAAA: {
                                    if (bytes.length < 5) {
                                        return;
                                    }
                                    // Same flag handling as the device-info buffer: 0 starts,
                                    // other values append, 253 parses.
                                    int packetFlag = bytes[4] & 0xff;
                                    if (packetFlag == 253) {
                                        byte packetIndex = bytes.length > 5 ? bytes[5] : 0;
                                        StringBuilder builder = new StringBuilder("mDeviceWiFiInfoData =");
                                        HexLogUtil.appendHexLog(GBUtils.getInstance(), wifiHandler.infoBuffer, builder);
                                        ArrayList<TlvEntry> list = TlvParser.parseTlvList(0, 2, 1, wifiHandler.infoBuffer);
                                        DeviceWiFiInfo info = new DeviceWiFiInfo();
                                        for (int index = 0; index < list.size(); index++) {
                                            TlvEntry item = list.get(index);
                                            int tag = item.getTag();
                                            byte[] itemData = item.getData();
                                            int intValue = item.getIntValue();
                                            switch (tag) {
                                                case 0xAA01:
                                                    info.setState(intValue);
                                                    break;
                                                case 0xAA03:
                                                    // The SSID is decoded with unicode2String while the
                                                    // password is decoded as ASCII.
                                                    info.setWiFiSSID(GBUtils.getInstance().unicode2String(itemData));
                                                    break;
                                                case 0xAA04:
                                                    info.setWiFiPassword(GBUtils.getInstance().asciiByteToString(itemData));
                                                    break;
                                                default:
                                                    break;
                                            }
                                        }
                                        wifiHandler.wifiInfo = info;
                                        wifiHandler.status = 100000;
                                        CommandQueue.getInstance().signalLatch(wifiHandler.wifiInfoCallback);
                                        return;
                                    }
                                    int length = bytes.length - 5;
                                    byte[] packet = new byte[length];
                                    System.arraycopy(bytes, 5, packet, 0, length);
                                    if (packetFlag == 0) {
                                        wifiHandler.infoBuffer = packet;
                                    } else {
                                        wifiHandler.infoBuffer = ByteDataUtil.getInstance().copyTwoArrays(wifiHandler.infoBuffer, packet);
                                    }
                                    return;
                                }
                                case 0xAB01:
                                    // True only when readValue returns 1; AB01, AB03 and AB04 each
                                    // release their own callback.
                                    wifiHandler.result = DeviceDataParser.readValue(bytes) == 1;
                                    wifiHandler.status = 100000;
                                    CommandQueue.getInstance().signalLatch(wifiHandler.ab01Callback);
                                    return;
                                case 0xAB03:
                                    wifiHandler.result = DeviceDataParser.readValue(bytes) == 1;
                                    wifiHandler.status = 100000;
                                    CommandQueue.getInstance().signalLatch(wifiHandler.ab03Callback);
                                    return;
                                case 0xAB04:
                                    wifiHandler.result = DeviceDataParser.readValue(bytes) == 1;
                                    wifiHandler.status = 100000;
                                    CommandQueue.getInstance().signalLatch(wifiHandler.ab04Callback);
                                    return;
                                case 0xAC01: {
                                    int state = DeviceDataParser.readValue(bytes);
                                    // Pushed state is sent as Notify 908 without releasing any
                                    // waiter.
                                    BleConnectionRouter.getInstance().sendNotify(new Notify(908, Integer.valueOf(state)));
                                    return;
                                }
                                default:
                                    return;
                            }
                        }
                        // The whole packet goes to GlassesManager without any length check here.
                        case 0x11A4:
                            GlassesManager.getInstance().onDataReceived(bytes);
                            return;
                        case 0x11A5: {
                            // Bytes 2–3 select the subcommand; packets shorter than 4 bytes are
                            // ignored.
                            HeadsetInfoHandler headsetHandler = HeadsetInfoHandler.getInstance();
                            if (bytes.length < 4) {
                                return;
                            }
                            switch (0xff00 & bytes[2] << 8 | bytes[3] & 0xff) {
                                case 0xAAAA: {
                                    if (bytes.length < 5) {
                                        return;
                                    }
                                    // Same flag handling as the other buffers: 0 starts, other
                                    // values append, 253 parses.
                                    int packetFlag = bytes[4] & 0xff;
                                    if (packetFlag == 253) {
                                        byte packetIndex = bytes.length > 5 ? bytes[5] : 0;
                                        StringBuilder builder = new StringBuilder("mGlassesInfoData =");
                                        HexLogUtil.appendHexLog(GBUtils.getInstance(), headsetHandler.infoBuffer, builder);
                                        ArrayList<TlvEntry> list = TlvParser.parseTlvList(0, 2, 1, headsetHandler.infoBuffer);
                                        HeadsetInfo info = new HeadsetInfo();
                                        for (int index = 0; index < list.size(); index++) {
                                            TlvEntry item = list.get(index);
                                            int tag = item.getTag();
                                            int intValue = item.getIntValue();
                                            // Only tags 0xAA01 and 0xAA02 are read, both as int
                                            // values; other tags are skipped.
                                            if (tag == 0xAA01) {
                                                info.setSoundMode(intValue);
                                            } else if (tag == 0xAA02) {
                                                info.setBrightnessLevel(intValue);
                                            }
                                        }
                                        headsetHandler.headsetInfo = info;
                                        headsetHandler.status = 100000;
                                        CommandQueue.getInstance().signalLatch(headsetHandler.headsetInfoCallback);
                                        return;
                                    }
                                    int length = bytes.length - 5;
                                    byte[] packet = new byte[length];
                                    System.arraycopy(bytes, 5, packet, 0, length);
                                    if (packetFlag == 0) {
                                        headsetHandler.infoBuffer = packet;
                                    } else {
                                        headsetHandler.infoBuffer = ByteDataUtil.getInstance().copyTwoArrays(headsetHandler.infoBuffer, packet);
                                    }
                                    return;
                                }
                                case 0xAB01:
                                    // True only when readValue returns 1; AB01 to AB03 each
                                    // release their own callback.
                                    headsetHandler.result = DeviceDataParser.readValue(bytes) == 1;
                                    headsetHandler.status = 100000;
                                    CommandQueue.getInstance().signalLatch(headsetHandler.ab01Callback);
                                    return;
                                case 0xAB02:
                                    headsetHandler.result = DeviceDataParser.readValue(bytes) == 1;
                                    headsetHandler.status = 100000;
                                    CommandQueue.getInstance().signalLatch(headsetHandler.ab02Callback);
                                    return;
                                case 0xAB03:
                                    headsetHandler.result = DeviceDataParser.readValue(bytes) == 1;
                                    headsetHandler.status = 100000;
                                    CommandQueue.getInstance().signalLatch(headsetHandler.ab03Callback);
                                    return;
                                case 0xAB04:
                                    // This reply needs at least 6 bytes and takes the sixth byte
                                    // as an unsigned status instead of using readValue.
                                    if (bytes.length < 6) {
                                        return;
                                    }
                                    headsetHandler.accountStatus.setAccountJudgmentStatus(bytes[5] & 0xff);
                                    headsetHandler.status = 100000;
                                    CommandQueue.getInstance().signalLatch(headsetHandler.ab04Callback);
                                    return;
                                case 0xAC01: {
                                    int state = DeviceDataParser.readValue(bytes);
                                    // Pushed state goes out as Notify 902.
                                    BleConnectionRouter.getInstance().sendNotify(new Notify(902, Integer.valueOf(state)));
                                    return;
                                }
                                default:
                                    return;
                            }
                        }
                        // The whole packet is handed to ImageUploadState.
                        case 0x11A6:
                            ImageUploadState.getInstance().handlePacket(bytes);
                            return;
                        case 0x11A7: {
                            Command11A7Handler replyHandler = Command11A7Handler.getInstance();
                            if (bytes.length < 4) {
                                return;
                            }
                            // AB01 releases its callback without storing a result; AC01 sends the
                            // sixth byte as Notify 907 only when more than 5 bytes arrived; other
                            // subcommands are ignored.
                            int subCommand = 0xff00 & bytes[2] << 8 | bytes[3] & 0xff;
                            if (subCommand == 0xAB01) {
                                replyHandler.status = 100000;
                                CommandQueue.getInstance().signalLatch(replyHandler.ab01Callback);
                            } else if (subCommand == 0xAC01 && bytes.length > 5) {
                                BleConnectionRouter.getInstance().sendNotify(new Notify(907, Integer.valueOf(bytes[5] & 0xff)));
                            }
                            return;
                        }
                        // Unknown commands, including 0 from packets shorter than two bytes, are
                        // ignored after the latch step above.
                        default:
                            return;
                    }
                }
                // Notifications on the clip UUID go to the router; any other UUID reaching here is
                // dropped.
                if(UUID.fromString(GattUuids.clipNotifyUuidText).equals(characteristic.getUuid())){
                    BleConnectionRouter.getInstance().onClipDeviceNotify(characteristic);
                }
                return;
            }
            // Reached only for the three UUIDs excluded at the top; nothing happens when no
            // listener is registered.
            GattCallbackListener gattListener = BleConnectionRouter.getInstance().gattListener;
            if(gattListener !=null){
                gattListener.onCharacteristicChanged(gatt,characteristic);
            }
        }
    }



    @Override
    public void onCharacteristicRead(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
        super.onCharacteristicRead(gatt, characteristic, status);
        if (isStaleGatt(gatt, "onCharacteristicRead")) {
            return;
        }
        // Cleared before any handling, so the busy flag is released even when the branches below
        // return early.
        synchronized (bleState.lock) {
            bleState.busy = false;
        }
        LogUtils.w("onCharacteristicRead status =" + status);
        String value = null;
        byte[] bytes =characteristic.getValue();
        if(bytes !=null && bytes.length >0){
            value =  GBUtils.getInstance().bytes2HexString(bytes);
            LogUtils.w("------------->onCharacteristicRead : " + value);
        }
        // A failed patch version read still continues the read sequence; any other failed read
        // reschedules pendingTask while reconnecting and otherwise closes the connection, then
        // disconnects.
        if (status != BluetoothGatt.GATT_SUCCESS) {
            if (characteristic.getUuid().equals(GattUuids.patchVersionUuid)) {
                LogUtils.i("read patch version 2 ");
                BleClient.getInstance().advanceRead();
                return;
            }
            if(BleClient.getInstance().reconnecting){
                BleClient.getInstance().schedule(BleClient.getInstance().pendingTask, "onCharacteristicRead status=" + status);
            }else{
                BleClient.getInstance().closeConnection();
                LogUtils.i("disconnect() onCharacteristicRead");
                UteBleClient.getUteBleClient().disconnect();
            }
        } else {
            if (characteristic.getUuid().equals(GattUuids.patchVersionUuid)) {
                byte[] patchBytes = characteristic.getValue();
                String patchStr;
                if (patchBytes != null && patchBytes.length == 4) {
                    // The four bytes are little-endian. Bits 12–26 give version2 and bits 27–31
                    // give version3, which is padded to two digits. For example bytes 00 10 00 10
                    // give 0x10001000, so version2 is 1, version3 is 2 and the text is 102.
                    int version = patchBytes[0] & 255 | (patchBytes[1] << 8 & '\uff00') | (patchBytes[2] << 16 & 16711680) | (patchBytes[3] << 24 & -16777216);
                    int version2 = version >> 12 & '\u7fff';
                    int version3 = version >> 27 & 31;
                    patchStr = version3 > 9 ? version2 + String.valueOf(version3) : version2 + "0" + version3;
                } else if (patchBytes != null && patchBytes.length >= 2) {
                    // With 2 or more bytes but not exactly 4, the first two bytes are read as a
                    // signed little-endian short; 34 12 gives 4660.
                    ByteBuffer byteBuffer = ByteBuffer.wrap(patchBytes);
                    byteBuffer.order(ByteOrder.LITTLE_ENDIAN);
                    patchStr = String.valueOf(byteBuffer.getShort(0));
                } else {
                    patchStr = "";
                }
                LogUtils.i("gsj--old patch version: " + patchStr);
                // Called on both success paths for the patch version, so the sequence moves on
                // whatever the format was.
                BleClient.getInstance().advanceRead();
            }
            // Only a 40-character value (20 bytes) is split: six 6-character fields from the end,
            // with chars 34–39 going to list 1 and chars 4–9 going to list 6, plus chars 0–3 going
            // to list 7.
            if (characteristic.getUuid().equals(UUID.fromString("000035f1-0000-1000-8000-00805f9b34fb"))) {
                LogUtils.i(" 特征值返回 35F1,dataString =" + value);
                if(value != null){
                    int count=value.length();
                    if(count == 40){
                        String newSubStr1 = value.substring(count - 6, count);
                        String newSubStr2 = value.substring(count - 12, count - 6);
                        String newSubStr3 = value.substring(count - 18, count - 12);
                        String newSubStr4 = value.substring(count - 24, count - 18);
                        String newSubStr5 = value.substring(count - 30, count - 24);
                        String newSubStr6 = value.substring(count - 36, count - 30);
                        String newSubStr7 = value.substring(0, 4);
                        int function1 = GBUtils.getInstance().hexStringToAlgorism(newSubStr1);
                        int function2 = GBUtils.getInstance().hexStringToAlgorism(newSubStr2);
                        int function3 = GBUtils.getInstance().hexStringToAlgorism(newSubStr3);
                        int function4 = GBUtils.getInstance().hexStringToAlgorism(newSubStr4);
                        int function5 = GBUtils.getInstance().hexStringToAlgorism(newSubStr5);
                        int function6 = GBUtils.getInstance().hexStringToAlgorism(newSubStr6);
                        int function7 = GBUtils.getInstance().hexStringToAlgorism(newSubStr7);

                        SPUtil.getInstance().setCharacterisicFunctionList1(function1);
                        SPUtil.getInstance().setCharacterisicFunctionList2(function2);
                        SPUtil.getInstance().setCharacterisicFunctionList3(function3);
                        SPUtil.getInstance().setCharacterisicFunctionList4(function4);
                        SPUtil.getInstance().setCharacterisicFunctionList5(function5);
                        SPUtil.getInstance().setCharacterisicFunctionList6(function6);
                        SPUtil.getInstance().setCharacterisicFunctionList7(function7);
                    }
                    // advanceRead runs whenever value is non-null, even when the length is not 40;
                    // an empty read does not advance the sequence.
                    BleClient.getInstance().advanceRead();

                }

            }
            if (characteristic.getUuid().equals(UUID.fromString("000034f1-0000-1000-8000-00805f9b34fb"))) {
                LogUtils.i(" 特征值返回 34F1,dataString =" + value);
                if( bytes != null &&  bytes.length > 1){
                    // The first two bytes are a big-endian MTU; 00 F4 gives 244. It is stored only
                    // when above 0, and a value of 1 byte or less neither stores nor advances.
                    int phoneMtu =  bytes[1] & 0xFF |  bytes[0] << 8 & 0xFF00;
                    if(phoneMtu >0){
                        SPUtil.getInstance().setPhoneMtu(phoneMtu);
                    }
                    LogUtils.i(" 特征值返回555,phoneMtu =" + phoneMtu);

                    BleClient.getInstance().advanceRead();

                }
                // The same 40-character split as 35f1, but the six fields go to lists 8–13 and no
                // prefix is stored.
                if(value != null){
                    int count=value.length();
                    if(count == 40){
                        String newSubStr1 = value.substring(count - 6, count);
                        String newSubStr2 = value.substring(count - 12, count - 6);
                        String newSubStr3 = value.substring(count - 18, count - 12);
                        String newSubStr4 = value.substring(count - 24, count - 18);
                        String newSubStr5 = value.substring(count - 30, count - 24);
                        String newSubStr6 = value.substring(count - 36, count - 30);
                        int function1 = GBUtils.getInstance().hexStringToAlgorism(newSubStr1);
                        int function2 = GBUtils.getInstance().hexStringToAlgorism(newSubStr2);
                        int function3 = GBUtils.getInstance().hexStringToAlgorism(newSubStr3);
                        int function4 = GBUtils.getInstance().hexStringToAlgorism(newSubStr4);
                        int function5 = GBUtils.getInstance().hexStringToAlgorism(newSubStr5);
                        int function6 = GBUtils.getInstance().hexStringToAlgorism(newSubStr6);

                        SPUtil.getInstance().setCharacterisicFunctionList8(function1);
                        SPUtil.getInstance().setCharacterisicFunctionList9(function2);
                        SPUtil.getInstance().setCharacterisicFunctionList10(function3);
                        SPUtil.getInstance().setCharacterisicFunctionList11(function4);
                        SPUtil.getInstance().setCharacterisicFunctionList12(function5);
                        SPUtil.getInstance().setCharacterisicFunctionList13(function6);
                    }
                }
            }
            if (characteristic.getUuid().equals(UUID.fromString("000034f3-0000-1000-8000-00805f9b34fb"))) {
                LogUtils.i(" 特征值返回34F3,dataString =" + value);
                // Called before any content check, so the sequence continues whatever the value
                // holds.
                BleClient.getInstance().advanceRead();
                if(value != null && value.length() ==40){  //AI眼镜专用
                    int count=value.length();
                    int num = 6;
                    int index =0;
                    int [] functionLists =new int[6];
                    // The loop takes 6-character fields from the end: i=0 takes chars 34–39 and
                    // i=5 takes chars 4–9; only functionLists[0] and the first four characters are
                    // stored, and the rest are only logged.
                    for(int i =0;i<num;i++){
                        index =i + 1;
                        String newSubStr = value.substring(count - num * index, count - num * i);
                        int function = GBUtils.getInstance().hexStringToAlgorism(newSubStr);
                        functionLists[i] = function;
                    }
                    String newSubStr7 = value.substring(0, 4);
                    int prefixValue = GBUtils.getInstance().hexStringToAlgorism(newSubStr7);

                    SPUtil.getInstance().setAIGlassesFunctionList1(functionLists[0]);
                    SPUtil.getInstance().setAIGlassesFunctionList7(prefixValue);
                    LogUtils.i("特征值返回34F3,functionLists =" + new Gson().toJson(functionLists) +",prefixValue = "+prefixValue);

                }
            }
        }
    }

    @Override
    public void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
        super.onCharacteristicWrite(gatt, characteristic, status);
        if (isStaleGatt(gatt, "onCharacteristicWrite")) {
            return;
        }
        // Cleared before routing, so the next write can start even if a handler below throws or
        // returns early.
        synchronized (bleState.lock) {
            bleState.busy = false;
        }
        // Write results on these three UUIDs go to the external listener and nothing else.
        if(UUID.fromString("e49a25e0-f69a-11e8-8eb2-f2801f1b9fd1").equals(characteristic.getUuid())
                ||  UUID.fromString("0000ae01-0000-1000-8000-00805f9b34fb").equals(characteristic.getUuid())
                || UUID.fromString("0000FBA1-0000-1000-8000-00805F9B34FB").equals(characteristic.getUuid())){
            GattCallbackListener gattListener = BleConnectionRouter.getInstance().gattListener;
            if(gattListener !=null){
                gattListener.onCharacteristicWrite(gatt,characteristic,status);
            }
        }else if(UUID.fromString("00004a02-0000-1000-8000-00805f9b34fb").equals(characteristic.getUuid())){
            BleConnectionRouter.getInstance().onWriteResult(characteristic, status);
        }else if(UUID.fromString("000034f1-0000-1000-8000-00805f9b34fb").equals(characteristic.getUuid())){
            byte[] bytes = characteristic.getValue();
            if (bytes != null && bytes.length >= 4) {
                // The first four bytes form a big-endian header; 01 F4 AB 03 gives 0x01F4AB03.
                // Writes on 34f1 with other headers, or with fewer than 4 bytes, are ignored.
                int header = ((bytes[0] & 0xff) << 24) | ((bytes[1] & 0xff) << 16) | ((bytes[2] & 0xff) << 8) | (bytes[3] & 0xff);
                if (header == 0x01f4ab03) {
                    NaviSyncSession.getInstance().checkEndResult(status, bytes);
                    return;
                }
                if (header == 0x01f6ab03) {
                    AiTrainPlanManager.getInstance().onWriteResult(status, bytes);
                    return;
                }
                if (header == 0x01f9ab03) {
                    FileManager.getInstance().handleEndAck(status, bytes);
                    return;
                }
            }
        }else if(UUID.fromString(GattUuids.clipWriteUuidText).equals(characteristic.getUuid())){
            BleConnectionRouter.getInstance().onClipDeviceWrite(characteristic, status);
        }

    }

    @Override
    public void onConnectionStateChange(final BluetoothGatt gatt, int status, int newState) {
        super.onConnectionStateChange(gatt, status, newState);
        if (isStaleGatt(gatt, "onConnectionStateChange")) {
            return;
        }
        // The tracker is updated before the busy flag is cleared and before any rescheduling.
        ConnectPhaseTracker.getInstance().onConnectionState(gatt, status, newState);
        ConnectPhaseTracker.getInstance().logGatt(gatt, "onConnectionStateChange status=" + status + ",newState=" + newState);
        synchronized (bleState.lock) {
            bleState.busy = false;
        }
        LogUtils.i("onConnectionStateChange status =" + status + ",newState =" + newState);
        logAudit("connection_state status=" + status + ",newState=" + newState + ",gatt=" + gatt);

        // Cancels message 5 and any discovery request (message 0) left from an earlier attempt, so
        // it cannot fire on this connection.
        this.handler.removeMessages(5);
        this.handler.removeMessages(0);

        // Any non-success status takes this branch whatever newState is, passing the gatt to
        // setGattState with true.
        if (status != BluetoothGatt.GATT_SUCCESS) { // 失败
            logAudit("gatt_error status=" + status + ",newState=" + newState);
            ConnectPhaseTracker.getInstance().setGattState(gatt, true);
        } else if (newState == BluetoothProfile.STATE_CONNECTED) {
            // Clearing discoverStarted lets an onPhyUpdate within the 800 ms window move discovery
            // forward to 20 ms.
            discoverStarted = false;
            int DelayedMillis = 800;
            logAudit("gatt_connected delay_discover="+DelayedMillis);
            LogUtils.i("准备开启发现服务 where =1");
            discoverAttempts = 0;
            discoverRetryCount=0;
            connectTimeMillis =System.currentTimeMillis();
            // Removing before sending leaves exactly one pending discovery request.
            this.handler.removeMessages(0);
            this.handler.sendEmptyMessageDelayed(0, DelayedMillis);
        } else if (newState == BluetoothProfile.STATE_DISCONNECTED) {
            logAudit("gatt_disconnected status_success");
            // A clean disconnect marks the gatt the same way a failure does.
            ConnectPhaseTracker.getInstance().setGattState(gatt, true);
        }
    }

    @Override
    public void onDescriptorRead(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status) {
        super.onDescriptorRead(gatt, descriptor, status);
        if (isStaleGatt(gatt, "onDescriptorRead")) {
            return;
        }
        synchronized (bleState.lock) {
            bleState.busy = false;
        }
        LogUtils.w("onDescriptorRead status =" + status);
    }

    @Override
    public void onDescriptorWrite(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status) {
        super.onDescriptorWrite(gatt, descriptor, status);
        if (isStaleGatt(gatt, "onDescriptorWrite")) {
            return;
        }
        synchronized (bleState.lock) {
            bleState.busy = false;
        }
        LogUtils.w("onDescriptorWrite status =" + status);
        logAudit("descriptor_write status=" + status + ",uuid=" + (descriptor == null ? "null" : descriptor.getUuid()));
        if(status != BluetoothGatt.GATT_SUCCESS){
            if(BleClient.getInstance().reconnecting){
                BleClient.getInstance().schedule(BleClient.getInstance().pendingTask, "onDescriptorWrite status=" + status);
            }else{
                // The connection is closed before UteBleClient.disconnect is called.
                BleClient.getInstance().closeConnection();
                LogUtils.i("设置通知返回失败  gatt.close  gatt="+gatt);
                UteBleClient.getUteBleClient().disconnect();
            }
        }else{
            if(BleClient.getInstance().reconnecting){
                BleClient.getInstance().advanceRead();
            }
        }
    }




    @Override
    public void onMtuChanged(BluetoothGatt gatt, int mtu, int status) {
        super.onMtuChanged(gatt, mtu, status);
        if (isStaleGatt(gatt, "onMtuChanged")) {
            return;
        }
        LogUtils.i("onMtuChanged status =" + status + ",mtu =" +mtu);
        logAudit("mtu_changed status=" + status + ",mtu=" + mtu);
        // Status 0 is GATT_SUCCESS. The stored MTU becomes mtu minus the 3-byte ATT header only
        // when that is smaller or nothing has been stored yet: mtu 247 gives 244, which replaces a
        // stored 512 but not a stored 180.
        if (status == 0){
            int phoneMtu= SPUtil.getInstance().getPhoneMtu();
            int sysMtu = mtu -3;
            if( sysMtu <phoneMtu || phoneMtu ==0){
                SPUtil.getInstance().setPhoneMtu(sysMtu);
            }
        }
        // While reconnecting, a PollingTask runs 100 ms later whatever the status was.
        if(BleClient.getInstance().reconnecting) {
            this.handler.postDelayed(new PollingTask(), 100L);
        }
    }

    @Override
    public void onPhyUpdate(BluetoothGatt gatt, int txPhy, int rxPhy, int status) {
        super.onPhyUpdate(gatt, txPhy, rxPhy, status);
        if (isStaleGatt(gatt, "onPhyUpdate")) {
            return;
        }
        ProtocolLog.appendAndLog(new StringBuilder("onPhyUpdate status =").append(status).append(",txPhy =").append(txPhy).append(",rxPhy ="), rxPhy);
        // Only before discovery has started: replaces the 800 ms request with one 20 ms away and
        // resets the counters again.
        if(!discoverStarted) {
            LogUtils.i("准备开启发现服务 where =2");
            discoverAttempts = 0;
            discoverRetryCount=0;
            connectTimeMillis =System.currentTimeMillis();
            this.handler.removeMessages(0);
            this.handler.sendEmptyMessageDelayed(0, 20);
        }
    }


    @Override
    public void onReadRemoteRssi(BluetoothGatt gatt, int rssi, int status) {
        super.onReadRemoteRssi(gatt, rssi, status);
        if (isStaleGatt(gatt, "onReadRemoteRssi")) {
            return;
        }
        ProtocolLog.log(rssi, "onReadRemoteRssi rssi =");
    }

    @Override
    public void onReliableWriteCompleted(BluetoothGatt gatt, int status) {
        super.onReliableWriteCompleted(gatt, status);
        if (isStaleGatt(gatt, "onReliableWriteCompleted")) {
            return;
        }
        synchronized (bleState.lock) {
            bleState.busy = false;
        }
        LogUtils.w("onReliableWriteCompleted status =" + status);
    }

    @Override
    public void onServicesDiscovered(BluetoothGatt gatt, int status) {
        super.onServicesDiscovered(gatt, status);
        if (isStaleGatt(gatt, "onServicesDiscovered")) {
            return;
        }
        LogUtils.i("onServicesDiscovered status =" + status);
        logAudit("services_discovered status=" + status + ",gatt=" + gatt);
        // Cancels message 5 first, since discovery has now answered.
        this.handler.removeMessages(5);
        this.gatt =gatt;
        BleClient.getInstance().discovering =false;
        BleClient.getInstance().mtuRequested =false;

        if (status == BluetoothGatt.GATT_SUCCESS) {
            // The platform is set to 2 first and overwritten with 0 below if the platform service
            // is present.
            UteBleClient.getUteBleClient().setDevicePlatform(2);
                this.gatt =gatt;
                String lastConnectDeviceAddress = SPUtil.getInstance().getLastConnectDeviceAddress();
                String address = gatt.getDevice().getAddress();
                // For a different device than last time, the stored address is replaced and the
                // saved function lists, random flag, alarm count (5) and alarm function list are
                // reset, so values from the old device are not reused.
                if(!lastConnectDeviceAddress.equals(address)){
                    SPUtil.getInstance().setLastConnectDeviceAddress(address);
                    SPUtil.getInstance().clearFunctionList();
                    SPUtil.getInstance().setNeedToRegenerateRandom63E(true);
                    SPUtil.getInstance().setSupAlarmCount(5);
                    SPUtil.getInstance().setAlarmFunctionList(null);
                }
                List<BluetoothGattService> services = new ArrayList<>();
                // gatt is non-null at this point, because isStaleGatt treats a null gatt as stale.
                if(null != this.gatt) {
                    services = this.gatt.getServices();
                    LogUtils.i("发现服务  getSupportedGattServices mBluetoothGatt ="+this.gatt);
                }
                int servicesSize = services.size();
                LogUtils.i("发现服务  servicesSize ="+ servicesSize);
                logAudit("services_size size=" + servicesSize);
                if (servicesSize > 0) {

                    for (int i = 0; i < servicesSize; i++) {
                        BluetoothGattService mService = services.get(i);
                        // UUIDs are compared as strings; any single match sets the platform to 0.
                        if(mService.getUuid().toString().equals(GattUuids.platformServiceUuid.toString())){
                            UteBleClient.getUteBleClient().setDevicePlatform(0);
                        }
                    }
                    // Message 3 is delayed 200 ms; an empty service list gets message 4 at once,
                    // just as a failed discovery does.
                    handler.sendEmptyMessageDelayed(3, 200);
                }else{
                    handler.sendEmptyMessage(4);
                }
        }else{
            logAudit("services_discovered_failed status=" + status);
            handler.sendEmptyMessage(4);
        }
    }


}
