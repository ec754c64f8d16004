/*
 * Exposes GPS workout tracking to React Native JavaScript by driving WorkoutLocationService
 * through its companion object. start sets the service's shared static callback to turn each JSON
 * fix into an event map, then starts the service. stop clears that callback before stopping the
 * service. getTrack reads back the same file the service appends to.
 */
package com.zenmelio.sports

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.location.LocationManager
import androidx.core.content.ContextCompat
import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContextBaseJavaModule
import com.facebook.react.bridge.ReactMethod
import com.facebook.react.modules.core.DeviceEventManagerModule

/**
 * Workout GPS track.
 *  - start(resume)  -> permission?, clear-unless-resume, start foreground service,
 *                      stream live fixes to JS as `zenmelio.loc.fix` events
 *  - stop()         -> stop service
 *  - getTrack()     -> JSON array of all fixes recorded so far
 *
 * No permission is requested here: it is required before start().
 */
class LocationModule(private val ctx: ReactApplicationContext) : ReactContextBaseJavaModule(ctx) {
  /**
   * JavaScript looks the module up by this string, and LocationPackage registers it under the same
   * name.
   */
  override fun getName() = "ZenmelioLocation"

  // RN NativeEventEmitter contract
  @ReactMethod fun addListener(eventName: String) {}
  /**
   * Both are no-ops because emit below sends events whether or not any JS listener is counted.
   */
  @ReactMethod fun removeListeners(count: Int) {}

  private fun hasPermission() =
      ContextCompat.checkSelfPermission(ctx, Manifest.permission.ACCESS_FINE_LOCATION) ==
          PackageManager.PERMISSION_GRANTED

  private fun gpsOn(): Boolean {
    val lm = ctx.getSystemService(Context.LOCATION_SERVICE) as LocationManager
    return lm.isProviderEnabled(LocationManager.GPS_PROVIDER)
  }

  @ReactMethod
  fun status(p: Promise) {
    val m = Arguments.createMap()
    m.putBoolean("permission", hasPermission())
    m.putBoolean("gpsEnabled", gpsOn())
    // The flag is the service's process-wide static, so it is false once the service is destroyed
    // or its process has died.
    m.putBoolean("running", WorkoutLocationService.running)
    p.resolve(m)
  }

  @ReactMethod
  fun start(resume: Boolean, p: Promise) {
    if (!hasPermission()) {
      p.reject("permission", "Location permission missing")
      return
    }
    // Deleting the old track makes getTrack return only this workout. If the delete fails, that is
    // ignored and new fixes are appended to the old file.
    if (!resume) {
      try { WorkoutLocationService.trackFile(ctx).delete() } catch (_: Exception) {}
    }
    // The service holds a single static callback, so a later start replaces this one. alt, acc and
    // speed are left out of the map when absent instead of being sent as null.
    WorkoutLocationService.listener = { j ->
      val m = Arguments.createMap()
      m.putDouble("t", j.getDouble("t"))
      m.putDouble("lat", j.getDouble("lat"))
      m.putDouble("lon", j.getDouble("lon"))
      if (j.has("alt")) m.putDouble("alt", j.getDouble("alt"))
      if (j.has("acc")) m.putDouble("acc", j.getDouble("acc"))
      if (j.has("speed")) m.putDouble("speed", j.getDouble("speed"))
      if (ctx.hasActiveReactInstance()) {
        // Reached only while a React instance is active. Otherwise the event is dropped, though
        // the service has already written the fix to the file.
        ctx.getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter::class.java)
            .emit("zenmelio.loc.fix", m)
      }
    }
    WorkoutLocationService.start(ctx)
    p.resolve(true)
  }

  @ReactMethod
  fun stop(p: Promise) {
    // Clearing the callback first means fixes that arrive while the service shuts down are still
    // written to the file but are no longer emitted.
    WorkoutLocationService.listener = null
    WorkoutLocationService.stop(ctx)
    p.resolve(true)
  }

  @ReactMethod
  fun getTrack(p: Promise) {
    try {
      val f = WorkoutLocationService.trackFile(ctx)
      // Each non-blank line holds one JSON object, so two lines become "[{...},{...}]", and a
      // missing file yields "[]".
      val lines = if (f.exists()) f.readLines().filter { it.isNotBlank() } else emptyList()
      // Return as a JSON array string.
      p.resolve("[" + lines.joinToString(",") + "]")
    } catch (e: Exception) {
      // Any read failure rejects with code "read" instead of resolving a partial track.
      p.reject("read", e)
    }
  }
}
