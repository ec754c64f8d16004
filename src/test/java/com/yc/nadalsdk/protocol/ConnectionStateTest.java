/*
 * Exercises connection-state, pairing, device-identity and clock commands through UteBleClient.
 * Each step scripts the watch's reply frames for a command prefix, runs the SDK call, then checks
 * the command written to 35f1 and the decoded Response; every successful step here returns error
 * code 100000. The device-info part shows that a multi-packet reply missing its FD packet ends the
 * call with 408 and null data, and that the next reply is parsed from scratch.
 */
package com.yc.nadalsdk.protocol;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.yc.nadalsdk.bean.DeviceBt3StateInfo;
import com.yc.nadalsdk.bean.DeviceInfo;
import com.yc.nadalsdk.bean.DeviceInfoRequest;
import com.yc.nadalsdk.bean.RequestDevicePairedState;
import com.yc.nadalsdk.bean.Response;
import com.yc.nadalsdk.bean.TimeClock;
import com.yc.nadalsdk.bean.TimeDisplay;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Connection & state, device identity and clock: UteBleClient -> BleConnectionImpl -> handler -> watch. */
@RunWith(RobolectricTestRunner.class)
public class ConnectionStateTest {

  @Test
  public void bt3StateSwitchAndPairing() throws Exception {
    SdkWatch w = new SdkWatch();
    // payload 00, switch 01, paired 01, connected 00, MAC, name "BT-A" in 20 bytes, over two packets
    w.watch.reply("01ebaa01", "35f2",
        "01ebaa010000010100c0112233",
        "01ebaa01014466" + "42542d41" + "00".repeat(16),
        "01ebaa01fd00");
    Response<DeviceBt3StateInfo> bt3 = w.call(() -> w.sdk.queryDeviceBt3State());
    assertEquals("35f1 01ebaa0100", w.lastWrite());
    // 100000 is the error code every successful call in these tests returns.
    assertEquals(100000, bt3.getErrorCode());
    assertEquals(1, bt3.getData().getDeviceBtSwitch());
    assertEquals(1, bt3.getData().getDeviceBtPairedState());
    assertEquals(0, bt3.getData().getDeviceBtConnectState());
    // The MAC's six bytes span the index 00 and 01 packets and come back colon-separated in upper
    // case.
    assertEquals("C0:11:22:33:44:66", bt3.getData().getDeviceAddressBt3());
    assertEquals("BT-A", bt3.getData().getDeviceNameBt3());

    w.watch.reply("01ebab01", "35f2", "01ebab0100");
    assertEquals(100000, w.call(() -> w.sdk.openDeviceBt3(false)).getErrorCode());
    // false is written as length 01 and value 00.
    assertEquals("35f1 01ebab010100", w.lastWrite());
    w.watch.reply("01ebab02", "35f2", "01ebab0200");
    assertEquals(100000, w.call(() -> w.sdk.requestDevicePairBt3()).getErrorCode());
    assertEquals("35f1 01ebab0200", w.lastWrite());
    w.watch.reply("01e7ab05", "35f2", "01e7ab0500");
    assertEquals(100000, w.call(() -> w.sdk.resetFactory(1)).getErrorCode());
    // resetFactory(1) writes length 01 and value 01.
    assertEquals("35f1 01e7ab050101", w.lastWrite());

    w.watch.reply("01e7ab02", "35f2", "01e7ab020102");
    Response<RequestDevicePairedState> paired = w.call(() -> w.sdk.requestDevicePairing(2));
    // The pairing argument is written in the same length-value form, and the reply's value 02
    // becomes paired state 2.
    assertEquals("35f1 01e7ab020102", w.lastWrite());
    assertEquals(100000, paired.getErrorCode());
    assertEquals(2, paired.getData().getPairedState());
  }

  @Test
  public void deviceInfoAndClock() throws Exception {
    SdkWatch w = new SdkWatch();
    // a reply cut off before its end packet leaves the query at 408 ...
    w.watch.reply("01a4aaaa", "35f2", "01a4aaaa00aa0106ffffffffffff");
    Response<DeviceInfo> info = w.call(() -> w.sdk.getDeviceInfo(new DeviceInfoRequest()));
    assertEquals("35f1 01a4aaaa00", w.lastWrite());
    // Only an index 00 packet arrives and no FD packet, so the call ends at 408.
    assertEquals(408, info.getErrorCode());
    assertNull(info.getData());
    // ... and the next reply starts a fresh buffer at index 00; TLVs split across packets:
    // AA01 MAC, AA05 type 2, AA14 SN "SN1", AA15 system "2.0" (2-byte tag, 1-byte length)
    w.watch.reply("01a4aaaa", "35f2",
        "01a4aaaa00aa0106c01122334455aa05",
        "01a4aaaa010102aa1403534e31aa1503322e30",
        "01a4aaaafd00");
    info = w.call(() -> w.sdk.getDeviceInfo(new DeviceInfoRequest()));
    assertEquals(100000, info.getErrorCode());
    assertEquals("C0:11:22:33:44:55", info.getData().getAddress());
    assertEquals(2, info.getData().getDeviceType());
    assertEquals("SN1", info.getData().getSerialNumber());
    assertEquals("2.0", info.getData().getSystemVersion());

    // The clock service uses one command byte, 04 or aa, after its two service bytes, as these
    // prefixes show.
    w.watch.reply("01a104", "35f2", "01a108");
    TimeDisplay display = new TimeDisplay();
    display.setDateFormat(TimeDisplay.DATE_DD_MM_YYYY);
    display.setTimeFormat(TimeDisplay.TIME_HOUR_12);
    assertEquals(100000, w.call(() -> w.sdk.setTimeDisplay(display)).getErrorCode());
    assertEquals("35f1 01a104040103080101", w.lastWrite());

    // seconds 6955B900, date 3, time 2, zone 05 (west 5) minutes 1E
    w.watch.reply("01a1aa", "35f2", "01a1aa01046955b9000401030801021002051e");
    Response<TimeClock> clock = w.call(() -> w.sdk.getTimeClock());
    // This query is the bare header, with no trailing 00 byte.
    assertEquals("35f1 01a1aa", w.lastWrite());
    assertEquals(100000, clock.getErrorCode());
    // 0x6955B900, read big-endian, is 1767225600.
    assertEquals(1767225600, clock.getData().getTimeSeconds());
    assertEquals(3, clock.getData().getDateFormat());
    assertEquals(2, clock.getData().getTimeFormat());
    // Zone byte 05 comes back as -5, and minute byte 0x1E as 30.
    assertEquals(-5, clock.getData().getTimeZone());
    assertEquals(30, clock.getData().getMinuteOffset());
  }
}
