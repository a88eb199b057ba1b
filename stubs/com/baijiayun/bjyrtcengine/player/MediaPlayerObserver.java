// Stand-in for the live-class/video SDK type com.baijiayun.bjyrtcengine.player.MediaPlayerObserver (members as the app calls them).
package com.baijiayun.bjyrtcengine.player;

public interface MediaPlayerObserver {
}
