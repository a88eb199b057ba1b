// Stand-in for the live-class/video SDK type com.baijiayun.livecore.PKStatusSupport (members as the app calls them).
package com.baijiayun.livecore;

public class PKStatusSupport {
}
