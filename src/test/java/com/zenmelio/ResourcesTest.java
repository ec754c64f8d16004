package com.zenmelio;

import static org.junit.Assert.assertEquals;

import android.content.res.Resources;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The ids that the committed R.java hard-codes are the ids that aapt gave res/. */
@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {
  @Test
  public void stringIdsMatchR() throws Exception {
    Resources res = RuntimeEnvironment.getApplication().getResources();
    for (String name : new String[] {"app_name", "sync_channel_name", "sync_notification_text",
        "workout_channel_name", "workout_notification_text"}) {
      Field f = R.string.class.getField(name);
      assertEquals(name, f.getInt(null), res.getIdentifier(name, "string", "com.zenmelio"));
      res.getString(f.getInt(null));
    }
  }
}
