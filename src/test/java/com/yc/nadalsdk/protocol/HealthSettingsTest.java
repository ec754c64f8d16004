/*
 * Drives the SDK's automatic blood pressure, mood, blood sugar and sleep settings, the
 * warning-event download, two device reports and the temperature calls against a scripted watch.
 * Each test first registers canned replies with reply(...), keyed by the hex start of the request
 * they answer. It then calls an sdk method through SdkWatch.call and checks both the exact frame
 * written (lastWrite or writes) and the parsed Response. Reports arrive through the device notify
 * listener on another thread, so they are queued and taken by next with a timeout.
 */
package com.yc.nadalsdk.protocol;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;
import com.yc.nadalsdk.bean.AutoBpIntervalInfo;
import com.yc.nadalsdk.bean.AutoMoodIntervalInfo;
import com.yc.nadalsdk.bean.DeviceHealthDataInfo;
import com.yc.nadalsdk.bean.Notify;
import com.yc.nadalsdk.bean.Response;
import com.yc.nadalsdk.bean.TemperatureInfo;
import com.yc.nadalsdk.bean.TemperatureParams;
import com.yc.nadalsdk.bean.WarningEvent;
import com.yc.nadalsdk.bean.WarningEventRequest;
import java.util.List;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** S3 health settings, warning events and temperature, from UteBleClient through the handlers to a stand-in watch. */
@RunWith(RobolectricTestRunner.class)
public class HealthSettingsTest {

  @Test
  public void autoBpMoodSugarAndSleepSettings() throws Exception {
    SdkWatch w = new SdkWatch();
    // Replies must be in place before the call they answer. A set is acked by a trailing 00, while
    // a query reply carries a length byte and then the value, so 01e1aa14 01 01 reads back as
    // enabled.
    w.watch.reply("01e1ab14", "35f2", "01e1ab1400").reply("01e1aa14", "35f2", "01e1aa140101")
        .reply("01e1ab0f", "35f2", "01e1ab0f00").reply("01e1ab13", "35f2", "01e1ab1300")
        .reply("01e1aa13", "35f2", "01e1aa130100").reply("01e1ab0e", "35f2", "01e1ab0e00")
        .reply("01e1aa0e", "35f2", "01e1aa0e011e").reply("01e1aa18", "35f2", "01e1aa180101")
        .reply("01e1aa17", "35f2", "01e1aa170200b4").reply("01a5ab0b", "35f2", "01a5ab0b00");

    assertTrue(w.call(() -> w.sdk.setAutoBpEnable(true)).isSuccess());
    // A written frame is the characteristic, a space, then service and command, a length byte and
    // the value: 01 01 is one byte set to 1 for true.
    assertEquals("35f1 01e1ab140101", w.lastWrite());
    assertTrue(w.call(() -> w.sdk.queryAutoBpEnable()).getData().getEnable());
    assertEquals("35f1 01e1aa1400", w.lastWrite());
    // the interval goes out in two bytes and reads back through the 0xAA0F parser
    assertTrue(w.call(() -> w.sdk.setAutoBpInterval(new AutoBpIntervalInfo(300))).isSuccess());
    // 300 is 0x012c, so it goes out as length 02 followed by the big-endian bytes 01 2c.
    assertEquals("35f1 01e1ab0f02012c", w.lastWrite());
    // The reply is built from the frame just sent: substring(13) skips "35f1 " and the 8-character
    // service and command, leaving 02012c, so the query must parse what the set wrote.
    w.watch.reply("01e1aa0f", "35f2", "01e1aa0f" + w.lastWrite().substring(13));
    assertEquals(300, w.call(() -> w.sdk.queryAutoBpInterval()).getData().getInterval());

    assertTrue(w.call(() -> w.sdk.setAutoMoodEnable(false)).isSuccess());
    // false is sent as the value byte 00.
    assertEquals("35f1 01e1ab130100", w.lastWrite());
    assertEquals(false, w.call(() -> w.sdk.queryAutoMoodEnable()).getData().getEnable());
    AutoMoodIntervalInfo mood = new AutoMoodIntervalInfo();
    mood.setInterval(30);
    assertTrue(w.call(() -> w.sdk.setAutoMoodInterval(mood)).isSuccess());
    // 30 is 0x001e and is sent as two bytes, although the 0xAA0E reply returns it in the single
    // byte 1e.
    assertEquals("35f1 01e1ab0e02001e", w.lastWrite());
    assertEquals(30, w.call(() -> w.sdk.queryAutoMoodInterval()).getData().getInterval());
    // Queries send a zero length byte and no value.
    assertEquals("35f1 01e1aa0e00", w.lastWrite());

    assertTrue(w.call(() -> w.sdk.queryBloodSugarAutoTestEnable()).getData().getEnable());
    assertEquals("35f1 01e1aa1800", w.lastWrite());
    // The reply 01e1aa17 02 00b4 carries length 2 and the value 0x00b4 = 180.
    assertEquals(180, w.call(() -> w.sdk.queryBloodSugarTimedTestInterval()).getData().getInterval());
    assertEquals("35f1 01e1aa1700", w.lastWrite());

    assertTrue(w.call(() -> w.sdk.setSciSleep(true)).isSuccess());
    assertEquals("35f1 01a5ab0b0101", w.lastWrite());
  }

