/*
 * Keeps a foreground service with a silent notification on its own channel while screen sharing
 * runs, so the process holds foreground state. Each start builds the notification and hands it to
 * ScreenApiCompat on Android 13 and later, or to startForeground with NOTIFICATION_ID on older
 * versions. Unlike the background service, there is no check that the app is in the foreground,
 * and onDestroy removes the notification.
 */
package com.baijiayun.livebase.utils

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.IBinder
import androidx.core.app.NotificationCompat
import com.baijiayun.bjyutils.PackageInfoUtils
import com.baijiayun.bjyutils.screen.ScreenApiCompat
import com.baijiayun.livebase.R

class ScreenShareService : Service() {
    companion object {
        /**
         * This id is used only on the branch for versions before Android 13. It differs from the
         * other services' ids, so their notifications stay separate.
         */
        private const val NOTIFICATION_ID = 102
    }

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        val notification = createNotification()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            ScreenApiCompat.startScreenShareForeground(this, notification)
        } else {
            startForeground(NOTIFICATION_ID, notification)
        }

        return super.onStartCommand(intent, flags, startId)
    }

    override fun onDestroy() {
        super.onDestroy()
        stopForeground(true)
    }

    private fun createNotification(): Notification {
        val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Clearing the sound keeps posting and updating the notification silent, and the
            // channel id string must match the one passed to the builder.
            val channel = NotificationChannel("bjy_base_screen_share", getString(R.string.bjy_base_screen_share), NotificationManager.IMPORTANCE_DEFAULT).apply {
                setSound(null, null)
                vibrationPattern = LongArray(0) { 0 }
                enableVibration(true)
            }
            notificationManager.createNotificationChannel(channel)
        }

        return NotificationCompat.Builder(this, "bjy_base_screen_share")
            .apply {
                setContentTitle(PackageInfoUtils.getAppName(this@ScreenShareService))
                setContentIntent(null)
                setSmallIcon(R.drawable.bjy_base_ic_launcher)
                setWhen(System.currentTimeMillis())
            }
            .build()
    }
}
