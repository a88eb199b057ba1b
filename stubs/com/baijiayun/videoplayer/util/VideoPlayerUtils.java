// Stand-in for the live-class/video SDK type com.baijiayun.videoplayer.util.VideoPlayerUtils (members as the app calls them).
package com.baijiayun.videoplayer.util;

public class VideoPlayerUtils {
}
