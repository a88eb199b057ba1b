// Stand-in for the live-class/video SDK type com.baijiayun.videoplayer.PlaybackSource (members as the app calls them).
package com.baijiayun.videoplayer;

public interface PlaybackSource {
}
