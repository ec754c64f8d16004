/*
 * Checks how BleSender splits a payload into numbered sections and ends them with an FD packet,
 * against a GATT peripheral emulated under Robolectric. connect builds the peripheral with two
 * services, connects through the JS host, forces the phone MTU to 20 and then clears the write
 * log, so each test sees only its own packets. sent polls that log until the expected count
 * arrives or about four seconds pass, so a missing packet shows up as a wrong count instead of a
 * hang.
 */
package com.yc.nadalsdk.protocol;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import com.yc.nadalsdk.ble.open.UteBleClient;
import com.yc.nadalsdk.utils.open.SPUtil;
import com.zenmelio.host.BlePeripheral;
import com.zenmelio.host.JsHost;
import com.zenmelio.host.JsPromise;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.CRC32;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** BleSender's sections (header, index, MTU - 5 bytes each) and its 0xFD end packet (XOR or CRC32). */
@RunWith(RobolectricTestRunner.class)
public class BleSenderTest {
  private final JsHost js = new JsHost(RuntimeEnvironment.getApplication());
  private BlePeripheral watch;

  @Before
  public void connect() throws Exception {
    // Clears the static instance so a client from an earlier test is not reused with a
    // disconnected peripheral.
    UteBleClient.instance = null;
    shadowOf(BlePeripheral.adapter()).setEnabled(true);
    watch = new BlePeripheral("C0:11:22:33:44:55")
        .service("57ff", "35f1:RW", "35f2:N")
        .service("56ff", "34f1:RWw", "34f2:N", "34f3:R")
        .value("35f1", new byte[20])
        .value("34f1", BlePeripheral.bytes("00f4000000000000000000000000000000000000"))
        .value("34f3", new byte[20]);
    js.call("ZenmelioWearable", "initialize");
    js.call("ZenmelioWearable", "connect", "C0:11:22:33:44:55");
    // With an MTU of 20 and 5 header bytes (service, command, index), each section carries 15 data
    // bytes, which is why 40 bytes split into 15, 15 and 10.
    SPUtil.getInstance().setPhoneMtu(20);
    watch.writes.clear();
  }

  private List<String> sent(int count) throws InterruptedException {
    // Awaiting a fresh JsPromise with a 10 ms limit pauses while the host keeps processing; at
    // most 400 rounds are made.
    for (int i = 0; i < 400 && watch.writes.size() < count; i++) js.await(new JsPromise(), 10);
    return new ArrayList<>(watch.writes);
  }

  private static byte[] payload(int n) {
    byte[] b = new byte[n];
    // Bytes 1..n make every offset distinct and nonzero, so a shifted or dropped byte changes the
    // hex.
    for (int i = 0; i < n; i++) b[i] = (byte) (i + 1);
    return b;
  }

  @Test
  public void sectionsWithXorEnd() throws Exception {
    BleSender.getInstance().enqueueSplit(payload(40), 0x01F6, 0xAB03);
    List<String> w = sent(4);
    assertEquals(4, w.size());
    assertEquals("35f1 01f6ab0300" + hex(payload(40), 0, 15), w.get(0));
    assertEquals("35f1 01f6ab0301" + hex(payload(40), 15, 30), w.get(1));
    assertEquals("35f1 01f6ab0302" + hex(payload(40), 30, 40), w.get(2));
    int xor = 0;
    // substring(5) drops only "35f1 ", so the XOR covers each section's header and index bytes as
    // well as its data.
    for (int i = 0; i < 3; i++) for (byte b : BlePeripheral.bytes(w.get(i).substring(5))) xor ^= b;
    assertEquals(String.format("35f1 01f6ab03fd%02x", xor & 0xFF), w.get(3));
  }

  @Test
  public void wholeSectionsWithCrcEnd() throws Exception {
    // 30 bytes make exactly two full sections, indexes 00 and 01, and the true flag selects a
    // CRC32 end packet instead of XOR.
    BleSender.getInstance().enqueueSubPackets(0x01F9, 0xAB03, payload(30), 0, true);
    List<String> w = sent(3);
    assertEquals(3, w.size());
    CRC32 crc = new CRC32();
    // The CRC32 is taken over both whole sections, headers included, and the end packet carries it
    // as eight hex digits.
    crc.update(BlePeripheral.bytes(w.get(0).substring(5)));
    crc.update(BlePeripheral.bytes(w.get(1).substring(5)));
    assertEquals("35f1 01f9ab0301" + hex(payload(30), 15, 30), w.get(1));
    assertEquals(String.format("35f1 01f9ab03fd%08x", crc.getValue()), w.get(2));
  }

  private static String hex(byte[] b, int from, int to) {
    StringBuilder s = new StringBuilder();
    for (int i = from; i < to; i++) s.append(String.format("%02x", b[i]));
    return s.toString();
  }
}
