// Stand-in for the live-class/video SDK type com.baijiayun.bjyrtcengine.player.StreamQualityRtmp (members as the app calls them).
package com.baijiayun.bjyrtcengine.player;

public class StreamQualityRtmp {
    public interface StreamQualityRtmpEvent {
    }
}
