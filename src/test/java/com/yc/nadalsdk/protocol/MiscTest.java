/*
 * Checks the weather support, capability and error-info calls, the motion-sensing game switch and
 * the music app status. It also checks two device reports: motion game data spread over several
 * packets and a music key press. Reports are queued through the device notify listener and taken
 * by next with a five-second timeout.
 */
package com.yc.nadalsdk.protocol;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.yc.nadalsdk.bean.MotionSensingGameInfo;
import com.yc.nadalsdk.bean.MusicDeviceControl;
import com.yc.nadalsdk.bean.Notify;
import com.yc.nadalsdk.bean.Response;
import com.yc.nadalsdk.bean.WeatherErrorConfig;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** S12 misc: weather (0x01E0), motion-sensing game (0x01E6) and the music keys (0x01E2). */
@RunWith(RobolectricTestRunner.class)
public class MiscTest {

  @Test
  public void weatherSupportCapabilityAndErrorInfo() throws Exception {
    SdkWatch w = new SdkWatch();
    // The reply holds a count of 02 followed by the entries 01 and 03.
    w.watch.reply("01e0aa01", "35f2", "01e0aa01020103");
    Response<List<Integer>> support = w.call(() -> w.sdk.getFutureWeatherSupport());
    assertEquals("35f1 01e0aa0100", w.lastWrite());
    assertEquals(Arrays.asList(1, 3), support.getData());
    // a count of 0 reads as the one entry 0
    w.watch.reply("01e0aa01", "35f2", "01e0aa0100");
    assertEquals(Arrays.asList(0), w.call(() -> w.sdk.getFutureWeatherSupport()).getData());

    w.watch.reply("01e0ab01", "35f2", "01e0ab0100");
    // 100000 is the code these calls return once the watch acks. The list goes out in the same
    // count-then-entries form, 02 01 03.
    assertEquals(100000, w.call(() -> w.sdk.setFutureWeatherCapability(Arrays.asList(1, 3))).getErrorCode());
    assertEquals("35f1 01e0ab01020103", w.lastWrite());

    w.watch.reply("01e0ab03", "35f2", "=");
    WeatherErrorConfig error = new WeatherErrorConfig();
    error.setErrorInfoType(WeatherErrorConfig.ERROR_TYPE_POSITION);
    assertEquals(100000, w.call(() -> w.sdk.setWeatherErrorInfo(error)).getErrorCode());
    // ERROR_TYPE_POSITION goes out as length 01 with value 01.
    assertEquals("35f1 01e0ab030101", w.lastWrite());
  }

  @Test
  public void motionGameSwitchAndDeviceReports() throws Exception {
    SdkWatch w = new SdkWatch();
    LinkedBlockingQueue<Notify> notes = new LinkedBlockingQueue<>();
    w.sdk.setDeviceNotifyListener((phase, n) -> notes.add(n));

    w.watch.reply("01e6ab01", "35f2", "01e6ab0100");
    assertEquals(100000, w.call(() -> w.sdk.motionSensingGameEnable(true)).getErrorCode());
    assertEquals("35f1 01e6ab010101", w.lastWrite());
    w.watch.reply("01e2ab07", "35f2", "01e2ab0700");
    assertEquals(100000, w.call(() -> w.sdk.setMusicAppStatus(1)).getErrorCode());
    assertEquals("35f1 01e2ab070101", w.lastWrite());

    // two 18-byte entries over three packets and the end packet
    w.watch.notify("35f2", "01e6ac0100110064ffce0005000a001400030200",
        "01e6ac01011e002811012c000a0007fff6000200", "01e6ac0102010400000064", "01e6ac01fd00");
    Notify game = next(notes);
    assertEquals(608, game.getType());
    List<?> infos = (List<?>) game.getData();
    assertEquals(2, infos.size());
    MotionSensingGameInfo first = (MotionSensingGameInfo) infos.get(0);
    MotionSensingGameInfo second = (MotionSensingGameInfo) infos.get(1);
    // Two-byte fields are signed big-endian: 0x0064 = 100 and 0xffce = -50.
    assertEquals(Arrays.asList(100, -50, 2, 40), Arrays.asList(first.getX(), first.getY(),
        first.getCountThrow(), first.getyMoveDistance()));
    // In the second entry 0x012c = 300 and 0xfff6 = -10.
    assertEquals(Arrays.asList(300, -10, 4, 100), Arrays.asList(second.getX(), second.getxThrow(),
        second.getCountThrow(), second.getyMoveDistance()));

    w.watch.notify("35f2", "01e2ac01020550");
    Notify key = next(notes);
    assertEquals(9475, key.getType());
    MusicDeviceControl control = (MusicDeviceControl) key.getData();
    // Length 02, then the control byte 05 and the volume 0x50 = 80.
    assertEquals(Arrays.asList(5, 80), Arrays.asList(control.getControl(), control.getVolume()));
  }

  /**
   * Waits up to 5 seconds and fails with "no notify" if nothing arrives.
   */
  private static Notify next(LinkedBlockingQueue<Notify> notes) throws InterruptedException {
    Notify n = notes.poll(5, TimeUnit.SECONDS);
    assertNotNull("no notify", n);
    return n;
  }
}
