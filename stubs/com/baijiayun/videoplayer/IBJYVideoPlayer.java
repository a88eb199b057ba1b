// Stand-in for the live-class/video SDK type com.baijiayun.videoplayer.IBJYVideoPlayer (members as the app calls them).
package com.baijiayun.videoplayer;

public interface IBJYVideoPlayer {
}
