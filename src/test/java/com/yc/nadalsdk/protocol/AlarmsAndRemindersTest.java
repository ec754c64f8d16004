/*
 * Drives the SDK's alarm and reminder calls end to end against a scripted BLE watch. Each step
 * first registers, through w.watch.reply, the frames the watch answers with for a command prefix
 * on 35f2, then runs the SDK call through w.call. It then checks both the command written to 35f1
 * and the decoded bean. Most set calls send back the bean a query just decoded, so their writes
 * must match the query reply byte for byte. The alarm test also feeds the records the SDK wrote
 * back into the list parser, so the encoder and decoder must agree.
 */
package com.yc.nadalsdk.protocol;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;
import com.yc.nadalsdk.bean.ActivityRemind;
import com.yc.nadalsdk.bean.Alarm;
import com.yc.nadalsdk.bean.AlarmCountParamBean;
import com.yc.nadalsdk.bean.BloodOxygenRemind;
import com.yc.nadalsdk.bean.BloodPressureUnit;
import com.yc.nadalsdk.bean.DrinkWaterRemindInfo;
import com.yc.nadalsdk.bean.RemindConfig;
import com.yc.nadalsdk.bean.Response;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** S2: alarms and reminders, from UteBleClient's connection through the handlers to a stand-in watch. */
@RunWith(RobolectricTestRunner.class)
public class AlarmsAndRemindersTest {
  /**
   * Raw records in the 0xAAAA list format; their decoded forms are the two objects in the JSON
   * asserted after getAlarmList.
   */
  private static final String ALARM_0 = "3faa010100aa02013eaa030101aa0402071eaa050800570061006b0065aa060101";
  /**
   * This record has no name field, and Gson omits null fields, so its JSON object has no "name"
   * key.
   */
  private static final String ALARM_1 = "2faa010101aa020141aa030100aa04020900aa060100";

  /**
   * getAlarmList is typed Response<?>, so the data has to be cast before the test can copy and
   * edit the list.
   */
  @SuppressWarnings("unchecked")
  private static List<Alarm> alarms(Response<?> r) {
    return (List<Alarm>) r.getData();
  }

  @Test
  public void alarmCountListAndSetRoundTrip() throws Exception {
    SdkWatch w = new SdkWatch();
    // 0xAA0A: count 4, 2-byte little-endian function bitmap 0x0021
    w.watch.reply("01c7aa0a", "35f2", "01c7aa0a03042100");
    Response<AlarmCountParamBean> count = w.call(() -> w.sdk.queryDeviceSupAlarmCountParam());
    // A query is the service and command header followed by a single 00 byte, written on 35f1.
    assertEquals("35f1 01c7aa0a00", w.lastWrite());
    assertEquals(4, count.getData().getCount());
    // 0x21 is binary 100001, with bits 0 and 5 set, and the bean reports them as the values 1 and
    // 32 rather than as bit positions.
    assertEquals(Arrays.asList(1, 32), count.getData().getFunctionBit());
    // an old watch answers with the bare header: 5 alarms, bits 1..16
    w.watch.reply("01c7aa0a", "35f2", "01c7aa0a00");
    // The bare header must not leave the first query's values behind: the defaults of 5 alarms and
    // bits 1, 2, 4, 8, 16 are checked.
    count = w.call(() -> w.sdk.queryDeviceSupAlarmCountParam());
    assertEquals(5, count.getData().getCount());
    assertEquals(Arrays.asList(1, 2, 4, 8, 16), count.getData().getFunctionBit());

    // 0xAAAA in three packets: first, continuation, end; alarm 0 is cut across the first two
    w.watch.reply("01c7aaaa", "35f2", "01c7aaaa00" + ALARM_0.substring(0, 20),
        "01c7aaaa01" + ALARM_0.substring(20) + ALARM_1, "01c7aaaafd5a");
    // substring(0, 20) is the first 10 bytes of ALARM_0, so the parser has to join that record
    // across the index 00 and 01 packets before the FD packet ends the list.
    Response<?> list = w.call(() -> w.sdk.getAlarmList());
    assertEquals("35f1 01c7aaaa00", w.lastWrite());
    assertTrue(list.isSuccess());
    // The string comparison ties this assertion to Alarm's field order and to null fields being
    // left out.
    assertEquals("[{\"index\":0,\"enable\":true,\"hour\":7,\"minute\":30,\"name\":\"Wake\",\"cycle\":62,\"soundMode\":1},"
        + "{\"index\":1,\"enable\":false,\"hour\":9,\"minute\":0,\"cycle\":65,\"soundMode\":0}]",
        new Gson().toJson(list.getData()));

    // the set sends the same records split on 0xABAB and waits for the FD end ack
    w.watch.reply("01c7ababfd", "35f2", "01c7ababfd00");
    List<Alarm> sent = new ArrayList<>(alarms(list));
    // The name and hour are edited so the round trip shows that changed values, not just the
    // values that were read, are encoded.
    sent.get(0).setName("Run");
    sent.get(1).setHour(22);
    Response<?> set = w.call(() -> w.sdk.setAlarmList(sent));
    assertTrue(set.isSuccess());
    // The last write is the end packet, so the one before it is the only section; the test assumes
    // both records fit in one section.
    String section = w.watch.writes.get(w.watch.writes.size() - 2);
    assertTrue(section, section.startsWith("35f1 01c7abab00"));
    assertTrue(w.lastWrite(), w.lastWrite().startsWith("35f1 01c7ababfd"));
    // what was sent reads back as the same alarms through the 0xAAAA parser
    w.watch.reply("01c7aaaa", "35f2", "01c7aaaa00" + section.substring(15), "01c7aaaafd11");
    Response<?> back = w.call(() -> w.sdk.getAlarmList());
    assertEquals(new Gson().toJson(sent), new Gson().toJson(back.getData()));
  }

