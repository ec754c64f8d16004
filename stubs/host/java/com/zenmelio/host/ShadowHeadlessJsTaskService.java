// Stand-in for React Native's JS runtime behind HeadlessJsTaskService: startTask records the
// task config that it would hand to JS instead of starting a React instance, and there is no
// React context for the service to find (getReactContext, called again in onDestroy).
package com.zenmelio.host;

import com.facebook.react.HeadlessJsTaskService;
import com.facebook.react.bridge.ReactContext;
import com.facebook.react.jstasks.HeadlessJsTaskConfig;
import java.lang.reflect.Method;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowService;

@Implements(HeadlessJsTaskService.class)
public class ShadowHeadlessJsTaskService extends ShadowService {
  /** Every task handed to JS, in order. */
  public static final List<HeadlessJsTaskConfig> tasks = new CopyOnWriteArrayList<>();

  @Implementation
  protected void startTask(HeadlessJsTaskConfig config) {
    tasks.add(config);
  }

  /**
   * Always null here; React Native returns the current React context while an instance is running.
   */
  @Implementation
  protected ReactContext getReactContext() {
    return null;
  }

  /** The JS task name that the config carries (package-private in React Native). */
  public static String taskKey(HeadlessJsTaskConfig config) {
    try {
      Method m = HeadlessJsTaskConfig.class.getDeclaredMethod("getTaskKey");
      m.setAccessible(true);
      return (String) m.invoke(config);
    } catch (ReflectiveOperationException e) {
      throw new IllegalStateException(e);
    }
  }
}
