/*
 * Tests the music file service 0x01F9: listing, disk usage and delete over single- or multi-packet
 * replies, and reading file content, which arrives as 0xAC02 packets after the 0xAB05 answer and
 * is stored in a local file. It also covers uploading files and playlists, whose data packets go
 * to 34f1 while control commands stay on 35f1. Transfer progress and outcome reach
 * FileService.TransferCallback, and the callback helper turns them into strings in a queue so the
 * tests can check their order with a ten-second limit per event. uploadOverSpp repeats the upload
 * with the data sent over a Bluetooth socket and reads the raw bytes from the shadow socket.
 */
package com.yc.nadalsdk.protocol;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.yc.nadalsdk.bean.Notify;
import com.yc.nadalsdk.bean.Response;
import com.yc.nadalsdk.bean.file.DiskUsageInfo;
import com.yc.nadalsdk.bean.file.FileInfoBase;
import com.yc.nadalsdk.bean.file.FileInfoRequest;
import com.yc.nadalsdk.bean.file.MusicFileContentBean;
import com.yc.nadalsdk.bean.file.MusicPlaylistBean;
import com.yc.nadalsdk.bean.file.SyncFileRequest;
import com.yc.nadalsdk.listener.FileService;
import com.zenmelio.host.BlePeripheral;
import java.io.DataInputStream;
import java.io.File;
import java.io.PipedInputStream;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** S5 files: music files and playlists on the watch (service 0x01F9, FileManager). */
@RunWith(RobolectricTestRunner.class)
public class FilesTest {

  @Test
  public void listDiskUsageDeleteAndTheirErrors() throws Exception {
    SdkWatch w = new SdkWatch();
    // two entries over two packets; the end packet carries the CRC32 of the packets before it
    w.watch.reply("01f9aa02", "35f2", "01f9aa021600000a010000012c612e6d70330a",
        "01f9aa020a00010100001000622e6d7033", "01f9aa0206fdfda1ca5478");
    Response<List<FileInfoBase>> list = w.call(() -> w.sdk.queryAllMusicFile());
    // The query carries the directory as a length-prefixed path after the command.
    assertEquals("35f1 01f9aa0208443a2f6d75736963", w.lastWrite());
    assertEquals(2, list.getData().size());
    FileInfoBase second = list.getData().get(1);
    // The second entry comes from the second packet and is checked for its name and its 4096-byte
    // size.
    assertEquals(Arrays.asList("b.mp3", 4096L), Arrays.asList(second.getName(), second.getFileSize()));
    // a wrong CRC32: the list is dropped
    w.watch.reply("01f9aa02", "35f2", "01f9aa0209000008010000001172756e", "01f9aa0206fdfd2d4fca68");
    // With a bad CRC32, the whole list is empty rather than partial.
    assertTrue(w.call(() -> w.sdk.queryAllPlaylist()).getData().isEmpty());
    assertEquals("35f1 01f9aa020c413a2f706c61796c69737473", w.lastWrite());

    w.watch.reply("01f9aa01", "35f2", "01f9aa011000000000001000000000000000800000");
    DiskUsageInfo disk = w.call(() -> w.sdk.queryMusicDiskUsage()).getData();
    assertEquals("35f1 01f9aa0102443a", w.lastWrite());
    // The reply's two values are 1 MiB free and 8 MiB total.
    assertEquals(Arrays.asList(1L << 20, 8L << 20), Arrays.asList(disk.getFreeSpace(), disk.getTotalSize()));

    w.watch.reply("01f9ab04", "35f2", "01f9ab040100");
    // The ack's value 00 turns into data true.
    assertEquals(true, w.call(() -> w.sdk.deleteOneMusicFile(new FileInfoRequest("a.mp3"))).getData());
    // The length byte 0x0e counts the 14 path bytes that follow, ending in "/a.mp3".
    assertEquals("35f1 01f9ab040e443a2f6d757369632f612e6d7033", w.lastWrite());

    // the smart device's ISP upgrade, acked by 0xAB01 of 0x11A7 on 34F4
    w.watch.reply("11a7ab01", "34f4", "11a7ab0100");
    assertTrue(w.call(() -> w.sdk.setUpgradeIspFirmware()).isSuccess());
    assertEquals("35f1 11a7ab0100", w.lastWrite());
  }

