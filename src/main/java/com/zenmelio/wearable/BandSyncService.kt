/*
 * Runs the "BandSync" React Native headless JS task as a foreground service, only when the
 * "bg_sync_enabled" preference is true. onStartCommand checks that flag, then builds a
 * low-priority ongoing notification that opens the app. It promotes the service to the foreground
 * with that notification and only then lets the base class start the task described by
 * getTaskConfig.
 */
package com.zenmelio.wearable

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.ServiceCompat
import com.zenmelio.R
import com.facebook.react.HeadlessJsTaskService
import com.facebook.react.bridge.Arguments
import com.facebook.react.jstasks.HeadlessJsTaskConfig

/**
 * Foreground service that runs the BandSync headless JS task.
 * Gated on the user's "bg_sync_enabled" toggle; off -> the service stops without running it.
 */
class BandSyncService : HeadlessJsTaskService() {

    companion object {
        const val PREFS = "zenmelio_band"
        const val CHANNEL = "band_sync"
        const val NOTIF_ID = 4107
        /**
         * Opens the app-private preferences file named by PREFS; onStartCommand reads the sync
         * toggle from it.
         */
        fun prefs(c: Context) = c.getSharedPreferences(PREFS, Context.MODE_PRIVATE)
    }

    /**
     * Task key "BandSync" gets an empty argument map; a timeout of 0 sets no time limit, and true
     * lets the task run while the app is in the foreground.
     */
    override fun getTaskConfig(intent: Intent?): HeadlessJsTaskConfig =
        HeadlessJsTaskConfig("BandSync", Arguments.createMap(), 0L, true)

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // A missing preference reads as false, so sync stays off until the toggle is written.
        if (!prefs(this).getBoolean("bg_sync_enabled", false)) {
            stopSelf()
            return START_NOT_STICKY
        }
        val nm = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            nm.createNotificationChannel(
                NotificationChannel(CHANNEL, getString(R.string.sync_channel_name), NotificationManager.IMPORTANCE_LOW)
            )
        }
        // Tapping the notification opens the app.
        val contentIntent = PendingIntent.getActivity(
            this, 0, packageManager.getLaunchIntentForPackage(packageName),
            PendingIntent.FLAG_IMMUTABLE
        )
        val notification = NotificationCompat.Builder(this, CHANNEL)
            .setSmallIcon(android.R.drawable.stat_notify_sync)
            .setContentTitle("Zenmelio")
            .setContentText(getString(R.string.sync_notification_text))
            .setOngoing(true)
            .setContentIntent(contentIntent)
            .setPriority(NotificationCompat.PRIORITY_LOW)
            .build()
        // Connected-device foreground service type on API 29+.
        val fgsType = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)
            android.content.pm.ServiceInfo.FOREGROUND_SERVICE_TYPE_CONNECTED_DEVICE else 0
        // Called before super.onStartCommand, so the service is already in the foreground when the
        // JS task starts.
        ServiceCompat.startForeground(this, NOTIF_ID, notification, fgsType)
        super.onStartCommand(intent, flags, startId)
        // Asks the system to recreate the service if it is killed; the toggle check then runs
        // again on restart.
        return START_STICKY
    }
}
