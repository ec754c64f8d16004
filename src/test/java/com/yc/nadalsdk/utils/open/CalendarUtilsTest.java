package com.yc.nadalsdk.utils.open;

import static org.junit.Assert.assertEquals;

import java.util.Locale;
import java.util.TimeZone;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** CalendarUtils: the date strings of workout, sleep and stress records and of log file names. */
public class CalendarUtilsTest {
  private TimeZone zone;
  private Locale locale;

  @Before
  public void fixZone() {
    // setDefault is JVM-wide, so the previous zone and locale are kept for restoreZone.
    zone = TimeZone.getDefault();
    locale = Locale.getDefault();
    // The expected strings are in UTC+8.
    TimeZone.setDefault(TimeZone.getTimeZone("Asia/Shanghai"));
    // Locale.US keeps digits and separators independent of the machine's locale.
    Locale.setDefault(Locale.US);
  }

  @After
  public void restoreZone() {
    TimeZone.setDefault(zone);
    Locale.setDefault(locale);
  }

  @Test
  public void timestamps() {
    // 1614812700 s is 2021-03-03 23:05 UTC, the next day in UTC+8; seconds times 1000 does not fit
    // an int, so the milliseconds must be computed as a long.
    assertEquals("2021-03-04 07:05:00", CalendarUtils.formatDate(1614812700));
    assertEquals("2021-03-04 07:05:00", CalendarUtils.timesStampToDate(1614812700));
    // Takes milliseconds, hence the long multiply.
    assertEquals("20210304", CalendarUtils.formatDateTime(1614812700L * 1000, 15));
  }
}
