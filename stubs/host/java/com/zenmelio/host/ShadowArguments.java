// Stand-in for React Native's native bridge (not part of this code; its JNI library does not
// load on the JVM): Arguments hands out the Java-only map and array that the JS side would receive.
package com.zenmelio.host;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.JavaOnlyArray;
import com.facebook.react.bridge.JavaOnlyMap;
import com.facebook.react.bridge.WritableArray;
import com.facebook.react.bridge.WritableMap;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(Arguments.class)
public class ShadowArguments {
  /**
   * React Native gives a native-backed WritableNativeMap here; this stub gives a JavaOnlyMap.
   */
  @Implementation
  public static WritableMap createMap() {
    return new JavaOnlyMap();
  }

  @Implementation
  public static WritableArray createArray() {
    return new JavaOnlyArray();
  }
}
