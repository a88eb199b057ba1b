// Stand-in for the live-class/video SDK type com.baijiayun.playback.util.RoomOutlineUtil (members as the app calls them).
package com.baijiayun.playback.util;

public class RoomOutlineUtil {
}
