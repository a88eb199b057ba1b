// Stand-in for the live-class/video SDK type com.baijiayun.playback.blackboard.BlackboardScrollView (members as the app calls them).
package com.baijiayun.playback.blackboard;

public class BlackboardScrollView {
}
