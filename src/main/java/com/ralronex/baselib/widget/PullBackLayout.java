/*
 * Routes touches through a ViewDragHelper whose callback lets any child move down only. The
 * callback reports how far the child has moved and, on release, either reports completion or
 * settles the child back to the top. computeScroll drives that settle frame by frame.
 */
package com.ralronex.baselib.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.core.view.ViewCompat;
import androidx.customview.widget.ViewDragHelper;

/**
 * Lets the user drag its content down to close a screen: the callback hears the pull progress
 * (0 to 1 of the height) and, on a release past a quarter of the height or a fast fling, that the
 * pull is complete; a shorter pull slides back.
 */
public class PullBackLayout extends FrameLayout {

    public interface Callback {
        void onPullProgress(float progress);

        void onPullBackFinish();
    }

    private final ViewDragHelper dragHelper;
    private Callback callback;

    public PullBackLayout(Context context) {
        this(context, null);
    }

    public PullBackLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // A sensitivity of 1/8 multiplies the helper's touch slop by eight, so a drag starts only
        // after a longer move.
        dragHelper = ViewDragHelper.create(this, 1f / 8, new DragCallback());
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return dragHelper.shouldInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        dragHelper.processTouchEvent(event);
        // Always true, so the rest of the gesture keeps arriving here.
        return true;
    }

    @Override
    public void computeScroll() {
        // True while the settle animation runs; asking for the next frame calls computeScroll
        // again until the child rests.
        if (dragHelper.continueSettling(true)) {
            ViewCompat.postInvalidateOnAnimation(this);
        }
    }

    private class DragCallback extends ViewDragHelper.Callback {
        @Override
        public boolean tryCaptureView(@NonNull View child, int pointerId) {
            return true;
        }

        @Override
        public int clampViewPositionVertical(@NonNull View child, int top, int dy) {
            // A negative top becomes 0, so the child never rises above its place; its horizontal
            // position is fixed at 0.
            return Math.max(0, top);
        }

        @Override
        public int clampViewPositionHorizontal(@NonNull View child, int left, int dx) {
            return 0;
        }

        @Override
        public int getViewVerticalDragRange(@NonNull View child) {
            // A non-zero range lets the helper accept vertical drags at all.
            return getHeight();
        }

        @Override
        public void onViewPositionChanged(@NonNull View changedView, int left, int top, int dx, int dy) {
            if (callback != null && getHeight() > 0) {
                // Height 1000 px and top 250 give 0.25; the cap holds it at 1 past a full height,
                // and a zero height is skipped so nothing is divided by it.
                callback.onPullProgress(Math.min(1f, (float) top / getHeight()));
            }
        }

        @Override
        public void onViewReleased(@NonNull View releasedChild, float xvel, float yvel) {
            // The quarter uses integer division: with height 1000 the top must exceed 250. A
            // downward fling faster than eight times the minimum fling velocity also completes.
            boolean complete = releasedChild.getTop() > getHeight() / 4 || yvel > dragHelper.getMinVelocity() * 8;
            if (complete && callback != null) {
                callback.onPullBackFinish();
            } else {
                // Also taken when the pull is complete but no callback is set; invalidate starts
                // the computeScroll loop.
                dragHelper.settleCapturedViewAt(0, 0);
                invalidate();
            }
        }
    }
}
