// Stand-in for the live-class/video SDK type com.baijiayun.videoplayer.widget.BJYPlayerView (members as the app calls them).
package com.baijiayun.videoplayer.widget;

public class BJYPlayerView {
}
