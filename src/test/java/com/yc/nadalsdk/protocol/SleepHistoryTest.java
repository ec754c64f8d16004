/*
 * Checks the 0x01C6 AA04 sleep history twice, once as parsed SleepData rows and once as the SCI
 * sleep file download. It then covers the 0x01C5 index and count queries, the motion, status and
 * state frame downloads, the motion summary and an unsolicited 0x01C5 update. Replies are spread
 * over numbered packets closed by an FD packet. The SDK joins the packet payloads before parsing,
 * so a record or TLV value cut at a packet boundary, as several here are, still comes out whole.
 * Each test builds its own SdkWatch, so replies and notifies never carry over between tests.
 */
package com.yc.nadalsdk.protocol;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.yc.nadalsdk.ble.open.UteBleClient;
import com.yc.nadalsdk.bean.MotionFrame;
import com.yc.nadalsdk.bean.MotionFrameIndexRequest;
import com.yc.nadalsdk.bean.MotionSummary;
import com.yc.nadalsdk.bean.Notify;
import com.yc.nadalsdk.bean.Response;
import com.yc.nadalsdk.bean.SciSleepData;
import com.yc.nadalsdk.bean.SciSleepFileRequest;
import com.yc.nadalsdk.bean.SleepData;
import com.yc.nadalsdk.bean.StateFrameData;
import com.yc.nadalsdk.bean.StateFrameIndex;
import com.yc.nadalsdk.bean.StatusFrame;
import com.yc.nadalsdk.bean.StatusFrameCountRequest;
import com.yc.nadalsdk.listener.FileService;
import com.yc.nadalsdk.utils.open.GBUtils;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** S3: sleep history, the SCI sleep file, motion, status and state frames and the motion summary. */
@RunWith(RobolectricTestRunner.class)
public class SleepHistoryTest {
  // 7-byte records start(4) minutes(2) type(1): night 1 from 2026-12-10 23:00 (start, deep 120,
  // light 90, end), night 2 from 2026-12-11 22:30 (start, light 100, a 10-minute gap, deep 90, end)
  private static final String NIGHT_1 = "6b1b2ef00000076b1b2ef00078016b1b4b10005a026b1b6028000008";
  /**
   * In night 2 the light entry starts at 0x6B1C7968 and lasts 100 minutes, but deep starts 0x19C8
   * = 6600 seconds later, 110 minutes. The missing 10 minutes become the type 3 gap row.
   */
  private static final String NIGHT_2 = "6b1c79680000076b1c79680064026b1c9330005a016b1ca848000008";

