/*
 * Takes every touch away from its children and uses it for two gestures. A double tap calls
 * doubleClickListener. While dragEnabled is true, a moving finger shifts the layout by
 * translation, clamped so it stays within its parent's measured bounds.
 */
package com.weldemex.live.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import androidx.core.view.GestureDetectorCompat

class SubCoursewareLayout : FrameLayout {

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    private val gestureDetector = GestureDetectorCompat(context,
        object : GestureDetector.SimpleOnGestureListener() {
            override fun onDoubleTap(e: MotionEvent): Boolean {
                doubleClickListener?.invoke()
                return true
            }
        }
    )

    var doubleClickListener: (() -> Unit)? = null
    var dragEnabled = false

    /**
     * Returning true for every event, including ACTION_DOWN, means children never receive touches.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        return true
    }

    private var downX = 0F
    private var downY = 0F
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // The detector sees every event, so double taps fire even with dragging disabled.
        gestureDetector.onTouchEvent(event)
        if (dragEnabled) {

            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    // downX and downY are only set on DOWN; since event coordinates are local to
                    // the translated view, a view that follows the finger keeps event.x near
                    // downX, so each MOVE delta is only the new movement.
                    downX = event.x
                    downY = event.y
                }

                MotionEvent.ACTION_MOVE -> {
                    var diffX = event.x - downX
                    var diffY = event.y - downY
                    if (diffX != 0F || diffY != 0F) {
                        (parent as View?)?.let {
                            val loc = IntArray(2)
                            this.getLocationInWindow(loc)
                            val parentLoc = IntArray(2)
                            it.getLocationInWindow(parentLoc)
                            // Edges are taken from window positions, so they include the current
                            // translation; e.g. left 30 with diffX -50 clamps diffX to -30,
                            // landing left at 0, and right 280 in a 300-wide parent with diffX 40
                            // clamps it to 20.
                            val left = loc[0] - parentLoc[0]
                            val right = left + this.measuredWidth
                            val top = loc[1] - parentLoc[1]
                            val bottom = top + this.measuredHeight

                            diffX = when {
                                (left + diffX) < 0 -> -left.toFloat()
                                (right + diffX) > it.measuredWidth -> (it.measuredWidth - right).toFloat()
                                else -> diffX
                            }

                            diffY = when {
                                (top + diffY) < 0 -> -top.toFloat()
                                (bottom + diffY) > it.measuredHeight -> (it.measuredHeight - bottom).toFloat()
                                else -> diffY
                            }

                            val translationX = this.translationX + diffX
                            val translationY = this.translationY + diffY
                            this.translationX = translationX
                            this.translationY = translationY
                        }
                    }
                }
            }
            // Returning true keeps this view receiving the rest of the gesture whether or not
            // dragging is on.
            return true
        }
        return true
    }
}
