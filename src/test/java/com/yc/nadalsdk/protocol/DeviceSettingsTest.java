/*
 * Checks the 0x01A5 settings commands in three forms: single-frame sets and queries, replies
 * spread over packets 00, 01 and FD, and a watch-initiated 0xAC02 notification delivered to the
 * device listener. Each query writes its command followed by 00, and the test reads the decoded
 * bean straight from the Response. The last part shows that an unanswered query yields 408 with
 * null data instead of the previous answer.
 */
package com.yc.nadalsdk.protocol;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.yc.nadalsdk.bean.ActivateWarrantyTimeConfig;
import com.yc.nadalsdk.bean.DefaultConfiguration;
import com.yc.nadalsdk.bean.DoNotDisturbInfo;
import com.yc.nadalsdk.bean.FindMyPhoneNotify;
import com.yc.nadalsdk.bean.Notify;
import com.yc.nadalsdk.bean.Response;
import com.yc.nadalsdk.bean.ScreenInfoConfig;
import com.yc.nadalsdk.bean.SoundVibrationConfig;
import com.zenmelio.host.JsPromise;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** S2 device settings of service 0x01A5 (DeviceStateCache) through UteBleClient and a stand-in watch. */
@RunWith(RobolectricTestRunner.class)
public class DeviceSettingsTest {

  @Test
  public void setsAndSingleFrameQueries() throws Exception {
    SdkWatch w = new SdkWatch();
    w.watch.reply("01a5ab10", "35f2", "01a5ab1000");
    w.watch.reply("01a5ab06", "35f2", "01a5ab0600");
    // Only three fields are set; the rest keep their defaults in the eight-byte payload.
    DoNotDisturbInfo dnd = new DoNotDisturbInfo();
    dnd.setTimingEnable(true);
    dnd.setFromTimeMinute(30);
    dnd.setCloseVibration(true);
    assertEquals(100000, w.call(() -> w.sdk.setDoNotDisturb(dnd)).getErrorCode());
    // 0x1e in the payload is the 30 from setFromTimeMinute.
    assertEquals("35f1 01a5ab10080001161e08000100", w.lastWrite());
    assertEquals(100000, w.call(() -> w.sdk.setLanguage(3)).getErrorCode());
    // setLanguage(3) is written as length 01 and value 03.
    assertEquals("35f1 01a5ab060103", w.lastWrite());

    w.watch.reply("01a5aa13", "35f2", "01a5aa130101");
    w.watch.reply("01a5aa0e", "35f2", "01a5aa0e0701020002060001");
    w.watch.reply("01a5aa06", "35f2", "01a5aa060101");
    w.watch.reply("01a5aa07", "35f2", "01a5aa070102");
    w.watch.reply("01a5aa0f", "35f2", "01a5aa0f1001010402010103020306040101050100");
    w.watch.reply("01a5aa10", "35f2", "01a5aa100b010101020100030301010c");
    // Each call is followed by its own lastWrite check, so each write assertion belongs to the
    // call just before it.
    assertEquals(1, w.call(() -> w.sdk.queryBloodSugarUnit()).getData().getUnitType());
    assertEquals("35f1 01a5aa1300", w.lastWrite());
    assertEquals("202601", w.call(() -> w.sdk.queryDevicePassword()).getData().getPassword());
    assertEquals("35f1 01a5aa0e00", w.lastWrite());
    assertEquals(1, w.call(() -> w.sdk.getScreenAutoLightState()).getData().getSwitchState());
    assertEquals("35f1 01a5aa0600", w.lastWrite());
    assertEquals(2, w.call(() -> w.sdk.getFindWearState()).getData().getFindWearState());
    assertEquals("35f1 01a5aa0700", w.lastWrite());
    ScreenInfoConfig screen = w.call(() -> w.sdk.queryScreenInfoConfig()).getData();
    assertEquals("35f1 01a5aa0f00", w.lastWrite());
    assertEquals(4, screen.getBrightness());
    // Two brightness values, 3 and 6, are expected as a list next to the current brightness 4.
    assertEquals(Arrays.asList(3, 6), screen.getBrightnessList());
    assertEquals(0, screen.getCoverOffScreenEnable());
    SoundVibrationConfig sound = w.call(() -> w.sdk.querySoundVibrationConfig()).getData();
    assertEquals("35f1 01a5aa1000", w.lastWrite());
    assertEquals(0, sound.getMuteModeEnable());
    assertEquals(12, sound.getVolume());  // nested TLV 03 { 01 volume }

    // the watch asks the phone to ring (0xAC02)
    List<Notify> notes = new CopyOnWriteArrayList<>();
    w.sdk.setDeviceNotifyListener((phase, n) -> notes.add(n));
    // An unsolicited frame on 35f2, sent without any write from the phone.
    w.watch.notify("35f2", "01a5ac020101");
    // Waits up to 200 rounds of 10 ms for the notification.
    for (int i = 0; i < 200 && notes.isEmpty(); i++) w.js.await(new JsPromise(), 10);
    // 2817 is the Notify type expected for this ring request.
    assertEquals(2817, notes.get(0).getType());
    assertTrue(((FindMyPhoneNotify) notes.get(0).getData()).getRingRequired());
  }

