package com.yc.nadalsdk.protocol;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.yc.nadalsdk.ble.open.UteBleClient;
import com.yc.nadalsdk.ble.open.UteBleConnection;
import com.zenmelio.host.BlePeripheral;
import com.zenmelio.host.JsHost;
import com.zenmelio.host.JsPromise;
import java.util.concurrent.Callable;
import org.robolectric.RuntimeEnvironment;

/**
 * A stand-in watch that the app links to (ZenmelioWearable.initialize and connect), and calls of
 * the UteBleConnection that UteBleClient hands out, made off the main thread as an app makes them.
 */
public class SdkWatch {
  public static final String ADDRESS = "C0:11:22:33:44:55";
  public final JsHost js = new JsHost(RuntimeEnvironment.getApplication());
  public final BlePeripheral watch;
  public final UteBleConnection sdk;

  /**
   * Every test gets a fresh client, a fresh peripheral and an open link.
   */
  public SdkWatch() throws Exception {
    UteBleClient.instance = null;  // the SDK keeps the first application it was given
    shadowOf(BlePeripheral.adapter()).setEnabled(true);
    watch = new BlePeripheral(ADDRESS)
        .service("57ff", "35f1:RW", "35f2:N")
        .service("56ff", "34f1:RWw", "34f2:N", "34f3:R", "34f4:N", "4a02:WN")
        .value("35f1", new byte[20])
        .value("34f1", BlePeripheral.bytes("00f4000000000000000000000000000000000000"))
        .value("34f3", new byte[20]);
    js.call("ZenmelioWearable", "initialize");
    assertTrue(js.call("ZenmelioWearable", "connect", ADDRESS).resolved);
    sdk = UteBleClient.getUteBleClient().getUteBleConnection();
  }

  /** Runs the call on a thread of its own while the main looper goes on, and returns its result. */
  public <T> T call(Callable<T> call) throws Exception {
    JsPromise p = new JsPromise();
    // Blocking SDK calls run here, so js.await can keep the main looper turning while they wait
    // for the watch.
    Thread t = new Thread(() -> {
      try {
        p.resolve(call.call());
      } catch (Exception e) {
        // A thrown exception rejects the promise, so the assertion below fails with its message.
        p.reject("error", e);
      }
    });
    t.start();
    // Gives each call up to 30 seconds.
    js.await(p, 30_000);
    assertTrue(p.isSettled() ? p.message : "no answer", p.resolved);
    @SuppressWarnings("unchecked") T value = (T) p.value;
    return value;
  }

  /** The last frame written to the watch, as "CHAR HEX". */
  public String lastWrite() {
    // Throws when nothing has been written yet.
    return watch.writes.get(watch.writes.size() - 1);
  }

  public void disconnect() throws Exception {
    js.call("ZenmelioWearable", "disconnect");
  }
}
