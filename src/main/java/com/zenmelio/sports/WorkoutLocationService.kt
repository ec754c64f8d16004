/*
 * Runs a foreground service that requests GPS fixes every second on the main looper. It appends
 * each fix as a one-line JSON object to a file in app storage and passes the same object to an
 * optional in-process callback. The companion object holds the state shared with LocationModule:
 * the running flag, the callback slot, the file path and the start/stop helpers. onStartCommand
 * may run many times, but updates are registered once per process, and onDestroy unregisters them
 * and resets running.
 */
package com.zenmelio.sports

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.Intent
import android.content.pm.ServiceInfo
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Build
import android.os.Bundle
import android.os.IBinder
import android.os.Looper
import androidx.core.app.NotificationCompat
import androidx.core.app.ServiceCompat
import com.zenmelio.R
import java.io.File
import org.json.JSONObject

/**
 * Foreground location service that records the workout GPS track.
 *
 * - Runs as a sticky foreground service and receives GPS fixes.
 * - Raw fixes are appended as JSON lines to "workout_track.jsonl" in app
 *   storage, so the full route can be reconstructed later for the activity.
 * - If a listener is registered, fixes are also passed on to it.
 */
class WorkoutLocationService : Service(), LocationListener {

  override fun onBind(intent: Intent?): IBinder? = null

  /**
   * startForeground runs on every start command because startForegroundService requires it soon
   * after. Only the first call per process registers for updates.
   */
  override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
    val nm = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    // Notification channels exist only from API 26, and creating one again with the same id does
    // not duplicate it.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
      nm.createNotificationChannel(
          NotificationChannel(CHANNEL, getString(R.string.workout_channel_name),
              NotificationManager.IMPORTANCE_LOW))
    }
    val launch = packageManager.getLaunchIntentForPackage(packageName)
    val pi = PendingIntent.getActivity(this, 0, launch,
        PendingIntent.FLAG_IMMUTABLE)
    val notif =
        NotificationCompat.Builder(this, CHANNEL)
            .setSmallIcon(android.R.drawable.ic_menu_mylocation)
            .setContentTitle("Zenmelio")
            .setContentText(getString(R.string.workout_notification_text))
            .setOngoing(true)
            .setContentIntent(pi)
            .setPriority(NotificationCompat.PRIORITY_LOW)
            .build()
    // The location service type is passed from API 29. Older versions take 0.
    ServiceCompat.startForeground(
        this, NOTIF_ID, notif,
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) ServiceInfo.FOREGROUND_SERVICE_TYPE_LOCATION
        else 0)

    // Prevents registering this listener twice when the service receives repeated start commands.
    if (!running) {
      val lm = getSystemService(Context.LOCATION_SERVICE) as LocationManager
      this.lm = lm
      try {
        if (lm.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
          // A minimum interval of 1000 ms and a minimum distance of 0 m let a fix arrive each
          // second even when standing still.
          lm.requestLocationUpdates(
              LocationManager.GPS_PROVIDER, 1000L, 0f, this, Looper.getMainLooper())
        }
        running = true
      } catch (_: SecurityException) {
        // Without location permission the service stops itself and running stays false.
        stopSelf()
      }
    }
    // If the process is killed, the system recreates the service with a null intent. The statics
    // start fresh, so updates are requested again, but the callback stays null until JS calls
    // start.
    return START_STICKY
  }

  /**
   * Assigned only inside the running guard, so it may still be unset when onDestroy runs.
   */
  private lateinit var lm: LocationManager

  override fun onLocationChanged(l: Location) {
    val j = toJson(l)
    // Write failures are swallowed so the callback still gets the fix. The trailing newline keeps
    // one JSON object per line.
    try { trackFile(this).appendText(j.toString() + "\n") } catch (_: Exception) {}
    listener?.invoke(j)
  }

  override fun onDestroy() {
    // The catch also covers lm never having been assigned.
    try { lm.removeUpdates(this) } catch (_: Exception) {}
    running = false
    super.onDestroy()
  }

  override fun onProviderEnabled(provider: String) {}
  override fun onProviderDisabled(provider: String) {}
  @Deprecated("Deprecated in Java") override fun onStatusChanged(provider: String?, status: Int, extras: Bundle?) {}

  companion object {
    const val CHANNEL = "workout_gps"
    const val NOTIF_ID = 4108

    /**
     * Volatile because the main thread writes it and React method calls read it from other
     * threads.
     */
    @Volatile var running = false
    /**
     * Set by LocationModule.start and cleared by stop. It is invoked on the main looper from
     * onLocationChanged.
     */
    @Volatile var listener: ((JSONObject) -> Unit)? = null

    fun trackFile(c: Context): File = File(c.filesDir, "workout_track.jsonl")

    fun start(c: Context) {
      val i = Intent(c, WorkoutLocationService::class.java)
      // From API 26 this needs startForegroundService, which obliges onStartCommand to call
      // startForeground.
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) c.startForegroundService(i)
      else c.startService(i)
    }

    fun stop(c: Context) {
      c.stopService(Intent(c, WorkoutLocationService::class.java))
    }

    /**
     * t is the fix time in epoch milliseconds. Optional keys appear only when the fix reports
     * them, so a fix without altitude gives t, lat, lon, acc and speed.
     */
    fun toJson(l: Location): JSONObject {
      val j = JSONObject()
      j.put("t", l.time)
      j.put("lat", l.latitude)
      j.put("lon", l.longitude)
      if (l.hasAltitude()) j.put("alt", l.altitude)
      if (l.hasAccuracy()) j.put("acc", l.accuracy)
      if (l.hasSpeed()) j.put("speed", l.speed)
      return j
    }
  }
}
