// Stand-in for the video SDK's player callback (com.baijiayun.videoplayer.listeners.OnSeekSwitchVideoListener).
package com.baijiayun.videoplayer.listeners;

public interface OnSeekSwitchVideoListener {
    void seekSwitchVideo(int index, int position);
}
