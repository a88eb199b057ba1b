// Stand-in for the live-class/video SDK type com.baijiayun.livecore.viewmodels.LiveEEVM (members as the app calls them).
package com.baijiayun.livecore.viewmodels;

public interface LiveEEVM {
}
