// Stand-in for the update-app kit's UpdateAppReceiver (package update; not served): hears the
// download's progress (0..100, -1000 for a failure) and shows it in a notification. The callers
// were built against a shrunk build, where sending the progress is the companion's a.
package update

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationCompat
import util.GlobalContextProvider

class UpdateAppReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        val progress = intent.getIntExtra(KEY_PROGRESS, 0)
        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(NotificationChannel(CHANNEL, CHANNEL, NotificationManager.IMPORTANCE_LOW))
        }
        val info = UpdateAppUtils.a()
        val icon = info.e.i.takeIf { it != 0 } ?: context.applicationInfo.icon
        val text = when {
            progress == -1000 -> "下载失败"
            progress >= 100 -> "下载完成"
            else -> "${info.f.f}$progress%"
        }
        val notification = NotificationCompat.Builder(context, CHANNEL)
            .setSmallIcon(icon)
            .setContentTitle(info.a)
            .setContentText(text)
            .setProgress(100, progress.coerceIn(0, 100), false)
            .setOngoing(progress in 0..99)
            .build()
        manager.notify(NOTIFICATION_ID, notification)
    }

    companion object {
        private const val CHANNEL = "update_app"
        private const val NOTIFICATION_ID = 1024
        private const val KEY_PROGRESS = "progress"

        @JvmStatic
        fun a(context: Context?, progress: Int) {
            val target = context ?: GlobalContextProvider.a ?: return
            target.sendBroadcast(Intent(target, UpdateAppReceiver::class.java).putExtra(KEY_PROGRESS, progress))
        }
    }
}
