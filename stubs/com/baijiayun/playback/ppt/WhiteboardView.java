// Stand-in for the live-class/video SDK type com.baijiayun.playback.ppt.WhiteboardView (members as the app calls them).
package com.baijiayun.playback.ppt;

public class WhiteboardView {
}
