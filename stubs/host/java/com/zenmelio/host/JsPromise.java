// Stand-in for the JS side of a promise: records how a native module settled it.
package com.zenmelio.host;

import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.WritableMap;
import java.util.concurrent.CountDownLatch;

public class JsPromise implements Promise {
  private final CountDownLatch settled = new CountDownLatch(1);
  public volatile boolean resolved;
  public volatile Object value;
  public volatile String code;
  public volatile String message;

  public boolean isSettled() {
    return settled.getCount() == 0;
  }

  @Override
  public void resolve(Object v) {
    value = v;
    resolved = true;
    settled.countDown();
  }

  private void fail(String c, String m, Throwable t) {
    code = c;
    // Rejections given no code or message leave them null here; React Native's PromiseImpl
    // substitutes "EUNSPECIFIED" and "Error not specified." instead.
    message = m != null ? m : t != null ? String.valueOf(t.getMessage()) : null;
    settled.countDown();
  }

  @Override public void reject(String c, String m) { fail(c, m, null); }
  @Override public void reject(String c, Throwable t) { fail(c, null, t); }
  @Override public void reject(String c, String m, Throwable t) { fail(c, m, t); }
  @Override public void reject(Throwable t) { fail(null, null, t); }
  /**
   * The userInfo map is dropped in this stub, whereas PromiseImpl passes it to JS with the
   * rejection.
   */
  @Override public void reject(Throwable t, WritableMap u) { fail(null, null, t); }
  @Override public void reject(String c, WritableMap u) { fail(c, null, null); }
  @Override public void reject(String c, Throwable t, WritableMap u) { fail(c, null, t); }
  @Override public void reject(String c, String m, WritableMap u) { fail(c, m, null); }
  @Override public void reject(String c, String m, Throwable t, WritableMap u) { fail(c, m, t); }
  @Override public void reject(String m) { fail(null, m, null); }
}
