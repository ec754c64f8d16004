package com.yc.nadalsdk.protocol;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;
import com.yc.nadalsdk.bean.ElectronicCardInfo;
import com.yc.nadalsdk.bean.Notify;
import com.yc.nadalsdk.bean.Response;
import com.yc.nadalsdk.bean.transaction.TransactionAppDeleteBean;
import com.yc.nadalsdk.bean.transaction.TransactionData;
import com.yc.nadalsdk.bean.transaction.TransactionDataBean;
import com.yc.nadalsdk.bean.transaction.TransactionParam;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** S9: transactions, electronic cards and the WeChat Pay auth state, through PacketDispatcher to a stand-in. */
@RunWith(RobolectricTestRunner.class)
public class TransactionsTest {
  @Test
  public void transactionCodesParamsDataAndDelete() throws Exception {
    SdkWatch w = new SdkWatch();
    LinkedBlockingQueue<Notify> notes = new LinkedBlockingQueue<>();
    w.sdk.setDeviceNotifyListener((phase, n) -> notes.add(n));
    // After the 01f5aa01 header the reply holds 03, then the three codes 01, 02 and 05.
    w.watch.reply("01f5aa01", "35f2", "01f5aa0103010205");
    assertEquals(Arrays.asList(1, 2, 5), w.call(() -> w.sdk.getSupportTransactionCodes()).getData());
    assertEquals("35f1 01f5aa0100", w.lastWrite());
    // a second query gives the codes of its own answer only
    w.watch.reply("01f5aa01", "35f2", "01f5aa010109");
    assertEquals(Arrays.asList(9), w.call(() -> w.sdk.getSupportTransactionCodes()).getData());

    // params in three packets: length, code 1, max 10 | title 0x28 bytes, content 0xC8 bytes | end
    w.watch.reply("01f5aa02", "35f2", "01f5aa02000008010a", "01f5aa02010200280300c8", "01f5aa02fd00");
    TransactionParam param = w.call(() -> w.sdk.queryTransactionParam(1)).getData();
    assertEquals("35f1 01f5aa020101", w.lastWrite());
    assertEquals(10, param.getMaxCount());
    // Lengths arrive in bytes and read as half: the title's 0x28 = 40 bytes give 20, and the
    // content's 0xC8 = 200 give 100.
    assertEquals(20, param.getTitleLength());
    assertEquals(100, param.getContentLength());

    // the set goes out split on 0xAB01 and waits for the FD ack
    w.watch.reply("01f5ab01fd", "35f2", "01f5ab01fd00");
    TransactionDataBean bean = new TransactionDataBean();
    bean.setTransactionId(7);
    bean.setEnable(true);
    bean.setTitle("Rent");
    bean.setContent("Pay 800 中");
    bean.setTimestamp(0x6955B900L);
    bean.setCycle(3);
    assertTrue(w.call(() -> w.sdk.setTransactionData(1, 1, bean)).isSuccess());
    // The last write is the 01f5ab01fd end packet that draws the ack, so the records sit in the
    // write before it.
    String section = w.watch.writes.get(w.watch.writes.size() - 2);
    assertTrue(section, section.startsWith("35f1 01f5ab0100010001"));
    // what was sent reads back through the 0xAA03 parser, cut across two packets
    String payload = section.substring(15);
    // 15 bytes go in the first packet and the rest in packet 01, so a record is joined across
    // packets.
    w.watch.reply("01f5aa03", "35f2", "01f5aa0300" + payload.substring(0, 30),
        "01f5aa0301" + payload.substring(30), "01f5aa03fd00");
    TransactionData data = w.call(() -> w.sdk.queryTransactionData(1)).getData();
    assertEquals("35f1 01f5aa030101", w.lastWrite());
    // The query adds the transaction code that the sent bean lacked; with it set, all fields must
    // match.
    bean.setTransactionCode(1);
    assertEquals(new Gson().toJson(Arrays.asList(bean)), new Gson().toJson(data.getDataBeanList()));

    w.watch.reply("01f5ab02", "35f2", "01f5ab0200");
    assertTrue(w.call(() -> w.sdk.deleteTransactionData(1, Arrays.asList(7L, 8L))).isSuccess());
    // 0008 announces 8 bytes: ids 7 and 8, four bytes each.
    assertEquals("35f1 01f5ab02010200080000000700000008", w.lastWrite());
    // the results come as the 0xAC02 report: id 7 deleted (0), id 8 not (1)
    w.watch.notify("35f2", "01f5ac020102000a00000007000000000801");
    Notify n = notes.poll(5, TimeUnit.SECONDS);
    assertNotNull(n);
    @SuppressWarnings("unchecked") List<TransactionAppDeleteBean> results = (List<TransactionAppDeleteBean>) n.getData();
    assertEquals(8L, results.get(1).getTransactionId());
    assertEquals(1, results.get(1).getOperationResult());
  }

  @Test
  public void cardsAndWechatPayAuthState() throws Exception {
    SdkWatch w = new SdkWatch();
    // first packet with 2 length bytes, a continuation cutting the second record, the end
    w.watch.reply("01f8aa01", "35f2", "01f8aa0100001e0347796d0749442034373131074c6962",
        "01f8aa010172617279094361726420303831", "01f8aa010235", "01f8aa01fd00");
    // 0x1e = 30 bytes of length-prefixed texts, 4 + 8 + 8 + 10; "Library" and "Card 0815" run on
    // into packets 01 and 02.
    Response<List<ElectronicCardInfo>> cards = w.call(() -> w.sdk.queryElectronicCard());
    assertEquals("35f1 01f8aa0100", w.lastWrite());
    assertEquals("[{\"name\":\"Gym\",\"content\":\"ID 4711\"},{\"name\":\"Library\",\"content\":\"Card 0815\"}]",
        new Gson().toJson(cards.getData()));
    // the sync sends the same records split on 0xAB01, laid out as the query reads them
    w.watch.reply("01f8ab01fd", "35f2", "01f8ab01fd00");
    assertTrue(w.call(() -> w.sdk.syncElectronicCard(cards.getData())).isSuccess());
    String section = w.watch.writes.get(w.watch.writes.size() - 2);
    assertEquals("35f1 01f8ab0100001e0347796d0749442034373131074c69627261727909436172642030383135", section);

    // a value of width 1: 02, device not authenticated
    w.watch.reply("01f3aa01", "35f2", "01f3aa010102");
    Response<?> auth = w.call(() -> w.sdk.queryWechatPayAuthState());
    assertEquals("35f1 01f3aa0100", w.lastWrite());
    assertEquals("{\"authState\":2}", new Gson().toJson(auth.getData()));
  }
}
