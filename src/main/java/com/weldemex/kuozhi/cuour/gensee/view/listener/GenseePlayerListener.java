package com.weldemex.kuozhi.cuour.gensee.view.listener;

import android.view.MotionEvent;

/**
 * The gestures that GenseeTopFragment reports to the live and replay screens.
 */
public interface GenseePlayerListener {
    void onGestureStart();

    default void onGestureEnd() {
    }

    /** A double tap: the replay screen pauses or resumes. */
    default void onPlayToggle() {
    }

    /** A seek drag has ended: the replay screen seeks by the offset it previewed. */
    default void seekByGestureOffset() {
    }

    void onSingleTap();

    default void onLongPress() {
    }

    void onVolumeGesture(MotionEvent e1, MotionEvent e2);

    void onBrightnessGesture(MotionEvent e1, MotionEvent e2);

    void onSeekGesture(MotionEvent e1, MotionEvent e2);
}
