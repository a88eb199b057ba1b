// Stand-in for the live-class/video SDK type com.baijiayun.livecore.viewmodels.LiveShowVM (members as the app calls them).
package com.baijiayun.livecore.viewmodels;

public interface LiveShowVM {
}
