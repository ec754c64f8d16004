// Stand-in for a BLE peripheral (a watch, a band or any other BLE device can't be had), on
// Robolectric's Bluetooth shadows. It holds no protocol of its own: the run or test declares its
// GATT services, the values of its readable characteristics, its advertisement, and for each
// request prefix (hex) the notification frames it answers with. It connects asynchronously when
// the app calls connectGatt, records every frame written to it, and delivers every GATT callback
// on its own thread, as Android's Bluetooth stack does.
package com.zenmelio.host;

import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanRecord;
import android.bluetooth.le.ScanResult;
import android.bluetooth.le.ScanSettings;
import android.os.SystemClock;
import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.function.BiConsumer;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBluetoothGatt;

public class BlePeripheral {
  private static final UUID CCCD = uuid("2902");
  /** Milliseconds between a write (or connectGatt) and the device's answer. */
  private static final long DELAY_MS = 20;

  public final String address;
  private final BluetoothDevice device;
  /** Every frame written to a characteristic, in order: "SHORT-UUID HEX", e.g. "33f1 a2". */
  public final List<String> writes = new CopyOnWriteArrayList<>();
  /** Told of each written frame (characteristic's short UUID, hex), if set. */
  public volatile BiConsumer<String, String> onWrite;

  private final Map<UUID, BluetoothGattService> services = new LinkedHashMap<>();
  private final Map<String, Reply> replies = new LinkedHashMap<>();
  private final List<Link> links = new CopyOnWriteArrayList<>();
  private final ScheduledExecutorService radio = Executors.newSingleThreadScheduledExecutor(r -> {
    Thread t = new Thread(r, "ble-peripheral");
    t.setDaemon(true);
    return t;
  });

  private record Reply(UUID characteristic, List<byte[]> frames) {}

  /** The peripheral at that address (upper-case, e.g. "C0:11:22:33:44:55"), known to the adapter. */
  public BlePeripheral(String address) {
    this.address = address;
    this.device = adapter().getRemoteDevice(address);
    shadowOf(device).setGattConnectionInterceptor(this::connect);
  }

  public static BluetoothAdapter adapter() {
    return RuntimeEnvironment.getApplication().getSystemService(BluetoothManager.class).getAdapter();
  }

  /**
   * Switches the phone's Bluetooth on or off. Off means off for BLE scans too (Robolectric's
   * adapter otherwise reports BLE scanning always available, so its scanner stays up while off).
   */
  public static void bluetooth(boolean on) {
    shadowOf(adapter()).setEnabled(on);
    shadowOf(adapter()).setBleScanAlwaysAvailable(false);
  }

  /** "2a19" or "00002a19" (Bluetooth base UUID) or a full UUID. */
  public static UUID uuid(String s) {
    if (s.length() == 4) s = "0000" + s;
    if (s.length() == 8) s += "-0000-1000-8000-00805f9b34fb";
    return UUID.fromString(s);
  }

  private static String hex(byte[] b) {
    StringBuilder sb = new StringBuilder();
    for (byte x : b) sb.append(String.format("%02x", x));
    return sb.toString();
  }

  public static byte[] bytes(String hex) {
    byte[] b = new byte[hex.length() / 2];
    for (int i = 0; i < b.length; i++) b[i] = (byte) Integer.parseInt(hex.substring(2 * i, 2 * i + 2), 16);
    return b;
  }

  private static String shortId(UUID u) {
    return u.toString().substring(4, 8);
  }

  /**
   * Declares a primary service and its characteristics, each "UUID:PROPS" with PROPS from R (read),
   * W (write), w (write without response), N (notify), I (indicate). Notifying characteristics get
   * a CCCD; readable ones start with an empty value.
   */
  public BlePeripheral service(String service, String... characteristics) {
    BluetoothGattService s = new BluetoothGattService(uuid(service), BluetoothGattService.SERVICE_TYPE_PRIMARY);
    for (String c : characteristics) {
      String[] p = c.split(":");
      int props = 0;
      for (char f : p[1].toCharArray()) {
        props |= switch (f) {
          case 'R' -> BluetoothGattCharacteristic.PROPERTY_READ;
          case 'W' -> BluetoothGattCharacteristic.PROPERTY_WRITE;
          case 'w' -> BluetoothGattCharacteristic.PROPERTY_WRITE_NO_RESPONSE;
          case 'N' -> BluetoothGattCharacteristic.PROPERTY_NOTIFY;
          case 'I' -> BluetoothGattCharacteristic.PROPERTY_INDICATE;
          default -> throw new IllegalArgumentException("property " + f);
        };
      }
      BluetoothGattCharacteristic ch = new BluetoothGattCharacteristic(uuid(p[0]), props,
          BluetoothGattCharacteristic.PERMISSION_READ | BluetoothGattCharacteristic.PERMISSION_WRITE);
      if ((props & (BluetoothGattCharacteristic.PROPERTY_NOTIFY | BluetoothGattCharacteristic.PROPERTY_INDICATE)) != 0) {
        ch.addDescriptor(new BluetoothGattDescriptor(CCCD,
            BluetoothGattDescriptor.PERMISSION_READ | BluetoothGattDescriptor.PERMISSION_WRITE));
      }
      if ((props & BluetoothGattCharacteristic.PROPERTY_READ) != 0) ch.setValue(new byte[0]);
      s.addCharacteristic(ch);
    }
    services.put(s.getUuid(), s);
    return this;
  }