  @Test
  public void sleepHistoryAndSciSleepFile() throws Exception {
    SdkWatch w = new SdkWatch();
    // packet 0000 carries the record byte total 0x38, packet 0001 the second night, FDFD ends
    w.watch.reply("01c6aa04", "35f2", "01c6aa0400000038" + NIGHT_1, "01c6aa040001" + NIGHT_2, "01c6aa04fdfd5a");

    Response<List<SleepData>> sleep = w.call(() -> w.sdk.syncSleepHistoryData(1796900000, 1797100000));
    // The request is length 08, then 1796900000 = 0x6B1A84A0 and 1797100000 = 0x6B1D91E0, both
    // big-endian.
    assertEquals("35f1 01c6aa04086b1a84a06b1d91e0", w.lastWrite());
    assertTrue(sleep.isSuccess());
    List<String> rows = new ArrayList<>();
    for (SleepData s : sleep.getData()) {
      rows.add(s.getCalendar() + " " + s.getSleepType() + " " + s.getSleepTime());
    }
    // Nine rows come from eight records: each night opens with type 7 and closes with type 8 at 0
    // minutes, and night 2 gains the derived 10-minute type 3 row between light and deep.
    assertEquals(Arrays.asList("20261211 7 0", "20261211 1 120", "20261211 2 90", "20261211 8 0",
        "20261212 7 0", "20261212 2 100", "20261212 3 10", "20261212 1 90", "20261212 8 0"), rows);
    // the file: a 48-byte header and the 56 record bytes
    File file = new File(UteBleClient.getContext().getExternalCacheDir() + "/FileTemp/sciSleepData.bin");
    // The history sync also writes the cache file: 48 header bytes plus 56 record bytes make 104.
    assertEquals(104, file.length());

    // the file onStart gives gets the 48-byte header (the record byte total at 2-3, then 7 and 2)
    // and the records
    File sci = new File(UteBleClient.getContext().getCacheDir(), "sci.bin");
    List<String> calls = new ArrayList<>();
    FileService.MultiCallback callback = new FileService.MultiCallback() {
      @Override public void onProgress(String name, int current, int total) { calls.add(name + " " + current + "/" + total); }
      @Override public File onStart(String name) { return sci; }
      @Override public void onFound(String[] names) { calls.add("found " + names[0]); }
      @Override public void onCompleted(String name) { calls.add("completed " + name); }
      @Override public void onFail(int code, Throwable e) { calls.add("fail " + code); }
    };
    SciSleepFileRequest request = new SciSleepFileRequest();
    request.setStartTime(1796900000);
    request.setEndTime(1797100000);
    // Here both nights sit in packet 0000 and only the FD packet follows; progress counts record
    // bytes, so it reads 56/56.
    w.watch.reply("01c6aa04", "35f2", "01c6aa0400000038" + NIGHT_1 + NIGHT_2, "01c6aa04fdfd5b");
    assertTrue(w.call(() -> w.sdk.downloadSciSleepFile(request, callback)).isDone());
    assertEquals(Arrays.asList("found sciSleepData.bin", "sciSleepData.bin 56/56", "completed sci.bin"), calls);
    byte[] written = Files.readAllBytes(sci.toPath());
    // The header opens 0000 0038 with the record byte total, then 0007 and 0002; from byte 48 on
    // comes the record data as received.
    assertEquals("0000003800070002", GBUtils.getInstance().bytes2HexString(Arrays.copyOfRange(written, 0, 8)));
    assertEquals((NIGHT_1 + NIGHT_2).toUpperCase(),
        GBUtils.getInstance().bytes2HexString(Arrays.copyOfRange(written, 48, written.length)));
    SciSleepData data = w.sdk.getSciSleepData();
    assertEquals(8, data.getSleepDetailList().size());
    // 400 equals 120 + 90 + 100 + 90, the sleep minutes without the 10-minute gap; 1797040200 is
    // night 2's end.
    assertEquals(400, data.getSleepTotalTime());
    assertEquals(1797040200, data.getEndTime());
  }

  @Test
  public void aNightWithoutItsEndRecordEndsAtItsLastEntry() throws Exception {
    SdkWatch w = new SdkWatch();
    // night 1 without its end record: the next night's start closes it
    w.watch.reply("01c6aa04", "35f2", "01c6aa0400000031" + NIGHT_1.substring(0, 42) + NIGHT_2, "01c6aa04fdfd5a");
    List<String> rows = new ArrayList<>();
    for (SleepData s : w.call(() -> w.sdk.syncSleepHistoryData(1796900000, 1797100000)).getData()) {
      rows.add(s.getCalendar() + " " + s.getSleepType() + " " + s.getSleepTime() + " " + s.getEndTime());
    }
    // the same two nights as with the end record, night 1 ending with its light sleep
    assertEquals(Arrays.asList("20261211 7 0 1796943600", "20261211 1 120 1796950800",
        "20261211 2 90 1796956200", "20261211 8 0 1796956200", "20261212 7 0 1797028200",
        "20261212 2 100 1797034200", "20261212 3 10 1797034800", "20261212 1 90 1797040200",
        "20261212 8 0 1797040200"), rows);
  }

