/*
 * Runs the recorder commands of UteBleConnection against a BLE peripheral whose answers are
 * registered per command with w.watch.reply, keyed by the hex the written frame starts with.
 * w.call runs each blocking SDK method off the main thread, and lastWrite checks the exact frame
 * that went out on 35f1. Frames pushed with w.watch.notify reach the listener set on the
 * connection. The test then takes them from a queue in arrival order, so the expected notify types
 * are asserted in the order the frames are sent.
 */
package com.yc.nadalsdk.protocol;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.yc.nadalsdk.bean.Notify;
import com.yc.nadalsdk.bean.Response;
import com.yc.nadalsdk.bean.recorder.AudioRecordInfo;
import com.yc.nadalsdk.bean.recorder.RealtimeTranscriptionAudioDataInfo;
import com.yc.nadalsdk.bean.recorder.RequestAudioRecordFileInfo;
import com.yc.nadalsdk.bean.recorder.RequestDeleteAudioRecordFileInfo;
import com.yc.nadalsdk.bean.recorder.RequestDeleteMarkedFileInfo;
import com.yc.nadalsdk.bean.recorder.RequestHandshakeInfo;
import com.yc.nadalsdk.bean.recorder.RequestMarkedFileInfo;
import com.yc.nadalsdk.bean.recorder.RequestSyncAudioRecordFileInfo;
import com.yc.nadalsdk.bean.recorder.RequestSyncMarkedFileInfo;
import com.yc.nadalsdk.bean.recorder.ResultAudioRecordFileInfo;
import com.yc.nadalsdk.bean.recorder.ResultHandshakeInfo;
import com.yc.nadalsdk.bean.recorder.ResultMarkedFileInfo;
import com.yc.nadalsdk.bean.recorder.SyncAudioDataInfo;
import com.zenmelio.host.BlePeripheral;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** S8: the recorder, from UteBleClient's connection through DeviceMessageParser to a stand-in. */
@RunWith(RobolectricTestRunner.class)
public class RecorderTest {
  /**
   * The serial is 112 hex digits, 56 bytes, placed right after the 010100 echo in the accepted
   * reply; the test checks only its length.
   */
  private static final String SN = "52433230323630313233343536373839303132333435363738393031"
      + "32333435363738393031323334353637383930313233343536373839";

  @Test
  public void handshakeAndRecording() throws Exception {
    SdkWatch w = new SdkWatch();
    // accepted form: 56-byte serial, flag 'V', version 03 02 01, bound
    w.watch.reply("010100", "35f2", "010100" + SN + "5603020101");
    ResultHandshakeInfo hs = w.call(() -> w.sdk.appHandshakeCmd(new RequestHandshakeInfo())).getData();
    // The handshake request has no payload: the frame is the three command bytes alone.
    assertEquals("35f1 010100", w.lastWrite());
    assertEquals(0x010203, hs.getFwVersionValue());
    assertTrue(hs.isBound());
    assertEquals(56, hs.getSsn().length());
    // refused form (10 bytes): cause 1, BLE version 0x0102 little-endian, mic gain 0x10
    w.watch.reply("010100", "35f2", "01010001020108011020");
    hs = w.call(() -> w.sdk.appHandshakeCmd(new RequestHandshakeInfo())).getData();
    assertEquals(1, hs.getAppVerify());
    assertEquals(0x0102, hs.getBleVersion());
    assertEquals(0x10, hs.getMicGain());
    // shorter than the refused form: dropped, the wait ends with 408
    w.watch.reply("010100", "35f2", "0101000102");
    assertEquals(408, w.call(() -> w.sdk.appHandshakeCmd(new RequestHandshakeInfo())).getErrorCode());

    // Session bytes 39 30 00 00 are little-endian 0x3039 = 12345, and 00 b9 55 69 is the start
    // 0x6955B900.
    w.watch.reply("011500", "35f2", "011500393000000100b9556900")
        .reply("011600", "35f2", "011600393000000200b9556900")
        .reply("011700", "35f2", "01170039300000020100a00000");
    Response<AudioRecordInfo> start = w.call(() -> w.sdk.appStartAudioRecord());
    assertEquals("35f1 011500", w.lastWrite());
    assertEquals("12345", start.getData().getSessionId());
    assertEquals(0x6955B900L, start.getData().getStart());
    // Continue sends the numeric id as four little-endian bytes after 011600, checked next as
    // 39300000.
    assertEquals(2, w.call(() -> w.sdk.appContinueAudioRecord("12345")).getData().getScene());
    assertEquals("35f1 01160039300000", w.lastWrite());
    // The stop reply's 00 a0 00 00 read little-endian is the file size 0xA000.
    assertEquals(0xA000, w.call(() -> w.sdk.appStopAudioRecord()).getData().getFileSize());
    // a session id that is not a number: nothing is sent
    int writes = w.watch.writes.size();
    assertEquals(701, w.call(() -> w.sdk.appContinueAudioRecord("x1")).getErrorCode());
    assertEquals(writes, w.watch.writes.size());
  }

