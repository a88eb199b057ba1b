// Stand-in for the live-class/video SDK type com.baijiayun.videoplayer.render.AspectRatio (members as the app calls them).
package com.baijiayun.videoplayer.render;

public enum AspectRatio {
}