  @Test
  public void warningEventsAndHealthReports() throws Exception {
    SdkWatch w = new SdkWatch();
    LinkedBlockingQueue<Notify> notes = new LinkedBlockingQueue<>();
    // The phase argument is ignored; only the Notify objects are queued for next.
    w.sdk.setDeviceNotifyListener((phase, n) -> notes.add(n));
    // event type 02, a summary of two items and one of one item, cut across three packets
    String data = "02" + "6955b9006955b9b478a0960002" + "6955b93ca0" + "6955b97878"
        + "6955c7106955c74c323c280001" + "6955c72e32";
    // Each packet is service and command, a two-byte index (0000, 0001, 0002) and a 15-byte slice
    // of data (30 hex characters). The fdfd frame ends the transfer, so the slices must be joined
    // in order before parsing.
    w.watch.reply("01e1aa01", "35f2", "01e1aa010000" + data.substring(0, 30),
        "01e1aa010001" + data.substring(30, 60), "01e1aa010002" + data.substring(60), "01e1aa01fdfd00");
    Response<WarningEvent> event = w.call(() -> w.sdk.getWarningEvent(new WarningEventRequest()));
    assertEquals("35f1 01e1aa0100", w.lastWrite());
    assertTrue(event.isSuccess());
    // The JSON covers every parsed field. A summary is a 4-byte start and end, then bytes for the
    // minimum, maximum and limit, then a 2-byte item count: 6955b900 = 1767225600, 6955b9b4 =
    // 1767225780, 78 = 120, a0 = 160 and 96 = 150.
    assertEquals("{\"eventType\":2,\"summaryList\":["
        + "{\"startTime\":1767225600,\"endTime\":1767225780,\"minHeartRate\":120,\"maxHeartRate\":160,"
        + "\"warningLimit\":150,\"itemList\":[{\"timestamp\":1767225660,\"heartRate\":160},"
        + "{\"timestamp\":1767225720,\"heartRate\":120}]},"
        + "{\"startTime\":1767229200,\"endTime\":1767229260,\"minHeartRate\":50,\"maxHeartRate\":60,"
        + "\"warningLimit\":40,\"itemList\":[{\"timestamp\":1767229230,\"heartRate\":50}]}]}",
        new Gson().toJson(event.getData()));

    // the device's health test data (0xAC12): TLVs of a 2-byte type, the test state in the last byte
    w.watch.notify("35f2", "01e1ac120e6955b900000101480040020e4201");
    Notify test = next(notes);
    assertEquals(673, test.getType());
    DeviceHealthDataInfo info = (DeviceHealthDataInfo) test.getData();
    assertEquals(72, info.getHeartRateValue());
    // 0x0e42 = 3650 is read back as 36.5, divided by 100.
    assertEquals(36.5f, info.getBodyTemperature(), 0.001f);
    assertEquals(1, info.getTestState());
    // a temperature test result (0x01FB 0xAC01)
    w.watch.notify("35f2", "01fbac01016955b900010e6a");
    Notify temp = next(notes);
    assertEquals(656, temp.getType());
    // 0x0e6a = 3690 becomes 36.9, and 6955b900 gives the same 1767225600 as the warning event.
    assertEquals("{\"state\":1,\"timesStamp\":1767225600,\"temperature\":36.9}", new Gson().toJson(temp.getData()));
  }

