/*
 * Bridges React Native JavaScript to a wearable over Bluetooth LE along two paths: the
 * UteBleClient SDK (client and connection) and a direct BandClient link that exchanges raw command
 * frames, plus raw advertisement scanning and a read-only GATT probe. Each exported method settles
 * its Promise once. Most hardware work is queued on the single-thread io executor, so calls run
 * one at a time in submission order and a long wait delays the calls behind it. Results that
 * arrive later are pushed to JS as named events through emit. Call order: initialize comes before
 * setUserIdPair, startScan or connect; connect comes before readBattery or syncTime; bandConnect
 * comes before any band command.
 */
package com.zenmelio.wearable

import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCallback
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothManager
import android.bluetooth.BluetoothProfile
import android.bluetooth.le.ScanCallback
import android.bluetooth.le.ScanResult
import android.content.Context
import android.content.Intent
import androidx.core.content.ContextCompat
import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContextBaseJavaModule
import com.facebook.react.bridge.ReactMethod
import com.facebook.react.bridge.WritableMap
import com.facebook.react.modules.core.DeviceEventManagerModule
import com.yc.nadalsdk.bean.RegionLockConfig
import com.yc.nadalsdk.bean.TimeClock
import com.yc.nadalsdk.ble.open.UteBleClient
import com.yc.nadalsdk.ble.open.UteBleConnection
import com.yc.nadalsdk.scan.UteScanCallback
import com.yc.nadalsdk.scan.UteScanDevice
import java.util.TimeZone
import java.util.concurrent.CountDownLatch
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

/**
 * Native module registered with JS under the name returned by getName; ctx serves both for system
 * services and for sending events to JS.
 */
class WearableModule(private val ctx: ReactApplicationContext) : ReactContextBaseJavaModule(ctx) {

    override fun getName() = "ZenmelioWearable"

    /**
     * Single worker thread, so each io.execute task starts only after the previous one returns.
     * SDK and band requests therefore never overlap, but a blocking wait, such as connect holding
     * for up to 20 s, delays every queued call.
     */
    private val io = Executors.newSingleThreadExecutor()
    private var client: UteBleClient? = null
    private var connection: UteBleConnection? = null
    /**
     * Set by connect just before it dials and cleared in its finally block; the connect-state
     * listener counts it down on state 2. Volatile so the listener's thread sees the latch connect
     * just published.
     */
    @Volatile private var connLatch: CountDownLatch? = null
    /**
     * Last state reported by the SDK listener; connect reads it after a timed-out wait to choose
     * between resolve and reject.
     */
    @Volatile private var connState: Int = 0

    /**
     * Stores the enabled flag and the interval, then starts the foreground service. The JS number
     * is truncated and clamped to 1..240 minutes, e.g. 0.5 becomes 1 and 500 becomes 240. The
     * prefs stay written even if starting the service throws.
     */
    @ReactMethod
    fun startBackgroundSync(intervalMin: Double, promise: Promise) {
        BandSyncService.prefs(ctx).edit()
            .putBoolean("bg_sync_enabled", true)
            .putInt("bg_sync_interval_min", intervalMin.toInt().coerceIn(1, 240))
            .apply()
        try {
            ContextCompat.startForegroundService(
                ctx, Intent(ctx, BandSyncService::class.java)
            )
            promise.resolve(true)
        } catch (e: Throwable) {
            promise.reject("sdkError", e.message, e)
        }
    }

    /**
     * Clears the enabled flag before stopping the service and resolves true whether or not the
     * service was running.
     */
    @ReactMethod
    fun stopBackgroundSync(promise: Promise) {
        BandSyncService.prefs(ctx).edit().putBoolean("bg_sync_enabled", false).apply()
        ctx.stopService(Intent(ctx, BandSyncService::class.java))
        promise.resolve(true)
    }

    /**
     * Reads back what startBackgroundSync stores; with nothing stored these report false and 15
     * minutes.
     */
    @ReactMethod
    fun isBackgroundSyncEnabled(promise: Promise) {
        promise.resolve(BandSyncService.prefs(ctx).getBoolean("bg_sync_enabled", false))
    }

    @ReactMethod
    fun getBackgroundSyncInterval(promise: Promise) {
        promise.resolve(BandSyncService.prefs(ctx).getInt("bg_sync_interval_min", 15))
    }

    /**
     * No-op subscription hooks called by the JS event emitter; emit sends events whether or not
     * any listener was registered.
     */
    @ReactMethod
    fun addListener(@Suppress("UNUSED_PARAMETER") eventName: String) {}

