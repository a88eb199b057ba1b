// Stand-in for the live-class/video SDK type com.baijiayun.bjyrtcengine.BJYRtcEngine (members as the app calls them).
package com.baijiayun.bjyrtcengine;

public class BJYRtcEngine {
    public static class BJYVideoCanvas {
    }
}
