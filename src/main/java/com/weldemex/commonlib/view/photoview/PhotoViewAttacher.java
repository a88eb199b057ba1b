/*
 * Zooms and pans an ImageView by changing the view's own scale and translation, not its image
 * matrix. onTouch feeds every event to a scale detector and a gesture detector. Pinches and double
 * taps go through setScale, which keeps the scale between 1 and 3 and clears the pan at 1. Drags
 * move the view only while it is zoomed.
 */
package com.weldemex.commonlib.view.photoview;

import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.widget.ImageView;

/**
 * Gives an ImageView pinch zoom (1x to 3x), panning while zoomed and a double tap back to 1x. A
 * single tap on the picture goes to the photo tap listener, a tap beside it to the view tap one.
 */
public class PhotoViewAttacher implements View.OnTouchListener {
    public interface OnPhotoTapListener {
        void a();
    }

    public interface OnViewTapListener {
        void a();
    }

    public final ImageView imageView;
    public OnPhotoTapListener photoTapListener;
    public OnViewTapListener viewTapListener;
    private final GestureDetector gestureDetector;
    private final ScaleGestureDetector scaleDetector;

    public PhotoViewAttacher(ImageView imageView) {
        this.imageView = imageView;
        gestureDetector = new GestureDetector(imageView.getContext(), new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                Drawable drawable = imageView.getDrawable();
                RectF rect = new RectF();
                if (drawable != null) {
                    // The drawable's bounds are mapped through the image matrix and shifted by the
                    // padding to give the picture's area in the view. With no drawable the rect
                    // stays empty, so every tap counts as a view tap.
                    rect.set(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                    imageView.getImageMatrix().mapRect(rect);
                    rect.offset(imageView.getPaddingLeft(), imageView.getPaddingTop());
                }
                if (rect.contains(e.getX(), e.getY())) {
                    if (photoTapListener != null) photoTapListener.a();
                } else if (viewTapListener != null) {
                    viewTapListener.a();
                }
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                setScale(1f);
                imageView.setTranslationX(0);
                imageView.setTranslationY(0);
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float dx, float dy) {
                float scale = imageView.getScaleX();
                if (scale <= 1f) return false;
                // Distances are multiplied by the scale, so at scale 2 a dx of 10 shifts the view
                // by 20. Returning false at 1x leaves the drag unused.
                imageView.setTranslationX(imageView.getTranslationX() - dx * scale);
                imageView.setTranslationY(imageView.getTranslationY() - dy * scale);
                return true;
            }
        });
        scaleDetector = new ScaleGestureDetector(imageView.getContext(), new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                // The pinch factor multiplies the current scale: 2.0 times a factor of 2.0 asks
                // for 4.0, which setScale clamps to 3.
                setScale(imageView.getScaleX() * detector.getScaleFactor());
                return true;
            }
        });
        imageView.setOnTouchListener(this);
    }

    private void setScale(float scale) {
        scale = Math.max(1f, Math.min(3f, scale));
        imageView.setScaleX(scale);
        imageView.setScaleY(scale);
        if (scale == 1f) {
            imageView.setTranslationX(0);
            imageView.setTranslationY(0);
        }
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        scaleDetector.onTouchEvent(event);
        gestureDetector.onTouchEvent(event);
        // While zoomed the pager must not take the drag away from the picture.
        v.getParent().requestDisallowInterceptTouchEvent(imageView.getScaleX() > 1f || event.getPointerCount() > 1);
        // Returning true claims every event, so the view's own onTouchEvent and any click listener
        // on it never run.
        return true;
    }
}
