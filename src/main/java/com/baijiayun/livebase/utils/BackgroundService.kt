/*
 * Runs a foreground service that posts a silent notification titled with the app's name, so the
 * process holds foreground state while the app is in front. onStartCommand checks that the app is
 * in the foreground and builds the notification through createNotification. It then enters
 * foreground through ScreenApiCompat on Android 13 and later, or through startForeground with its
 * own id on older versions, and onDestroy removes the notification.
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
import com.baijiayun.bjyutils.kt.isAppForeground
import com.baijiayun.bjyutils.screen.ScreenApiCompat
import com.baijiayun.livebase.R

class BackgroundService : Service() {
    companion object {
        private const val NOTIFICATION_ID = 101
    }

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // START_NOT_STICKY tells the system not to recreate the service if it is killed, so a
        // start while the app is in the background ends here and posts no notification.
        if (!isAppForeground()) {
            // 应用不在前台时不拉起前台服务
            return START_NOT_STICKY
        }
        val notification =createNotification()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            ScreenApiCompat.startBackgroundForeground(this,notification)
        } else {
            startForeground(NOTIFICATION_ID, notification)
        }
        // Once foreground has started, the service returns the base Service class's default
        // restart mode.
        return super.onStartCommand(intent, flags, startId)
    }

    override fun onDestroy() {
        super.onDestroy()
        stopForeground(true)
    }

    /**
     * On Android 8 and later the channel is created on every call, and creating an existing id
     * again only updates its name. The id must equal the channel id passed to the builder below.
     */
    private fun createNotification(): Notification {
        val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel("bjy_base_background", getString(R.string.bjy_base_background), NotificationManager.IMPORTANCE_DEFAULT).apply {
                setSound(null, null)
                vibrationPattern = LongArray(0) { 0 }
                enableVibration(true)
            }
            notificationManager.createNotificationChannel(channel)
        }

        return NotificationCompat.Builder(this, "bjy_base_background")
            .apply {
                setContentTitle(PackageInfoUtils.getAppName(this@BackgroundService))
                setContentIntent(null)
                setSmallIcon(R.drawable.bjy_base_ic_launcher)
                setWhen(System.currentTimeMillis())
            }
            .build()
    }
}
