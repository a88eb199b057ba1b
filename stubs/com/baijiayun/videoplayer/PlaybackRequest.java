// Stand-in for the live-class/video SDK type com.baijiayun.videoplayer.PlaybackRequest (members as the app calls them).
package com.baijiayun.videoplayer;

public class PlaybackRequest {
}
