/*
 * Runs the band path end to end against a BlePeripheral with two write/notify service pairs and a
 * battery service whose level characteristic reads 0x4d. Each test scripts the band's replies by
 * request prefix, connects through the module, and then checks resolved values, rejection codes
 * and the frames the band logged. The last test calls BandClient directly to pin how request keeps
 * frames by prefix, when it stops waiting, and whether it clears earlier frames.
 */
package com.zenmelio.wearable;

import static com.zenmelio.host.BlePeripheral.bytes;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import com.facebook.react.bridge.ReadableArray;
import com.facebook.react.bridge.ReadableMap;
import com.zenmelio.host.BlePeripheral;
import com.zenmelio.host.JsHost;
import com.zenmelio.host.JsPromise;
import java.util.Calendar;
import java.util.List;
import kotlin.Unit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A5-A7 and the rules they rest on: WearablePackage -> WearableModule -> BandClient -> a band. */
@RunWith(RobolectricTestRunner.class)
public class BandTest {
  private static final String W = "ZenmelioWearable";
  private static final String ADDR = "C4:7F:51:00:00:01";
  private final Application app = RuntimeEnvironment.getApplication();
  private final JsHost js = new JsHost(app);
  /**
   * 33f1 takes writes with response and 34f1 writes without response; each notifies on its f2
   * partner.
   */
  private final BlePeripheral band = new BlePeripheral(ADDR).service("55ff", "33f1:W", "33f2:N")
      .service("56ff", "34f1:w", "34f2:N").service("180f", "2a19:RN").value("2a19", new byte[] {0x4d});

  private JsPromise call(String method, Object... args) throws Exception {
    return js.call(W, method, args);
  }

  private List<Object> list(String method) throws Exception {
    return ((ReadableArray) call(method).value).toArrayList();
  }

  /**
   * Bluetooth has to be on before bandConnect, which takes the address.
   */
  private void connect() throws Exception {
    BlePeripheral.bluetooth(true);
    assertTrue(call("bandConnect", ADDR).resolved);
  }

  @Test
  public void linkAndIdentity() throws Exception {
    // Nothing has connected yet, so the query has no link.
    assertEquals("disconnected", call("bandBattery").code);
    // "=" echoes the written frame, so the reply to the time sync repeats the request.
    band.reply("a2", "33f2", "a255").reply("a1", "33f2", "a15a4d2d42303031", "a1fd00").reply("a3", "33f2", "=", "a3fd00");
    connect();
    assertEquals(85, call("bandBattery").value);
    assertEquals("ZM-B001", call("bandSerial").value);
    // bandSyncTime resolves with the hex it wrote, and the band logged that hex after "33f1 ".
    Object echo = call("bandSyncTime").value;
    String sent = band.writes.get(band.writes.size() - 1);
    assertEquals("33f1 " + echo, sent);
    // Characters 5 to 12 of the log line are a3, the year as four hex digits and the 1-based month
    // as two.
    assertEquals(String.format("a3%04x%02x", Calendar.getInstance().get(Calendar.YEAR),
        Calendar.getInstance().get(Calendar.MONTH) + 1), sent.substring(5, 13));
    // Notification frames reach script as band-frame events carrying their hex; the first is the
    // answer to a2.
    assertEquals("zenmelio.band.frame", js.context.events.get(0).name);
    assertEquals("a255", ((ReadableMap) js.context.events.get(0).data).getString("hex"));
    band.silent("a2");
    // With a2 silenced the value is 77, which equals the 0x4d set on 2a19.
    assertEquals(77, call("bandBattery").value);
    assertTrue(call("bandDisconnect").resolved);
  }

  @Test
  public void measurementsAndSettings() throws Exception {
    // The measure request is answered by two frames, and the module resolves with the second.
    band.reply("3411", "33f2", "341100", "34000062").reply("f701", "33f2", "=").reply("3403", "33f2", "=");
    connect();
    assertEquals("34000062", call("bandMeasure", "spo2").value);
    // temp is not a kind the module measures.
    assertEquals("kind", call("bandMeasure", "temp").code);
    assertEquals(true, call("bandSetting", "hr", true).value);
    assertEquals(true, call("bandSetting", "spo2", false).value);
    // Turning spo2 off wrote exactly these bytes to 33f1; pinning them keeps the frame layout
    // fixed.
    assertEquals("33f1 340300000a", band.writes.get(band.writes.size() - 1));
    assertEquals("key", call("bandSetting", "steps", true).code);
  }

