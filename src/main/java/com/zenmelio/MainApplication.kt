/*
 * Starts the app's React Native side: the Application gives React Native a host that names the JS
 * entry module, turns off developer support and lists the native packages whose modules JS can
 * call, and onCreate sets up native library loading.
 */
package com.zenmelio

import android.app.Application
import com.facebook.react.ReactApplication
import com.facebook.react.ReactNativeHost
import com.facebook.react.ReactPackage
import com.facebook.react.defaults.DefaultReactNativeHost
import com.facebook.react.shell.MainReactPackage
import com.facebook.soloader.SoLoader
import com.zenmelio.sports.LocationPackage
import com.zenmelio.wearable.WearablePackage

/**
 * The program's start: React Native's host with its main package and this app's native packages.
 */
class MainApplication : Application(), ReactApplication {

    override val reactNativeHost: ReactNativeHost =
        object : DefaultReactNativeHost(this) {
            // A package left out of this list cannot be reached from JS.
            override fun getPackages(): List<ReactPackage> =
                listOf(MainReactPackage(), LocationPackage(), WearablePackage())

            override fun getJSMainModuleName() = "index"

            override fun getUseDeveloperSupport() = false
        }

    override fun onCreate() {
        super.onCreate()
        // Must run before React Native loads any native library.
        SoLoader.init(this, false)
    }
}