  private BluetoothGattCharacteristic characteristic(UUID u) {
    for (BluetoothGattService s : services.values()) {
      BluetoothGattCharacteristic c = s.getCharacteristic(u);
      if (c != null) return c;
    }
    throw new IllegalArgumentException("no characteristic " + u + " declared on " + address);
  }

  /** The value a read of that characteristic returns. */
  public BlePeripheral value(String characteristic, byte[] value) {
    characteristic(uuid(characteristic)).setValue(value);
    return this;
  }

  /**
   * Answers each frame written whose hex starts with requestPrefix (the longest prefix wins) with
   * these frames, in order; a frame "=" is the written frame itself.
   */
  public synchronized BlePeripheral reply(String requestPrefix, String notifyCharacteristic, String... framesHex) {
    List<byte[]> frames = new ArrayList<>();
    for (String f : framesHex) frames.add(f.equals("=") ? null : bytes(f));
    replies.put(requestPrefix.toLowerCase(), new Reply(uuid(notifyCharacteristic), frames));
    return this;
  }

  /** Stops answering requests with that prefix (every request when null). */
  public synchronized void silent(String requestPrefix) {
    if (requestPrefix == null) replies.clear();
    else replies.remove(requestPrefix.toLowerCase());
  }

  /** Sends frames unasked, on that characteristic, to every connected client that subscribed. */
  public void notify(String characteristic, String... framesHex) {
    BluetoothGattCharacteristic c = characteristic(uuid(characteristic));
    for (String f : framesHex) {
      byte[] v = bytes(f);
      for (Link l : links) radio.schedule(() -> l.notify(c, v), DELAY_MS, TimeUnit.MILLISECONDS);
    }
  }

  /**
   * Advertises: a scan started afterwards finds it (the shadow scanner delivers it), and so do the
   * scans running now (at once, on the caller's thread). Manufacturer data maps company id to
   * data; serviceUuids may be empty.
   */
  public void advertise(String name, int rssi, boolean connectable, List<String> serviceUuids,
      Map<Integer, byte[]> manufacturerData) {
    if (name != null) shadowOf(device).setName(name);
    ByteArrayOutputStream ad = new ByteArrayOutputStream();
    ad.writeBytes(new byte[] {2, 0x01, 0x06});
    if (name != null) field(ad, 0x09, name.getBytes(StandardCharsets.UTF_8));
    for (String s : serviceUuids) {
      UUID u = uuid(s);
      boolean base = u.toString().endsWith("-0000-1000-8000-00805f9b34fb") && u.toString().startsWith("0000");
      byte[] v = new byte[base ? 2 : 16];
      if (base) {
        int id = Integer.parseInt(shortId(u), 16);
        v[0] = (byte) id;
        v[1] = (byte) (id >> 8);
      } else {
        for (int i = 0; i < 8; i++) {
          v[i] = (byte) (u.getLeastSignificantBits() >>> (8 * i));
          v[8 + i] = (byte) (u.getMostSignificantBits() >>> (8 * i));
        }
      }
      field(ad, base ? 0x03 : 0x07, v);
    }
    manufacturerData.forEach((id, data) -> {
      byte[] v = new byte[data.length + 2];
      v[0] = (byte) (int) id;
      v[1] = (byte) (id >> 8);
      System.arraycopy(data, 0, v, 2, data.length);
      field(ad, 0xff, v);
    });
    // Event type: legacy advertisement (0x10), connectable (0x01).
    ScanResult r = new ScanResult(device, connectable ? 0x11 : 0x10, 1, 0, 0xff, 127, rssi, 0,
        ScanRecord.parseFromBytes(ad.toByteArray()), SystemClock.elapsedRealtimeNanos());
    BluetoothLeScanner scanner = adapter().getBluetoothLeScanner();
    if (scanner == null) throw new IllegalStateException("Bluetooth is off: no scanner to find " + address);
    shadowOf(scanner).addScanResult(r);
    for (ScanCallback cb : shadowOf(scanner).getScanCallbacks()) {
      cb.onScanResult(ScanSettings.CALLBACK_TYPE_ALL_MATCHES, r);
    }
  }

