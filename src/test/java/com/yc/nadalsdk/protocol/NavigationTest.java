/*
 * Checks how navigation data is split into sections, the offline-map auth and device queries, the
 * navigation reports, the CRC32-checked directory name list, and a map file upload in two
 * fragments followed by a delete. It also exercises OlmUtil's licence request and tile-size
 * selection against a local MapServer. Watch replies are registered before each call, and
 * asynchronous results are awaited in bounded loops on the js host.
 */
package com.yc.nadalsdk.protocol;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;
import com.yc.nadalsdk.bean.Notify;
import com.yc.nadalsdk.bean.OfflineMapDirectoryName;
import com.yc.nadalsdk.bean.OfflineMapFileInfo;
import com.yc.nadalsdk.bean.OfflineMapResultAmap;
import com.yc.nadalsdk.bean.OlmFileBean;
import com.yc.nadalsdk.bean.Response;
import com.yc.nadalsdk.listener.FileService;
import com.yc.nadalsdk.utils.open.OlmUtil;
import com.zenmelio.host.JsPromise;
import com.zenmelio.host.MapServer;
import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** S10 navigation and offline maps of service 0x01F4 (NaviSyncSession) and OlmUtil. */
@RunWith(RobolectricTestRunner.class)
public class NavigationTest {

  @Test
  public void naviDataAuthQueriesAndReports() throws Exception {
    SdkWatch w = new SdkWatch();
    // 250 bytes split on 0xAB08 at the MTU of 244: a 239-byte section, an 11-byte one, the end
    w.watch.reply("01f4ab08", "35f2", "=");
    w.watch.reply("01f4ab08fd", "35f2", "01f4ab070102");
    byte[] navi = new byte[250];
    navi[249] = 7;
    assertEquals(100000, w.call(() -> w.sdk.setNaviData(navi)).getErrorCode());
    int n = w.watch.writes.size();
    assertTrue(w.watch.writes.get(n - 3).startsWith("35f1 01f4ab0800000000"));
    // Halving the hex length and removing 2 for the characteristic counts service and command, the
    // index byte and the section: 4 + 1 + 239 = 244.
    assertEquals(5 + 239, w.watch.writes.get(n - 3).length() / 2 - 2);
    // The second section is index 01 and the last 11 bytes: ten zeros and the 7 placed at
    // navi[249], so 239 + 11 = 250.
    assertEquals("35f1 01f4ab0801" + "00".repeat(10) + "07", w.watch.writes.get(n - 2));
    assertEquals("35f1 01f4ab08fd", w.lastWrite().substring(0, 15));

    w.watch.reply("01f4ab01", "35f2", "01f4ab010101");
    // The auth code goes out as length 02 with the bytes 12 34; the reply value 01 becomes status
    // 1.
    assertEquals(1, w.call(() -> w.sdk.setOfflineMapAuthCode(new byte[] {0x12, 0x34})).getData().getAuthStatus());
    assertEquals("35f1 01f4ab01021234", w.lastWrite());
    w.watch.reply("01f4aa01", "35f2", "01f4aa010100");
    w.watch.reply("01f4aa02", "35f2", "01f4aa0203c01122");
    w.watch.reply("01f4aa05", "35f2", "01f4aa05080000000004000000");
    w.watch.reply("01f4aa06", "35f2", "01f4aa060101");
    w.watch.reply("01f4aa07", "35f2", "01f4aa07052f686f6d65");
    assertEquals(0, w.call(() -> w.sdk.queryOfflineMapAuthStatus()).getData().getAuthStatus());
    assertEquals("35f1 01f4aa0100", w.lastWrite());
    assertArrayEquals(new byte[] {(byte) 0xc0, 0x11, 0x22}, w.call(() -> w.sdk.queryDeviceId()).getData().getDeviceId());
    // The reply carries 8 bytes, 0000000004000000, read big-endian as 0x04000000 = 64 << 20.
    assertEquals(Long.valueOf(64L << 20), w.call(() -> w.sdk.queryDeviceMapFreeSpace()).getData());
    assertEquals(1, w.call(() -> w.sdk.queryMapServiceProvider()).getData().getServiceProvider());
    // The 5 bytes after the length are read as the text of the path.
    assertEquals("/home", w.call(() -> w.sdk.queryMapStoragePath()).getData().getStoragePath());
    assertEquals("35f1 01f4aa0700", w.lastWrite());

    List<Notify> notes = new CopyOnWriteArrayList<>();
    w.sdk.setDeviceNotifyListener((phase, note) -> notes.add(note));
    // Length 0b = 11: type 02, a text length of 09 and the nine bytes of "Turn left".
    w.watch.notify("35f2", "01f4ac030b02095475726e206c656674", "01f4ac050102");
    // Both reports arrive asynchronously, so the loop stops once two are queued or after 200
    // rounds.
    for (int i = 0; i < 200 && notes.size() < 2; i++) w.js.await(new JsPromise(), 10);
    assertEquals(Arrays.asList(914, 916), Arrays.asList(notes.get(0).getType(), notes.get(1).getType()));
    assertEquals("{\"type\":2,\"content\":\"Turn left\"}", new Gson().toJson(notes.get(0).getData()));
  }

