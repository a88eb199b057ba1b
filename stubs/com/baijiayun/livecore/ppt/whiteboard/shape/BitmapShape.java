// Stand-in for the live-class SDK's whiteboard image shape (com.baijiayun.livecore.ppt.whiteboard.shape.BitmapShape).
package com.baijiayun.livecore.ppt.whiteboard.shape;

public class BitmapShape extends Shape {
    public String url;
}
