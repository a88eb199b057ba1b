// Stand-in for the live-class SDK's RTMP player callbacks (com.baijiayun.livecore.wrapper.listener.LPRTMPPlayerListener).
package com.baijiayun.livecore.wrapper.listener;

public interface LPRTMPPlayerListener {
    void onReadyToPlay(String streamKey);
    void onPlayComplete(String streamKey);
    void onBufferingUpdate(String streamKey, int percent);
    void onSeekComplete(String streamKey);
}