  @Test
  public void framesSummaryAndReport() throws Exception {
    SdkWatch w = new SdkWatch();
    LinkedBlockingQueue<Notify> notes = new LinkedBlockingQueue<>();
    w.sdk.setDeviceNotifyListener((phase, n) -> notes.add(n));
    // Each reply is a width byte then a value of that width: 02 00 02 gives 2, 01 03 gives 3, 01
    // 02 gives 2.
    w.watch.reply("01c5aa01", "35f2", "01c5aa01020002").reply("01c5aa02", "35f2", "01c5aa020103")
        .reply("01c5aa03", "35f2", "01c5aa030102");
    MotionFrameIndexRequest range = new MotionFrameIndexRequest();
    range.setStartTime(1797062400);
    range.setEndTime(1797148800);
    assertEquals(2, w.call(() -> w.sdk.getMotionFrameIndex(range)).getData().getLastIndex());
    // All three queries send length 08, 1797062400 = 0x6B1CFF00 and 1797148800 = 0x6B1E5080.
    assertEquals("35f1 01c5aa01086b1cff006b1e5080", w.lastWrite());
    StatusFrameCountRequest count = new StatusFrameCountRequest();
    count.setStartTime(1797062400);
    count.setEndTime(1797148800);
    assertEquals(3, w.call(() -> w.sdk.getStatusFrameCount(count)).getData().getCount());
    assertEquals("35f1 01c5aa02086b1cff006b1e5080", w.lastWrite());
    StateFrameIndex state = new StateFrameIndex();
    state.setStartTime(1797062400);
    state.setEndTime(1797148800);
    assertEquals(2, w.call(() -> w.sdk.getStateFrameIndex(state)).getData().getFrameCount());
    assertEquals("35f1 01c5aa03086b1cff006b1e5080", w.lastWrite());

    // motion frame over three packets; minute 1 has flags 83 01: step, calorie, blood oxygen
    w.watch.reply("01c6aa01", "35f2", "01c6aa010000026b1cff00", "01c6aa01010000035004000183013c0361", "01c6aa01fd11");
    Response<MotionFrame> motion = w.call(() -> w.sdk.getMotionFrame(1797062400, 1797148800, 2));
    // Frame requests add a 2-byte frame index after the range, so the length byte is 0a.
    assertEquals("35f1 01c6aa010a6b1cff006b1e50800002", w.lastWrite());
    List<MotionFrame.FrameItem> items = motion.getData().getFrameItemList();
    assertEquals(2, items.size());
    assertEquals(Arrays.asList(60, 3, 97), Arrays.asList(items.get(1).getContent().getStep(),
        items.get(1).getContent().getCalorie(), items.get(1).getContent().getBloodOxygen()));

    // status and state frames: index 0001, then 7-byte records (a trailing partial one is dropped)
    w.watch.reply("01c6aa02", "35f2", "01c6aa02000001016b1cff00001e026b1d0608000f02", "01c6aa02fd22")
        .reply("01c6aa03", "35f2", "01c6aa03000001026b1cff000014056b1d0d10000a", "01c6aa03fd33");
    StatusFrame status = w.call(() -> w.sdk.getStatusFrame(1797062400, 1797148800, 1)).getData();
    assertEquals("35f1 01c6aa020a6b1cff006b1e50800001", w.lastWrite());
    assertEquals(2, status.getFrameItems().size());
    // The status duration is the raw 0x000F.
    assertEquals(15, status.getFrameItems().get(1).getDuration());
    StateFrameData stateData = w.call(() -> w.sdk.getStateFrame(1797062400, 1797148800, 1)).getData();
    assertEquals("35f1 01c6aa030a6b1cff006b1e50800001", w.lastWrite());
    // State durations are minutes: the second record starts at 0x6B1D0D10 = 1797066000 and lasts
    // 0x000A = 10, so it ends 600 seconds later at 1797066600.
    assertEquals(1797066600, stateData.getStateDataList().get(1).getEndTime());

    // motion summary: 2-byte-tag TLVs over two packets, details with 1-byte-tag TLVs inside
    w.watch.reply("01c3aaaa", "35f2", "01c3aaaa00aa01020096aa020148aa03046b1d0158",
        "01c3aaaa01aa0c0c0102003202020640050207d0aa0904050203e8", "01c3aaaafd44");
    MotionSummary summary = w.call(() -> w.sdk.getMotionSummaryData()).getData();
    assertEquals("35f1 01c3aaaa00", w.lastWrite());
    assertEquals(150, summary.getCalorieSum());
    assertEquals(72, summary.getHeartRate().getRate());
    MotionSummary.MotionDetail walk = summary.getMotionDetailList().get(0);
    assertEquals(Arrays.asList(1, 2000, 1600), Arrays.asList(walk.getType(), walk.getStep(), walk.getDistance()));
    assertEquals(2, summary.getMotionDetailList().get(1).getType());

    // This frame comes with no request and reaches the listener as notify 1807.
    w.watch.notify("35f2", "01c5acac0105");
    Notify update = notes.poll(5, TimeUnit.SECONDS);
    assertNotNull("no notify", update);
    assertEquals(1807, update.getType());
  }
}
