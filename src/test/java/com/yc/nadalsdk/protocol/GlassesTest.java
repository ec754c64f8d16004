/*
 * Exercises the SDK's smart-glasses features against simulated peers: canned watch packets on 34F4
 * for glasses, headset, Wi-Fi and device settings, a WebSocket glasses client for the audio-file
 * server, and a local HTTP host for the media list. Each step queues the peer's replies before
 * making the blocking SDK call, then checks the parsed result and, where relevant, the exact bytes
 * or requests the SDK sent.
 */
package com.yc.nadalsdk.protocol;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.yc.nadalsdk.bean.Notify;
import com.yc.nadalsdk.bean.recorder.SyncAudioDataInfo;
import com.yc.nadalsdk.bean.smart.DeviceWiFiInfo;
import com.yc.nadalsdk.bean.smart.GlassesInfo;
import com.yc.nadalsdk.bean.smart.HeadsetInfo;
import com.yc.nadalsdk.bean.smart.SmartWifiListInfo;
import com.yc.nadalsdk.bean.wifi.Request.FileListRequest;
import com.yc.nadalsdk.bean.wifi.Request.FileRequest;
import com.yc.nadalsdk.bean.wifi.Request.HandshakeRequest;
import com.yc.nadalsdk.bean.wifi.Request.SyncAudioRequest;
import com.yc.nadalsdk.bean.wifi.result.FileInfoListResult;
import com.yc.nadalsdk.bean.wifi.result.GlassesFileListBean;
import com.yc.nadalsdk.ble.open.UteWifiClient;
import com.yc.nadalsdk.ble.open.UteWifiConnection;
import com.yc.nadalsdk.utils.open.MediaListUtil;
import com.zenmelio.host.BlePeripheral;
import com.zenmelio.host.GlassesWifi;
import com.zenmelio.host.JsPromise;
import com.zenmelio.host.MediaServer;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** S7: glasses (0x11A4), headset (0x11A5) and Wi-Fi (0x11A3) on 34F4, the Wi-Fi server, the media host. */
@RunWith(RobolectricTestRunner.class)
public class GlassesTest {

