/*
 * Exercises the workout commands: the 0x01E8 record list, summary, detail, pace, GPS file,
 * ability, pool and runway length and real-time report, plus 0x01C9 motion recognition, 0x01E5
 * operator state and 0x01EC management. recordReplies registers the whole record exchange up
 * front, keyed by request bytes. Single calls and syncWorkoutHistoryData, which sends several of
 * these requests itself, therefore find their answers. Multi-packet replies number their packets
 * and end with an FD packet. Payloads are joined before parsing, so TLV values and entries cut at
 * a packet boundary still come out whole.
 */
package com.yc.nadalsdk.protocol;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.yc.nadalsdk.bean.DeviceOperator;
import com.yc.nadalsdk.bean.Notify;
import com.yc.nadalsdk.bean.Record;
import com.yc.nadalsdk.bean.RecordDetail;
import com.yc.nadalsdk.bean.RecordDetailRequest;
import com.yc.nadalsdk.bean.RecordGpsInfo;
import com.yc.nadalsdk.bean.RecordRequest;
import com.yc.nadalsdk.bean.RecordSummary;
import com.yc.nadalsdk.bean.WorkOutManageInfo;
import com.yc.nadalsdk.bean.WorkoutData;
import com.yc.nadalsdk.bean.WorkoutPace;
import com.yc.nadalsdk.bean.WorkoutRealTimeDataReport;
import com.yc.nadalsdk.listener.FileService;
import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** S4 workouts: records (0x01E8), motion recognition (0x01C9), operator state (0x01E5), management (0x01EC). */
@RunWith(RobolectricTestRunner.class)
public class WorkoutsTest {

  /** Two records (id 1 sport 8 without GPS, id 2 outdoor run with GPS), as in example/workouts.session. */
  private static void recordReplies(SdkWatch w) {
    // The record list has two entries, the second finishing in packet 0001.
    w.watch.reply("01e8aa01", "35f2", "01e8aa0100000002000100010000000000020001", "01e8aa01000101000000",
        "01e8aa01fdfd00");
    // Summary keys are length 02 and the 2-byte record id, so records 1 and 2 get separate
    // replies.
    w.watch.reply("01e8aa02020001", "35f2", "01e8aa0200000102000103046b1cf0f004046b1c",
        "01e8aa020001f7f8050200fa06020bb808020708", "01e8aa020002130108", "01e8aa02fdfd01");
    // Tag 04's value is split as 6b1d | 92a8 across packets; 0x1388 = 5000 is the distance and
    // 0x1770 = 6000 the step count.
    w.watch.reply("01e8aa02020002", "35f2", "01e8aa0200000102000203046b1d8ba004046b1d",
        "01e8aa02000192a8050201400602138807021770", "01e8aa020002080207080b015a0c01b41301015c",
        "01e8aa020003010c", "01e8aa02fdfd00");
    // Detail keys are length 05, the 2-byte id and three zero bytes.
    w.watch.reply("01e8aa03050001", "35f2", "01e8aa030000000100003c6b1cf0f0086e0870", "01e8aa03fdfd01");
    // The speed and heart rate pairs 0a 78, 0b 7d, 0c 82 give 10/120, 11/125 and 12/130, the
    // middle pair split across packets.
    w.watch.reply("01e8aa03050002", "35f2", "01e8aa030000000200003c6b1d8ba0090a78090b", "01e8aa0300017d090c82",
        "01e8aa03fdfd00");
    // Record 2's GPS file spans four packets before the end packet.
    w.watch.reply("01e8aa0900020002", "35f2", "01e8aa0900006b1d8ba06b1d92a80000002a0704",
        "01e8aa0900011f4dea80080407fd70d001010a0c", "01e8aa09000201050d010007041f4e0da8080407",
        "01e8aa090003fd9fb001010b0c01040d011e", "01e8aa09fdfd00");
    // record 1 has no GPS file: only the end packet
    w.watch.reply("01e8aa0900020001", "35f2", "01e8aa09fdfd01");
  }

