/*
 * Drives the location module through JsHost the way script does. A start without fine-location
 * permission is rejected and starts no service. With permission, it starts WorkoutLocationService
 * in the foreground on the workout channel, and each simulated GPS fix becomes an event and a
 * track point. Stop ends both. A later start with true keeps the recorded track, and one with
 * false empties it.
 */
package com.zenmelio.sports;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.NotificationManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.SystemClock;
import com.zenmelio.host.JsHost;
import com.zenmelio.host.JsPromise;
import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A1: LocationPackage -> LocationModule -> WorkoutLocationService, as MainApplication joins them. */
@RunWith(RobolectricTestRunner.class)
public class WorkoutTrackTest {
  private final Application app = RuntimeEnvironment.getApplication();
  private final JsHost js = new JsHost(app);

  /**
   * Each fix first moves main-looper time on by 1000 ms and stamps both clocks. It then hands the
   * location to the shadow LocationManager and drives the looper so that the service's listener
   * runs.
   */
  private void fix(double lat, double lon) {
    js.android.advance(1000);
    Location l = new Location(LocationManager.GPS_PROVIDER);
    l.setLatitude(lat);
    l.setLongitude(lon);
    l.setTime(System.currentTimeMillis());
    l.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
    shadowOf(app.getSystemService(LocationManager.class)).simulateLocation(l);
    js.android.drive();
  }

  private JSONArray track() throws Exception {
    // getTrack resolves with a JSON array as a string, one object per fix, each with a "lat"
    // field.
    return new JSONArray((String) js.call("ZenmelioLocation", "getTrack").value);
  }

  @Test
  public void recordsTheTrackWhileTheServiceRuns() throws Exception {
    JsPromise denied = js.call("ZenmelioLocation", "start", false);
    assertEquals("permission", denied.code);
    // The rejection comes before any service start, so AndroidHost holds no such service.
    assertNull(js.android.service(WorkoutLocationService.class));

    shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
    assertTrue(js.call("ZenmelioLocation", "start", false).resolved);
    // AndroidHost only knows services whose start drive has delivered.
    WorkoutLocationService service = (WorkoutLocationService) js.android.service(WorkoutLocationService.class);
    String channel = shadowOf(service).getLastForegroundNotification().getChannelId();
    assertEquals(app.getString(com.zenmelio.R.string.workout_channel_name),
        app.getSystemService(NotificationManager.class).getNotificationChannel(channel).getName());
    fix(52.52, 13.405);
    fix(52.53, 13.406);
    // Two fixes give two events, and index 1 is the second fix.
    assertEquals(2, js.context.events.size());
    assertEquals("zenmelio.loc.fix", js.context.events.get(1).name);
    JSONArray t = track();
    assertEquals(2, t.length());
    assertEquals(52.53, t.getJSONObject(1).getDouble("lat"), 1e-9);

    js.call("ZenmelioLocation", "stop");
    assertNull(js.android.service(WorkoutLocationService.class));
    // The companion's running flag has to fall together with the service's destruction.
    assertFalse(WorkoutLocationService.Companion.getRunning());
    // A fix after stop adds no event, so the listener no longer receives updates.
    fix(52.54, 13.407);
    assertEquals(2, js.context.events.size());

    js.call("ZenmelioLocation", "start", true);
    assertEquals(2, track().length());
    js.call("ZenmelioLocation", "start", false);
    assertEquals(0, track().length());
    js.call("ZenmelioLocation", "stop");
  }
}