  @Test
  public void directoryNamesAcrossPacketsCheckedByCrc32() throws Exception {
    SdkWatch w = new SdkWatch();
    String p0 = "01f4aa030000140005fc4031372d2d313036333834243535333837";
    String p1 = "01f4aa03000113000089b831362d2d3533313932243237363937";
    // Each packet is a two-byte index, then a length (0x14 = 20 and 0x13 = 19), a 4-byte size
    // (0x0005fc40 = 392256, 0x000089b8 = 35256) and the name (16 and 15 bytes). The final frame
    // carries the CRC32.
    w.watch.reply("01f4aa03", "35f2", p0, p1, "01f4aa03fdfda75b8947");
    Response<OfflineMapDirectoryName> names = w.call(() -> w.sdk.queryAllExistMapDirectoryNames());
    assertEquals("35f1 01f4aa0300", w.lastWrite());
    assertEquals(100000, names.getErrorCode());
    List<OfflineMapDirectoryName.DirectoryNameSize> list = names.getData().getDirectoryNameSizes();
    assertEquals(Arrays.asList("17--106384$55387", "16--53192$27697"),
        Arrays.asList(list.get(0).getDirectoryName(), list.get(1).getDirectoryName()));
    assertEquals(Arrays.asList(392256L, 35256L), Arrays.asList(list.get(0).getSize(), list.get(1).getSize()));
    // a CRC32 that does not match the packets
    w.watch.reply("01f4aa03", "35f2", p0, p1, "01f4aa03fdfda75b8948");
    // Changing only the last CRC byte makes the whole query fail with 702 instead of returning
    // names.
    assertEquals(702, w.call(() -> w.sdk.queryAllExistMapDirectoryNames()).getErrorCode());
  }

  @Test
  public void offlineMapFileUploadInFragmentsAndDelete() throws Exception {
    SdkWatch w = new SdkWatch();
    File dir = Files.createTempDirectory("map").toFile();
    byte[] data = new byte[300];
    data[299] = 9;
    Files.write(new File(dir, "tile.bf").toPath(), data);
    OfflineMapFileInfo info = new OfflineMapFileInfo();
    info.setPhonefolderFile(dir);
    info.setDeviceDirectoryName("17--1$2");
    List<String> calls = new CopyOnWriteArrayList<>();
    FileService.Callback callback = new FileService.Callback() {
      @Override public void onProgress(int i, int total) { calls.add("progress " + i + "/" + total); }
      @Override public void onCompleted() { calls.add("completed"); }
      @Override public void onFail(int code, Throwable t) { calls.add("fail " + code); }
    };
    w.watch.reply("01f4ab02", "35f2", "01f4ab020100");
    w.watch.reply("01f4ab034500000001", "35f2", "01f4ac020101");
    assertEquals(0, w.call(() -> w.sdk.syncOfflineMapFile(info, callback)).getData().getStatus());
    // CRC32 of the 300 bytes, the size 0x12c, the name
    assertTrue(w.watch.writes.contains("35f1 01f4ab020fcce837760000012c31372d2d312432"));
    for (int i = 0; i < 300 && !calls.contains("completed"); i++) w.js.await(new JsPromise(), 10);
    // 300 bytes go in two fragments, so progress counts 1/2 and 2/2 before completion.
    assertEquals(Arrays.asList("progress 1/2", "progress 2/2", "completed"), calls);
    // The first fragment has length ef = 239: a 4-byte index 00000000 and 235 data bytes, sent on
    // characteristic 34f1.
    assertTrue(w.watch.writes.contains("34f1 01f4ab03ef00000000" + "00".repeat(235)));
    // The second fragment has length 45 = 69: index 00000001 and the remaining 65 bytes ending in
    // the 9, so 235 + 65 = 300.
    assertTrue(w.watch.writes.contains("34f1 01f4ab034500000001" + "00".repeat(64) + "09"));

    w.watch.reply("01f4ab04", "35f2", "01f4ab04010d");
    assertEquals(13, w.call(() -> w.sdk.deleteOfflineMapFile("17--1$2")).getData().getStatus());
    // Delete sends the name with length 07; the reply value 0d gives status 13.
    assertEquals("35f1 01f4ab040731372d2d312432", w.lastWrite());
  }

  @Test
  public void licenceRefusedAndZoomChosenFromMergeResult() throws Exception {
    MapServer server = new MapServer();
    List<String> requests = new CopyOnWriteArrayList<>();
    // Records each request line so the licence call can be checked after the server stops.
    server.onRequest = requests::add;
    OlmUtil olm = new OlmUtil();
    olm.licenseUrl = server.base() + "/license";
    try {
      olm.getAuthInfoFromServiceAamp(new com.yc.nadalsdk.bean.OfflineMapAuthInfoAmapRequest());
      // Reaching this line means the call returned without throwing, which the test counts as a
      // failure.
      throw new AssertionError("licence granted");
    } catch (RuntimeException e) {
      assertTrue(e.getMessage(), e.getMessage().contains("403"));
    } finally {
      // Stopped in finally so the server shuts down whichever way the call ends.
      server.stop();
    }
    assertEquals("POST /license content=...", requests.get(0));

    OfflineMapResultAmap merge = new Gson().fromJson("{\"datas\":{\"uris\":[\"a\",\"b\",\"c\",\"d\",\"e\"],"
        + "\"tileCoordList\":[{\"zoom\":16,\"size\":1048576},{\"zoom\":15,\"size\":2097152},"
        + "{\"zoom\":14,\"size\":2097152},{\"zoom\":13,\"size\":1572864},{\"zoom\":12,\"size\":524288}]}}",
        OfflineMapResultAmap.class);
    OlmFileBean chosen = olm.getFileSizeAndZoom(merge, 6L << 20);
    assertEquals(Arrays.asList("b", "c", "e"), chosen.getUris());
    // The chosen sizes add up to 2097152 + 2097152 + 524288 = 4718592, within the 6 << 20 =
    // 6291456 limit.
    assertEquals(4718592L, chosen.getSize());
  }
}
