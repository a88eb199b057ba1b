/*
 * Gives empty bodies for the seven ControllerListener callbacks, so a subclass such as
 * VideoPlayerFragment$1 overrides only the events it handles and ignores stream, lock, speed,
 * progress and seek notifications.
 */
package com.weldemex.videoplayer.media.listener;

import com.weldemex.videoplayer.media.M3U8Stream;
import com.weldemex.videoplayer.view.VideoControllerView;

public class SimpleVideoControllerListener implements VideoControllerView.ControllerListener {

    @Override
    public void onStreamChanged(M3U8Stream stream) {
    }

    @Override
    public void onLockChanged(boolean isLocked) {
    }

    @Override
    public void onSpeedChanged(float speed) {
    }

    @Override
    public void onProgressChanged(int currentTime, int totalTime) {
    }

    @Override
    public void onSeek(int msec) {
    }

    @Override
    public void onLandscapeChanged(boolean isLandscape) {

    }

    @Override
    public void onOrientationChanged(int orientation) {
    }

}
