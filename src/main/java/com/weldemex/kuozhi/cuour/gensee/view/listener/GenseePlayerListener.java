package com.weldemex.kuozhi.cuour.gensee.view.listener;

import android.view.MotionEvent;

/**
 * The gestures that GenseeTopFragment reports to the live screen.
 */
public interface GenseePlayerListener {
    void onGestureStart();

    void onGestureEnd();

    void onSingleTap();

    void onLongPress();

    void onVolumeGesture(MotionEvent e1, MotionEvent e2);

    void onBrightnessGesture(MotionEvent e1, MotionEvent e2);

    void onSeekGesture(MotionEvent e1, MotionEvent e2);
}
