/*
 * Joins three PhotoView callbacks (drag, fling finish and scale change) into one object. Each
 * relays its float arguments unchanged to a static a_2 method along with the bound a_2 target.
 */
package app.dispatch;

import com.baijiayun.livebase.widgets.view.photoview.OnScaleChangedListener;
import com.baijiayun.livebase.widgets.view.photoview.OnViewDragListener;
import com.baijiayun.livebase.widgets.view.photoview.PhotoViewAttacher;
import com.baijiayun.videoplayer.a_2;

public final class PhotoViewListenerAdapter implements OnScaleChangedListener, OnViewDragListener, PhotoViewAttacher.FlingFinishListener {
    public final a_2 target;

    public PhotoViewListenerAdapter(a_2 target) {
        this.target = target;
    }

    @Override // com.baijiayun.livebase.widgets.view.photoview.OnViewDragListener
    public final void onDrag(float f, float f2) {
        // Drag goes to b, fling finish to a and scale change to c, and the argument order is kept
        // exactly as received.
        a_2.b(this.target, f, f2);
    }

    @Override // com.baijiayun.livebase.widgets.view.photoview.PhotoViewAttacher.FlingFinishListener
    public final void onFlingFinished(float f, float f2) {
        a_2.a(this.target, f, f2);
    }

    @Override // com.baijiayun.livebase.widgets.view.photoview.OnScaleChangedListener
    public final void onScaleChange(float f, float f2, float f3) {
        a_2.c(this.target, f, f2, f3);
    }
}
