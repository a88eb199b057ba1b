// Stand-in for the video player UI's player screen (com.baijiayun.videoplayer.ui.activity.VideoPlayActivity):
// the base that a subclass fills with its layout, player view and player. It keeps the screen's
// settings, shows dialogs and the marquee, and keeps the background-audio notification up to date.
package com.baijiayun.videoplayer.ui.activity;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.fragment.app.DialogFragment;

import com.baijiayun.livebase.models.LPHorseLamp;
import com.baijiayun.videoplayer.IBJYVideoPlayer;
import com.baijiayun.videoplayer.ui.bean.VideoPlayerConfig;
import com.baijiayun.videoplayer.ui.widget.BJYVideoView;
import com.baijiayun.videoplayer.ui.widget.VideoQuizDialogFragment;

import io.reactivex.disposables.Disposable;

public class VideoPlayActivity extends AppCompatActivity {
    private static final String CHANNEL_ID = "bjy_video_player";
    private static final int NOTIFICATION_ID = 0x5650;

    protected VideoPlayerConfig videoPlayerConfig;
    protected long videoId;
    protected ViewGroup marqueeContainer;
    protected BJYVideoView videoView;
    protected IBJYVideoPlayer bjyVideoPlayer;
    protected Disposable subscriptionOfVideoPrepare;
    protected Disposable subscriptionOfPlayingTime;
    protected boolean isLandscape;
    protected VideoQuizDialogFragment videoQuizDialogFragment;
    private boolean seekEnable = true;
    private boolean videoRateEnable = true;
    private boolean toggleScreenEnable = true;
    private NotificationCompat.Builder notification;

    public boolean isEnablePip() { return true; }

    public void setSeekEnable(boolean enable) { seekEnable = enable; }

    public void setVideoRateEnable(boolean enable) { videoRateEnable = enable; }

    public void setToggleScreenEnable(boolean enable) { toggleScreenEnable = enable; }

    /** Sizes the player for the orientation: full screen in landscape, its own height otherwise. */
    protected void requestLayout(boolean landscape) {
        if (videoView == null) return;
        ViewGroup.LayoutParams params = videoView.getLayoutParams();
        if (params == null) return;
        params.height = landscape ? ViewGroup.LayoutParams.MATCH_PARENT : ViewGroup.LayoutParams.WRAP_CONTENT;
        videoView.setLayoutParams(params);
    }

    /** A marquee is shown when the video carries one and the screen was given a user to show. */
    protected boolean checkHorseLampConfig(LPHorseLamp horseLamp, VideoPlayerConfig config) {
        return horseLamp != null && !TextUtils.isEmpty(horseLamp.value) && config != null;
    }

    protected void startMarqueeTape() {
        LPHorseLamp lamp = bjyVideoPlayer == null ? null : bjyVideoPlayer.getHorseLamp();
        if (marqueeContainer == null || lamp == null) return;
        TextView text = new TextView(this);
        text.setText(lamp.value);
        text.setTextSize(lamp.fontSize);
        marqueeContainer.addView(text);
    }

    public boolean showDialogFragment(DialogFragment dialog) {
        if (isFinishing() || dialog.isAdded()) return false;
        dialog.show(getSupportFragmentManager(), dialog.getClass().getSimpleName());
        return true;
    }

    protected void checkOrCreateNotificationChannel() {
        if (Build.VERSION.SDK_INT >= 26) {
            NotificationManager manager = getSystemService(NotificationManager.class);
            if (manager != null && manager.getNotificationChannel(CHANNEL_ID) == null) {
                manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "video", NotificationManager.IMPORTANCE_LOW));
            }
        }
    }

    protected void createNotification(String title, String content, long duration, long position, int largeIcon, int smallIcon, int stateIcon, Class<?> target) {
        PendingIntent intent = PendingIntent.getActivity(this, 0, new Intent(this, target), PendingIntent.FLAG_IMMUTABLE);
        notification = new NotificationCompat.Builder(this, CHANNEL_ID).setContentTitle(title).setContentText(content)
                .setSmallIcon(smallIcon).setContentIntent(intent).setOngoing(true).addAction(stateIcon, "", null);
        updatePlayTime(position, duration);
    }

    protected void updatePlayState(int stateIcon) {
        if (notification == null) return;
        notification.clearActions();
        notification.addAction(stateIcon, "", null);
        post();
    }

    protected void updatePlayTime(long position, long duration) {
        if (notification == null) return;
        notification.setProgress((int) (duration / 1000), (int) (position / 1000), false);
        post();
    }

    private void post() {
        try {
            NotificationManagerCompat.from(this).notify(NOTIFICATION_ID, notification.build());
        } catch (SecurityException denied) {
            // without the notification permission the audio plays on, unannounced
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (subscriptionOfVideoPrepare != null) subscriptionOfVideoPrepare.dispose();
        if (subscriptionOfPlayingTime != null) subscriptionOfPlayingTime.dispose();
        if (bjyVideoPlayer != null) bjyVideoPlayer.release();
        if (notification != null) NotificationManagerCompat.from(this).cancel(NOTIFICATION_ID);
    }
}
