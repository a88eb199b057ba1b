// Stand-in for the live-class/video SDK type com.baijiayun.videoplayer.listeners.OnSeekSwitchVideoListener (members as the app calls them).
package com.baijiayun.videoplayer.listeners;

public interface OnSeekSwitchVideoListener {
}
