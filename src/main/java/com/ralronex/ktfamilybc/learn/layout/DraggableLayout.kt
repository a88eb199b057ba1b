/*
 * A rounded frame layout that the user can drag inside its parent by changing its translation,
 * while still reporting single taps as clicks. Every touch event goes first to a gesture detector,
 * whose single-tap callback calls the listener saved by setOnClickListener. DOWN then records the
 * finger position inside the view. Each MOVE shifts translationX and translationY by the finger's
 * travel, clamped so the view stays inside the parent's measured bounds and above a bottom margin
 * of bottomOffset pixels.
 */
package com.ralronex.ktfamilybc.learn.layout

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import androidx.core.view.GestureDetectorCompat
import com.ralronex.baselib.widget.roundview.RoundFrameLayout

/**
 * 可拖拽的布局
 */
@SuppressLint("ClickableViewAccessibility")
open class DraggableLayout : RoundFrameLayout {
    private val draggable = true
    /**
     * Gets every event before the drag logic; a tap calls the saved listener, since onTouchEvent
     * never reaches the platform click handling while dragging is on.
     */
    private val gestureDetector: GestureDetectorCompat = GestureDetectorCompat(context, object: GestureDetector.SimpleOnGestureListener() {
        override fun onSingleTapUp(e: MotionEvent): Boolean {
            clickListener?.onClick(this@DraggableLayout)
            return super.onSingleTapUp(e)
        }
    })
    private var downX = 0f
    private var downY = 0f
    private var bottomOffset = 0
    private var clickListener: OnClickListener? = null

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    final override fun onTouchEvent(event: MotionEvent): Boolean {
        gestureDetector.onTouchEvent(event)
        if (!draggable) return super.onTouchEvent(event)
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                // 在 DOWN 事件中只记录按下的位置
                downX = event.x
                downY = event.y
            }
            MotionEvent.ACTION_MOVE -> {
                // event.x is relative to the view, which moves with the finger, so this is the
                // step still left rather than the total since DOWN.
                val moveX = event.x - downX
                val moveY = event.y - downY
                if (moveX != .0f || moveY != .0f) {
                    parent?.let {
                        val parentView = it as View
                        val left = left + translationX
                        val right = right + translationX
                        val top = top + translationY
                        val bottom = bottom + translationY
                        // Example: parent width 1080, visual left 900 and right 1000, moveX 150;
                        // 1000 + 150 exceeds 1080, so offsetX becomes 80 and the right edge stops
                        // at 1080.
                        val offsetX = when {
                            left + moveX < 0 -> // 超出左边界
                                -left // 使左边界移动到父 View 最左边
                            right + moveX > parentView.measuredWidth -> // 超出右边界
                                parentView.measuredWidth - right // 使右边界移动到父 View 的最右边
                            else -> moveX
                        }
                        val offsetY = when {
                            top + moveY < 0 -> // 超出上边界
                                -top // 使上边界移动到父 View 最上边
                            bottom + moveY > parentView.measuredHeight - bottomOffset -> // 超出下边界
                                parentView.measuredHeight - bottomOffset - bottom // 使下边界移动到距离父 View 最下边距离为 叠加下边距离
                            else -> moveY
                        }
                        translationX += offsetX
                        translationY += offsetY
                    }

                }
            }
        }
        // Consuming every event keeps the MOVE and UP events coming to this view.
        return true
    }

    /**
     * Used from the next MOVE on; the view is not moved now.
     */
    fun setBottomOffset(offset: Int) {
        bottomOffset = offset
    }

    override fun setOnClickListener(l: OnClickListener?) {
        super.setOnClickListener(l)
        clickListener = l
    }

}
