// Stand-in for the live-class/video SDK type com.baijiayun.livecore.listener.OnCountDownListener (members as the app calls them).
package com.baijiayun.livecore.listener;

public interface OnCountDownListener {
}