  @Test
  public void remindersQueryAndSet() throws Exception {
    SdkWatch w = new SdkWatch();
    // Prefixes pair a service (01c4, 01f2) with a query (aaNN) or set (abNN) command; all eight
    // replies are registered before the first call.
    w.watch.reply("01c4aa01", "35f2", "01c4aa010801003c090012007f");
    w.watch.reply("01c4ab01", "35f2", "01c4ab0100");
    w.watch.reply("01c4aa03", "35f2", "01c4aa03020158");
    w.watch.reply("01c4ab03", "35f2", "01c4ab0300");
    w.watch.reply("01f2aa01", "35f2", "01f2aa01070108001400005a");
    w.watch.reply("01f2ab01", "35f2", "01f2ab0100");
    w.watch.reply("01f2aa02", "35f2", "01f2aa0205010c000e00");
    w.watch.reply("01f2ab02", "35f2", "01f2ab0200");
    Gson gson = new Gson();

    Response<ActivityRemind> activity = w.call(() -> w.sdk.getActivityRemind());
    assertEquals("35f1 01c4aa0100", w.lastWrite());
    // 0x3c is 60, 0x12 is 18 and 0x7f is 127 in the reply payload.
    assertEquals(60, activity.getData().getRemindInterval());
    assertEquals(18, activity.getData().getToTimeHour());
    assertEquals(127, activity.getData().getCyclePeriod());
    assertTrue(w.call(() -> w.sdk.setActivityRemind(activity.getData())).isSuccess());
    // The set payload equals the query reply's payload, so encoding the decoded bean reproduces
    // the watch's bytes.
    assertEquals("35f1 01c4ab010801003c090012007f", w.lastWrite());

    Response<BloodOxygenRemind> oxygen = w.call(() -> w.sdk.queryBloodOxygenLowestRemind());
    assertEquals("35f1 01c4aa0300", w.lastWrite());
    // 0x58 in the reply is 88.
    assertEquals(88, oxygen.getData().getLimit());
    assertTrue(w.call(() -> w.sdk.setBloodOxygenLowestRemind(oxygen.getData())).isSuccess());
    assertEquals("35f1 01c4ab03020158", w.lastWrite());

    Response<DrinkWaterRemindInfo> drink = w.call(() -> w.sdk.queryDrinkWaterRemind());
    assertEquals("35f1 01f2aa0100", w.lastWrite());
    // 0x5a in the reply is 90.
    assertEquals(90, drink.getData().getRemindInterval());
    assertTrue(w.call(() -> w.sdk.setDrinkWaterRemind(drink.getData())).isSuccess());
    assertEquals("35f1 01f2ab01070108001400005a", w.lastWrite());

    Response<DrinkWaterRemindInfo> lunch = w.call(() -> w.sdk.queryLunchBreakNoRemind());
    assertEquals("35f1 01f2aa0200", w.lastWrite());
    // 0x0e in the reply is 14.
    assertEquals(14, lunch.getData().getNoRemindToTimeHour());
    assertTrue(w.call(() -> w.sdk.setLunchBreakNoRemind(lunch.getData())).isSuccess());
    assertEquals("35f1 01f2ab0205010c000e00", w.lastWrite());

    // heart-rate lowest 0xAA16
    w.watch.reply("01e1aa16", "35f2", "01e1aa16020028").reply("01e1ab16", "35f2", "01e1ab1600");
    // The reply 02 00 28 gives length 2, enable false and limit 0x28, which is 40.
    Response<RemindConfig> lowest = w.call(() -> w.sdk.queryHeartRateLowestRemind());
    assertEquals("35f1 01e1aa1600", w.lastWrite());
    assertEquals(false, lowest.getData().getEnable());
    assertEquals(40, lowest.getData().getWarningLimit());
    assertTrue(w.call(() -> w.sdk.setLowestRemind(new RemindConfig(true, 45))).isSuccess());
    // RemindConfig(true, 45) is encoded as length 02, then 01 for true, then 0x2d, which is 45.
    assertEquals("35f1 01e1ab1602012d", w.lastWrite());

    w.watch.reply("01e1aa19", "35f2", "01e1aa190102");
    Response<BloodPressureUnit> unit = w.call(() -> w.sdk.queryBloodPressureUnit());
    assertEquals("35f1 01e1aa1900", w.lastWrite());
    // The one-byte value 02 after the length byte becomes unit type 2; only the query is covered,
    // with no set.
    assertEquals(2, unit.getData().getUnitType());
  }
}
