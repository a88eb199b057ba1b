// Stand-in for the live-class/video SDK type com.baijiayun.livecore.ppt.smallblackboard.SmallBlackboardView (members as the app calls them).
package com.baijiayun.livecore.ppt.smallblackboard;

public class SmallBlackboardView {
}
