/*
 * Gathers five photo-view gesture callbacks into one object: drag, drag end, fling finish, scale
 * change and scale end. Each one is forwarded with its coordinates to its own static method on b,
 * with the owner given at construction passed first. Fling goes to d, drag to c, drag end to a,
 * scale change to b and scale end to e.
 */
package app.live.callbacks2;

import com.baijiayun.livebase.widgets.view.photoview.OnScaleChangedListener;
import com.baijiayun.livebase.widgets.view.photoview.OnScaleEndListener;
import com.baijiayun.livebase.widgets.view.photoview.OnViewDragEndListener;
import com.baijiayun.livebase.widgets.view.photoview.OnViewDragListener;
import com.baijiayun.livebase.widgets.view.photoview.PhotoViewAttacher;
import com.baijiayun.livecore.b;

public final class WhiteboardGestureListener implements OnScaleChangedListener, OnScaleEndListener, OnViewDragListener, OnViewDragEndListener, PhotoViewAttacher.FlingFinishListener {

    @Override
    public void onFlingFinished(float x, float y) {
        b.d(owner,x,y);

    }

    @Override
    public void onDrag(float x, float y) {
        b.c(owner,x,y);
    }

    @Override
    public void onDragEnd(float x, float y) {
        b.a(owner,x,y);
    }

    @Override
    public void onScaleChange(float x, float y, float z) {
        b.b(owner,x,y,z);

    }

    @Override
    public void onScaleEnd(float x, float y, float z) {
        b.e(owner,x,y,z);
    }

    public final b owner;

    public WhiteboardGestureListener(b owner) {
        super();
        this.owner = owner;
    }
}
