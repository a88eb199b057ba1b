// Stand-in for the RTC engine's stream player class com.baijiayun.bjyrtcengine.player.MediaPlayerObserver: a stream player's callbacks.
package com.baijiayun.bjyrtcengine.player;

public interface MediaPlayerObserver {
    void onPrepared();
    void onError(int what, int extra);
    void onBufferingUpdate(int percent);
    void onCompletion();
    void onSeekComplete();
    void onVideoSizeChanged(int width, int height);
}
