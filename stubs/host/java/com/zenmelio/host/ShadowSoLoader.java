// Stand-in for React Native's native library loader: there are no native libraries to load on
// the JVM, so SoLoader.init does nothing.
package com.zenmelio.host;

import android.content.Context;
import com.facebook.soloader.SoLoader;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(SoLoader.class)
public class ShadowSoLoader {
  @Implementation
  public static void init(Context context, boolean nativeExopackage) {}
}
