// Stand-in for the live-class/video SDK type com.baijiayun.playback.PBRoom (members as the app calls them).
package com.baijiayun.playback;

public interface PBRoom {
}
