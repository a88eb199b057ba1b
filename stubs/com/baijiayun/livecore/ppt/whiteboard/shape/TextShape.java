// Stand-in for the live-class SDK's whiteboard text shape (com.baijiayun.livecore.ppt.whiteboard.shape.TextShape).
package com.baijiayun.livecore.ppt.whiteboard.shape;

public class TextShape extends Shape {
    public interface IOnTextShapeChangeLister {
        void onTextShapeChange(android.graphics.Canvas canvas, float x, float y);
    }

    public String text;

    public String getText() { return text; }
}