  private static void field(ByteArrayOutputStream ad, int type, byte[] v) {
    ad.write(v.length + 1);
    ad.write(type);
    ad.writeBytes(v);
  }

  /** connectGatt: the link comes up after DELAY_MS. */
  private void connect(BluetoothGatt gatt) {
    ShadowBluetoothGatt g = shadowOf(gatt);
    for (BluetoothGattService s : services.values()) {
      g.addDiscoverableService(s);
      for (BluetoothGattCharacteristic c : s.getCharacteristics()) {
        if (c.getDescriptor(CCCD) != null) g.allowCharacteristicNotification(c);
      }
    }
    Link l = new Link(gatt, g.getGattCallback());
    g.setGattCallback(l);
    links.add(l);
    radio.schedule(() -> g.notifyConnection(address), DELAY_MS, TimeUnit.MILLISECONDS);
  }

  private void written(BluetoothGattCharacteristic c, byte[] v) {
    String h = hex(v);
    writes.add(shortId(c.getUuid()) + " " + h);
    BiConsumer<String, String> w = onWrite;
    if (w != null) w.accept(shortId(c.getUuid()), h);
    Reply best = null;
    int len = -1;
    synchronized (this) {
      for (Map.Entry<String, Reply> e : replies.entrySet()) {
        if (h.startsWith(e.getKey()) && e.getKey().length() > len) {
          best = e.getValue();
          len = e.getKey().length();
        }
      }
    }
    if (best == null) return;
    BluetoothGattCharacteristic n = characteristic(best.characteristic);
    for (byte[] frame : best.frames) {
      byte[] f = frame == null ? v : frame;
      // Frames due at the same moment run in submission order on this one thread, so they arrive
      // in the given order, and they go to every connected client, not only the writer.
      for (Link l : links) radio.schedule(() -> l.notify(n, f), DELAY_MS, TimeUnit.MILLISECONDS);
    }
  }

  /**
   * One client connection: takes the shadow's synchronous callbacks and hands them to the app's
   * callback on the peripheral's thread, dropping them once the app closed the gatt.
   */
  private final class Link extends BluetoothGattCallback {
    final BluetoothGatt gatt;
    final BluetoothGattCallback app;
    final List<UUID> subscribed = new CopyOnWriteArrayList<>();

    Link(BluetoothGatt gatt, BluetoothGattCallback app) {
      this.gatt = gatt;
      this.app = app;
    }

    private void post(Runnable r) {
      radio.execute(() -> {
        if (!shadowOf(gatt).isClosed()) r.run();
      });
    }

    void notify(BluetoothGattCharacteristic c, byte[] v) {
      ShadowBluetoothGatt g = shadowOf(gatt);
      if (g.isClosed() || !g.isConnected() || !subscribed.contains(c.getUuid())) return;
      c.setValue(v);
      app.onCharacteristicChanged(gatt, c, v);
    }

    @Override public void onConnectionStateChange(BluetoothGatt g, int status, int state) {
      post(() -> app.onConnectionStateChange(g, status, state));
    }
    @Override public void onServicesDiscovered(BluetoothGatt g, int status) {
      post(() -> app.onServicesDiscovered(g, status));
    }
    @Override public void onMtuChanged(BluetoothGatt g, int mtu, int status) {
      post(() -> app.onMtuChanged(g, mtu, status));
    }
    @Override public void onCharacteristicRead(BluetoothGatt g, BluetoothGattCharacteristic c, byte[] v, int status) {
      byte[] copy = v.clone();
      post(() -> app.onCharacteristicRead(g, c, copy, status));
    }
    @Override public void onCharacteristicWrite(BluetoothGatt g, BluetoothGattCharacteristic c, int status) {
      byte[] v = c.getValue().clone();
      // The write confirmation is queued at once and the answer frames wait DELAY_MS, so the app
      // sees the confirmation first.
      post(() -> app.onCharacteristicWrite(g, c, status));
      written(c, v);
    }
    @Override public void onDescriptorWrite(BluetoothGatt g, BluetoothGattDescriptor d, int status) {
      byte[] v = d.getValue();
      if (d.getUuid().equals(CCCD)) {
        UUID c = d.getCharacteristic().getUuid();
        if (v != null && v.length > 0 && v[0] != 0) subscribed.add(c);
        else subscribed.remove(c);
      }
      post(() -> app.onDescriptorWrite(g, d, status));
    }
  }
}