  /**
   * Every reply is queued with w.watch.reply before its call, keyed by the command prefix, so the
   * blocking call finds its answer already waiting.
   */
  @Test
  public void glassesHeadsetAndWifiSettings() throws Exception {
    SdkWatch w = new SdkWatch();
    // the info in three packets; AA04 and AA05 nest records with 1-byte tags
    w.watch.reply("11a4aaaa", "34f4", "11a4aaaa00aa010101aa0302003c",
        "11a4aaaa01aa0409070400100000010105aa050b0102078002020438", "11a4aaaa02030118", "11a4aaaafd00");
    GlassesInfo info = w.call(() -> w.sdk.getGlassesInfo()).getData();
    // The request carries only the command prefix plus one trailing byte after the 35f1 write
    // header.
    assertEquals("35f1 11a4aaaa00", w.lastWrite());
    assertEquals(1, info.getState());
    assertEquals(60, info.getDuration());
    // 1048576 is 1 MiB, so this checks the store record spread over the second packet is
    // reassembled in order.
    assertEquals(1048576, info.getGlassesStoreInfo().getMaxSpace());
    assertEquals(5, info.getGlassesStoreInfo().getTotalPictures());
    assertEquals(1920, info.getVideoParametersInfo().getVideoWidth());
    assertEquals(24, info.getVideoParametersInfo().getVideoFrameRate());
    w.watch.reply("11a4aa01", "34f4", "11a4aa0103000102");
    assertEquals(258, w.call(() -> w.sdk.getGlassesStateInfo()).getData().getState());
    w.watch.reply("11a4ab0a", "34f4", "11a4ab0a0100");
    // A 0100 reply turns into false, while the 0101 replies below turn into true.
    assertFalse(w.call(() -> w.sdk.toggleGlassesVideoRecording(1)).getData());
    // The single int argument is written as four bytes after the command prefix.
    assertEquals("35f1 11a4ab0a0400000001", w.lastWrite());

    w.watch.reply("11a5ab01", "34f4", "11a5ab010101");
    // The sound mode 3 becomes the last byte of the write and is then read back as 3 from the info
    // reply.
    assertTrue(w.call(() -> w.sdk.setHeadsetSoundMode(3)).getData());
    assertEquals("35f1 11a5ab010103", w.lastWrite());
    w.watch.reply("11a5aaaa", "34f4", "11a5aaaa00aa010103aa020107", "11a5aaaafd00");
    HeadsetInfo headset = w.call(() -> w.sdk.getHeadsetInfo()).getData();
    assertEquals(3, headset.getSoundMode());
    assertEquals(7, headset.getBrightnessLevel());

    // The SSID record lies in the first packet and the password record in the second, so both must
    // be merged before the fd00 terminator ends the reply.
    w.watch.reply("11a3aaaa", "34f4", "11a3aaaa00aa010101aa0304004e0065", "11a3aaaa01aa0402706b", "11a3aaaafd00");
    DeviceWiFiInfo wifi = w.call(() -> w.sdk.smartGetDeviceWiFiInfo()).getData();
    assertEquals("Ne", wifi.getWiFiSSID());
    assertEquals("pk", wifi.getWiFiPassword());
    w.watch.reply("11a3ab04", "34f4", "11a3ab040101");
    assertTrue(w.call(() -> w.sdk.smartSetDeviceWiFiPassword("abc")).getData());
    // The password is sent as the raw bytes of "abc", unlike the SSID below, which uses the same
    // encoding as the SSID record in the info reply.
    assertEquals("35f1 11a3ab0403616263", w.lastWrite());
    w.watch.reply("11a3ab03", "34f4", "11a3ab030101");
    assertTrue(w.call(() -> w.sdk.smartSetDeviceWiFiSSID("Ne")).getData());
    assertEquals("35f1 11a3ab0304004e0065", w.lastWrite());
    // the smart device's serial over two packets, and its clock (east 8)
    w.watch.reply("11a2aaaa", "34f4", "11a2aaaa00aa1405534e", "11a2aaaa01303031", "11a2aaaafd00")
        .reply("11a1aa", "34f4", "11a1aa01046955b90010028800");
    // The serial "SN001" is split across two packets, so this checks the continuation packet is
    // appended to the first.
    assertEquals("SN001", w.call(() -> w.sdk.smartGetDeviceInfo()).getData().getSerialNumber());
    assertEquals(8, w.call(() -> w.sdk.smartGetTimeClock()).getData().getTimeZone());
    // Only the last write is checked, which is the clock request; its prefix has no trailing index
    // byte.
    assertEquals("35f1 11a1aa", w.lastWrite());

    // two hotspot scans (0xAC07): a name per status-1 packet (UTF-16), the list at the end (2)
    List<Notify> notes = new CopyOnWriteArrayList<>();
    // The listener collects pushed notes from any thread, hence the copy-on-write list.
    w.sdk.setDeviceNotifyListener((phase, note) -> notes.add(note));
    w.watch.notify("34f4", "11a4ac0708010100040041004e", "11a4ac070102", "11a4ac0706010100020043", "11a4ac070102");
    // Notifications arrive asynchronously, so this pumps the JS host up to 200 times for 10 ms
    // each (about 2 s) until both scans are in.
    for (int i = 0; i < 200 && notes.size() < 2; i++) w.js.await(new JsPromise(), 10);
    // Each scan yields its own note holding only its own names, so the second list is ["C"], not
    // ["AN", "C"].
    assertEquals(Arrays.asList("AN"), ((SmartWifiListInfo) notes.get(0).getData()).getWifiName());
    assertEquals(Arrays.asList("C"), ((SmartWifiListInfo) notes.get(1).getData()).getWifiName());
  }

