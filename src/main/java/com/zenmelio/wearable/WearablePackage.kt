/*
 * Registers one React Native native module under the name ZenmelioWearable: the info provider
 * advertises that name, and getModule builds a WearableModule when that name is asked for.
 */
package com.zenmelio.wearable

import com.facebook.react.BaseReactPackage
import com.facebook.react.bridge.NativeModule
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.module.model.ReactModuleInfo
import com.facebook.react.module.model.ReactModuleInfoProvider

class WearablePackage : BaseReactPackage() {
    /**
     * Any other name returns null, so this string must match the key and module name given in the
     * info provider below.
     */
    override fun getModule(name: String, ctx: ReactApplicationContext): NativeModule? =
        if (name == "ZenmelioWearable") WearableModule(ctx) else null

    override fun getReactModuleInfoProvider() = ReactModuleInfoProvider {
        mapOf(
            "ZenmelioWearable" to ReactModuleInfo(
                "ZenmelioWearable",
                "ZenmelioWearable",
                false, false, false, false
            )
        )
    }
}
