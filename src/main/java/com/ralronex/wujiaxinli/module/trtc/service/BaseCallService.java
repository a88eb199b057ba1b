/*
 * Base for a call service that, each time it is started, promotes itself to a foreground service
 * with a silent ongoing-call notification, and drops that notification on destroy or on a system
 * foreground timeout. It also holds the retry counter, retry limit, retry delay, ring allowance
 * and main-thread handler that subclass request callbacks and timers use; subclasses supply
 * reportCallUsage.
 */
package com.ralronex.wujiaxinli.module.trtc.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import androidx.core.app.NotificationCompat;

import com.ralronex.baselib.R;
import com.ralronex.common.ApplicationProvider;

public abstract class BaseCallService extends Service {
    /**
     * Shared by subclass callbacks: success resets it to 0, and each failure increments it before
     * comparing it with maxRetries.
     */
    public int retryCount = 0;
    public final int maxRetries = 5;
    public final long timeoutMillis = 3000;
    /**
     * Bound to the main Looper, so posted retries and toasts run on the main thread; onDestroy
     * removes every pending callback.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final int ringSeconds = 5;

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        try {
            // Notification channels exist only from API 26, so the channel is created and silenced
            // only there.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // 创建通知渠道
                NotificationChannel notificationChannel = com.weldemex.commonlib.util.SystemApiCompat.createCallChannel();
                com.weldemex.commonlib.util.SystemApiCompat.disableChannelLights(notificationChannel);
                com.weldemex.commonlib.util.SystemApiCompat.disableChannelVibration(notificationChannel);
                com.weldemex.commonlib.util.SystemApiCompat.muteChannel(notificationChannel);
                ((NotificationManager) getSystemService(NOTIFICATION_SERVICE))
                        .createNotificationChannel(notificationChannel);
            }
            String appName = ApplicationProvider.app.getString(R.string.app_name);
            Intent notificationIntent = getPackageManager().getLaunchIntentForPackage(getPackageName());
            // FLAG_IMMUTABLE is required when targeting API 31 and later; FLAG_UPDATE_CURRENT
            // refreshes the extras of an existing matching intent.
            PendingIntent pendingIntent = PendingIntent.getActivity(this,0,notificationIntent,PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            Notification notification = new NotificationCompat.Builder(this, "importance_low")
                    .setContentTitle(appName)
                    .setContentText("正在通话中...")
                    .setContentIntent(pendingIntent)
                    .setSmallIcon(R.mipmap.ic_launcher)
                    //设置不震动、不鸣笛
                    .setVibrate(null)
                    .setSound(null)
                    .setLights(0,0,0)
                    .build();
            // From API 34 the foreground start goes through the compat helper; earlier versions
            // call startForeground directly with a fixed notification id.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                com.weldemex.commonlib.util.SystemApiCompat.startCallForeground(this, notification);
            } else {
                startForeground(16777220,notification);
            }
        } catch (Exception e) {
            // Any failure, including a refused foreground start, is only printed, so the service
            // keeps running without its notification.
            e.printStackTrace();
        }

        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        stopForeground(STOP_FOREGROUND_REMOVE);
        handler.removeCallbacksAndMessages(null);
    }
    public abstract void reportCallUsage(int orderId, int usedSeconds, int remainingSeconds);

    @Override
    public final void onTimeout(int startId) {
        super.onTimeout(startId);
        // Both timeout overloads leave the foreground state and stop the service, so a timed-out
        // call service cannot linger.
        stopForeground(STOP_FOREGROUND_REMOVE);
        stopSelf();
    }

    @Override
    public final void onTimeout(int startId, int fgsType) {
        super.onTimeout(startId, fgsType);
        stopForeground(STOP_FOREGROUND_REMOVE);
        stopSelf();
    }
}
