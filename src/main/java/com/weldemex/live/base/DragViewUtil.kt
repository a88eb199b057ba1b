/*
 * Lets a view be dragged inside its parent. On press, the touch listener records the finger
 * position within the view. On each move, it shifts the view's layout by the offset from that
 * point, clamped so the view stays within the parent's bounds.
 */
package com.weldemex.live.base

import android.view.MotionEvent
import android.view.View

class DragViewUtil {

    class TouchListener : View.OnTouchListener {
        var downX: Float = 0.0f
        var downY: Float = 0.0f

        override fun onTouch(v: View, event: MotionEvent): Boolean {
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    downX = event.x
                    downY = event.y
                }

                MotionEvent.ACTION_MOVE -> {
                    // Event coordinates are relative to the view, which moves with each step, so
                    // the offset is measured from the press point and downX/downY are not updated.
                    val moveX = event.x - downX
                    val moveY = event.y - downY
                    if (moveX != 0f || moveY != 0f) {
                        // Without a parent there are no bounds to clamp to, so the move is skipped
                        // but still consumed.
                        val parent = (v.parent ?: return true) as View
                        var newLeft = v.left + moveX.toInt()
                        val maxLeft = parent.width - v.width
                        // Clamp example: parent width 500 and view width 100 give maxLeft 400, so
                        // a newLeft of 430 becomes 400 and -20 becomes 0; the top is clamped the
                        // same way.
                        newLeft = when {
                            newLeft < 0 -> 0
                            newLeft > maxLeft -> maxLeft
                            else -> newLeft
                        }
                        var newTop = v.top + moveY.toInt()
                        val maxTop = parent.height - v.height
                        newTop = when {
                            newTop < 0 -> 0
                            newTop > maxTop -> maxTop
                            else -> newTop
                        }
                        v.layout(newLeft, newTop, newLeft + v.width, newTop + v.height)
                    }
                }
            }
            // Returning true for every action keeps the move events coming and keeps the view's
            // own touch handling from running.
            return true
        }
    }
}