    @ReactMethod
    fun removeListeners(@Suppress("UNUSED_PARAMETER") count: Int) {}

    /**
     * Sends a named event with its map to JS through the device event emitter; called from SDK,
     * scan and GATT callbacks on whatever thread they arrive on.
     */
    private fun emit(event: String, params: WritableMap) {
        ctx.getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter::class.java)
            .emit(event, params)
    }

    /**
     * Resolves false, without throwing, when no BluetoothManager or adapter is available.
     */
    @ReactMethod
    fun isBluetoothEnabled(promise: Promise) {
        val bm = ctx.getSystemService(Context.BLUETOOTH_SERVICE) as? BluetoothManager
        promise.resolve(bm?.adapter?.isEnabled == true)
    }

    /**
     * Creates the SDK client on the io thread with user-id pairing off, and installs the
     * connection-state listener that connect relies on later. The promise resolves only after both
     * client and connection are set.
     */
    @ReactMethod
    fun initialize(promise: Promise) {
        io.execute {
            try {
                val c = UteBleClient.initialize(ctx.applicationContext)
                c.setSupportUserIdPair(false)
                client = c
                val conn = c.getUteBleConnection()
                conn.setConnectStateListener { state ->
                    connState = state
                    val map = Arguments.createMap().apply { putInt("state", state) }
                    emit("zenmelio.connection.state", map)
                    // État 4 : pose la configuration de verrou de région 0.
                    if (state == 4) {
                        // The region-lock call is queued on io instead of running inside the
                        // listener, so it waits behind whatever task is on io, such as a connect
                        // still awaiting its latch. runCatching drops failures; JS learns the
                        // outcome only from the zenmelio.region.lock event carrying the success
                        // flag and error code.
                        io.execute {
                            runCatching {
                                val r = conn.setRegionLockConfig(RegionLockConfig(0))
                                emit("zenmelio.region.lock", Arguments.createMap().apply {
                                    putBoolean("ok", r.isSuccess)
                                    putInt("code", r.errorCode)
                                })
                            }
                        }
                    }
                    // Only state 2 releases a waiting connect; outside connect the latch is null
                    // and this does nothing.
                    connLatch?.let { if (state == 2) it.countDown() }
                }
                connection = conn
                promise.resolve(null)
            } catch (e: Throwable) {
                promise.reject("sdkError", e.message, e)
            }
        }
    }

    /**
     * Runs on the calling thread, not io, and resolves with the value read back from the client
     * rather than the argument.
     */
    @ReactMethod
    fun setUserIdPair(enabled: Boolean, promise: Promise) {
        val c = client
        if (c == null) { promise.reject("sdkError", "not initialized"); return }
        c.setSupportUserIdPair(enabled)
        promise.resolve(c.getSupportUserIdPair())
    }

    /**
     * Starts an SDK scan. Devices, completion and failure arrive later as events; the promise only
     * reports whether scanDevice agreed to start, and false rejects with busy. timeoutMs is
     * truncated to a whole long.
     */
    @ReactMethod
    fun startScan(timeoutMs: Double, promise: Promise) {
        val c = client
        if (c == null) { promise.reject("sdkError", "not initialized"); return }
        io.execute {
            try {
                c.scanDevice(object : UteScanCallback {
                    override fun onScanning(device: UteScanDevice) {
                        val map = Arguments.createMap().apply {
                            putString("id", device.getDevice().address)
                            // Reading the name can throw SecurityException without the Bluetooth
                            // connect permission; the device is then sent with a null name instead
                            // of being dropped.
                            putString("name", try {
                                device.getDevice().name
                            } catch (e: SecurityException) {
                                null
                            })
                            putInt("rssi", device.getRssi())
                        }
                        emit("zenmelio.scan.device", map)
                    }
                    override fun onScanComplete(s: List<UteScanDevice>) {
                        emit("zenmelio.scan.complete", Arguments.createMap())
                    }
                    override fun onScanFailed(errorCode: Int) {
                        emit("zenmelio.scan.failed", Arguments.createMap().apply {
                            putInt("code", errorCode)
                        })
                    }
                }, timeoutMs.toLong()).let { started ->
                    if (started) promise.resolve(null) else promise.reject("busy", "scan not started")
                }
            } catch (e: SecurityException) {
                promise.reject("permissionDenied", e.message, e)
            } catch (e: Throwable) {
                promise.reject("sdkError", e.message, e)
            }
        }
    }

    /**
     * Dials the address through the SDK and blocks the io thread until the listener reports state
     * 2 or 20 s pass. The latch is published before c.connect so a state-2 callback that arrives
     * during the call is not missed.
     */
    @ReactMethod
    fun connect(address: String, promise: Promise) {
        val c = client
        if (c == null) { promise.reject("sdkError", "not initialized"); return }
        io.execute {
            try {
                val latch = CountDownLatch(1)
                connLatch = latch
                connection = c.connect(address)
                // attend l'état 2
                if (!latch.await(20, TimeUnit.SECONDS) && connState != 2) {
                    promise.reject("timeout", "not connected after 20 s (state=$connState)")
                } else {
                    promise.resolve(null)
                }
            } catch (e: SecurityException) {
                promise.reject("permissionDenied", e.message, e)
            } catch (e: Throwable) {
                promise.reject("sdkError", e.message, e)
            } finally {
                // Cleared on every outcome so later state changes don't count down a latch that
                // nobody is waiting on.
                connLatch = null
            }
        }
    }

    /**
     * Resolves even if initialize never ran, since client?.disconnect is skipped when client is
     * null. Dropping the stored connection makes readBattery and syncTime reject with
     * disconnected.
     */
    @ReactMethod
    fun disconnect(promise: Promise) {
        io.execute {
            try {
                client?.disconnect()
                connection = null
                promise.resolve(null)
            } catch (e: Throwable) {
                promise.reject("sdkError", e.message, e)
            }
        }
    }

    /**
     * The connection is captured on the calling thread. The SDK read runs on io and resolves with
     * the battery percent, or rejects with the SDK error code.
     */
    @ReactMethod
    fun readBattery(promise: Promise) {
        val conn = connection
        if (conn == null) { promise.reject("disconnected", "no connection"); return }
        io.execute {
            conn.batteryInfo.let {
                if (it.isSuccess) promise.resolve(it.data.percents)
                else promise.reject("sdkError", "code ${it.errorCode}")
            }
        }
    }

    /**
     * Sends the current time as whole epoch seconds plus the zone offset split into hours and
     * leftover minutes. For UTC+5:30 the offset is 19,800,000 ms, giving timeZone 5 and
     * minuteOffset 330 % 60 = 30. For UTC-3:30 both parts come out negative, -3 and -30, because
     * Kotlin's % keeps the dividend's sign.
     */
    @ReactMethod
    fun syncTime(promise: Promise) {
        val conn = connection
        if (conn == null) { promise.reject("disconnected", "no connection"); return }
        io.execute {
            val tz = TimeZone.getDefault()
            val now = System.currentTimeMillis()
            val clock = TimeClock().apply {
                timeSeconds = (now / 1000).toInt()
                timeZone = tz.getOffset(now) / 3_600_000
                minuteOffset = (tz.getOffset(now) / 60_000) % 60
                timeFormat = 2
                dateFormat = 1
            }
            conn.setTimeClock(clock).let {
                if (it.isSuccess) promise.resolve(null) else promise.reject("sdkError", "code ${it.errorCode}")
            }
        }
    }

    /**
     * Direct link used by every band* method; replaced by bandConnect and cleared by
     * bandDisconnect.
     */
    private var band: BandClient? = null
    /**
     * Callback of the running raw scan, kept so stopRawScanInternal can hand the same object to
     * stopScan.
     */
    private var rawCb: ScanCallback? = null
    // Trames d'historique sport (préfixe fd) reçues de la bague, 300 au plus.
    private val sportFrames = java.util.concurrent.ConcurrentLinkedQueue<String>()
    /**
     * Main-looper handler that runs the raw-scan and GATT-probe timeouts.
     */
    private val main = android.os.Handler(android.os.Looper.getMainLooper())

    /**
     * Closes any previous band link and drops its buffered sport frames before opening a new one.
     * The new client is stored only when its connect returns true. Every frame it reports goes
     * through onBandFrame.
     */
    @ReactMethod
    fun bandConnect(address: String, promise: Promise) {
        io.execute {
            try {
                band?.close()
                sportFrames.clear()
                val c = BandClient(ctx.applicationContext) { chr, hex -> onBandFrame(chr, hex) }
                if (c.connect(address)) { band = c; promise.resolve(null) }
                else promise.reject("timeout", "band connection failed")
            } catch (e: SecurityException) {
                promise.reject("permissionDenied", e.message, e)
            } catch (e: Throwable) {
                promise.reject("sdkError", e.message, e)
            }
        }
    }

    // Garde les trames fd (historique sport) et relaie chaque trame au JS.
    private fun onBandFrame(chr: String, hex: String) {
        // Frames arrive as hex text, so this matches lowercase text whose first byte is FD. After
        // each add, the oldest entries are polled until at most 300 remain, so the 301st frame
        // evicts the first. Every frame is relayed to JS, whether or not it is kept.
        if (hex.startsWith("fd")) {
            sportFrames.add(hex)
            while (sportFrames.size > 300) sportFrames.poll()
        }
        emit("zenmelio.band.frame", Arguments.createMap().apply {
            putString("char", chr); putString("hex", hex)
        })
    }

    /**
     * Drains the buffer, so each call returns, oldest first, the frames collected since the
     * previous call, and an empty array when there are none.
     */
    @ReactMethod
    fun bandSportFrames(promise: Promise) {
        val arr = Arguments.createArray()
        while (true) {
            val hex = sportFrames.poll() ?: break
            arr.pushString(hex)
        }
        promise.resolve(arr)
    }

    // Balayage BLE brut sans filtre : émet chaque annonce (adresse, nom,
    // services, données fabricant) jusqu'au délai demandé.
    @ReactMethod
    fun startRawScan(timeoutMs: Double, promise: Promise) {
        try {
            val adapter = (ctx.getSystemService(Context.BLUETOOTH_SERVICE) as? BluetoothManager)?.adapter
            val scanner = adapter?.bluetoothLeScanner
            if (scanner == null) { promise.reject("bluetoothOff", "no BLE scanner"); return }
            // Any earlier raw scan is stopped first so that only one callback is registered with
            // the scanner.
            stopRawScanInternal()
            val cb = object : ScanCallback() {
                override fun onScanResult(callbackType: Int, result: ScanResult) {
                    val rec = result.scanRecord
                    emit("zenmelio.raw.device", Arguments.createMap().apply {
                        putString("id", result.device.address)
                        // Prefers the name inside the advertisement, then the device's own name; a
                        // SecurityException on the latter gives null.
                        putString("name", rec?.deviceName
                            ?: try { result.device.name } catch (_: SecurityException) { null })
                        putInt("rssi", result.rssi)
                        putBoolean("connectable", result.isConnectable)
                        putString("services", rec?.serviceUuids
                            ?.joinToString(",") { it.uuid.toString() } ?: "")
                        // Each manufacturer entry becomes its company id as four uppercase hex
                        // digits, a colon, then the payload in hex. For example, id 0x0123 with
                        // bytes 0A FF gives 0123:0AFF. Entries are joined by spaces.
                        val mfr = arrayListOf<String>()
                        rec?.manufacturerSpecificData?.let { sp ->
                            for (i in 0 until sp.size())
                                mfr.add("%04X:%s".format(sp.keyAt(i), hex(sp.valueAt(i))))
                        }
                        putString("manufacturer", mfr.joinToString(" "))
                    })
                }
                override fun onScanFailed(errorCode: Int) {
                    emit("zenmelio.raw.failed", Arguments.createMap().apply {
                        putInt("code", errorCode)
                    })
                }
            }
            rawCb = cb
            // A null filter list reports every advertiser, scanned in low-latency mode.
            scanner.startScan(null, android.bluetooth.le.ScanSettings.Builder()
                .setScanMode(android.bluetooth.le.ScanSettings.SCAN_MODE_LOW_LATENCY).build(), cb)
            // The stop is timed on the main looper and JS is told through zenmelio.raw.complete,
            // while the promise resolves as soon as scanning starts.
            main.postDelayed({
                stopRawScanInternal()
                emit("zenmelio.raw.complete", Arguments.createMap())
            }, timeoutMs.toLong())
            promise.resolve(null)
        } catch (e: SecurityException) {
            promise.reject("permissionDenied", e.message, e)
        } catch (e: Throwable) {
            promise.reject("sdkError", e.message, e)
        }
    }

    /**
     * Stops the scan held in rawCb, ignoring any exception from the adapter, and clears rawCb so a
     * second call does nothing.
     */
    private fun stopRawScanInternal() {
        rawCb?.let { cb ->
            runCatching {
                val adapter = (ctx.getSystemService(Context.BLUETOOTH_SERVICE) as? BluetoothManager)
                    ?.adapter
                adapter?.bluetoothLeScanner?.stopScan(cb)
            }
            rawCb = null
        }
    }

    // Sonde GATT en lecture seule : connexion directe, découverte des services,
    // puis lecture des caractéristiques standard listées ; renvoie un rapport texte.
    @ReactMethod
    fun gattProbe(address: String, promise: Promise) {
        val manager = ctx.getSystemService(Context.BLUETOOTH_SERVICE) as? BluetoothManager
        // getRemoteDevice throws on a malformed address; runCatching turns that into null, and the
        // promise then rejects with notFound.
        val device = runCatching { manager?.adapter?.getRemoteDevice(address) }.getOrNull()
        if (device == null) { promise.reject("notFound", "bad address"); return }
        val report = StringBuilder()
        // Guards finish so the report resolves the promise once, whichever comes first:
        // completion, failure or the 25 s timeout.
        var finished = false
        // Caractéristiques standard lues : niveau de batterie et Device Information.
        val readable = setOf(
            "00002a19", "00002a29", "00002a24", "00002a25", "00002a26",
            "00002a27", "00002a28", "00002a23"
        )
        // Filled in after connectGatt returns, so that finish can disconnect and close the GATT
        // this probe opened.
        var gattRef: BluetoothGatt? = null
        // Characteristics waiting to be read. Reads are issued one at a time, and each next read
        // starts from the previous read's callback.
        val queue = ArrayDeque<android.bluetooth.BluetoothGattCharacteristic>()
        fun finish() {
            if (finished) return
            finished = true
            runCatching { gattRef?.disconnect(); gattRef?.close() }
            promise.resolve(report.toString())
        }
        // Pops the next queued characteristic, and an empty queue finishes the probe. When
        // readCharacteristic returns false, that characteristic is skipped by recursing to the
        // next one. A SecurityException logs the refusal and ends the probe.
        fun nextRead(g: BluetoothGatt) {
            val c = queue.removeFirstOrNull()
            if (c == null) finish()
            else try { if (!g.readCharacteristic(c)) nextRead(g) }
            catch (_: SecurityException) { report.append("lecture refusée\n"); finish() }
        }
        // Logs one read: the 16-bit part of the UUID (e.g. 2a19 from 00002a19-0000-…), the status,
        // the bytes in uppercase hex, and only their printable ASCII characters. A null value logs
        // as empty.
        fun record(c: android.bluetooth.BluetoothGattCharacteristic, v: ByteArray?, status: Int) {
            val bytes = v ?: byteArrayOf()
            val ascii = String(bytes, Charsets.UTF_8).filter { it.code in 0x20..0x7e }
            report.append("  lu ${c.uuid.toString().substring(4, 8)} status=$status " +
                "hex=${hex(bytes)} ascii=\"$ascii\"\n")
        }
        val cb = object : BluetoothGattCallback() {
            // Only a connected state goes on to service discovery. Any other state, including a
            // failed connect, ends the probe with whatever the report holds.
            override fun onConnectionStateChange(g: BluetoothGatt, status: Int, newState: Int) {
                report.append("connexion GATT status=$status etat=$newState\n")
                if (newState == BluetoothProfile.STATE_CONNECTED) {
                    try { g.discoverServices() } catch (_: SecurityException) { finish() }
                } else finish()
            }
            // Callback form used below API 33, where the value is taken from the characteristic;
            // the overload below receives it directly. Both log the read and chain to the next
            // one.
            @Deprecated("API < 33")
            override fun onCharacteristicRead(g: BluetoothGatt,
                                              c: android.bluetooth.BluetoothGattCharacteristic,
                                              status: Int) {
                record(c, c.value, status); nextRead(g)
            }
            override fun onCharacteristicRead(g: BluetoothGatt,
                                              c: android.bluetooth.BluetoothGattCharacteristic,
                                              value: ByteArray, status: Int) {
                record(c, value, status); nextRead(g)
            }
            override fun onServicesDiscovered(g: BluetoothGatt, status: Int) {
                report.append("services (status=$status) : ${g.services.size}\n")
                for (svc in g.services) {
                    report.append("svc ${svc.uuid}\n")
                    for (c in svc.characteristics) {
                        val props = c.properties
                        val tags = listOfNotNull(
                            if (props and BluetoothGattCharacteristic.PROPERTY_READ != 0) "R" else null,
                            if (props and BluetoothGattCharacteristic.PROPERTY_WRITE != 0) "W" else null,
                            if (props and BluetoothGattCharacteristic.PROPERTY_WRITE_NO_RESPONSE != 0) "w" else null,
                            if (props and BluetoothGattCharacteristic.PROPERTY_NOTIFY != 0) "N" else null,
                            if (props and BluetoothGattCharacteristic.PROPERTY_INDICATE != 0) "I" else null,
                        ).joinToString("")
                        report.append("  chr ${c.uuid} [$tags]\n")
                        // Queued only when the first eight UUID characters are in readable and the
                        // characteristic has the read property, e.g. 00002a19 tagged R.
                        if (c.uuid.toString().substring(0, 8) in readable &&
                            (props and BluetoothGattCharacteristic.PROPERTY_READ) != 0) queue.add(c)
                    }
                }
                // Starts the read chain; with nothing queued it finishes at once.
                nextRead(g)
            }
        }
        try {
            // coupe la connexion du SDK avant la connexion GATT directe
            client?.disconnect()
            // autoConnect false requests a direct connection on the LE transport; the callbacks
            // then drive the rest of the probe.
            gattRef = device.connectGatt(ctx, false, cb, android.bluetooth.BluetoothDevice.TRANSPORT_LE)
            // After 25 s an unfinished probe appends a timeout line and resolves with the partial
            // report.
            main.postDelayed({
                if (!finished) { report.append("délai dépassé (25 s)\n"); finish() }
            }, 25_000)
        } catch (e: SecurityException) {
            promise.reject("permissionDenied", e.message, e)
        } catch (e: Throwable) {
            promise.reject("sdkError", e.message, e)
        }
    }

    /**
     * Stops a raw scan before its timer runs out; the timer posted by startRawScan still fires
     * later and emits zenmelio.raw.complete.
     */
    @ReactMethod
    fun stopRawScan(promise: Promise) {
        stopRawScanInternal()
        promise.resolve(null)
    }

    /**
     * Runs on io, so it queues behind any band request in progress; it resolves even when no band
     * is connected.
     */
    @ReactMethod
    fun bandDisconnect(promise: Promise) {
        io.execute {
            band?.close()
            band = null
            promise.resolve(null)
        }
    }

    /**
     * Resolves with the value battery() returns and rejects when that is null.
     */
    @ReactMethod
    fun bandBattery(promise: Promise) {
        val b = bandOr(promise) ?: return
        io.execute {
            val r = b.battery()
            if (r != null) promise.resolve(r) else promise.reject("timeout", "no battery value")
        }
    }

    /**
     * Builds an A3 frame from the local calendar: the year as high byte then low byte, then month
     * (+1 because Calendar.MONTH counts from zero), day, hour, minute and second, one byte each.
     * Resolves with the first returned frame that matches prefix A3.
     */
    @ReactMethod
    fun bandSyncTime(promise: Promise) {
        val b = bandOr(promise) ?: return
        io.execute {
            val cal = java.util.Calendar.getInstance()
            val y = cal.get(java.util.Calendar.YEAR)
            val cmd = byteArrayOf(
                0xA3.toByte(), (y shr 8).toByte(), y.toByte(),
                (cal.get(java.util.Calendar.MONTH) + 1).toByte(),
                cal.get(java.util.Calendar.DATE).toByte(),
                cal.get(java.util.Calendar.HOUR_OF_DAY).toByte(),
                cal.get(java.util.Calendar.MINUTE).toByte(),
                cal.get(java.util.Calendar.SECOND).toByte(),
            )
            val echo = b.request(cmd, false, byteArrayOf(0xA3.toByte()), clearFirst = false)
            if (echo.isNotEmpty()) promise.resolve(echo[0]) else promise.reject("timeout", "no time echo")
        }
    }

    // Numéro de série : réponse à A1, premier octet ignoré, reste en ASCII imprimable.
    @ReactMethod
    fun bandSerial(promise: Promise) {
        val b = bandOr(promise) ?: return
        io.execute {
            val echo = b.request(byteArrayOf(0xA1.toByte()), false, byteArrayOf(0xA1.toByte()), clearFirst = false)
            if (echo.isEmpty()) { promise.reject("timeout", "no serial"); return@execute }
            // The first matching frame is hex text. It is parsed two digits at a time, the leading
            // byte is dropped, and only printable ASCII is kept, e.g. a14142 becomes AB.
            val ascii = echo[0].chunked(2).map { it.toInt(16).toByte() }
                .drop(1).toByteArray()
            promise.resolve(ascii.toString(Charsets.US_ASCII).filter { it.code in 0x20..0x7e })
        }
    }

    // Envoie une commande et renvoie au JS toutes les trames reçues portant le préfixe donné.
    private fun bandFrames(
        promise: Promise,
        trigger: IntArray,
        bulk: Boolean,
        filter: IntArray
    ) {
        val b = bandOr(promise) ?: return
        io.execute {
            // Trigger and prefix arrive as ints so callers can write 0xC8 without casts, and each
            // is narrowed to a byte. The request's list of hex frames goes to JS in order, and is
            // empty when nothing matched.
            val echo = b.request(trigger.map { it.toByte() }.toByteArray(), bulk,
                filter.map { it.toByte() }.toByteArray(), 15_000)
            val arr = Arguments.createArray()
            for (hex in echo) arr.pushString(hex)
            promise.resolve(arr)
        }
    }

    @ReactMethod
    fun bandMeasure(kind: String, promise: Promise) {
        val b = bandOr(promise) ?: return
        // (trame envoyée, préfixe de la trame de résultat attendue)
        val plan: Pair<IntArray, IntArray> = when (kind) {
            "spo2" -> intArrayOf(0x34, 0x11) to intArrayOf(0x34, 0x00, 0x00)
            "bp" -> intArrayOf(0xC7, 0x11) to intArrayOf(0xC7, 0x00)
            "stress" -> intArrayOf(0x44, 0x11, 0x01) to intArrayOf(0x44, 0x00)
            else -> { promise.reject("kind", "unknown measure $kind"); return }
        }
        // Sends the start frame for the chosen kind and resolves with the first frame matching the
        // result prefix. For example, spo2 sends 34 11 and expects a frame starting 34 00 00.
        // Unknown kinds have already been rejected before anything is queued.
        io.execute {
            val start = plan.first.map { it.toByte() }.toByteArray()
            val stop = plan.second.map { it.toByte() }.toByteArray()
            val echo = b.request(start, false, stop, 90_000, false)
            if (echo.isEmpty()) {
                // With no result, every frame the client has recorded goes into the rejection
                // message, so JS can see what the band did send.
                promise.reject("timeout", "no result; frames=${b.allFrames().joinToString(",")}")
                return@execute
            }
            promise.resolve(echo[0])
        }
    }

    // Écriture vers la bague limitée à une liste fermée de commandes,
    // chacune avec l'accusé de réception attendu.
    @ReactMethod
    fun bandWrite(hex: String, promise: Promise) {
        val b = bandOr(promise) ?: return
        // Hex is parsed two characters at a time; any pair that is not valid hex rejects with bad
        // hex before the allowlist is checked.
        val bytes = try { hex.chunked(2).map { it.toInt(16).toByte() }.toByteArray() }
            catch (e: Exception) { promise.reject("hex", "bad hex"); return }
        val h = hex.lowercase()
        // Each allowed command maps to the ack prefix to wait for. The single fixed AB command
        // waits for AB 00, d3 commands wait for D3 plus their second byte, and the other allowed
        // forms wait for an echo of the whole command. Sizes count bytes, e.g. d708 needs 7 bytes
        // (14 hex digits). The prefix test uses lowercased text, so uppercase input is accepted.
        // Anything else rejects with forbidden and nothing is sent.
        val ack: ByteArray = when {
            h == "ab00000001020701" -> byteArrayOf(0xAB.toByte(), 0x00)
            h.startsWith("d708") && bytes.size == 7 -> bytes
            h.startsWith("d3") && bytes.size == 12 -> byteArrayOf(0xD3.toByte(), bytes[1])
            (h.startsWith("3f03") && bytes.size == 5) ||
                (h.startsWith("3f04") && bytes.size == 7) ||
                (h.startsWith("3f05") && bytes.size == 7) ||
                ((h.startsWith("fd11") || h.startsWith("fd00")) && bytes.size == 4 && bytes[3] == 1.toByte()) -> bytes
            else -> { promise.reject("forbidden", "command not allowed"); return }
        }
        io.execute {
            val echo = b.request(bytes, false, ack, 4000, false)
            if (echo.isEmpty()) promise.reject("timeout", "no ack")
            else promise.resolve(true)
        }
    }

    @ReactMethod
    fun isIgnoringBatteryOptimizations(promise: Promise) {
        // Resolves true when this package is exempt from battery optimizations.
        val pm = reactApplicationContext.getSystemService(Context.POWER_SERVICE)
            as android.os.PowerManager
        promise.resolve(pm.isIgnoringBatteryOptimizations(reactApplicationContext.packageName))
    }

    @ReactMethod
    fun requestIgnoreBatteryOptimizations(promise: Promise) {
        try {
            // The request names this package. FLAG_ACTIVITY_NEW_TASK is required because the
            // activity is started from the application context rather than an activity. Resolves
            // true once the settings screen is launched, not when the user accepts.
            val i = Intent(
                android.provider.Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS,
                android.net.Uri.parse("package:${reactApplicationContext.packageName}")
            ).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            reactApplicationContext.startActivity(i)
            promise.resolve(true)
        } catch (e: Exception) {
            promise.reject("battery", e.message)
        }
    }

    /**
     * Blood-pressure history accepts any frame starting C8, while stress history below keeps only
     * frames starting 44 FA.
     */
    @ReactMethod
    fun bandBpHistory(promise: Promise) = bandFrames(
        promise, intArrayOf(0xC8, 0xFA), false, intArrayOf(0xC8))
    @ReactMethod
    fun bandStressHistory(promise: Promise) = bandFrames(
        promise, intArrayOf(0x44, 0xFA), false, intArrayOf(0x44, 0xFA))

    // Historique de sommeil : envoie EC 01, attend jusqu'à 3 s une trame ec03,
    // puis renvoie toutes les trames ec reçues.
    @ReactMethod
    fun bandSleep(promise: Promise) {
        val b = bandOr(promise) ?: return
        io.execute {
            // The request's own result is ignored; it only serves to send EC 01. The loop then
            // polls every 50 ms, for up to 3 s, until some ec frame starts with ec03, waits 100 ms
            // more, and returns every ec frame the client holds, whether or not ec03 arrived.
            b.request(byteArrayOf(0xEC.toByte(), 0x01), false, byteArrayOf(0xEC.toByte()), 4000, false)
            val deadline = System.currentTimeMillis() + 3000
            while (System.currentTimeMillis() < deadline &&
                   ecFrames(b).none { it.startsWith("ec03") }) Thread.sleep(50)
            Thread.sleep(100)
            val arr = Arguments.createArray()
            for (hex in ecFrames(b)) arr.pushString(hex)
            promise.resolve(arr)
        }
    }

    /**
     * Keeps only those of the client's frames whose hex text starts with lowercase ec.
     */
    private fun ecFrames(b: BandClient) = b.allFrames().filter { it.startsWith("ec") }

    /**
     * Maps a key and on/off to its frame: hr uses 01 for on and 02 for off in the second byte,
     * while spo2 and stress put 01 or 00 in the third byte. Success means a frame came back
     * starting with exactly the bytes sent.
     */
    @ReactMethod
    fun bandSetting(key: String, on: Boolean, promise: Promise) {
        val b = bandOr(promise) ?: return
        val cmd: IntArray = when (key) {
            "hr" -> intArrayOf(0xF7, if (on) 0x01 else 0x02)
            "spo2" -> intArrayOf(0x34, 0x03, if (on) 0x01 else 0x00, 0x00, 0x0A)
            "stress" -> intArrayOf(0x44, 0x03, if (on) 0x01 else 0x00, 0x00, 0x0A)
            else -> { promise.reject("key", "unknown setting $key"); return }
        }
        io.execute {
            val b1 = cmd.map { it.toByte() }.toByteArray()
            if (b.request(b1, false, b1, 4000, false).isEmpty()) promise.reject("timeout", "no echo")
            else promise.resolve(true)
        }
    }

    /**
     * The only caller that passes bulk as true; its trigger is EB 02 FA, and frames must start
     * with EB 02.
     */
    @ReactMethod
    fun bandActivity(promise: Promise) = bandFrames(
        promise, intArrayOf(0xEB, 0x02, 0xFA), true, intArrayOf(0xEB, 0x02))

    @ReactMethod
    fun bandHrHistory(promise: Promise) = bandFrames(
        promise, intArrayOf(0xF7, 0xFA), false, intArrayOf(0xF7))

    /**
     * SpO2 history keeps only frames starting 34 FA, while heart-rate history above accepts any F7
     * frame.
     */
    @ReactMethod
    fun bandSpo2History(promise: Promise) =
        bandFrames(promise, intArrayOf(0x34, 0xFA), false, intArrayOf(0x34, 0xFA))

    /**
     * Rejects with disconnected and returns null when no band is stored; each caller returns on
     * null, so the promise is settled only once.
     */
    private fun bandOr(promise: Promise): BandClient? {
        val b = band
        if (b == null) promise.reject("disconnected", "band not connected")
        return b
    }

    /**
     * Lowercase hex, e.g. bytes 0A FF give 0aff.
     */
    private fun hexOf(v: ByteArray) = v.joinToString("") { "%02x".format(it) }

    /**
     * Uppercase hex used in scan and probe output, e.g. 0A FF gives 0AFF; null gives an empty
     * string.
     */
    private fun hex(b: ByteArray?) =
        b?.joinToString("") { "%02X".format(it) } ?: ""
}
