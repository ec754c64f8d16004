// The example (README's start command): runs a session file under Robolectric with the app's
// MainApplication, doing React Native's JS part and no more. Each line is one JS-side call,
// "Module.method arg ...", whose promise's resolve or reject is printed with every event the
// modules emit; a line starting with '@' gives a stand-in its input instead:
//   @grant PERMISSION        the user grants android.permission.PERMISSION
//   @gps LAT LON [ALT ACC SPEED]   a second later, the GPS provider reports a fix
//   @wait MS                 MS milliseconds of main-looper time pass
package com.zenmelio.example;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.SystemClock;
import com.facebook.react.bridge.ReadableArray;
import com.facebook.react.bridge.ReadableMap;
import com.zenmelio.host.JsHost;
import com.zenmelio.host.JsPromise;
import com.zenmelio.host.ShadowHeadlessJsTaskService;
import java.lang.reflect.Method;
import java.nio.file.Files;
import java.nio.file.Path;
import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SessionRunner {
  private JsHost js;
  private int tasksSeen;

  @Test
  public void run() throws Exception {
    String file = System.getProperty("session");
    if (file == null) throw new IllegalArgumentException("give the session file as -Dsession=FILE");
    Application app = RuntimeEnvironment.getApplication();
    js = new JsHost(app);
    js.context.onEvent = (name, data) -> System.out.println("  event " + name + " " + json(data));
    js.android.onLog = s -> System.out.println("  [android] " + s);
    for (String line : Files.readAllLines(Path.of(file))) {
      line = line.strip();
      if (line.isEmpty() || line.startsWith("#")) continue;
      System.out.println("> " + line);
      String[] t = line.split("\\s+");
      if (t[0].startsWith("@")) standIn(app, t);
      else call(t);
      reportTasks();
    }
    System.out.flush();
  }

  private void call(String[] t) throws Exception {
    int dot = t[0].indexOf('.');
    String module = t[0].substring(0, dot);
    String name = t[0].substring(dot + 1);
    Method m = js.method(module, name);
    Class<?>[] types = m.getParameterTypes();
    int n = types.length - (JsHost.takesPromise(m) ? 1 : 0);
    Object[] args = new Object[n];
    for (int i = 0; i < n; i++) args[i] = arg(types[i], i + 1 < t.length ? t[i + 1] : null);
    JsPromise p = js.call(module, name, args);
    if (!p.isSettled()) System.out.println("  (no answer)");
    else if (p.resolved) System.out.println("  resolve " + json(p.value));
    else System.out.println("  reject " + p.code + ": " + p.message);
  }

  private static Object arg(Class<?> type, String s) {
    if (type == boolean.class || type == Boolean.class) return Boolean.parseBoolean(s);
    if (type == double.class || type == Double.class) return Double.parseDouble(s);
    if (type == int.class || type == Integer.class) return Integer.parseInt(s);
    return s;
  }

  private void standIn(Application app, String[] t) {
    switch (t[0]) {
      case "@grant" -> shadowOf(app).grantPermissions("android.permission." + t[1]);
      case "@gps" -> {
        Location l = new Location(LocationManager.GPS_PROVIDER);
        l.setTime(System.currentTimeMillis());
        l.setLatitude(Double.parseDouble(t[1]));
        l.setLongitude(Double.parseDouble(t[2]));
        if (t.length > 3) l.setAltitude(Double.parseDouble(t[3]));
        if (t.length > 4) l.setAccuracy(Float.parseFloat(t[4]));
        if (t.length > 5) l.setSpeed(Float.parseFloat(t[5]));
        // Fixes come a second apart, the interval the service asks for.
        js.android.advance(1000);
        l.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(l);
        js.android.drive();
      }
      case "@wait" -> js.android.advance(Long.parseLong(t[1]));
      default -> throw new IllegalArgumentException("unknown stand-in input " + t[0]);
    }
  }

  private void reportTasks() {
    while (tasksSeen < ShadowHeadlessJsTaskService.tasks.size()) {
      System.out.println("  [react] headless JS task \""
          + ShadowHeadlessJsTaskService.taskKey(ShadowHeadlessJsTaskService.tasks.get(tasksSeen++))
          + "\" started");
    }
  }

  private static String json(Object v) {
    if (v instanceof ReadableMap m) return new JSONObject(m.toHashMap()).toString();
    if (v instanceof ReadableArray a) return new JSONArray(a.toArrayList()).toString();
    if (v instanceof String s) return JSONObject.quote(s);
    return String.valueOf(v);
  }
}