  @Test
  public void bandWriteSendsOnlyTheAllowedCommands() throws Exception {
    // An empty prefix matches every write, so each accepted frame is echoed.
    band.reply("", "33f2", "=");
    connect();
    for (String ok : new String[] {"AB00000001020701", "d708010203040a", "d30102030405060708091011",
        "3f03010203", "3f040102030405", "3f050102030405", "fd110001", "fd000201"}) {
      assertEquals(ok, true, call("bandWrite", ok).value);
    }
    // The rejects differ from accepted frames by a last byte, by a shorter length or by an
    // unlisted command, so the allow-list checks content and length, not just the opening bytes.
    for (String no : new String[] {"ab00000001020702", "d70801020304", "d30102", "3f040102",
        "fd110002", "a2"}) {
      assertEquals(no, "forbidden", call("bandWrite", no).code);
    }
    // Text that is not hex gets its own code.
    assertEquals("hex", call("bandWrite", "zz").code);
    // Only the eight accepted frames were written, so rejected frames and the connection itself
    // wrote nothing to the band.
    assertEquals(8, band.writes.size());
  }

  @Test
  public void historyReturnsTheFramesWithTheirPrefixes() throws Exception {
    // Activity is asked on 34f1 and answered on 34f2. The a255 frame between the eb02 frames lacks
    // that prefix and is left out.
    band.reply("eb02fa", "34f2", "eb0201e803", "a255", "eb02fd00")
        .reply("ec01", "33f2", "ec0100", "ec0300", "ec0202").reply("fd11", "33f2", "=", "fd0201e803");
    connect();
    assertEquals(List.of("eb0201e803", "eb02fd00"), list("bandActivity"));
    assertEquals("34f1 eb02fa", band.writes.get(band.writes.size() - 1));
    // ec0300 is kept too, so the sleep request matches on a prefix shorter than its command.
    assertEquals(List.of("ec0100", "ec0300", "ec0202"), list("bandSleep"));
    // bandSportFrames returns the frames gathered since the fd11 write, with the write itself
    // first. The next call returns none, so reading empties the store.
    call("bandWrite", "fd110001");
    assertEquals(List.of("fd110001", "fd0201e803"), list("bandSportFrames"));
    assertEquals(List.of(), list("bandSportFrames"));
  }

  @Test
  public void requestMatchesByPrefixAndWaitsForTheEndFrame() throws Exception {
    BlePeripheral.bluetooth(true);
    // The frame listener does nothing and just returns Unit.
    BandClient c = new BandClient(app, (ch, hex) -> Unit.INSTANCE);
    assertTrue(c.connect(ADDR, 5));
    // Frames without the prefix are left out; a longer "end" frame does not end the wait.
    band.reply("c8fa", "33f2", "c8fa01", "33fa02", "c8fd0000");
    long t = System.currentTimeMillis();
    // The call returns only after the full 600 ms, measured from t.
    assertEquals(List.of("c8fa01", "c8fd0000"), c.request(bytes("c8fa"), false, bytes("c8"), 600, true, true));
    assertTrue(System.currentTimeMillis() - t >= 600);
    // A lone exact echo of a whole-command prefix ends it; clearFirst false keeps earlier frames.
    band.reply("34fa", "33f2", "34fa");
    t = System.currentTimeMillis();
    // The band echoes the request exactly, so the call returns long before its 3000 ms limit.
    assertEquals(List.of("34fa"), c.request(bytes("34fa"), false, bytes("34fa"), 3000, true, true));
    assertTrue(System.currentTimeMillis() - t < 2000);
    // The result has two entries: the echo left from the previous call and the new one.
    assertEquals(List.of("34fa", "34fa"), c.request(bytes("34fa"), false, bytes("34fa"), 600, true, false));
    c.close();
  }
}
