/*
 * Takes a screenshot from inside a foreground service and reports the result with a toast and a
 * broadcast. Callers store resultCode and data in the companion and then start the service.
 * onStartCommand enters foreground and then calls screenshot, which passes the stored values to
 * ScreenshotUtil with saving to the gallery turned on. The listener shows a toast and sends
 * ACTION_SCREENSHOT_ERROR or ACTION_SCREENSHOT_FINISH, depending on the outcome.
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
import android.widget.Toast
import androidx.core.app.NotificationCompat
import com.baijiayun.bjyutils.PackageInfoUtils
import com.baijiayun.bjyutils.screen.ScreenApiCompat
import com.baijiayun.bjyutils.toast.ToastCompat
import com.baijiayun.livebase.R

class ScreenshotService : Service() {
    companion object {
        /**
         * This process-wide state is read on every start, and nothing here resets it after a shot.
         * A later start therefore reuses the same values unless the caller replaces them first.
         */
        var resultCode = 0
        var data: Intent? = null
        private const val NOTIFICATION_ID = 100
    }

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        val notification = createNotification()
        // Foreground is entered before screenshot() runs, so capture begins only while the service
        // already holds foreground state.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            ScreenApiCompat.startScreenshotForeground(this, notification)
        }else{
            startForeground(NOTIFICATION_ID, notification)
        }
        screenshot()
        return super.onStartCommand(intent, flags, startId)
    }

    override fun onDestroy() {
        super.onDestroy()
        stopForeground(true)
    }

    private fun screenshot() {
        ScreenshotUtil(this, resultCode, data).let {
            it.setSaveToGallery(true)
            it.startScreenShot(object : ScreenshotUtil.OnShotListener {
                override fun onError() {
                    ToastCompat.showToast(this@ScreenshotService, this@ScreenshotService.getString(R.string.bjy_base_screenshot_save_to_gallery_error), Toast.LENGTH_SHORT)
                    // The broadcast is implicit and carries no extras, so any receiver registered
                    // for this action only learns that the shot failed.
                    val intent = Intent("com.bjy.ACTION_SCREENSHOT_ERROR")
                    sendBroadcast(intent)
                }

                // The saved path is ignored, and receivers get the bare action with no location.
                override fun onFinish(path: String?) {
                    ToastCompat.showToast(this@ScreenshotService, this@ScreenshotService.getString(R.string.bjy_base_screenshot_save_to_gallery), Toast.LENGTH_SHORT)
                    val intent = Intent("com.bjy.ACTION_SCREENSHOT_FINISH")
                    sendBroadcast(intent)
                }
            })
        }
    }

    private fun createNotification(): Notification {
        val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel("bjy_base_screenshot", getString(R.string.bjy_base_screenshot), NotificationManager.IMPORTANCE_DEFAULT).apply {
                setSound(null, null)
                vibrationPattern = LongArray(0) { 0 }
                enableVibration(true)
            }
            notificationManager.createNotificationChannel(channel)
        }

        return NotificationCompat.Builder(this, "bjy_base_screenshot")
            .apply {
                setContentTitle(PackageInfoUtils.getAppName(this@ScreenshotService))
                // Unlike the other services' notifications, this one also carries content text and
                // uses a different small icon.
                setContentText(getString(R.string.bjy_base_screenshot))
                setContentIntent(null)
                setSmallIcon(R.drawable.base_ic_screen_share)
                setWhen(System.currentTimeMillis())
            }
            .build()
    }
}
