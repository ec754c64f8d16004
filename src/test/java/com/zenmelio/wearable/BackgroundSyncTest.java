/*
 * Drives the wearable module's background sync. Before any start it reports an interval of 15 and
 * sync disabled. startBackgroundSync then runs BandSyncService in the foreground on the sync
 * channel, which queues one headless JS task keyed BandSync. Stopping destroys the service, and a
 * later plain start with the flag off makes the service stop itself without queuing another task.
 */
package com.zenmelio.wearable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.NotificationManager;
import android.content.Intent;
import com.zenmelio.R;
import com.zenmelio.host.JsHost;
import com.zenmelio.host.ShadowHeadlessJsTaskService;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A2: WearablePackage -> WearableModule -> BandSyncService, as MainApplication joins them. */
@RunWith(RobolectricTestRunner.class)
public class BackgroundSyncTest {
  private final Application app = RuntimeEnvironment.getApplication();
  private final JsHost js = new JsHost(app);

  private Object call(String method, Object... args) throws Exception {
    // Returns only the promise's value, which suits calls that resolve.
    return js.call("ZenmelioWearable", method, args).value;
  }

  @Test
  public void runsTheBandSyncTaskInTheForegroundWhileEnabled() throws Exception {
    assertEquals(15, call("getBackgroundSyncInterval"));
    assertEquals(false, call("isBackgroundSyncEnabled"));
    // The shadow's task list is counted first, so the later checks only look at tasks this test
    // added.
    int tasks = ShadowHeadlessJsTaskService.tasks.size();

    assertEquals(true, call("startBackgroundSync", 500.0));
    BandSyncService service = (BandSyncService) js.android.service(BandSyncService.class);
    String channel = shadowOf(service).getLastForegroundNotification().getChannelId();
    assertEquals(app.getString(R.string.sync_channel_name),
        app.getSystemService(NotificationManager.class).getNotificationChannel(channel).getName());
    // Exactly one task was queued by the start.
    assertEquals(tasks + 1, ShadowHeadlessJsTaskService.tasks.size());
    assertEquals("BandSync", ShadowHeadlessJsTaskService.taskKey(ShadowHeadlessJsTaskService.tasks.get(tasks)));
    // The requested 500 is not reported back as given: the module then gives 240.
    assertEquals(240, call("getBackgroundSyncInterval"));
    assertEquals(true, call("isBackgroundSyncEnabled"));

    call("stopBackgroundSync");
    assertNull(js.android.service(BandSyncService.class));
    assertEquals(false, call("isBackgroundSyncEnabled"));
    // Started again with the flag off (a sticky restart), it stops itself and runs no task.
    app.startService(new Intent(app, BandSyncService.class));
    // drive makes AndroidHost deliver the pending start, and AndroidHost destroys a service that
    // stopped itself.
    js.android.drive();
    assertNull(js.android.service(BandSyncService.class));
    assertEquals(tasks + 1, ShadowHeadlessJsTaskService.tasks.size());
  }
}
