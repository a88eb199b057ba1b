// Stand-in for the live-class/video SDK type com.baijiayun.playback.bean.PBRoomData (members as the app calls them).
package com.baijiayun.playback.bean;

public class PBRoomData {
}
