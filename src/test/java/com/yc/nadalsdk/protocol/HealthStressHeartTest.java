/*
 * Checks the stress history query and the stress file download, the stress, heart-rate and
 * blood-oxygen switches and intervals, and the heart-rate report on service 0x01E1. A scripted
 * watch answers each request with canned frames that the SDK joins before parsing. The file test
 * then checks the bytes written to disk and the callback calls made.
 */
package com.yc.nadalsdk.protocol;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.yc.nadalsdk.bean.HeartRateReport;
import com.yc.nadalsdk.bean.Notify;
import com.yc.nadalsdk.bean.Response;
import com.yc.nadalsdk.bean.StressData;
import com.yc.nadalsdk.bean.StressFileRequest;
import com.yc.nadalsdk.listener.FileService;
import com.zenmelio.host.JsPromise;
import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** S3 stress, heart rate and SpO2 (HealthDataSession, service 0x01E1) through UteBleClient's connection. */
@RunWith(RobolectricTestRunner.class)
public class HealthStressHeartTest {

  @Test
  public void stressHistoryAndStressFile() throws Exception {
    SdkWatch w = new SdkWatch();
    // 0xAA02: first packet 00 + sequence 0002, then day blocks (start, interval 00F0 = 6 samples),
    // a continuation 01 and the end FD; one sample kept a day
    w.watch.reply("01e1aa02", "35f2", "01e1aa020000026b1b3d0000f000002d000000",
        "01e1aa02016b1c8e8000f00000003c0000", "01e1aa02fd01");
    Response<List<StressData>> history = w.call(() -> w.sdk.syncStressHistoryData(1796947200, 1797119999));
    // The request has length 08, then start and end as 4-byte big-endian values: 1796947200 =
    // 0x6b1b3d00 and 1797119999 = 0x6b1ddfff.
    assertEquals("35f1 01e1aa02086b1b3d006b1ddfff", w.lastWrite());
    assertTrue(history.isSuccess());
    // Two results from two day blocks, one per block.
    assertEquals(2, history.getData().size());
    // Each kept value is a single byte: 0x2d = 45 and 0x3c = 60.
    assertEquals(45, history.getData().get(0).getPressureValue());
    assertEquals(60, history.getData().get(1).getPressureValue());
    assertEquals(history.getData().get(0).getTime() + 240, history.getData().get(1).getTime());

    // the file: a day block cut across three packets, then a block with interval 0 that ends parsing
    w.watch.reply("01e1aa02", "35f2", "01e1aa020000036b19eb80", "01e1aa020100f01e0000",
        "01e1aa0202000028", "01e1aa02036b1b3d0000001e", "01e1aa02fd02");
    File file = File.createTempFile("stress", ".bin");
    List<String> calls = new CopyOnWriteArrayList<>();
    // Only completion and failure are recorded, so the list shows whether the download ended
    // exactly once and how.
    FileService.Callback callback = new FileService.Callback() {
      @Override public void onProgress(int currSize, int totalSize) {}
      @Override public void onCompleted() {
        calls.add("completed");
      }
      @Override public void onFail(int errCode, Throwable throwable) {
        calls.add("fail");
      }
    };
    StressFileRequest request = new StressFileRequest();
    request.setStartTime(1796860800);
    request.setEndTime(1796947199);
    assertTrue(w.call(() -> w.sdk.downloadStressDataFile(file, request, callback)).isDone());
    // The file range is sent the same way: 1796860800 = 0x6b19eb80 and 1796947199 = 0x6b1b3cff.
    assertEquals("35f1 01e1aa02086b19eb806b1b3cff", w.lastWrite());
    assertEquals(Arrays.asList("completed"), calls);
    byte[] data = Files.readAllBytes(file.toPath());
    // A 48-byte header followed by two 66-byte records gives 180 bytes, so the second record
    // starts at 48 + 66 = 114.
    assertEquals(48 + 2 * 66, data.length);
    assertEquals(0x84, data[7] & 0xFF);
    assertArrayEquals(new byte[] {0x6b, 0x19, (byte) 0xeb, (byte) 0x80}, Arrays.copyOfRange(data, 48, 52));
    assertArrayEquals(new byte[] {0x6b, 0x1b, 0x04, (byte) 0xc0}, Arrays.copyOfRange(data, 114, 118));
    // Offset 12 within each record holds its value, 0x1e = 30 in the first and 0x28 = 40 in the
    // second.
    assertEquals(30, data[48 + 12]);
    assertEquals(40, data[114 + 12]);
  }

  @Test
  public void stressHeartRateAndSpo2SettingsAndReports() throws Exception {
    SdkWatch w = new SdkWatch();
    w.watch.reply("01e1ab07", "35f2", "01e1ab0700").reply("01e1ab11", "35f2", "01e1ab1100")
        .reply("01e1ab0c", "35f2", "01e1ab0c00");
    assertTrue(w.call(() -> w.sdk.setAutoStress(true)).isSuccess());
    assertEquals("35f1 01e1ab070101", w.lastWrite());
    assertTrue(w.call(() -> w.sdk.setContinuousBloodOxygen(true)).isSuccess());
    assertEquals("35f1 01e1ab110101", w.lastWrite());
    assertTrue(w.call(() -> w.sdk.setAutoOxygenInterval(300)).isSuccess());
    // 300 goes out as length 02 and 01 2c.
    assertEquals("35f1 01e1ab0c02012c", w.lastWrite());

    // the switches read byte 5, the intervals a big-endian value of the length in byte 4
    w.watch.reply("01e1aa12", "35f2", "01e1aa120101").reply("01e1aa10", "35f2", "01e1aa100100")
        .reply("01e1aa11", "35f2", "01e1aa110101").reply("01e1aa0c", "35f2", "01e1aa0c02012c");
    assertTrue(w.call(() -> w.sdk.queryAutoStress()).getData().getEnable());
    assertEquals("35f1 01e1aa1200", w.lastWrite());
    assertFalse(w.call(() -> w.sdk.queryContinuousHeartRate()).getData().getEnable());
    assertTrue(w.call(() -> w.sdk.queryContinuousBloodOxygen()).getData().getEnable());
    // The interval reply 02 01 2c is read back as 0x012c = 300.
    assertEquals(300, (int) w.call(() -> w.sdk.queryAutoOxygenInterval()).getData());
    assertEquals("35f1 01e1aa0c00", w.lastWrite());

    // the watch's heart-rate report (0xAC03, two entries of rate + time) reaches the listener
    List<Notify> notes = new CopyOnWriteArrayList<>();
    w.sdk.setDeviceNotifyListener((phase, n) -> notes.add(n));
    // Length 0a = 10 holds two 5-byte entries, each a rate byte then a 4-byte time: 48 with
    // 6b1c9c90, and 50 with 6b1c9ccc, where 0x50 = 80.
    w.watch.notify("35f2", "01e1ac030a486b1c9c90506b1c9ccc");
    // The report is delivered asynchronously, so this waits in up to 200 rounds of 10 and stops as
    // soon as a notify is queued.
    for (int i = 0; i < 200 && notes.isEmpty(); i++) w.js.await(new JsPromise(), 10);
    assertEquals(6403, notes.get(0).getType());
    List<HeartRateReport.HeartRate> rates = ((HeartRateReport) notes.get(0).getData()).getHeartRateList();
    assertEquals(2, rates.size());
    assertEquals(80, rates.get(1).getRate());
    assertEquals(0x6b1c9ccc, rates.get(1).getTimestamp());
  }
}
