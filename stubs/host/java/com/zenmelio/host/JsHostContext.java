// Stand-in for React Native's JS side: a React context that reports an active instance and
// records each event that native modules emit through RCTDeviceEventEmitter.
package com.zenmelio.host;

import android.content.Context;
import com.facebook.react.bridge.BridgeReactContext;
import com.facebook.react.bridge.JavaScriptModule;
import com.facebook.react.modules.core.DeviceEventManagerModule;
import java.lang.reflect.Proxy;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BiConsumer;

public class JsHostContext extends BridgeReactContext {
  /** One emitted event: its name and its data as the JS listener would get it. */
  public static final class Event {
    public final String name;
    public final Object data;

    Event(String name, Object data) {
      this.name = name;
      this.data = data;
    }
  }

  public final List<Event> events = new CopyOnWriteArrayList<>();
  /** Called for each event as it arrives, if set. */
  public volatile BiConsumer<String, Object> onEvent;

  public JsHostContext(Context app) {
    super(app);
  }

  /**
   * Always true here, unlike React Native's BridgeReactContext, which answers true only while a
   * live catalyst instance is attached.
   */
  @Override
  public boolean hasActiveReactInstance() {
    return true;
  }

  @Override
  @SuppressWarnings("unchecked")
  public <T extends JavaScriptModule> T getJSModule(Class<T> type) {
    if (type != DeviceEventManagerModule.RCTDeviceEventEmitter.class) {
      return super.getJSModule(type);
    }
    return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type},
        (proxy, method, args) -> {
          if (method.getName().equals("emit")) {
            Event e = new Event((String) args[0], args[1]);
            events.add(e);
            BiConsumer<String, Object> c = onEvent;
            if (c != null) c.accept(e.name, e.data);
          }
          return null;
        });
  }
}
