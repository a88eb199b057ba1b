// Stand-in for the video SDK's player callback (com.baijiayun.videoplayer.listeners.OnBufferedUpdateListener).
package com.baijiayun.videoplayer.listeners;

public interface OnBufferedUpdateListener {
    void onBufferedPercentageChange(int percentage);
}
