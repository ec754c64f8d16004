package com.zenmelio.wearable

import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCallback
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattDescriptor
import android.bluetooth.BluetoothManager
import android.bluetooth.BluetoothProfile
import android.content.Context
import java.util.UUID
import java.util.concurrent.CompletableFuture
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.TimeUnit

/**
 * BLE GATT client for a fitness band. Pure Android BluetoothGatt, no UI.
 * Blocking calls; run them off the main thread.
 *
 * GATT map:
 *   SVC 0x55FF : 33F1 write (commands) / 33F2 notify
 *   SVC 0x56FF : 34F1 write (bulk)     / 34F2 notify
 *   SVC 0x180F : 2A19 battery level (standard)
 */
class BandClient(private val ctx: Context, private val onFrame: (uuid: String, hex: String) -> Unit) {

    companion object {
        private fun shortToUuid(s: String) = UUID.fromString("0000$s-0000-1000-8000-00805f9b34fb")
        val SVC_CMD   = shortToUuid("55ff"); val CMD_W = shortToUuid("33f1"); val CMD_N = shortToUuid("33f2")
        val SVC_BULK  = shortToUuid("56ff"); val BULK_W = shortToUuid("34f1"); val BULK_N = shortToUuid("34f2")
        val SVC_BATT  = shortToUuid("180f"); val BATT = shortToUuid("2a19")
        val CCCD      = shortToUuid("2902")
    }

    private var gatt: BluetoothGatt? = null
    @Volatile private var lastWrite: CompletableFuture<Int>? = null
    private var readFuture: CompletableFuture<ByteArray>? = null
    private val frames = CopyOnWriteArrayList<ByteArray>()
    private var connected = CompletableFuture<Boolean>()
    private var descQueue = ArrayDeque<BluetoothGattCharacteristic>()

    private val cb = object : BluetoothGattCallback() {
        override fun onConnectionStateChange(g: BluetoothGatt, status: Int, newState: Int) {
            // Request MTU first; service discovery starts only after onMtuChanged, so frames can
            // exceed the 23-byte default.
            if (newState == BluetoothProfile.STATE_CONNECTED) g.requestMtu(247)
            else { connected.complete(false); close() }
        }
        override fun onMtuChanged(g: BluetoothGatt, mtu: Int, status: Int) { g.discoverServices() }
        override fun onServicesDiscovered(g: BluetoothGatt, status: Int) {
            if (status != BluetoothGatt.GATT_SUCCESS || g.getService(SVC_CMD)==null || g.getService(SVC_BULK)==null) { connected.complete(false); return }
            // Only the two notify characteristics are queued; battery is read on demand, not
            // subscribed.
            descQueue = ArrayDeque(listOfNotNull(g.getService(SVC_CMD)?.getCharacteristic(CMD_N), g.getService(SVC_BULK)?.getCharacteristic(BULK_N)))
            nextDescriptor(g)
        }
        // Enables notifications one characteristic at a time; completes `connected` when the queue is empty.
        private fun nextDescriptor(g: BluetoothGatt) {
            val ch = descQueue.removeFirstOrNull()
            if (ch == null) { connected.complete(true); return }
            g.setCharacteristicNotification(ch, true)
            // One descriptor write at a time; GATT allows a single outstanding operation, so the
            // next starts from onDescriptorWrite.
            g.writeDescriptor(ch.getDescriptor(CCCD), BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE)
        }
        // Advances whatever the write status, so a failed enable still ends with connected = true.
        override fun onDescriptorWrite(g: BluetoothGatt, d: BluetoothGattDescriptor, status: Int) { nextDescriptor(g) }
        override fun onCharacteristicChanged(g: BluetoothGatt, c: BluetoothGattCharacteristic, value: ByteArray) {
            // substring(4,8) picks the 16-bit short id from the full UUID, e.g. "33f2".
            frames.add(value); onFrame(c.uuid.toString().substring(4,8), value.joinToString(""){"%02x".format(it)})
        }
        @Deprecated("API < 33")
        @Suppress("DEPRECATION")
        override fun onCharacteristicChanged(g: BluetoothGatt, c: BluetoothGattCharacteristic) { c.value?.let { onCharacteristicChanged(g, c, it) } }
        override fun onCharacteristicRead(g: BluetoothGatt, c: BluetoothGattCharacteristic, value: ByteArray, status: Int) {
            // A failed read yields an empty array, which batteryStandard turns into null.
            readFuture?.complete(if (status == BluetoothGatt.GATT_SUCCESS) value else ByteArray(0))
        }
        @Deprecated("API < 33")
        @Suppress("DEPRECATION")
        override fun onCharacteristicRead(g: BluetoothGatt, c: BluetoothGattCharacteristic, status: Int) { c.value.let { onCharacteristicRead(g,c,it?:ByteArray(0),status) } }
        override fun onCharacteristicWrite(g: BluetoothGatt, c: BluetoothGattCharacteristic, status: Int) { lastWrite?.complete(status) }
    }

