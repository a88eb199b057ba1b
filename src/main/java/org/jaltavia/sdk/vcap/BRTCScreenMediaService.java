/*
 * Runs a foreground service that turns a screen-capture permission result into a MediaProjection
 * and passes it to the shared VirtualDisplayHelper. The caller starts it with an Intent carrying
 * the result code under "code" and the result Intent under "data". onStartCommand first puts the
 * service in the foreground with the notification from createNotification, then asks
 * MediaProjectionManager for the projection. On Android Q and later the foreground start goes
 * through ServiceTraceHelper so that the media-projection service type is supplied.
 */
package org.jaltavia.sdk.vcap;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.media.projection.MediaProjection;
import android.media.projection.MediaProjectionManager;
import android.os.Build;
import android.os.IBinder;

import com.baijiayun.VirtualDisplayHelper;
import com.baijiayun.utils.LogUtil;

public class BRTCScreenMediaService extends Service {

    private static final String TAG = "BRTCScreenMediaService";

    private final String NOTIFICATION_CHANNEL_ID = "com.baijiayun.brtc." + ".MediaService";
    private final String NOTIFICATION_CHANNEL_NAME = "com.baijiayun.brtc" + ".channel_name";
    private final String NOTIFICATION_CHANNEL_DESC = "com.baijiayun.brtc" + ".channel_desc";

    /**
     * Builds the foreground notification; on Android O and later a notification needs a channel,
     * so the channel is registered with NotificationManager and its id is set on the builder
     * before build.
     */
    public Notification createNotification() {
        Notification.Builder notificationBuilder = new Notification.Builder(this);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(NOTIFICATION_CHANNEL_ID, NOTIFICATION_CHANNEL_NAME, NotificationManager.IMPORTANCE_DEFAULT);
            channel.setDescription(NOTIFICATION_CHANNEL_DESC);
            NotificationManager notificationManager = (NotificationManager)getSystemService(NOTIFICATION_SERVICE);
            notificationManager.createNotificationChannel(channel);
            notificationBuilder.setChannelId(NOTIFICATION_CHANNEL_ID);
        }
        return notificationBuilder.build();
    }

    @Override
    public IBinder onBind(Intent intent) {
        throw new UnsupportedOperationException("Not yet implemented");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Passing true also removes the notification when the service leaves the foreground.
        stopForeground(true);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // -1 is used when no code extra is present; only a missing data Intent makes the service
        // stop.
        int code = intent.getIntExtra("code", -1);
        Intent data = intent.getParcelableExtra("data");

        LogUtil.i(TAG, "onStartCommand code: " + code + ", data: " + data);
        // Without the permission result no projection can be made, so the service stops itself and
        // asks not to be restarted.
        if (data == null) {
            stopSelf();
            return START_NOT_STICKY;
        }

        // The foreground start comes before getMediaProjection; a failure here is only logged, and
        // the projection is still requested.
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                ServiceTraceHelper.startForegroundNotification(this, createNotification());
            } else {
                startForeground(1, createNotification());
            }
        } catch (Throwable e) {
            LogUtil.e(TAG, "startForegroundService error: " + e);
        }

        MediaProjectionManager mediaProjectionManager =
            (MediaProjectionManager) getSystemService(Context.MEDIA_PROJECTION_SERVICE);
        MediaProjection mediaProjection = null;
        try {
            // Any failure leaves mediaProjection null, and that null is still handed to
            // VirtualDisplayHelper below.
            mediaProjection = mediaProjectionManager.getMediaProjection(code, data);
        } catch (Throwable e) {
            LogUtil.e(TAG, "getMediaProjection error: " + e);
        }
        LogUtil.i(TAG, "Got media projection: " + mediaProjection);

        VirtualDisplayHelper.getInstance().setMediaProjection(mediaProjection);

        return START_NOT_STICKY;
    }
}