  @Test
  public void temperatureParamsHistoryAndTimeout() throws Exception {
    SdkWatch w = new SdkWatch();
    w.watch.reply("01fbab01", "35f2", "01fbab0100").reply("01fbab02", "35f2", "01fbab0200")
        .reply("01fbab03", "35f2", "01fbab0300");
    TemperatureParams params = new TemperatureParams();
    params.setAutoTestEnable(true);
    params.setAutoTestInterval(60);
    params.setStartTime(1320);
    params.setEndTime(420);
    params.setTemperatureAlertEnable(true);
    params.setLowTemperatureValue(35.5f);
    params.setHighTemperatureValue(38.0f);
    // The parameters go out as three item frames, to 0xAB01, 0xAB02 and 0xAB03 in turn.
    assertTrue(w.call(() -> w.sdk.setTemperatureParams(params)).isSuccess());
    int n = w.watch.writes.size();
    // substring(15) skips "35f1 ", the service and command and the length byte, leaving the raw
    // items of the last three writes.
    String items = w.watch.writes.get(n - 3).substring(15) + w.watch.writes.get(n - 2).substring(15)
        + w.lastWrite().substring(15);
    // Each item is an id, a length and a value. Item 01 carries the enable flag and 0x003c = 60;
    // item 02 carries start 0x0528 = 1320 and end 0x01a4 = 420; item 03 carries the alert flag
    // with limits 0x0dde = 3550 and 0x0ed8 = 3800, the temperatures times 100.
    assertEquals("010301003c020500052801a40305010dde0ed8", items);
    // what was sent reads back as the same parameters through the 0xAA01 item parser
    w.watch.reply("01fbaa01", "35f2", "01fbaa0113" + items);
    Response<TemperatureParams> back = w.call(() -> w.sdk.queryTemperatureParams());
    assertEquals("35f1 01fbaa0100", w.lastWrite());
    // Comparing the JSON forms checks that every field round-trips, including the float limits.
    assertEquals(new Gson().toJson(params), new Gson().toJson(back.getData()));

    // history: packet index in bytes 5..6, 0000 first, 0001 next, FFFD end; 6-byte records
    w.watch.reply("01fbaa02", "35f2", "01fbaa020800006955b9000e42", "01fbaa020800016955c7100e6a",
        "01fbaa0202fffd");
    Response<List<TemperatureInfo>> history = w.call(() -> w.sdk.syncTemperatureHistoryData());
    assertEquals("35f1 01fbaa0200", w.lastWrite());
    // 6955c710 is 3600 past 6955b900, and 0e6a and 0e42 give 36.9 and 36.5.
    assertEquals("[{\"timesStamp\":1767225600,\"temperature\":36.5},{\"timesStamp\":1767229200,\"temperature\":36.9}]",
        new Gson().toJson(history.getData()));

    // a watch that does not ack the scheduled-test item: 408, and the alert item is not sent
    w.watch.silent("01fbab02");
    Response<?> timeout = w.call(() -> w.sdk.setTemperatureParams(params));
    assertEquals(408, timeout.getErrorCode());
    // The message argument prints the frame that was actually written last if the check fails.
    assertTrue(w.lastWrite(), w.lastWrite().startsWith("35f1 01fbab02"));
  }

  /**
   * Waits up to 5 seconds and fails with "no notify", rather than leaving a null to be
   * dereferenced later.
   */
  private static Notify next(LinkedBlockingQueue<Notify> notes) throws InterruptedException {
    Notify n = notes.poll(5, TimeUnit.SECONDS);
    assertNotNull("no notify", n);
    return n;
  }
}
