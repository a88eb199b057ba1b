// Stand-in for the live-class/video SDK type com.baijiayun.livecore.ppt.whiteboard.OnDoubleTapListener2 (members as the app calls them).
package com.baijiayun.livecore.ppt.whiteboard;

public interface OnDoubleTapListener2 {
}
