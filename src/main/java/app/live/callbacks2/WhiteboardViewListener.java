/*
 * Relays photo-view gesture callbacks and text-shape change notices to one WhiteboardView. Each
 * callback passes straight to the matching instance method on the wrapped whiteboard with its
 * arguments unchanged. The exception is a scale-type change, which goes to the static
 * WhiteboardView.a instead.
 */
package app.live.callbacks2;

import android.graphics.Canvas;

import com.baijiayun.livebase.widgets.view.photoview.OnScaleEndListener;
import com.baijiayun.livebase.widgets.view.photoview.OnViewDragEndListener;
import com.baijiayun.livebase.widgets.view.photoview.OnViewDragListener;
import com.baijiayun.livebase.widgets.view.photoview.PhotoViewAttacher;
import com.baijiayun.livecore.ppt.whiteboard.WhiteboardView;
import com.baijiayun.livecore.ppt.whiteboard.shape.TextShape;

public final class WhiteboardViewListener implements OnViewDragListener, PhotoViewAttacher.FlingFinishListener, OnScaleEndListener, OnViewDragEndListener,
         PhotoViewAttacher.ScaleTypeChangeListener, TextShape.IOnTextShapeChangeLister {
    /**
     * This is the target of every callback. It is never null-checked, so a null whiteboard throws
     * NullPointerException on the first instance-method callback.
     */
    public final WhiteboardView whiteboard;

    @Override
    public void onScaleTypeChange() {
        WhiteboardView.a(whiteboard);

    }

    @Override
    public void onTextShapeChange(Canvas canvas, float x, float y) {
        whiteboard.onTextShapeChange(canvas,x,y);

    }

    @Override
    public void onFlingFinished(float x, float y) {
        whiteboard.onFlingFinished(x,y);
    }

    @Override
    public void onDrag(float x, float y) {
        whiteboard.onDrag(x,y);

    }

    @Override
    public void onDragEnd(float x, float y) {
        whiteboard.onDragEnd(x,y);

    }

    @Override
    public void onScaleEnd(float x, float y, float z) {
        whiteboard.onScaleEnd(x, y, z);
    }

    public WhiteboardViewListener(WhiteboardView whiteboard) {
        super();
        this.whiteboard = whiteboard;
    }
}
