// Stand-in for the video SDK's player callback (com.baijiayun.videoplayer.listeners.OnPlayingTimeChangeListener).
package com.baijiayun.videoplayer.listeners;

public interface OnPlayingTimeChangeListener {
    void onPlayingTimeChange(int currentTime, int duration);
}
