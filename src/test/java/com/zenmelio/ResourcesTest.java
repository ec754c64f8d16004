/*
 * Under Robolectric, each hard-coded string field of R must equal the id the resource system
 * resolves for that name, and that id must yield the expected text.
 */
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
    String[][] strings = {{"app_name", "Zenmelio"}, {"sync_channel_name", "Band sync"},
        {"sync_notification_text", "Syncing with your band"}, {"workout_channel_name", "Workout tracking"},
        {"workout_notification_text", "Recording your workout route"}};
    for (String[] s : strings) {
      // Reflection reads the static int, so a name that R.string lacks fails the test with
      // NoSuchFieldException.
      Field f = R.string.class.getField(s[0]);
      // The resource name is the failure message, so a mismatch points straight at the resource.
      assertEquals(s[0], f.getInt(null), res.getIdentifier(s[0], "string", "com.zenmelio"));
      assertEquals(s[1], res.getString(f.getInt(null)));
    }
  }
}
