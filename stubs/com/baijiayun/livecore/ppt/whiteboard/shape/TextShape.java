// Stand-in for the live-class/video SDK type com.baijiayun.livecore.ppt.whiteboard.shape.TextShape (members as the app calls them).
package com.baijiayun.livecore.ppt.whiteboard.shape;

public class TextShape {
    public interface IOnTextShapeChangeLister {
    }
}
