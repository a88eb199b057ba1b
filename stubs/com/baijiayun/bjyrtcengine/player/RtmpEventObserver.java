// Stand-in for the RTC engine's stream player class com.baijiayun.bjyrtcengine.player.RtmpEventObserver: the stream engine's callbacks.
package com.baijiayun.bjyrtcengine.player;

public interface RtmpEventObserver {
    void onOccurError(RtmpError error, String uid);
    void onBufferingUpdate(String uid, int sessionType, int percent);
    void onCompletion(String uid, int sessionType);
    void onRemoteVideoAvailable(String uid, int sessionType);
    void onFirstFrameAvailable(String uid, int sessionType);
    void onSeekComplete(String uid, int sessionType);
    void onFrameResolutionChanged(int width, int height, int rotation, int sessionType, String uid);
    void onRtmpLag(String uid);
}
