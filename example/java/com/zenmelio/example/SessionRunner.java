// The example (README's start command): runs a session file under Robolectric with the app's
// MainApplication, doing React Native's JS part and no more. Each line is one JS-side call,
// "Module.method arg ...", whose promise's resolve or reject is printed with every event the
// modules emit; a line starting with '@' gives a stand-in its input instead:
//   @grant PERMISSION        the user grants android.permission.PERMISSION
//   @gps LAT LON [ALT ACC SPEED]   a second later, the GPS provider reports a fix
//   @wait MS                 MS milliseconds of main-looper time pass
//   @pause MS                MS milliseconds of real time pass, the main looper's with them (for
//                            work the SDK goes on with on its own threads, such as a transfer)
//   @battery-exempt on|off   the power manager lets this app ignore battery optimizations, or not
//   @bluetooth on|off        the phone's Bluetooth adapter is switched on or off (it starts off)
//   @restart SERVICE-CLASS   Android starts the service again, as it does a sticky service
//                            whose process it had killed
// BLE peripherals (stubs/host BlePeripheral; ADDR upper-case, CHAR/SVC "2a19" or a full UUID):
//   @device ADDR NAME RSSI [connectable|unconnectable] [UUID,UUID...] [XXXX:HEX ...]
//                            it advertises (NAME - for none; XXXX:HEX manufacturer id and data)
//   @service ADDR SVC CHAR:PROPS ...   it holds that GATT service (PROPS of R W w N I)
//   @value ADDR CHAR HEX|"TEXT"        a read of CHAR returns that value
//   @reply ADDR PREFIX CHAR FRAME ...  it answers each frame written whose hex starts with PREFIX
//                            (the longest given prefix wins) by notifying the FRAMEs on CHAR
//                            (a FRAME "=" is the frame written)
//   @silent ADDR [PREFIX]    it stops answering PREFIX (any request when none is given)
//   @notify ADDR CHAR FRAME ...        it notifies the FRAMEs unasked
// Each frame written to a peripheral is printed as "[ble ADDR] <- CHAR HEX", each activity
// started as "[android] activity ACTION DATA".
// The SDK itself (the UteBleConnection that UteBleClient hands out once initialized):
//   @sdk METHOD [ARG, ARG ...]   calls METHOD with the arguments as JSON values, beans as JSON
//                            objects, e.g. @sdk setTimeClock {"timeSeconds":1767225600,"timeZone":1}
//                            and prints what it returns as JSON ("sdk {...}"); a listener or
//                            callback argument left out prints each call it gets
//                            ("listener TYPE.METHOD [ARGS]"); a File is a path beside the session file;
//                            a listener method that returns a File is answered with a file of the
//                            name it is given under target/ ("[file] PATH")
// The offline-map helper (utils.open.OlmUtil), its server being the stand-in MapServer on loopback
// (its URLs pointed there on the first such line; the server's requests printed as "[map-server]"):
//   @olm METHOD [ARG, ARG ...]   calls METHOD of OlmUtil.getInstance() as @sdk does ("olm ...")
//   @ai METHOD [ARG, ARG ...]    the same for AiApiUtils.getInstance() (speech to text; "ai ..."); a
//                            Context argument given as null is the application
// The glasses' Wi-Fi side (UteWifiClient's server on WebSocketManager.port; the glasses are the
// stand-in GlassesWifi on loopback, each PDU it receives printed as "[glasses] <- COMMAND JSON [HEX]"):
//   @wifi METHOD [ARG, ARG ...]  calls METHOD of the UteWifiConnection, or else of the UteWifiClient
//                            (initialized with the application), as @sdk does ("wifi ...")
//   @wifi-audio FILE         the Wi-Fi notify listener prints each notify and writes the synced
//                            audio into FILE (beside the session file)
//   @glasses connect         the stand-in glasses connect to the server once it runs
//   @glasses COMMAND PDU ... they answer each PDU of COMMAND with the PDUs COMMAND|JSON[|HEX]
// The glasses' media host (utils.open.MediaListUtil), the stand-in MediaServer on loopback (its
// mediaUrl pointed there on the first such line; requests printed as "[media-server]"):
//   @media PATH JSON         the host answers PATH with JSON
//   @media METHOD [ARG ...]  calls METHOD of MediaListUtil.getInstance() as @sdk does ("media ...")
package com.zenmelio.example;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.PowerManager;
import android.os.SystemClock;
import com.facebook.react.bridge.ReadableArray;
import com.facebook.react.bridge.ReadableMap;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializer;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.yc.nadalsdk.bean.recorder.SyncAudioDataInfo;
import com.yc.nadalsdk.ble.open.AiApiUtils;
import com.yc.nadalsdk.ble.open.UteBleClient;
import com.yc.nadalsdk.ble.open.UteBleConnection;
import com.yc.nadalsdk.ble.open.UteWifiClient;
import com.yc.nadalsdk.ble.open.UteWifiConnection;
import com.yc.nadalsdk.protocol.WebSocketManager;
import com.yc.nadalsdk.utils.open.MediaListUtil;
import com.yc.nadalsdk.utils.open.OlmUtil;
import com.zenmelio.host.BlePeripheral;
import com.zenmelio.host.GlassesWifi;
import com.zenmelio.host.JsHost;
import com.zenmelio.host.JsPromise;
import com.zenmelio.host.MapServer;
import com.zenmelio.host.MediaServer;
import com.zenmelio.host.ShadowHeadlessJsTaskService;
import java.io.File;
import java.io.IOException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.net.URI;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SessionRunner {
  /**
   * A File in a JSON argument is resolved beside the session file, and a Throwable prints only its
   * message, so results stay on one line.
   */
  private static final Gson GSON = new GsonBuilder().registerTypeHierarchyAdapter(File.class, new TypeAdapter<File>() {
    @Override public void write(JsonWriter out, File f) throws IOException { out.value(f.getPath()); }
    // For example, with -Dsession=sessions/a.txt the JSON string "x.bin" becomes sessions/x.bin.
    // This reads the property on every call, so it works only once run() has checked that the
    // property is set.
    @Override public File read(JsonReader in) throws IOException { return Path.of(System.getProperty("session")).resolveSibling(in.nextString()).toFile(); }
  }.nullSafe()).registerTypeHierarchyAdapter(Throwable.class,
      (JsonSerializer<Throwable>) (e, type, c) -> new JsonPrimitive(String.valueOf(e.getMessage()))).create();
  private JsHost js;
  /**
   * How many headless JS tasks are already printed; reportTasks prints only the ones after this
   * index.
   */
  private int tasksSeen;
  private final Map<String, BlePeripheral> devices = new HashMap<>();
  private MapServer mapServer;
  private GlassesWifi glasses;
  private MediaServer mediaServer;

  /**
   * Runs the session file line by line, skipping blank lines and lines starting with "#". After
   * each line it prints the headless JS tasks and the activities that line started, so every
   * output block sits under the line that caused it.
   */
  @Test
  public void run() throws Exception {
    String file = System.getProperty("session");
    if (file == null) throw new IllegalArgumentException("give the session file as -Dsession=FILE");
    // a file argument such as "target/x.bin" lies beside the session file, also on a fresh checkout
    Path.of(file).resolveSibling("target").toFile().mkdirs();
    Application app = RuntimeEnvironment.getApplication();
    js = new JsHost(app);
    js.context.onEvent = (name, data) -> System.out.println("  event " + name + " " + json(data));
    js.android.onLog = s -> System.out.println("  [android] " + s);
    // Bluetooth starts switched off, as the @bluetooth line documents.
    BlePeripheral.bluetooth(false);
    for (String line : Files.readAllLines(Path.of(file))) {
      line = line.strip();
      if (line.isEmpty() || line.startsWith("#")) continue;
      System.out.println("> " + line);
      // Tokens split on whitespace, so no argument may contain a space. The exceptions are the
      // lines below that split the raw line again with a limit (@value, @sdk, @olm, @ai, @wifi,
      // @media).
      String[] t = line.split("\\s+");
      if (t[0].startsWith("@")) standIn(app, t, line);
      else call(t);
      reportTasks();
      // Drains every activity the line started, not just the first.
      for (Intent i; (i = shadowOf(app).getNextStartedActivity()) != null; ) {
        System.out.println("  [android] activity " + i.getAction() + " " + i.getDataString());
      }
    }
    if (mapServer != null) mapServer.stop();
    if (mediaServer != null) mediaServer.stop();
    System.out.flush();
  }

  private void call(String[] t) throws Exception {
    // The method name is everything after the first dot. A token without a dot throws
    // StringIndexOutOfBoundsException.
    int dot = t[0].indexOf('.');
    String module = t[0].substring(0, dot);
    String name = t[0].substring(dot + 1);
    Method m = js.method(module, name);
    Class<?>[] types = m.getParameterTypes();
    // A trailing Promise parameter is supplied by js.call, not by the line.
    int n = types.length - (JsHost.takesPromise(m) ? 1 : 0);
    Object[] args = new Object[n];
    // Extra tokens are ignored, and a missing one passes null. A String parameter then gets null
    // and a boolean gets false, but a double or int parameter throws.
    for (int i = 0; i < n; i++) args[i] = arg(types[i], i + 1 < t.length ? t[i + 1] : null);
    JsPromise p = js.call(module, name, args);
    // "(no answer)" means the promise was still unsettled when js.call returned.
    if (!p.isSettled()) System.out.println("  (no answer)");
    else if (p.resolved) System.out.println("  resolve " + json(p.value));
    else System.out.println("  reject " + p.code + ": " + p.message);
  }

  /**
   * Only boolean, double and int parameters are converted. Any other type receives the raw token.
   * Boolean.parseBoolean is true only for "true", ignoring case.
   */
  private static Object arg(Class<?> type, String s) {
    if (type == boolean.class || type == Boolean.class) return Boolean.parseBoolean(s);
    if (type == double.class || type == Double.class) return Double.parseDouble(s);
    if (type == int.class || type == Integer.class) return Integer.parseInt(s);
    return s;
  }

  private BlePeripheral device(String address) {
    return devices.computeIfAbsent(address, a -> {
      BlePeripheral p = new BlePeripheral(a);
      // The write printer is attached once, at creation, so every frame written shows its address.
      p.onWrite = (c, hex) -> System.out.println("  [ble " + a + "] <- " + c + " " + hex);
      return p;
    });
  }

  private void standIn(Application app, String[] t, String line) throws Exception {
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
        // Stamped after the advance, so each fix carries an elapsed time one second after the
        // previous one.
        l.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(l);
        // Delivers the fix to the listeners before the next line runs.
        js.android.drive();
      }
      case "@wait" -> js.android.advance(Long.parseLong(t[1]));
      // Nothing ever settles this promise, so the wait runs for the full MS.
      case "@pause" -> js.await(new JsPromise(), Long.parseLong(t[1]));
      case "@battery-exempt" -> shadowOf(app.getSystemService(PowerManager.class))
          .setIgnoringBatteryOptimizations(app.getPackageName(), t[1].equals("on"));
      case "@restart" -> {
        app.startService(new Intent().setClassName(app, t[1]));
        js.android.drive();
      }
      case "@bluetooth" -> BlePeripheral.bluetooth(t[1].equals("on"));
      case "@device" -> {
        boolean connectable = true;
        List<String> uuids = new ArrayList<>();
        Map<Integer, byte[]> mfr = new LinkedHashMap<>();
        // The options after RSSI may come in any order.
        for (int i = 4; i < t.length; i++) {
          int colon = t[i].indexOf(':');
          // "unconnectable" also ends with "connectable", so endsWith catches both words and
          // equals tells them apart.
          if (t[i].endsWith("connectable")) connectable = t[i].equals("connectable");
          else if (colon > 0) mfr.put(Integer.parseInt(t[i].substring(0, colon), 16),
              BlePeripheral.bytes(t[i].substring(colon + 1)));
          else uuids.addAll(Arrays.asList(t[i].split(",")));
        }
        device(t[1]).advertise(t[2].equals("-") ? null : t[2], Integer.parseInt(t[3]), connectable, uuids, mfr);
      }
      case "@service" -> device(t[1]).service(t[2], Arrays.copyOfRange(t, 3, t.length));
      case "@value" -> {
        // The limit of 4 keeps the spaces inside quoted text. Only the first and last characters
        // are dropped; nothing is unescaped.
        String v = line.split("\\s+", 4)[3];
        device(t[1]).value(t[2], v.startsWith("\"")
            ? v.substring(1, v.length() - 1).getBytes(java.nio.charset.StandardCharsets.UTF_8)
            : BlePeripheral.bytes(v));
      }
      case "@reply" -> device(t[1]).reply(t[2], t[3], Arrays.copyOfRange(t, 4, t.length));
      case "@silent" -> device(t[1]).silent(t.length > 2 ? t[2] : null);
      // The limit of 3 keeps the whole JSON argument list, spaces included, as t[2].
      case "@sdk" -> sdk(line.split("\\s+", 3));
      case "@olm" -> {
        OlmUtil olm = OlmUtil.getInstance();
        if (mapServer == null) {
          mapServer = new MapServer();
          mapServer.onRequest = s -> System.out.println("  [map-server] " + s);
          olm.licenseUrl = mapServer.base() + URI.create(olm.licenseUrl).getPath();
          olm.mergeUrl = mapServer.base() + URI.create(olm.mergeUrl).getPath();
        }
        invoke(OlmUtil.class, olm, "olm", line.split("\\s+", 3));
      }
      case "@ai" -> invoke(AiApiUtils.class, AiApiUtils.getInstance(), "ai", line.split("\\s+", 3));
      case "@wifi" -> {
        UteWifiClient wifi = UteWifiClient.initialize(app);
        // A name on the connection wins, even when the client also has a method of that name.
        boolean own = Arrays.stream(UteWifiConnection.class.getMethods()).anyMatch(m -> m.getName().equals(t[1]));
        invoke(own ? UteWifiConnection.class : UteWifiClient.class, own ? wifi.getUteWifiConnection() : wifi, "wifi",
            line.split("\\s+", 3));
      }
      case "@wifi-audio" -> {
        // Parsing through GSON's File adapter puts FILE beside the session file, as @sdk does. A
        // name containing a quote or a backslash breaks this JSON.
        File out = GSON.fromJson("\"" + t[1] + "\"", File.class);
        UteWifiClient.initialize(app).getUteWifiConnection().setDeviceNotifyListener((phase, n) -> {
          System.out.println("  listener DeviceNotifyListener.onNotify " + safeJson(new Object[] {phase, n}));
          // Only notifies that carry audio are written, and each one overwrites the file.
          if (!(n.getData() instanceof SyncAudioDataInfo a)) return;
          try {
            Files.createDirectories(out.toPath().getParent());
            Files.write(out.toPath(), a.getSyncAudioData());
            System.out.println("  [file] " + out.getName() + " " + Files.size(out.toPath()) + " bytes");
          } catch (java.io.IOException e) {
            System.out.println("  [file] " + e);
          }
        });
      }
      case "@glasses" -> {
        if (t[1].equals("connect")) {
          UteWifiClient wifi = UteWifiClient.initialize(app);
          // Waits for the server for up to 100 × 20 ms = 2 s, then connects either way.
          for (int i = 0; i < 100 && !wifi.isServerRunning(); i++) Thread.sleep(20);
          glasses = new GlassesWifi(WebSocketManager.getInstance().server.getPort());
          glasses.onReceive = s -> System.out.println("  [glasses] <- " + s);
          System.out.println("  [glasses] connected " + glasses.connectBlocking());
          Thread.sleep(200);
        } else {
          // Each token is COMMAND|JSON[|HEX]. The JSON may contain neither spaces nor '|'.
          byte[][] pdus = new byte[t.length - 2][];
          for (int i = 2; i < t.length; i++) {
            String[] f = t[i].split("\\|");
            pdus[i - 2] = GlassesWifi.pdu(Integer.parseInt(f[0]), f[1], f.length > 2 ? BlePeripheral.bytes(f[2]) : null);
          }
          glasses.answer(Integer.parseInt(t[1]), pdus);
        }
      }
      case "@media" -> {
        MediaListUtil media = MediaListUtil.getInstance();
        if (mediaServer == null) {
          mediaServer = new MediaServer();
          mediaServer.onRequest = s -> System.out.println("  [media-server] " + s);
          media.mediaUrl = mediaServer.base() + URI.create(media.mediaUrl).getPath();
        }
        // A leading "/" marks a path for the host to answer; any other token is a method name.
        if (t[1].startsWith("/")) mediaServer.answer(t[1], line.split("\\s+", 3)[2]);
        else invoke(MediaListUtil.class, media, "media", line.split("\\s+", 3));
      }
      case "@notify" -> {
        device(t[1]).notify(t[2], Arrays.copyOfRange(t, 3, t.length));
        // Gives the notified frames 100 ms of real time to be handled before the next line.
        Thread.sleep(100);
      }
      default -> throw new IllegalArgumentException("unknown stand-in input " + t[0]);
    }
  }

  private void sdk(String[] t) throws InterruptedException {
    // Never initializes the client itself, unlike @wifi; the app must have done so.
    UteBleClient client = UteBleClient.instance;
    if (client == null) {
      System.out.println("  sdk: UteBleClient is not initialized");
      return;
    }
    invoke(UteBleConnection.class, client.getUteBleConnection(), "sdk", t);
  }

  /** Calls the method t[1] of target (a type) with the JSON arguments t[2] and prints the result. */
  private void invoke(Class<?> type, Object target, String label, String[] t) throws InterruptedException {
    // The arguments are wrapped in brackets, so "1, \"x\"" parses as a two-element array. With no
    // arguments the array is empty.
    JsonArray json = t.length > 2 ? JsonParser.parseString("[" + t[2] + "]").getAsJsonArray() : new JsonArray();
    // The first method of that name whose parameters fit is called. getMethods has no fixed order,
    // so among overloads that fit the same JSON the one chosen can vary.
    for (Method m : type.getMethods()) {
      Object[] args = m.getName().equals(t[1]) ? sdkArgs(m, json) : null;
      if (args == null) continue;
      JsPromise p = new JsPromise();
      // The call runs on its own thread while js.await waits up to 30 s for it.
      new Thread(() -> {
        try {
          p.resolve(m.invoke(target, args));
        } catch (ReflectiveOperationException e) {
          // Reports the method's own exception, unwrapped from InvocationTargetException.
          p.reject("error", String.valueOf(e.getCause() != null ? e.getCause() : e));
        }
      }).start();
      js.await(p, 30_000);
      if (!p.isSettled()) System.out.println("  (no answer)");
      else if (!p.resolved) System.out.println("  " + label + " failed: " + p.message);
      else System.out.println("  " + label + " " + (m.getReturnType() == void.class ? "(void)" : safeJson(p.value)));
      return;
    }
    System.out.println("  " + label + ": no method " + t[1] + " taking " + json);
  }

  /** The arguments for m from json, or null when they do not fit its parameters. */
  private static Object[] sdkArgs(Method m, JsonArray json) {
    Class<?>[] types = m.getParameterTypes();
    // More JSON values than parameters never fits.
    if (json.size() > types.length) return null;
    Object[] args = new Object[types.length];
    for (int i = 0; i < types.length; i++) {
      // For a missing or null value, a Context gets the application and an interface gets a
      // printing listener. Any other parameter gets null from an explicit null but fails the fit
      // when the value is missing.
      if (i < json.size() && !json.get(i).isJsonNull()) {
        try {
          args[i] = GSON.fromJson(json.get(i), m.getGenericParameterTypes()[i]);
        } catch (RuntimeException e) {
          return null;
        }
      } else if (types[i] == Context.class) {
        args[i] = RuntimeEnvironment.getApplication();
      } else if (types[i].isInterface()) {
        args[i] = printingListener(types[i]);
      } else if (i >= json.size()) {
        return null;
      }
    }
    return args;
  }

  private static Object printingListener(Class<?> type) {
    // For example, "a.b.Outer$Listener" prints as "Outer.Listener".
    String name = type.getName().substring(type.getName().lastIndexOf('.') + 1).replace('$', '.');
    return Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, (proxy, method, a) -> {
      // equals, hashCode and toString are answered here, so the proxy can be compared and stored
      // in collections.
      if (method.getDeclaringClass() == Object.class) {
        return method.getName().equals("equals") ? proxy == a[0]
            : method.getName().equals("hashCode") ? System.identityHashCode(proxy) : name;
      }
      System.out.println("  listener " + name + "." + method.getName() + " " + safeJson(a == null ? new Object[0] : a));
      Class<?> r = method.getReturnType();
      if (r == File.class) {
        // The first argument names the file. It lies under target/ in the working directory, not
        // beside the session file.
        File file = new File("target", String.valueOf(a[0]));
        System.out.println("  [file] " + file.getPath());
        return file;
      }
      // Answers false for boolean, 0 for other primitives and null for everything else.
      return r == boolean.class ? false : r.isPrimitive() && r != void.class ? 0 : null;
    });
  }

  private static String safeJson(Object v) {
    try {
      // Falls back to toString when Gson throws.
      return GSON.toJson(v);
    } catch (RuntimeException e) {
      return String.valueOf(v);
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
    // Bridge maps and arrays print as JSON, strings are quoted, and anything else prints through
    // String.valueOf.
    if (v instanceof ReadableMap m) return new JSONObject(m.toHashMap()).toString();
    if (v instanceof ReadableArray a) return new JSONArray(a.toArrayList()).toString();
    if (v instanceof String s) return JSONObject.quote(s);
    return String.valueOf(v);
  }
}
