// Stand-in for the live-class/video SDK type com.baijiayun.livecore.ppt.whiteboard.LaserShapeLayer (members as the app calls them).
package com.baijiayun.livecore.ppt.whiteboard;

public class LaserShapeLayer {
    public interface OnChangeLaserShapeListener {
    }
    public static class PositionInfo {
    }
}
