// Stand-in for the live-class/video SDK type com.baijiayun.livecore.ppt.whiteboard.WhiteboardView (members as the app calls them).
package com.baijiayun.livecore.ppt.whiteboard;

public class WhiteboardView {
}