  @Test
  public void multiPacketRepliesWarrantyTimesAndTimeout() throws Exception {
    SdkWatch w = new SdkWatch();
    // languages: version byte, then one id a byte, across packets 00 / 01 / FD
    w.watch.reply("01a5aa03", "35f2", "01a5aa03000100", "01a5aa030103", "01a5aa03fd02");
    Response<List<Integer>> langs = w.call(() -> w.sdk.queryDeviceSupportLanguage());
    assertEquals("35f1 01a5aa0300", w.lastWrite());
    assertEquals(Arrays.asList(0, 3), langs.getData());
    // a second query holds only the second answer
    w.watch.reply("01a5aa03", "35f2", "01a5aa0300010b", "01a5aa03fd0b");
    assertEquals(Arrays.asList(11), w.call(() -> w.sdk.queryDeviceSupportLanguage()).getData());

    // default configuration: TLVs split across packets
    w.watch.reply("01a5aa01", "35f2", "01a5aa0100010101020100030101",
        "01a5aa0101040101070101", "01a5aa01fd00");
    // The TLV that starts near the end of the first packet continues in the second, and all six
    // flags must still decode.
    DefaultConfiguration conf = w.call(() -> w.sdk.getDefaultConfiguration()).getData();
    assertEquals("35f1 01a5aa0100", w.lastWrite());
    assertTrue(conf.getSciSleepEnable() && conf.getRunningCourseEnable() && conf.getAutoHeartRateEnable());
    assertTrue(!conf.getContinuousHeartRateEnable() && !conf.getSupportJumpRopeEnable());
    assertTrue(conf.getSupportFitnessAge());

    // warranty: length 1 -> state; length 8 -> activation and warranty times
    w.watch.reply("01a5aa11", "35f2", "01a5aa110103");
    // A length byte of 01 makes the single value the activation state, here 3.
    assertEquals(3, w.call(() -> w.sdk.queryDeviceActivateWarrantyTime()).getData().getActivateState());
    w.watch.reply("01a5aa11", "35f2", "01a5aa11086955b9006d182000");
    ActivateWarrantyTimeConfig t = w.call(() -> w.sdk.queryDeviceActivateWarrantyTime()).getData();
    // With length 08, the two 4-byte values are read big-endian as activation and warranty
    // seconds.
    assertEquals(0x6955B900, t.getActivationTime());
    assertEquals(0x6D182000, t.getWarrantyTime());

    // a silent watch: 408 and no stale data
    w.watch.silent("01a5aa11");
    Response<ActivateWarrantyTimeConfig> none = w.call(() -> w.sdk.queryDeviceActivateWarrantyTime());
    assertEquals(408, none.getErrorCode());
    assertNull(none.getData());
  }
}
