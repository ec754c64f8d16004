// Stand-in for the parts of Android that Robolectric leaves to the caller: it runs the main
// looper and gives started services their lifecycle (create, start command, destroy), as the
// system would after startService/startForegroundService/stopService/stopSelf.
package com.zenmelio.host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.os.Looper;
import java.time.Duration;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Consumer;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowService;

public class AndroidHost {
  private final Application app;
  private final Map<String, ServiceController<? extends Service>> services = new LinkedHashMap<>();
  private int startId;
  /** Told of each service lifecycle step, if set. */
  public volatile Consumer<String> onLog;

  public AndroidHost(Application app) {
    this.app = app;
  }

  /** The running service of that class, or null. */
  public Service service(Class<? extends Service> type) {
    ServiceController<? extends Service> c = services.get(type.getName());
    return c == null ? null : c.get();
  }

  /** Runs what is due on the main looper and the service starts and stops asked for so far. */
  public void drive() {
    shadowOf(Looper.getMainLooper()).idle();
    ShadowApplication sa = shadowOf(app);
    for (Intent i; (i = sa.getNextStartedService()) != null; ) start(i);
    for (Intent i; (i = sa.getNextStoppedService()) != null; ) stop(i.getComponent().getClassName());
  }

  /** Lets ms of main-looper time pass, running what falls due. */
  public void advance(long ms) {
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    drive();
  }

  @SuppressWarnings("unchecked")
  private void start(Intent intent) {
    String name = intent.getComponent().getClassName();
    ServiceController<? extends Service> c = services.get(name);
    try {
      if (c == null) {
        c = Robolectric.buildService((Class<? extends Service>) Class.forName(name), intent).create();
        services.put(name, c);
      }
    } catch (ClassNotFoundException e) {
      throw new IllegalStateException(e);
    }
    // Flags are always 0 and the start id counts across all services, while Android numbers start
    // ids per service.
    c.withIntent(intent).startCommand(0, ++startId);
    ShadowService s = shadowOf(c.get());
    String simple = name.substring(name.lastIndexOf('.') + 1);
    if (s.isStoppedBySelf()) {
      log(simple + " stopped itself");
      stop(name);
      return;
    }
    Notification n = s.getLastForegroundNotification();
    if (n == null) {
      log(simple + " started");
      return;
    }
    NotificationManager nm = app.getSystemService(NotificationManager.class);
    log(simple + " started in the foreground: \"" + n.extras.getCharSequence(Notification.EXTRA_TITLE)
        + "\" / \"" + n.extras.getCharSequence(Notification.EXTRA_TEXT) + "\" on channel \""
        + nm.getNotificationChannel(n.getChannelId()).getName() + "\"");
  }

  private void stop(String name) {
    ServiceController<? extends Service> c = services.remove(name);
    if (c == null) return;
    c.destroy();
    log(name.substring(name.lastIndexOf('.') + 1) + " destroyed");
  }

  private void log(String s) {
    Consumer<String> c = onLog;
    if (c != null) c.accept(s);
  }
}
