// Stand-in for the live-class/video SDK type com.baijiayun.playback.bean.roomOutline.RoomOutlineListBean (members as the app calls them).
package com.baijiayun.playback.bean.roomOutline;

public class RoomOutlineListBean {
    public static class RoomOutlineData {
    }
}
