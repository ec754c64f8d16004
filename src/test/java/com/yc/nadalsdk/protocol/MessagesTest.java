/*
 * Checks the supported message types and message conventions, the incoming, answered and missed
 * call notices, contacts sync and query, and the SOS contact query. Calls that return a Response
 * are checked directly, together with the frames written. The contact and SOS queries report
 * through listeners, so their results are turned into strings, pushed to a queue and polled with a
 * timeout.
 */
package com.yc.nadalsdk.protocol;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;
import com.yc.nadalsdk.bean.ContactsInfo;
import com.yc.nadalsdk.bean.Convention;
import com.yc.nadalsdk.bean.Response;
import com.yc.nadalsdk.bean.SosCallInfo;
import com.yc.nadalsdk.listener.ContactsQueryListener;
import com.yc.nadalsdk.listener.ContactsSyncListener;
import com.yc.nadalsdk.listener.SosCallQueryListener;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** S11 messages (0x01B1/0x01B2), calls and contacts (0x01C0). */
@RunWith(RobolectricTestRunner.class)
public class MessagesTest {
  /**
   * Shared for turning the SOS list into JSON.
   */
  private static final Gson GSON = new Gson();

  /**
   * Reports success as a list of "name phone" strings and failure as "fail" plus the code, so one
   * queue serves both outcomes.
   */
  private static ContactsQueryListener query(LinkedBlockingQueue<String> out) {
    return new ContactsQueryListener() {
      @Override public void onSuccess(ArrayList<ContactsInfo> list) {
        List<String> names = new ArrayList<>();
        for (ContactsInfo c : list) names.add(c.getName() + " " + c.getPhone());
        out.add(names.toString());
      }
      @Override public void onFail(int code) { out.add("fail " + code); }
    };
  }

  @Test
  public void messageTypesConventionsAndCalls() throws Exception {
    SdkWatch w = new SdkWatch();
    w.watch.reply("01b2aaaa", "35f2", "01b2aaaaaa010101ab020101");
    Response<List<Integer>> types = w.call(() -> w.sdk.getSupportMessageType());
    assertEquals("35f1 01b2aaaa00", w.lastWrite());
    assertEquals(Arrays.asList(2, 1), types.getData());

    // the TLV buffer is cut across packets 00 and 01: mask 000003 in bytes 17-19 of AA01, AA02 length
    w.watch.reply("01b1aaaa", "35f2", "01b1aaaa00aa0114000000000000000000000000",
        "01b1aaaa010000000000000003aa020140", "01b1aaaafd00");
    Response<List<Convention>> conventions = w.call(() -> w.sdk.getMessageConvention());
    assertEquals("35f1 01b1aaaa00", w.lastWrite());
    assertEquals(44, conventions.getData().get(1).getMessageType());
    // The AA02 entry 01 40 sets the text maximum length to 0x40 = 64.
    assertEquals(64, conventions.getData().get(0).getTextConventionList().get(2).getMaxLength());

    w.watch.reply("01c0ababfd", "35f2", "01c0ababfd00").reply("01c0ab05", "35f2", "=");
    assertTrue(w.call(() -> w.sdk.notifyIncomingCall("110", "Anna")).isSuccess());
    // Name and number go out as UTF-16BE TLVs: ab01 with 08 bytes (0041 006e 006e 0061, "Anna")
    // and ab02 with 06 bytes ("110"). The second-to-last write is checked because another frame
    // follows it.
    assertEquals("35f1 01c0abab00ab01080041006e006e0061ab0206003100310030", w.watch.writes.get(w.watch.writes.size() - 2));
    assertTrue(w.call(() -> w.sdk.notifyAnswerCall()).isSuccess());
    // Answering sends ab05 with the single value 01.
    assertEquals("35f1 01c0ab050101", w.lastWrite());
    int written = w.watch.writes.size();
    assertTrue(w.call(() -> w.sdk.notifyMissedCall("110", "Anna")).isSuccess());
    // A missed call writes no frame at all, yet the call still reports success.
    assertEquals(written, w.watch.writes.size());
  }

  @Test
  public void contactsSyncAndQueryAndSosQuery() throws Exception {
    SdkWatch w = new SdkWatch();
    LinkedBlockingQueue<String> out = new LinkedBlockingQueue<>();
    // each packet acked with 0xAB06 02 (next); past the last one the listener hears state 2
    w.watch.reply("01c0ab07fd", "35f2", "01c0ab07fd00", "01c0ab060102");
    ContactsInfo anna = new ContactsInfo();
    anna.setName("Anna");
    anna.setPhone("110");
    ContactsInfo ben = new ContactsInfo();
    ben.setName("Ben");
    ben.setPhone("120");
    assertTrue(w.call(() -> w.sdk.syncContactsInfoToDevice(Arrays.asList(anna, ben), new ContactsSyncListener() {
      @Override public void onContactsSyncProgress(int progress) { }
      @Override public void onContactsSyncState(int state) { out.add("state " + state); }
    })).isSuccess());
    // State 2 reaches the listener on another thread, so the poll waits up to 10 seconds.
    assertEquals("state 2", out.poll(10, TimeUnit.SECONDS));
    // Each contact goes in its own frame with a length (0x10 = 16 for Anna, 0x0e = 14 for Ben),
    // then the number and the name, each as a length plus UTF-16BE: 1 + 6 + 1 + 8 = 16.
    assertTrue(w.watch.writes.contains("35f1 01c0ab0700001006003100310030080041006e006e0061"));
    assertTrue(w.watch.writes.contains("35f1 01c0ab0700000e060031003200300600420065006e"));

    // the 7-byte ack, records over positions 01 and 02, FD with the XOR of every byte before it
    w.watch.reply("01c0aa07", "35f2", "01c0aa07000002", "01c0aa070106003100310030080041006e006e0061",
        "01c0aa0702060031003200300600420065006e", "01c0aa07fd09");
    assertTrue(w.call(() -> w.sdk.queryDeviceContactsInfo(query(out))).isSuccess());
    // The query itself sends only a zero length byte.
    assertEquals("35f1 01c0aa0700", w.lastWrite());
    assertEquals("[Anna 110, Ben 120]", out.poll(10, TimeUnit.SECONDS));
    // a wrong check byte drops the records
    w.watch.reply("01c0aa07", "35f2", "01c0aa07000001", "01c0aa070106003100310030080041006e006e0061",
        "01c0aa07fd00");
    w.call(() -> w.sdk.queryDeviceContactsInfo(query(out)));
    // With the mismatched check byte the listener gets onFail with code 2 instead of a list.
    assertEquals("fail 2", out.poll(10, TimeUnit.SECONDS));

    // SOS: the 0xAA08 query reads the same records
    w.watch.reply("01c0aa08", "35f2", "01c0aa08000001", "01c0aa08010600310031003206004d0075006d", "01c0aa08fd67");
    w.call(() -> w.sdk.queryDeviceSosCallInfo(new SosCallQueryListener() {
      @Override public void onSuccess(ArrayList<SosCallInfo> list) { out.add(GSON.toJson(list)); }
      @Override public void onFail(int code) { out.add("fail " + code); }
    }));
    // The record holds only the number 112 and the name "Mum", so sosCallId and selectStatus keep
    // 0.
    assertEquals("[{\"name\":\"Mum\",\"phone\":\"112\",\"sosCallId\":0,\"selectStatus\":0}]", out.poll(10, TimeUnit.SECONDS));
  }
}