  @Test
  public void recordsSummaryDetailPaceAndGpsFile() throws Exception {
    SdkWatch w = new SdkWatch();
    recordReplies(w);
    RecordRequest range = new RecordRequest();
    range.setStartTime(1797033600);
    range.setEndTime(1797120000);
    Record record = w.call(() -> w.sdk.getRecordList(range)).getData();
    // The range goes out as 1797033600 = 0x6B1C8E80 and 1797120000 = 0x6B1DE000.
    assertEquals("35f1 01e8aa01086b1c8e806b1de000", w.lastWrite());
    // the second record spans the two packets
    assertEquals(2, record.getCount());
    Record.RecordItem second = record.getRecordItemList().get(1);
    // This record's bytes span both list packets, so its fields come out right only if the
    // payloads are joined.
    assertEquals(Arrays.asList(2, 1, 1), Arrays.asList(second.getId(), second.getIndex(), second.getPaceIndex()));

    RecordSummary summary = w.call(() -> w.sdk.getRecordSummary(2)).getData();
    assertEquals("35f1 01e8aa02020002", w.lastWrite());
    // The start 0x6B1D8BA0 = 1797098400 is read only after 6b1d and 8ba0 from the next packet are
    // joined.
    assertEquals(Arrays.asList(2, 1797098400, 5000, 6000, 180, 1, 12), Arrays.asList(summary.getId(),
        summary.getStartTime(), summary.getDistance(), summary.getStep(), summary.getHrAbsMaxPeak(),
        summary.getType(), summary.getMaxSpeed()));

    RecordDetailRequest detailRequest = new RecordDetailRequest();
    detailRequest.setId(2);
    RecordDetail detail = w.call(() -> w.sdk.getRecordDetail(detailRequest)).getData();
    assertEquals("35f1 01e8aa03050002000000", w.lastWrite());
    List<Integer> rates = new ArrayList<>();
    // Folding the two values into one number lets a single assertion check both: 10 * 1000 + 120 =
    // 10120.
    for (RecordDetail.Data d : detail.getDataList()) rates.add(d.getSpeed() * 1000 + d.getHeartRate());
    assertEquals(Arrays.asList(10120, 11125, 12130), rates);

    // The pace request is length 03, id 0002 and 00, as the write check below shows.
    w.watch.reply("01e8aa04030002", "35f2", "01e8aa0400000002000100014000050000020001",
        "01e8aa04000136000a0000", "01e8aa04fdfd00");
    WorkoutPace paceRequest = new WorkoutPace();
    paceRequest.setRecordId(2);
    assertEquals(310, w.call(() -> w.sdk.getWorkoutPace(paceRequest)).getData().getPaceDataList().get(1).getPace());
    assertEquals("35f1 01e8aa0403000200", w.lastWrite());

    LinkedBlockingQueue<String> calls = new LinkedBlockingQueue<>();
    File out = new File(System.getProperty("java.io.tmpdir"), "workouts-test-gps.bin");
    // Deleting the file first lets the length check see only this download's bytes.
    out.delete();
    FileService.MultiCallback callback = new FileService.MultiCallback() {
      @Override public void onProgress(String filename, int current, int total) {}
      @Override public File onStart(String filename) { return out; }
      @Override public void onFound(String[] names) {}
      @Override public void onCompleted(String filename) { calls.add("completed"); }
      @Override public void onFail(int code, Throwable t) { calls.add("fail " + code + " " + t.getMessage()); }
    };
    // The outcome reaches the test through the callback queue, not through the returned value.
    assertTrue(w.call(() -> w.sdk.downloadRecordGpsFile(2, callback)).isDone());
    assertEquals("35f1 01e8aa0900020002", w.lastWrite());
    assertEquals("completed", calls.poll(5, TimeUnit.SECONDS));
    // 32-byte header, the first point (30 bytes) and one 15-byte increment
    assertEquals(77, out.length());
    RecordGpsInfo.DataItem last = w.sdk.getRecordGpsInfo().getDataItemList().get(1);
    // The second data item comes from the 15-byte increment.
    assertEquals(Arrays.asList(525209000, 134062000, 11, 4, 30), Arrays.asList(last.getGpsLatitude(),
        last.getGpsLongitude(), last.getSpeed(), last.getAccuracy(), last.getTimeStamp()));

    // an end packet with no file before it is rejected
    w.call(() -> w.sdk.downloadRecordGpsFile(1, callback));
    assertEquals("fail 701 no data", calls.poll(5, TimeUnit.SECONDS));
  }

  @Test
  public void workoutDataListFollowsTheAbility() throws Exception {
    SdkWatch w = new SdkWatch();
    recordReplies(w);
    w.watch.reply("01e8aa07", "35f2", "01e8aa0706020000100000");
    // After the length byte 06, the ability entries read as 2 and 16.
    assertEquals(Arrays.asList(2, 16), w.call(() -> w.sdk.getWorkoutAbility()).getData().getAbilityList());
    assertEquals("35f1 01e8aa0700", w.lastWrite());

    // The sync issues the list, summary, detail and GPS requests per record, all answered by
    // recordReplies.
    List<WorkoutData> list = w.call(() -> w.sdk.syncWorkoutHistoryData(1797033600, 1797120000)).getData();
    assertEquals(2, list.size());
    // sport 8 asks for its GPS file because the first ability entry has bit 2
    assertTrue(w.watch.writes.contains("35f1 01e8aa0900020001"));
    WorkoutData indoor = list.get(0);
    assertEquals(Arrays.asList(8, 111, 0), Arrays.asList(indoor.getSportsType(), indoor.getHeart(),
        indoor.getGpsListDataBeans().size()));
    WorkoutData run = list.get(1);
    assertEquals(Arrays.asList(1, 5000, 12, 125, 3), Arrays.asList(run.getSportsType(), run.getDistance(),
        run.getMaxSpeed(), run.getHeart(), run.getRecordDetailDataBeans().size()));
    // Record 2's points come back as one list of two points at index 0.
    assertEquals(2, run.getGpsListDataBeans().get(0).size());
  }

