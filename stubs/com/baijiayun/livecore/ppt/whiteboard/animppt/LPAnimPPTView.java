// Stand-in for the live-class/video SDK type com.baijiayun.livecore.ppt.whiteboard.animppt.LPAnimPPTView (members as the app calls them).
package com.baijiayun.livecore.ppt.whiteboard.animppt;

public class LPAnimPPTView {
}
