// Stand-in for the live-class/video SDK type com.baijiayun.livecore.ppt.whiteboard.Whiteboard (members as the app calls them).
package com.baijiayun.livecore.ppt.whiteboard;

public class Whiteboard {
    public interface OnShapeSelectedListener {
        void onShapeSelected(boolean selected);
    }
}
