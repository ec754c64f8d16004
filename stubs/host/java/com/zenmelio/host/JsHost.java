// Stand-in for React Native's JS side calling native modules: it takes the packages from the
// application's ReactNativeHost, creates each module by its name on first use (as React Native
// does for lazy modules) and calls its @ReactMethod methods with a promise, running Android's
// main looper and services until the promise is settled.
package com.zenmelio.host;

import android.app.Application;
import com.facebook.react.BaseReactPackage;
import com.facebook.react.ReactApplication;
import com.facebook.react.ReactNativeHost;
import com.facebook.react.ReactPackage;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactMethod;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class JsHost {
  public final JsHostContext context;
  public final AndroidHost android;
  private final Application app;
  private final Map<String, NativeModule> modules = new HashMap<>();

  public JsHost(Application app) {
    this.app = app;
    this.context = new JsHostContext(app);
    this.android = new AndroidHost(app);
  }

  @SuppressWarnings("unchecked")
  public List<ReactPackage> packages() {
    try {
      Method m = ReactNativeHost.class.getDeclaredMethod("getPackages");
      m.setAccessible(true);
      return (List<ReactPackage>) m.invoke(((ReactApplication) app).getReactNativeHost());
    } catch (ReflectiveOperationException e) {
      throw new IllegalStateException(e);
    }
  }

  public NativeModule module(String name) {
    return modules.computeIfAbsent(name, n -> {
      for (ReactPackage p : packages()) {
        if (p instanceof BaseReactPackage b
            && b.getReactModuleInfoProvider().getReactModuleInfos().containsKey(n)) {
          return b.getModule(n, context);
        }
      }
      throw new IllegalArgumentException("no native module " + n);
    });
  }

  /** The @ReactMethod of that module with that name. */
  public Method method(String module, String name) {
    for (Method m : module(module).getClass().getMethods()) {
      if (m.getName().equals(name) && m.isAnnotationPresent(ReactMethod.class)) return m;
    }
    throw new IllegalArgumentException("no method " + module + "." + name);
  }

  /** Calls module.name(args..., promise) and waits up to timeoutMs for the promise. */
  public JsPromise call(String module, String name, long timeoutMs, Object... args) throws Exception {
    Method m = method(module, name);
    JsPromise p = new JsPromise();
    // React Native calls @ReactMethods on its native-modules thread; this stub calls them on the
    // caller's thread.
    if (takesPromise(m)) {
      Object[] all = Arrays.copyOf(args, args.length + 1);
      all[args.length] = p;
      m.invoke(module(module), all);
    } else {
      m.invoke(module(module), args);
      p.resolve(null);
    }
    await(p, timeoutMs);
    return p;
  }

  public JsPromise call(String module, String name, Object... args) throws Exception {
    return call(module, name, 30_000, args);
  }

  /**
   * While the JS side waits, the main looper's clock follows the real time that passes, as on a
   * device, so delayed steps of the native side run.
   */
  public void await(JsPromise p, long timeoutMs) throws InterruptedException {
    long last = System.currentTimeMillis();
    long end = last + timeoutMs;
    do {
      long now = System.currentTimeMillis();
      android.advance(now - last);
      last = now;
      if (p.isSettled()) break;
      Thread.sleep(5);
    } while (System.currentTimeMillis() < end);
    android.drive();
  }

  public static boolean takesPromise(Method m) {
    Class<?>[] t = m.getParameterTypes();
    return t.length > 0 && t[t.length - 1] == Promise.class;
  }
}
