/*
 * Shows one video full screen by hosting a VideoParsePlayerFragment in a bare FrameLayout. open
 * passes the address and title as extras, and onCreate reads them back.
 */
package com.weldemex.kuozhi.cuour.module.homeFreeTopic.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.weldemex.kuozhi.cuour.module.zxing.video.VideoParsePlayerFragment;

/**
 * Plays one video by its address, full screen, in the question parse player. Opened from a
 * question's video button.
 */
public class VideoPlayerActivity extends AppCompatActivity {

    /**
     * The "video_url" and "title" keys must match those onCreate reads.
     */
    public static void open(Context context, String videoUrl, String title) {
        context.startActivity(new Intent(context, VideoPlayerActivity.class)
                .putExtra("video_url", videoUrl).putExtra("title", title));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout container = new FrameLayout(this);
        // The fragment transaction needs a view id to place the fragment in.
        container.setId(android.R.id.widget_frame);
        setContentView(container);
        setTitle(getIntent().getStringExtra("title"));
        // After recreation the fragment manager restores the fragment itself, so adding it again
        // would stack a second player.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(container.getId(), VideoParsePlayerFragment.newInstance(getIntent().getStringExtra("video_url")))
                    .commitAllowingStateLoss();
        }
    }
}
