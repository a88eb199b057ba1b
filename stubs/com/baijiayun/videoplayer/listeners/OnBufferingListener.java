// Stand-in for the video SDK's player callback (com.baijiayun.videoplayer.listeners.OnBufferingListener).
package com.baijiayun.videoplayer.listeners;

public interface OnBufferingListener {
    void onBufferingStart();
    void onBufferingEnd();
}
