// Stand-in for the live-class SDK's whiteboard shape (com.baijiayun.livecore.ppt.whiteboard.shape.Shape).
package com.baijiayun.livecore.ppt.whiteboard.shape;

public class Shape {
    public String id;
    public int color;
    public float strokeWidth;
}