  @Test
  public void lengthsRecognitionOperatorManagementAndReports() throws Exception {
    SdkWatch w = new SdkWatch();
    LinkedBlockingQueue<Notify> notes = new LinkedBlockingQueue<>();
    w.sdk.setDeviceNotifyListener((phase, n) -> notes.add(n));

    // Width byte then value: 01 19 gives 25, 02 0190 gives 400.
    w.watch.reply("01e8aa0a", "35f2", "01e8aa0a0119");
    w.watch.reply("01e8aa0b", "35f2", "01e8aa0b020190");
    assertEquals(25, w.call(() -> w.sdk.getSwimmingPoolLength()).getData().getSwimmingPoolLength());
    assertEquals("35f1 01e8aa0a00", w.lastWrite());
    assertEquals(400, w.call(() -> w.sdk.getRunwayLength()).getData().getRunwayLength());

    w.watch.reply("01c9aa01", "35f2", "01c9aa010101");
    w.watch.reply("01c9ab01", "35f2", "=");
    assertEquals(true, w.call(() -> w.sdk.queryMotionRecognitionEnable()).getData());
    assertEquals("35f1 01c9aa0100", w.lastWrite());
    // With "=" registered as the set reply, the call returns error code 100000 instead of success.
    assertEquals(100000, w.call(() -> w.sdk.setMotionRecognitionEnable(false)).getErrorCode());
    // false goes out as length 01 and value 00.
    assertEquals("35f1 01c9ab010100", w.lastWrite());

    // 2-byte tags, the start date split over two packets
    w.watch.reply("01e5aaaa", "35f2", "01e5aaaa00ab010101ab020102ab030101ab0404", "01e5aaaa016b1d8ba0ab050101",
        "01e5aaaafd00");
    DeviceOperator op = w.call(() -> w.sdk.getDeviceOperatorState()).getData();
    assertEquals("35f1 01e5aaaa00", w.lastWrite());
    assertEquals(Arrays.asList(1, 2, 1, 1797098400, 1), Arrays.asList(op.getMonitorState(),
        op.getOperatorType(), op.getSportType(), op.getStartDate(), op.getWorkoutType()));
    // AA03's five bytes 00 01 02 04 | 08 give supported sports 1, 2, 4, 8, and AA04's 00 01 04
    // gives added 1 and 4; the leading 00 is not read as a sport in either.
    w.watch.reply("01ecaaaa", "35f2", "01ecaaaa00aa01010aaa020102aa030500010204", "01ecaaaa0108aa0403000104",
        "01ecaaaafd00");
    WorkOutManageInfo manage = w.call(() -> w.sdk.queryWorkOutManageInfo()).getData();
    assertEquals("35f1 01ecaaaa00", w.lastWrite());
    assertEquals(Arrays.asList(1, 2, 4, 8), manage.getSupportsSportsList());
    assertEquals(Arrays.asList(1, 4), manage.getAddedSportsList());

    // a real-time report whose pace entry spans two packets
    w.watch.notify("35f2", "01e8ac020001020e1002018c0602", "011cd3f298f6b6e5273118", "01e8ac02fd00");
    Notify report = notes.poll(5, TimeUnit.SECONDS);
    assertNotNull("no notify", report);
    assertEquals(5905, report.getType());
    WorkoutRealTimeDataReport data = (WorkoutRealTimeDataReport) report.getData();
    assertEquals(Arrays.asList(3600, 140, 330, 5000), Arrays.asList(data.getDuration(), data.getHeartRate(),
        data.getPace(), data.getDistance()));
    // The 01C9 AC01 report with value 01 arrives as notify 638 carrying true.
    w.watch.notify("35f2", "01c9ac010101");
    Notify recognition = notes.poll(5, TimeUnit.SECONDS);
    assertEquals(Arrays.asList(638, true), Arrays.asList(recognition.getType(), recognition.getData()));
  }
}
