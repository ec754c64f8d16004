package com.zenmelio.sports

import com.facebook.react.BaseReactPackage
import com.facebook.react.bridge.NativeModule
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.module.model.ReactModuleInfo
import com.facebook.react.module.model.ReactModuleInfoProvider

class LocationPackage : BaseReactPackage() {
  /**
   * The name must match LocationModule.getName(); for any other name this package returns null.
   */
  override fun getModule(name: String, ctx: ReactApplicationContext): NativeModule? =
      if (name == "ZenmelioLocation") LocationModule(ctx) else null

  override fun getReactModuleInfoProvider(): ReactModuleInfoProvider =
      ReactModuleInfoProvider {
        // The key and both names must be "ZenmelioLocation". The module is created lazily, uses the
        // classic bridge rather than TurboModule, and may not replace a module with the same name.
        mapOf(
            "ZenmelioLocation" to
                ReactModuleInfo(
                    "ZenmelioLocation", "ZenmelioLocation",
                    /* canOverrideExistingModule */ false,
                    /* needsEagerInit */ false,
                    /* isCxxModule */ false,
                    /* isTurboModule */ false))
      }
}
