/*
 * Runs the watch path through the UteBleClient SDK against simulated watches: initialization,
 * scanning, connecting, battery reads and time sync. The frames the SDK writes are checked against
 * the answers each watch was given. Before each test the SDK's singleton is cleared and Bluetooth
 * is switched on. Afterwards the default time zone is put back, because one test changes it.
 */
package com.zenmelio.wearable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import com.facebook.react.bridge.ReadableMap;
import com.yc.nadalsdk.ble.open.UteBleClient;
import com.zenmelio.host.BlePeripheral;
import com.zenmelio.host.JsHost;
import com.zenmelio.host.JsPromise;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;
import java.util.stream.Collectors;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A3/A4: WearablePackage -> WearableModule -> UteBleClient -> the SDK -> a stand-in watch and back. */
@RunWith(RobolectricTestRunner.class)
public class WatchTest {
  private static final String A = "C0:11:22:33:44:55";
  private final Application app = RuntimeEnvironment.getApplication();
  private final JsHost js = new JsHost(app);
  /**
   * The zone is saved when the test object is built, before any test changes it, so restoreZone
   * can put it back.
   */
  private final TimeZone zone = TimeZone.getDefault();

  @Before
  public void bluetoothOn() {
    UteBleClient.instance = null;  // the SDK keeps the first application it was given
    // Only the adapter is enabled here; unlike BlePeripheral.bluetooth, this leaves Robolectric's
    // always-available BLE scanning as it is.
    shadowOf(BlePeripheral.adapter()).setEnabled(true);
  }

  @After
  public void restoreZone() {
    TimeZone.setDefault(zone);
  }

  /** A watch with the function lists and payload size the SDK reads while it sets the link up. */
  private static BlePeripheral watch(String address) {
    // 34f1 reads 00f4 = 244 followed by zeros, while 35f1 and 34f3 read as twenty zero bytes.
    return new BlePeripheral(address)
        .service("57ff", "35f1:RW", "35f2:N")
        .service("56ff", "34f1:RWw", "34f2:N", "34f3:R")
        .value("35f1", new byte[20])
        .value("34f1", BlePeripheral.bytes("00f4000000000000000000000000000000000000"))
        .value("34f3", new byte[20]);
  }

  private JsPromise call(String method, Object... args) throws Exception {
    return js.call("ZenmelioWearable", method, args);
  }

  /**
   * Keeps the events of that name in the order they were emitted.
   */
  private List<ReadableMap> events(String name) {
    return js.context.events.stream().filter(e -> e.name.equals(name))
        .map(e -> (ReadableMap) e.data).collect(Collectors.toList());
  }

  private List<Integer> states() {
    return events("zenmelio.connection.state").stream().map(m -> m.getInt("state")).collect(Collectors.toList());
  }

  @Test
  public void linksToTheWatch() throws Exception {
    watch(A).advertise("Watch-A", -58, true, List.of(), Map.of());
    watch("C0:11:22:33:44:66").advertise("Watch-B", -71, true, List.of(), Map.of());
    // Order matters: connect fails until initialize has run.
    assertEquals("not initialized", call("connect", A).message);
    assertTrue(call("initialize").resolved);
    assertEquals(true, call("setUserIdPair", true).value);

    // Both watches advertised before the scan, so both are reported as scan devices.
    assertTrue(call("startScan", 2000.0).resolved);
    assertEquals(Set.of("Watch-A", "Watch-B"), events("zenmelio.scan.device").stream()
        .map(m -> m.getString("name")).collect(Collectors.toSet()));
    // The 2000 ms scan completes only after looper time moves on by that much.
    assertTrue(events("zenmelio.scan.complete").isEmpty());
    js.android.advance(2000);
    assertEquals(1, events("zenmelio.scan.complete").size());

    assertTrue(call("connect", A).resolved);
    // Connecting emits states 1, 2 and 4 in that order; disconnecting later appends 0.
    assertEquals(List.of(1, 2, 4), states());
    // No request for the region lock exists in the SDK: it answers without sending.
    js.await(new JsPromise(), 300);
    // Awaiting a fresh promise that nothing settles just lets 300 ms pass, and by then the
    // region-lock event has arrived.
    assertEquals(701, events("zenmelio.region.lock").get(0).getInt("code"));

    assertTrue(call("disconnect").resolved);
    assertEquals(List.of(1, 2, 4, 0), states());
    assertEquals("disconnected", call("readBattery").code);
  }

  @Test
  public void readsTheBatteryAndSetsTheTime() throws Exception {
    // Kolkata is UTC+5:30, so the time frame has to carry a half-hour offset.
    TimeZone.setDefault(TimeZone.getTimeZone("Asia/Kolkata"));
    BlePeripheral w = watch(A)
        .reply("01a2aa16", "35f2", "01a2aa1606010155020100")
        .reply("01a101", "35f2", "01a101");
    call("initialize");
    assertTrue(call("connect", A).resolved);

    // 85 comes from the scripted reply to the battery query.
    assertEquals(85, call("readBattery").value);
    // A battery report the watch sends unasked is no answer to the query.
    w.reply("01a2aa16", "35f2", "01a2ac0106010120020100", "01a2aa1606010140020101");
    // The value comes from the second frame, 64, not from the unasked first one.
    assertEquals(64, call("readBattery").value);
    // The battery query is the first frame written, so connecting wrote no frames before it.
    assertEquals("35f1 01a2aa1600", w.writes.get(0));

    assertTrue(call("syncTime").resolved);
    String frame = w.writes.get(w.writes.size() - 1);
    assertTrue(frame, frame.startsWith("35f1 01a1010104"));
    // Hex characters 15 to 22 are the epoch seconds, which must lie within 5 s of now.
    long seconds = Long.parseLong(frame.substring(15, 23), 16);
    assertTrue(Math.abs(System.currentTimeMillis() / 1000 - seconds) < 5);
    // date format 1, 24 h, UTC+5:30 (east: high bit set)
    assertTrue(frame, frame.endsWith("0401010801021002851e"));

    // Without the 01a101 echo, the SDK gets no answer to the time sync.
    w.silent("01a101");
    JsPromise unanswered = call("syncTime");
    assertFalse(unanswered.resolved);
    assertEquals("code 408", unanswered.message);
    call("disconnect");
  }
}
