// Stand-in for the live-class SDK's courseware double-tap callbacks (com.baijiayun.livecore.ppt.whiteboard.OnDoubleTapListener2).
package com.baijiayun.livecore.ppt.whiteboard;

import com.baijiayun.livecore.ppt.whiteboard.shape.Shape;

public abstract class OnDoubleTapListener2 {
    public void onDoubleTapConfirmed() {}

    public void onDoubleTapOnShape(Shape shape) {}
}