  @Test
  public void readFileContentIntoAFileAndPlaylistNames() throws Exception {
    SdkWatch w = new SdkWatch();
    // A blocking queue lets next wait up to five seconds for each notification.
    LinkedBlockingQueue<Notify> notes = new LinkedBlockingQueue<>();
    w.sdk.setDeviceNotifyListener((phase, n) -> notes.add(n));
    // state, size and CRC32, then the content in two 0xAC02 packets and the end index FFFFFFFD
    w.watch.reply("01f9ab05", "35f2", "01f9ab05090000000006000000aa", "01f9ac020700000000616263",
        "01f9ac020700000001646566", "01f9ac0204fffffffd");
    assertEquals(6L, w.call(() -> w.sdk.readMusicFileContent(new FileInfoRequest("b.mp3"))).getData().getFileSize());
    assertEquals("35f1 01f9ab050e443a2f6d757369632f622e6d7033", w.lastWrite());
    // The content itself comes as notify type 648, separate from the call's Response, which
    // carries only the size.
    MusicFileContentBean content = (MusicFileContentBean) next(notes, 648).getData();
    assertArrayEquals("abcdef".getBytes(), Files.readAllBytes(content.getFile().toPath()));
    // The stored file keeps the requested file name.
    assertEquals("b.mp3", content.getFile().getName());

    w.watch.reply("01f9ab05", "35f2", "01f9ab05090000000011000000bb",
        "01f9ac02150000000000020874756e652e6d703305622e6d7033", "01f9ac0204fffffffd");
    // The 17 bytes of playlist content come in one 0xAC02 packet and are delivered as type 649.
    assertEquals(17L, w.call(() -> w.sdk.readPlaylistContent(new FileInfoRequest("run"))).getData().getFileSize());
    assertEquals("35f1 01f9ab0510413a2f706c61796c697374732f72756e", w.lastWrite());
    MusicPlaylistBean playlist = (MusicPlaylistBean) next(notes, 649).getData();
    assertEquals(Arrays.asList("tune.mp3", "b.mp3"), playlist.getMusicList());
  }

  @Test
  public void uploadFileAndPlaylistThenStop() throws Exception {
    SdkWatch w = new SdkWatch();
    LinkedBlockingQueue<String> events = new LinkedBlockingQueue<>();
    FileService.TransferCallback callback = callback(events);
    w.watch.reply("01f9ab01", "35f2", "=");
    w.watch.reply("01f9ab02", "35f2", "01f9ab020100");
    w.watch.reply("01f9ab0304fffffffd", "34f2", "01f9ac010101");
    w.watch.reply("01f9ab06", "35f2", "=");
    // request() supplies a 300-byte file.
    assertEquals(100000, w.call(() -> w.sdk.syncMusicFileContent(request(), callback)).getErrorCode());
    // two fragments of the MTU (244 - 9 data bytes) and the end packet, then the end of transfer
    assertEquals(Arrays.asList("progress 50", "progress 100", "completed"),
        Arrays.asList(poll(events), poll(events), poll(events)));
    List<String> writes = w.watch.writes;
    assertTrue(writes.contains("35f1 01f9ab0105010000012c"));
    // 0x0000012c is 300, the file length.
    assertTrue(writes.contains("35f1 01f9ab02190000012c7aa112e8443a2f6d757369632f74756e652e6d7033"));
    // The length 0xef is 239, the 235 data bytes plus the 4-byte index 00000000.
    assertTrue(writes.get(writes.size() - 4).startsWith("34f1 01f9ab03ef00000000"));
    // The length 0x45 is 69, the remaining 65 bytes plus index 00000001.
    assertTrue(writes.get(writes.size() - 3).startsWith("34f1 01f9ab03450000000107"));
    // The last two writes are the end packet on 34f1 and the 0xAB06 finish on 35f1.
    assertEquals(Arrays.asList("34f1 01f9ab0304fffffffd", "35f1 01f9ab060100"), writes.subList(writes.size() - 2, writes.size()));

    // answers that differ from the first transfer's, so none is dropped as a repeat
    w.watch.reply("01f9ab02", "35f2", "01f9ab02020000");
    w.watch.reply("01f9ab0304fffffffd", "34f2", "01f9ac01020100");
    w.watch.reply("01f9ab06", "35f2", "01f9ab0600");
    w.call(() -> w.sdk.setMusicPlaylist(new MusicPlaylistBean("run", Arrays.asList("tune.mp3", "b.mp3")), callback));
    // its one fragment is 100 % again, reported for this transfer too
    assertEquals(Arrays.asList("progress 100", "completed"), Arrays.asList(poll(events), poll(events)));
    // The length 0x15 is 21, the 4-byte index plus 17 bytes of playlist content.
    assertTrue(writes.contains("34f1 01f9ab03150000000000020874756e652e6d703305622e6d7033"));

    w.watch.reply("01f9ab07", "35f2", "01f9ab0700");
    assertEquals(100000, w.call(() -> w.sdk.stopSyncMusicFileContents()).getErrorCode());
    assertEquals("35f1 01f9ab0700", w.lastWrite());
    // Stopping reports onFail with code 14 to the callback of the transfer just finished.
    assertEquals("fail 14", poll(events));
  }