  /**
   * Runs a real local WebSocket server, with GlassesWifi acting as the glasses and answering each
   * request type with prepared PDUs.
   */
  @Test
  public void wifiServerHandshakeListSyncDeleteClose() throws Exception {
    UteWifiClient client = UteWifiClient.initialize(RuntimeEnvironment.getApplication());
    UteWifiConnection wifi = client.getUteWifiConnection();
    LinkedBlockingQueue<Notify> notes = new LinkedBlockingQueue<>();
    wifi.setDeviceNotifyListener((phase, n) -> notes.add(n));
    assertTrue(client.startServer());
    // The server starts in the background, so this waits up to 100 × 20 ms for it to be running
    // before reading its port.
    for (int i = 0; i < 100 && !client.isServerRunning(); i++) Thread.sleep(20);
    GlassesWifi glasses = new GlassesWifi(WebSocketManager.getInstance().server.getPort());
    List<String> received = new CopyOnWriteArrayList<>();
    glasses.onReceive = received::add;
    assertTrue(glasses.connectBlocking());
    // Connecting the socket does not mean the SDK has registered the client yet, so this waits
    // again up to about 2 s.
    for (int i = 0; i < 100 && !client.isClientConnected(); i++) Thread.sleep(20);

    glasses.answer(1, GlassesWifi.pdu(1, "{\"status\":0}", null));
    HandshakeRequest hello = new HandshakeRequest();
    hello.setToken("t");
    // 100000 is the error code the call returns when the type-1 answer has status 0.
    assertEquals(100000, wifi.handshakeRequest(hello).getErrorCode());
    // the list comes in two PDUs of one record each; the wait ends once both are in
    glasses.answer(11, GlassesWifi.pdu(11, "{\"uid\":7,\"count\":2}", BlePeripheral.bytes("65000000100000000100")),
        GlassesWifi.pdu(11, "{\"uid\":7,\"count\":2}", BlePeripheral.bytes("ffffffff002000000200")));
    FileInfoListResult list = wifi.queryAudioRecordFileLists(new FileListRequest()).getData();
    assertEquals(2, list.getAudioRecordFiles().size());
    // 4294967295 can only be read back if the session id is treated as an unsigned 32-bit value
    // rather than an int.
    assertEquals(4294967295L, list.getAudioRecordFiles().get(1).getSessionId());
    assertEquals(8192, list.getAudioRecordFiles().get(1).getFileSize());

    // One type-12 acknowledgement is followed by two type-13 chunks, and the second chunk is
    // marked last.
    glasses.answer(12, GlassesWifi.pdu(12, "{\"session\":101,\"status\":0}", null),
        GlassesWifi.pdu(13, "{\"session\":101,\"offset\":0,\"length\":2,\"last\":0}", new byte[] {1, 2}),
        GlassesWifi.pdu(13, "{\"session\":101,\"offset\":2,\"length\":2,\"last\":1}", new byte[] {3, 4}));
    SyncAudioRequest sync = new SyncAudioRequest();
    sync.setSession(101);
    sync.setEnd(4);
    // The call returns the acknowledgement, while the audio chunks come later as notifications on
    // the queue.
    assertEquals(101, wifi.syncAudioRecordFile(sync).getData().getSession());
    Notify first = notes.poll(3, TimeUnit.SECONDS);
    assertEquals("[1, 2]", Arrays.toString(((SyncAudioDataInfo) first.getData()).getSyncAudioData()));
    Notify last = notes.poll(3, TimeUnit.SECONDS);
    // The note for the chunk marked last has type 669 and carries all bytes collected so far, [1,
    // 2, 3, 4].
    assertEquals(669, last.getType());
    assertEquals(Arrays.toString(new byte[] {1, 2, 3, 4}), Arrays.toString(((SyncAudioDataInfo) last.getData()).getSyncAudioData()));
    // the next file's audio starts empty, not after the last file's
    glasses.answer(12, GlassesWifi.pdu(12, "{\"session\":102,\"status\":0}", null),
        GlassesWifi.pdu(13, "{\"session\":102,\"offset\":0,\"length\":1,\"last\":1}", new byte[] {9}));
    sync.setSession(102);
    sync.setEnd(1);
    wifi.syncAudioRecordFile(sync);
    last = notes.poll(3, TimeUnit.SECONDS);
    // Getting [9] and not [1, 2, 3, 4, 9] shows the buffer is reset when a new session starts.
    assertEquals("[9]", Arrays.toString(((SyncAudioDataInfo) last.getData()).getSyncAudioData()));

    glasses.answer(14, GlassesWifi.pdu(14, "{\"session\":102,\"status\":3}", null));
    // The status 3 from the glasses is passed through unchanged in the result.
    assertEquals(3, wifi.deleteAudioRecordFile(new FileRequest()).getData().getStatus());
    glasses.answer(4, GlassesWifi.pdu(4, "", null));
    assertEquals(100000, wifi.closeWifi().getErrorCode());
    // The last frame the glasses received is the close request, type 4 with an empty body.
    assertEquals("4 ", received.get(received.size() - 1));
    client.stopServer();
  }

  /**
   * Points MediaListUtil at a local HTTP host and checks both the parsed JSON and the exact
   * request lines it sent.
   */
  @Test
  public void mediaListAndDeleteOverHttp() throws Exception {
    MediaServer host = new MediaServer();
    List<String> requests = new CopyOnWriteArrayList<>();
    host.onRequest = requests::add;
    MediaListUtil media = new MediaListUtil();
    media.mediaUrl = host.base() + "/media/";
    host.answer("/media/list", "{\"code\":0,\"data\":{\"files\":[{\"name\":\"a.jpg\"},{\"name\":\"b.mp4\"}]}}");
    GlassesFileListBean list = media.getMediaList();
    assertEquals(2, list.getData().getFiles().size());
    assertEquals("b.mp4", list.getData().getFiles().get(1).getName());
    host.answer("/media/delete", "{\"code\":0,\"message\":\"ok\"}");
    assertEquals("ok", media.deleteMediaFile("b.mp4").getMessage());
    // The list call adds dir=/tmp/sd, and the delete call joins that directory with the file name,
    // so exactly these two GETs are made in this order.
    assertEquals(Arrays.asList("GET /media/list?dir=/tmp/sd", "GET /media/delete?file=/tmp/sd/b.mp4"), requests);
    host.stop();
  }
}