    /** Connect to the given BLE address. Blocking; returns true once notifies are live. */
    fun connect(address: String, timeoutSec: Long = 20): Boolean {
        val mgr = ctx.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager
        // Drops any previous link before making a new connected future.
        close()
        connected = CompletableFuture<Boolean>()
        val dev = mgr.adapter.getRemoteDevice(address)
        gatt = dev.connectGatt(ctx, false, cb, BluetoothDevice.TRANSPORT_LE)
        // Any timeout or interruption tears the link down and reports false.
        return try { connected.get(timeoutSec, TimeUnit.SECONDS) } catch (e: Exception) { close(); false }
    }

    fun close() { try { gatt?.disconnect(); gatt?.close() } catch (_: Throwable) {}; gatt = null }

    /** Battery level in percent, or null. */
    fun battery(): Int? {
        // Band's own battery command (0xA2): the reply's second byte is the level.
        // Falls back to the standard 0x180F/0x2A19 read.
        val bat = byteArrayOf(0xa2.toByte())
        request(bat, bulk = false, prefix = bat, timeoutMs = 3000, expectEnd = false)
            .firstOrNull()?.takeIf { it.length >= 4 }?.let { r ->
                r.substring(2, 4).toIntOrNull(16)?.takeIf { it in 0..100 }?.let { return it }
            }
        return batteryStandard()
    }

    /** Standard GATT battery read (0x180F/0x2A19); returns % or null. */
    private fun batteryStandard(): Int? {
        val g = gatt ?: return null
        val c = g.getService(SVC_BATT)?.getCharacteristic(BATT) ?: return null
        readFuture = CompletableFuture()
        if (!g.readCharacteristic(c)) return null
        // Mask to 0..255 since Kotlin bytes are signed.
        return try { readFuture!!.get(5, TimeUnit.SECONDS).firstOrNull()?.toInt()?.and(0xff) } catch (_: Exception) { null }
    }

    /** Frames received since the last request (hex). */
    fun allFrames(): List<String> = frames.toList().map { it.joinToString("") { b -> "%02x".format(b) } }

    /**
     * Send a command and collect response frames that start with `prefix`, as hex.
     * Picks the write characteristic by `bulk` (true -> 56FF/34F1 without response,
     * false -> 55FF/33F1). Returns once a matching frame has arrived; with `expectEnd`
     * only once an end frame (prefix, 0xFD, one more byte) has arrived or the single
     * match has the command's length. On timeout returns whatever matched; returns
     * empty when not connected or the write isn't accepted within 8 s.
     */
    fun request(cmd: ByteArray, bulk: Boolean, prefix: ByteArray, timeoutMs: Long = 3000, expectEnd: Boolean = true, clearFirst: Boolean = true): List<String> {
        val g = gatt ?: return emptyList()
        val svc = (if (bulk) SVC_BULK else SVC_CMD)
        val wch = g.getService(svc)?.getCharacteristic(if (bulk) BULK_W else CMD_W) ?: return emptyList()
        // Clear before writing so frames from an earlier command aren't matched to this one
        // (unless clearFirst is false: the frames already received are kept).
        if (clearFirst) frames.clear()
        val wt = if (bulk) BluetoothGattCharacteristic.WRITE_TYPE_NO_RESPONSE else BluetoothGattCharacteristic.WRITE_TYPE_DEFAULT
        // Fresh future per request so a late write callback from an earlier command can't complete
        // this one.
        lastWrite = CompletableFuture()
        // Write the command, retrying until GATT accepts (returns 0) or 8 s pass.
        var rc = g.writeCharacteristic(wch, cmd, wt)
        val wend = System.currentTimeMillis() + 8000
        // Retry only while the stack rejects the write; the loop can block this thread for up to 8
        // s.
        while (rc != BluetoothGatt.GATT_SUCCESS && System.currentTimeMillis() < wend) {
            Thread.sleep(100); rc = g.writeCharacteristic(wch, cmd, wt)
        }
        if (rc != BluetoothGatt.GATT_SUCCESS) return emptyList()
        val deadline = System.currentTimeMillis() + timeoutMs
        while (System.currentTimeMillis() < deadline) {
            // A frame matches when its first prefix.size bytes equal prefix; shorter frames never
            // match.
            val mine = frames.filter { f -> f.size >= prefix.size && prefix.indices.all { f[it]==prefix[it] } }
            // Done when any prefixed frame arrives; with expectEnd, when an end frame arrives
            // (prefix, 0xFD, one more byte) or a single echo matches both command and prefix
            // length.
            val done = mine.isNotEmpty() && (!expectEnd || mine.any { it.size==prefix.size+2 && it[prefix.size]==0xfd.toByte() } || (mine.size==1 && mine[0].size==cmd.size && prefix.size==cmd.size))
            if (done) {
                // Short wait for frames trailing the one that ended the wait.
                Thread.sleep(150)
                return frames.filter { f -> f.size >= prefix.size && prefix.indices.all { f[it]==prefix[it] } }
                    .map { it.joinToString("") { b -> "%02x".format(b) } }
            }
            Thread.sleep(40)
        }
        // On timeout, returns whatever matched so far, possibly empty.
        return frames.filter { f -> f.size >= prefix.size && prefix.indices.all { f[it]==prefix[it] } }
            .map { it.joinToString("") { b -> "%02x".format(b) } }
    }
}
