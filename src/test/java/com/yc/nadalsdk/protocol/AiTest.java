package com.yc.nadalsdk.protocol;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.yc.nadalsdk.bean.Audio2TextBean;
import com.yc.nadalsdk.bean.ChatGptAnswerContent;
import com.yc.nadalsdk.bean.ChatGptVoiceContent;
import com.yc.nadalsdk.bean.MemoInfo;
import com.yc.nadalsdk.bean.OlvDeviceAuthInfo;
import com.yc.nadalsdk.bean.Response;
import com.yc.nadalsdk.bean.aiplan.AITrainClassBean;
import com.yc.nadalsdk.bean.aiplan.AITrainPlanBean;
import com.yc.nadalsdk.bean.aiplan.AITrainPlanReminderTime;
import com.yc.nadalsdk.ble.open.AiApiUtils;
import com.yc.nadalsdk.listener.AiApiInitListener;
import com.yc.nadalsdk.listener.Audio2TextListener;
import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** S6 AI and voice: the AI service (0x01EF), training plans (0x01F6) and speech to text. */
@RunWith(RobolectricTestRunner.class)
public class AiTest {
  /**
   * A plan reply as hex. The test cuts it at 120 characters, so packet 0 carries 60 bytes and
   * packet 1 the rest.
   */
  private static final String PLAN = "0000006c0542617365000834207765656b73006955b9006955b900697aa300001c0002"
      + "6955b90000000037001c69570a8000000053001d0452756e00054561737900000101010201010101000a00140000001e"
      + "055269646500054c6f6e6700000202010201010101000a00140000001e";

  @Test
  public void memoContentTimeoutAndSpeechToText() throws Exception {
    SdkWatch w = new SdkWatch();
    // count width 1 (2 memos), 8-bit length 0x40 bytes = 32 characters
    w.watch.reply("01efaa04", "35f2", "01efaa0401020140");
    Response<MemoInfo> memo = w.call(() -> w.sdk.queryMemoLength());
    // A query goes out as service, command and a zero length byte, with no body.
    assertEquals("35f1 01efaa0400", w.lastWrite());
    assertEquals(2, memo.getData().getCount());
    assertEquals(32, memo.getData().getContentLength());

    // the text as 2-byte length + UTF-16 in one section, then the end packet, acked by FD
    w.watch.reply("01efab02fd", "35f2", "01efab02fd00");
    assertTrue(w.call(() -> w.sdk.setChatGptVoiceContent(new ChatGptVoiceContent("Hi"))).isSuccess());
    // This section is second to last because the end packet follows it. After index 00 come length
    // 0004, then 'H' as 0x0048 and 'i' as 0x0069.
    assertEquals("35f1 01efab0200000400480069", w.watch.writes.get(w.watch.writes.size() - 2));
    // only the end packet's ack releases the wait: a plain ack leaves it to time out
    w.watch.reply("01efab03fd", "35f2", "01efab0300");
    // The timeout comes back as error code 408, not as an exception.
    assertEquals(408, w.call(() -> w.sdk.setChatGptAnswerContent(new ChatGptAnswerContent("OK"))).getErrorCode());

    // before initialisation no agent can be made: a re-init starts and the listener gets 501;
    // the initialisation itself is refused
    List<String> results = new ArrayList<>();
    AiApiUtils.getInstance().audio2TextByJson(false, new File("voice.pcm"), 0, new Audio2TextListener() {
      @Override public void onSuccess(boolean isFinish, Audio2TextBean bean) { results.add("text"); }
      @Override public void onFail(boolean isFinish, int code, String desc) { results.add(code + " " + desc); }
    });
    AiApiUtils.getInstance().initApi(RuntimeEnvironment.getApplication(), 1, 1, new AiApiInitListener() {
      @Override public void onSuccess() { results.add("init"); }
      @Override public void onFail(int code, String desc) { results.add(code + " " + desc); }
    });
    // Order matters here: the agent failure is recorded before initApi's own failure.
    assertEquals("[501 AI服务器繁忙, -1 AI-agent service not available]", results.toString());
  }

