// Stand-in for the video SDK's player callback (com.baijiayun.videoplayer.listeners.OnSeekCompleteListener).
package com.baijiayun.videoplayer.listeners;

public interface OnSeekCompleteListener {
    void onSeekComplete(int currentTime, int duration);
}