  @Test
  public void uploadTwoFilesSmallerThanOneFragment() throws Exception {
    SdkWatch w = new SdkWatch();
    LinkedBlockingQueue<String> events = new LinkedBlockingQueue<>();
    w.watch.reply("01f9ab01", "35f2", "=");
    w.watch.reply("01f9ab02", "35f2", "01f9ab020100");
    w.watch.reply("01f9ab0304fffffffd", "34f2", "01f9ac010101");
    w.watch.reply("01f9ab06", "35f2", "=");
    // 100 bytes each: together less than one fragment
    w.call(() -> w.sdk.syncMusicFileContents(Arrays.asList(request(100), request(100)), callback(events)));
    assertEquals(Arrays.asList("progress 100", "completed"), Arrays.asList(poll(events), poll(events)));
    assertEquals("35f1 01f9ab060100", w.lastWrite());
  }

  @Test
  public void uploadOverSpp() throws Exception {
    SdkWatch w = new SdkWatch();
    w.sdk.connectBluetoothSocket(BlePeripheral.adapter().getRemoteDevice(SdkWatch.ADDRESS));
    // Waits up to 100 rounds of 20 ms for the socket to connect.
    for (int i = 0; i < 100 && !w.sdk.isSppConnected(); i++) Thread.sleep(20);
    // The shadow socket's output sink holds every byte the SDK writes to the socket.
    PipedInputStream sink = shadowOf(BluetoothSppConnection.getInstance().socket).getOutputStreamSink();
    LinkedBlockingQueue<String> events = new LinkedBlockingQueue<>();
    FileService.TransferCallback callback = callback(events);
    w.watch.reply("01f9ab01", "35f2", "=");
    w.watch.reply("01f9ab02", "35f2", "01f9ab020100");
    // the end packet still goes over BLE; SPP results are 0xAC03
    w.watch.reply("01f9ab0304fffffffd", "34f2", "01f9ac030101");
    w.watch.reply("01f9ab06", "35f2", "01f9ab0600");
    // The SPP upload returns no Response, so the lambda returns null to fit w.call.
    w.call(() -> {
      w.sdk.syncMusicFileContentSpp(0, request(), callback);
      return null;
    });
    assertEquals(Arrays.asList("progress 100", "completed"), Arrays.asList(poll(events), poll(events)));
    // FC 00, index, length 310, then 01 F9 AB 03, length 304, index and the 300 bytes
    byte[] packet = new byte[318];
    new DataInputStream(sink).readFully(packet);
    assertArrayEquals(BlePeripheral.bytes("fc00000000000136" + "01f9ab03013000000000" + "07".repeat(300)), packet);
  }

  /**
   * Each callback event becomes one string, so tests compare events in the order they arrive.
   */
  private static FileService.TransferCallback callback(LinkedBlockingQueue<String> events) {
    return new FileService.TransferCallback() {
      @Override public void onProgress(int fileIndex, int ratio, int progress) { events.add("progress " + progress); }
      @Override public void onCompleted() { events.add("completed"); }
      @Override public void onFail(int code, Throwable t) { events.add("fail " + code); }
    };
  }

  private static SyncFileRequest request() throws Exception {
    return request(300);
  }

  private static SyncFileRequest request(int length) throws Exception {
    // The file is filled with byte 7, which is the 07 repeated in the expected packets.
    File file = File.createTempFile("tune", ".mp3");
    byte[] data = new byte[length];
    Arrays.fill(data, (byte) 7);
    Files.write(file.toPath(), data);
    SyncFileRequest request = new SyncFileRequest();
    request.setFileName("tune.mp3");
    request.setFileType(1);
    request.setFile(file);
    return request;
  }

  private static String poll(LinkedBlockingQueue<String> events) throws InterruptedException {
    // Waits up to ten seconds for an event, and fails with "no callback" on timeout.
    String e = events.poll(10, TimeUnit.SECONDS);
    assertNotNull("no callback", e);
    return e;
  }

  private static Notify next(LinkedBlockingQueue<Notify> notes, int type) throws InterruptedException {
    // Waits up to five seconds for the next notification and fails if it is missing or of another
    // type.
    Notify n = notes.poll(5, TimeUnit.SECONDS);
    assertNotNull("no notify", n);
    assertEquals(type, n.getType());
    return n;
  }
}