  @Test
  public void trainPlanReminderVersionAndContent() throws Exception {
    SdkWatch w = new SdkWatch();
    w.watch.reply("01f6aa05", "35f2", "01f6aa05020102");
    // Length 02 and bytes 01 02 read big-endian: 0x0102 = 258.
    assertEquals(258, (int) w.call(() -> w.sdk.queryAITrainPlanVersion()).getData());
    w.watch.reply("01f6aa05", "35f2", "01f6aa050101");
    // With length 01 the single byte 01 gives 1, so the length byte sets the value's width.
    assertEquals(1, (int) w.call(() -> w.sdk.queryAITrainPlanVersion()).getData());

    // Length 03. The last byte, 0x30, is minute 48.
    w.watch.reply("01f6aa04", "35f2", "01f6aa0403010730");
    Response<AITrainPlanReminderTime> back = w.call(() -> w.sdk.queryAITrainPlanReminderTime());
    assertEquals("35f1 01f6aa0400", w.lastWrite());
    assertTrue(back.getData().getEnable());
    assertEquals(48, back.getData().getReminderMinute());

    // the plan in two packets (index 0, then 1) and the end FFFFFFFD: two courses, offsets absolute
    w.watch.reply("01f6aa03", "35f2", "01f6aa030000000000" + PLAN.substring(0, 120),
        "01f6aa030000000001" + PLAN.substring(120), "01f6aa0304fffffffd");
    Response<AITrainPlanBean> plan = w.call(() -> w.sdk.queryAITrainPlanContent(1, 1));
    assertEquals("35f1 01f6aa0300", w.lastWrite());
    assertEquals("4 weeks", plan.getData().getSubtitle());
    assertEquals(28, plan.getData().getPlanDayCount());
    List<AITrainClassBean> classes = plan.getData().getAiTrainClassBeanList();
    assertEquals("Ride", classes.get(1).getMainTitle());
    assertEquals(1767312000, classes.get(1).getCalendarTimestamp());
    assertEquals(20, classes.get(0).getAiTrainActionGroupBeanList().get(0).getAiTrainActionBeanList().get(0).getStrengthenGoalsMax());
  }

  @Test
  public void olvAuthQueriesAndRawWrite() throws Exception {
    SdkWatch w = new SdkWatch();
    w.watch.reply("01f1aa01", "35f2", "01f1aa01020102");
    assertEquals(258, w.call(() -> w.sdk.queryOlvDeviceAuthState()).getData().getAuthState());
    assertEquals("35f1 01f1aa0100", w.lastWrite());
    // TLVs 01 state 1, 02 device id "D7", 04 language "en"
    w.watch.reply("01f1aa02", "35f2", "01f1aa020b010101020244370402656e");
    OlvDeviceAuthInfo info = w.call(() -> w.sdk.queryOlvDeviceAuthInfo()).getData();
    // Length 0x0B = 11 bytes, and the three TLVs take 3, 4 and 4 of them.
    assertEquals(Arrays.asList(1, "D7", "en"), Arrays.asList(info.getState(), info.getDeviceId(), info.getLangType()));
    // a write starting with AABB is done once written; other data waits out its time
    assertTrue(w.call(() -> w.sdk.sendDataToOLVDevice(new byte[] {(byte) 0xAA, (byte) 0xBB, 1})).isSuccess());
    // Raw data goes to characteristic 4a02 as given, with no service or command header.
    assertEquals("4a02 aabb01", w.lastWrite());
    assertEquals(408, w.call(() -> w.sdk.sendDataToOLVDevice(new byte[] {1, 2})).getErrorCode());
    // The bytes are still written even though the call ends at 408.
    assertEquals("4a02 0102", w.lastWrite());
  }
}
