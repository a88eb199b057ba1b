/*
 * Controller listener for the parse player fragment: it forwards landscape and orientation changes
 * to the fragment and writes progress into its public fields, while speed and lock changes are
 * ignored and seeks and progress are logged.
 */
package com.weldemex.kuozhi.cuour.module.zxing.video;

import android.util.Log;

import com.weldemex.videoplayer.media.IVideoPlayer;
import com.weldemex.videoplayer.media.M3U8Stream;
import com.weldemex.videoplayer.media.listener.SimpleVideoControllerListener;

class VideoParsePlayerFragment$1 extends SimpleVideoControllerListener {
    public final VideoParsePlayerFragment fragment;

    public VideoParsePlayerFragment$1(VideoParsePlayerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLandscapeChanged(boolean isLandscape) {
        // setLandscape turns the flag into an EventBus message rather than changing the layout
        // here.
        fragment.setLandscape(isLandscape);
    }

    @Override
    public void onOrientationChanged(int orientation) {
        fragment.adjustOrientation(orientation);
    }

    @Override
    public void onSpeedChanged(float currentSpeed) {
    }

    @Override
    public void onLockChanged(boolean isLocked) {
    }

    @Override
    public void onSeek(int msec) {
        Log.i("MMMMMMM", "position = " + msec);
    }

    @Override
    public void onStreamChanged(M3U8Stream stream) {
        try {
            if (fragment.player != null) {
                ((IVideoPlayer) fragment.player).getPosition();
            }
        } catch (Exception e) {
        }
    }

    @Override
    public void onProgressChanged(int position, int duration) {
        // stayCount counts progress callbacks, not seconds; onDestroy and onFinish report it
        // together with these raw position and duration values divided by 1000.
        fragment.stayCount++;
        fragment.position = position;
        fragment.duration = duration;
        Log.i("MMMMMMM", "position = " + position + "= duration =" + duration);
    }
}
