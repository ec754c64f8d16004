/*
 * Covers three module calls over simulated Bluetooth. A timed raw scan emits one event per
 * advertising device, and a completion event once its time runs out. A GATT probe reports each
 * characteristic's UUID and property letters and the value read from each readable one. The
 * battery-optimization request opens the system settings screen for the app's package.
 */
package com.zenmelio.wearable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.provider.Settings;
import com.facebook.react.bridge.ReadableMap;
import com.zenmelio.host.BlePeripheral;
import com.zenmelio.host.JsHost;
import com.zenmelio.host.JsHostContext;
import java.util.List;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A8 raw scan, A9 GATT probe, A10 phone checks, through WearablePackage as the app joins it. */
@RunWith(RobolectricTestRunner.class)
public class PhoneBleTest {
  private static final String W = "ZenmelioWearable";
  private final Application app = RuntimeEnvironment.getApplication();
  private final JsHost js = new JsHost(app);

  @Test
  public void rawScanEmitsEachAdvertisementThenCompletes() throws Exception {
    // bluetooth(false) also turns off always-available BLE scanning, so the module finds no
    // scanner.
    BlePeripheral.bluetooth(false);
    assertEquals("bluetoothOff", js.call(W, "startRawScan", 1000.0).code);
    BlePeripheral.bluetooth(true);
    // Both devices advertise before the scan starts, so it finds them through the shadow scanner's
    // stored results.
    new BlePeripheral("C4:7F:51:00:00:01").advertise("ZM-Band", -58, true, List.of("55ff"),
        Map.of(0x0a1b, BlePeripheral.bytes("01a5")));
    // A nameless, non-connectable device with no services or manufacturer data still gets an
    // event.
    new BlePeripheral("5A:3C:00:00:00:07").advertise(null, -81, false, List.of(), Map.of());

    assertTrue(js.call(W, "startRawScan", 1000.0).resolved);
    List<JsHostContext.Event> ev = js.context.events;
    assertEquals(2, ev.size());
    assertEquals("zenmelio.raw.device", ev.get(0).name);
    // Event order is not relied on, so the band's map is found by its id.
    ReadableMap band = ev.stream().map(e -> (ReadableMap) e.data)
        .filter(m -> m.getString("id").equals("C4:7F:51:00:00:01")).findFirst().get();
    assertEquals("ZM-Band", band.getString("name"));
    assertTrue(band.getBoolean("connectable"));
    // The 16-bit 55ff comes back as a full 128-bit UUID.
    assertEquals("000055ff-0000-1000-8000-00805f9b34fb", band.getString("services"));
    // Manufacturer data is the company id and the data as upper-case hex, joined by a colon.
    assertEquals("0A1B:01A5", band.getString("manufacturer"));
    // The 1000 ms scan ends only when looper time passes; the completion event then comes last.
    js.android.advance(1000);
    assertEquals("zenmelio.raw.complete", ev.get(ev.size() - 1).name);
    assertTrue(js.call(W, "stopRawScan").resolved);
  }

  @Test
  public void gattProbeReportsServicesAndReadValues() throws Exception {
    BlePeripheral.bluetooth(true);
    new BlePeripheral("C4:7F:51:00:00:01").service("55ff", "33f1:W", "33f2:N")
        .service("56ff", "34f1:w").service("180f", "2a19:RN").service("180a", "2a29:R")
        .value("2a19", new byte[] {0x4d}).value("2a29", "Zenmelio Labs".getBytes());
    // The report is a single string.
    String report = (String) js.call(W, "gattProbe", "C4:7F:51:00:00:01").value;
    for (String line : new String[] {"chr 000033f1-0000-1000-8000-00805f9b34fb [W]",
        "chr 000033f2-0000-1000-8000-00805f9b34fb [N]", "chr 000034f1-0000-1000-8000-00805f9b34fb [w]",
        "chr 00002a19-0000-1000-8000-00805f9b34fb [RN]", "lu 2a19 status=0 hex=4D",
        "lu 2a29 status=0 hex=5A656E6D656C696F204C616273 ascii=\"Zenmelio Labs\""}) {
      // Each line is checked with contains, so line order and extra lines don't matter.
      assertTrue(report, report.contains(line));
    }
    // An address that cannot exist rejects the promise instead of throwing.
    assertEquals("notFound", js.call(W, "gattProbe", "not-an-address").code);
  }

  @Test
  public void requestIgnoreBatteryOptimizationsOpensTheSettings() throws Exception {
    assertEquals(true, js.call(W, "requestIgnoreBatteryOptimizations").value);
    // The settings screen starts as an activity from the application, and its data is a package:
    // URI.
    Intent i = shadowOf(app).getNextStartedActivity();
    assertEquals(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS, i.getAction());
    assertEquals("package:com.zenmelio", i.getDataString());
  }
}
