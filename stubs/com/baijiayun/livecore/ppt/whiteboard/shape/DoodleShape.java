// Stand-in for the live-class SDK's whiteboard free-hand shape (com.baijiayun.livecore.ppt.whiteboard.shape.DoodleShape).
package com.baijiayun.livecore.ppt.whiteboard.shape;

public class DoodleShape extends Shape {
    public final java.util.List<android.graphics.PointF> points = new java.util.ArrayList<>();
}