  @Test
  public void filesSyncAndTranscription() throws Exception {
    SdkWatch w = new SdkWatch();
    LinkedBlockingQueue<Notify> notes = new LinkedBlockingQueue<>();
    w.sdk.setDeviceNotifyListener((phase, n) -> notes.add(n));
    // count 2 over packets 0 and 1; the answer comes only once both entries are in
    w.watch.reply("011a00", "35f2", "011a0001000000020000003930000000a000000100",
        "011a0001000000020001003a300000005000000100");
    ResultAudioRecordFileInfo files = w.call(() -> w.sdk.queryAudioRecordFileLists(new RequestAudioRecordFileInfo())).getData();
    assertEquals(2, files.getAudioRecordFiles().size());
    assertEquals("12346", files.getAudioRecordFiles().get(1).getSessionId());
    assertEquals(0x5000, files.getAudioRecordFiles().get(1).getFileSize());

    // The 011e00 reply is registered ahead for the stop call further down.
    w.watch.reply("011c00", "35f2", "011c003930000000").reply("011e00", "35f2", "011e00");
    RequestSyncAudioRecordFileInfo sync = new RequestSyncAudioRecordFileInfo();
    sync.setSessionId("12345");
    assertEquals(0, w.call(() -> w.sdk.syncAudioRecordFile(sync)).getData().getFileStatus());
    assertEquals("35f1 011c0039300000", w.lastWrite());
    // two frames of the file, one of another session (ignored), the end frame
    w.watch.notify("35f2", "023930000000000000004f676753", "023a30000000000000001111",
        "0239300000040000000000010200", "0239300000ffffffff00");
    assertEquals(674, next(notes).getType());
    assertEquals(674, next(notes).getType());
    // stopping the sync hands over what came
    assertTrue(w.call(() -> w.sdk.stopSyncAudioRecordFile()).isSuccess());
    Notify all = next(notes);
    assertEquals(671, all.getType());
    // The handed-over bytes are the two accepted frames joined: 4 bytes at offset 0 and 4 at
    // offset 4, 8 in all.
    assertArrayEquals(BlePeripheral.bytes("4f67675300010200"), ((SyncAudioDataInfo) all.getData()).getSyncAudioData());

    w.watch.reply("011f00", "35f2", "011f003a30000000");
    RequestDeleteAudioRecordFileInfo delete = new RequestDeleteAudioRecordFileInfo();
    delete.setSessionId("12346");
    assertEquals("12346", w.call(() -> w.sdk.deleteAudioRecordFile(delete)).getData().getSessionId());
    assertEquals("35f1 011f003a300000", w.lastWrite());

    // The marked entry is session 0x3344 = 13124; the 0129 reply's last byte 01 is the delete
    // result read further down.
    w.watch.reply("012400", "35f2", "01240001000000010000004433000006000000")
        .reply("012600", "35f2", "0126004433000000").reply("012900", "35f2", "0129004433000001");
    ResultMarkedFileInfo marked = w.call(() -> w.sdk.queryMarkedFileLists(new RequestMarkedFileInfo())).getData();
    assertEquals("13124", marked.getMarkedFiles().get(0).getSessionId());
    RequestSyncMarkedFileInfo syncMarked = new RequestSyncMarkedFileInfo();
    syncMarked.setSessionId("13124");
    assertTrue(w.call(() -> w.sdk.syncMarkedFile(syncMarked)).isSuccess());
    // Marked frames start with 05 but keep the session and offset layout. Here 012800 ends the
    // transfer, and the 677 notify with the joined bytes comes without a stop call.
    w.watch.notify("35f2", "05443300000000000000aabbccdd", "05443300000400000000eeff", "012800");
    assertEquals(678, next(notes).getType());
    assertEquals(678, next(notes).getType());
    Notify markedAll = next(notes);
    assertEquals(677, markedAll.getType());
    assertArrayEquals(BlePeripheral.bytes("aabbccddeeff"), ((SyncAudioDataInfo) markedAll.getData()).getSyncAudioData());
    RequestDeleteMarkedFileInfo deleteMarked = new RequestDeleteMarkedFileInfo();
    deleteMarked.setSessionId("13124");
    assertEquals(1, w.call(() -> w.sdk.deleteMarkedFile(deleteMarked)).getData().getResult());

    // the recorder's transcription switch request and audio frames (length byte counts one more)
    w.watch.notify("35f2", "013f0001", "030501020304");
    assertEquals(681, next(notes).getType());
    assertArrayEquals(new byte[] {1, 2, 3, 4}, ((RealtimeTranscriptionAudioDataInfo) next(notes).getData()).getAudioData());
  }

  /**
   * Waits at most 5 seconds and fails the test instead of returning null.
   */
  private static Notify next(LinkedBlockingQueue<Notify> notes) throws InterruptedException {
    Notify n = notes.poll(5, TimeUnit.SECONDS);
    assertNotNull("no notify", n);
    return n;
  }
}
