// Stand-in for the live-class/video SDK type com.baijiayun.playback.mocklive.PBRoomImpl (members as the app calls them).
package com.baijiayun.playback.mocklive;

public class PBRoomImpl {
}
