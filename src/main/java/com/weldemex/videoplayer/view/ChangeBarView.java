/*
 * Shows a brief overlay with a percentage and a volume or brightness icon, then fades it out one
 * second after the last update. Every constructor runs initViews, which inflates the layout, sets
 * a half-transparent background and creates the handler that does the hiding. Message code 0 is
 * the hide request, scheduled by showChange and cancelled on detach.
 */
package com.weldemex.videoplayer.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.weldemex.kuozhi.R;

public class ChangeBarView extends FrameLayout {
    public Handler hideHandler;
    public ImageView icon;
    public TextView info;

    public void initViews() {
        LayoutInflater.from(getContext()).inflate(R.layout.view_audio_change_bar_layout, this, true);
        this.icon = (ImageView) findViewById(R.id.iv_icon);
        this.info = (TextView) findViewById(R.id.tv_info);
        Drawable drawable = getResources().getDrawable(R.drawable.controller_play_seek_bg);
        // 128 of 255 leaves the background about half opaque.
        drawable.setAlpha(128);
        setBackground(drawable);
        // Created without a Looper argument, the handler runs on the thread that builds the view.
        this.hideHandler = new Handler() {
            @Override
            public void handleMessage(Message message) {
                super.handleMessage(message);
                if (message.what != 0) {
                    return;
                }
                ChangeBarView changeBarView = ChangeBarView.this;
                // Fades out, then goes GONE so the bar stops taking layout space.
                changeBarView.startAnimation(AnimationUtils.loadAnimation(changeBarView.getContext(), android.R.anim.fade_out));
                changeBarView.setVisibility(View.GONE);
            }
        };
    }

    public void showChange(int percent, boolean isVolume) {
        setVisibility(View.VISIBLE);
        this.info.setText(percent + "%");
        if (isVolume) {
            this.icon.setImageDrawable(getResources().getDrawable(R.drawable.ic_controller_audio));
        } else {
            this.icon.setImageDrawable(getResources().getDrawable(R.drawable.ic_controller_brightness));
        }
        // Dropping the pending hide restarts the one-second countdown, e.g. calls at 0 and 600 ms
        // hide the bar at about 1600 ms.
        this.hideHandler.removeMessages(0);
        this.hideHandler.sendEmptyMessageDelayed(0, 1000L);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Cancels any pending hide so it does not run on a detached view.
        this.hideHandler.removeMessages(0);
    }

    public ChangeBarView(Context context) {
        super(context, null);
        initViews();
    }

    public ChangeBarView(Context context, @Nullable AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        initViews();
    }

    @TargetApi(21)
    public ChangeBarView(Context context, @Nullable AttributeSet attributeSet, int defStyleAttr) {
        // The four-argument FrameLayout constructor exists only from API 21 on.
        super(context, attributeSet, defStyleAttr, 0);
        initViews();
    }
}
