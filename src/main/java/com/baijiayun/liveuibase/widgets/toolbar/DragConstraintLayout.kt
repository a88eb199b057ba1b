/*
 * Lets a ConstraintLayout be dragged with a finger. onInterceptTouchEvent moves it by the raw
 * pointer delta, clamps it to a bounding box and claims the release once it has moved. The box is
 * the display size (less the status bar in portrait), set at construction and on each
 * configuration change, or the parent's measured size read on every ACTION_DOWN when
 * BJYUserParentContainer is set.
 */
package com.baijiayun.liveuibase.widgets.toolbar

import android.content.Context
import android.content.res.Configuration
import android.util.AttributeSet
import android.util.DisplayMetrics
import android.view.MotionEvent
import android.view.ViewGroup
import android.view.WindowManager

import androidx.constraintlayout.widget.ConstraintLayout

import com.baijiayun.liveuibase.R

import kotlin.math.abs
import kotlin.math.max

class DragConstraintLayout @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
  private var lastX = 0
  private var lastY = 0

  private var hasMove = false
  private var dx = 0
  private var dy = 0

  private var screenWidth = 0
  private var screenHeight = 0

  private var statusBarHeight = 0

  /**
   * Pixels the view must travel before the first relayout of a drag; once hasMove is set, every
   * move relayouts.
   */
  private val threshold = 50

  private var useParentContainer = false

  init {
    attrs?.let {
      val typedArray = context.obtainStyledAttributes(it, R.styleable.BJYDragLayout)
      useParentContainer = typedArray.getBoolean(R.styleable.BJYDragLayout_BJYUserParentContainer, false)
      typedArray.recycle()
    }
    initScreenParam(context)
  }

  /**
   * Because lastX/lastY are reset only after a layout, small deltas accumulate: moves of 30 then
   * 60 px from the anchor give a jump of 60, which passes 50, so the view moves.
   */
  private fun checkNeedLayout(lastLeft: Int, newLeft: Int, lastTop: Int, newTop: Int): Boolean {
    return max(
      abs(lastLeft - newLeft),
      abs(lastTop - newTop)
    ) > threshold || hasMove
  }

  override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
    when (ev.action) {
      MotionEvent.ACTION_DOWN -> {
        hasMove = false
        lastX = ev.rawX.toInt()
        lastY = ev.rawY.toInt()
        if (useParentContainer && parent is ViewGroup) {
          with(parent as ViewGroup) {
            screenWidth = measuredWidth
            screenHeight = measuredHeight
          }
        }
      }
      MotionEvent.ACTION_MOVE -> {
        dx = ev.rawX.toInt() - lastX
        dy = ev.rawY.toInt() - lastY

        // These locals shadow the View properties, but the initializers still read the current
        // position; that is why getLeft() and getTop() are called explicitly below.
        var left =  left + dx
        var top =  top + dy
        var right = right + dx
        var bottom = bottom + dy

        if (left < 0) {
          left = 0
          right = width
        }

        // Each clamp keeps the size: with width 200 in a 1080 px box, a proposed right of 1150
        // becomes left 880, right 1080.
        if (right > screenWidth) {
          right = screenWidth
          left = screenWidth - width
        }

        if (top < 0) {
          top = 0
          bottom = height
        }

        if (bottom > screenHeight) {
          bottom = screenHeight
          top = screenHeight - height
        }

        if (checkNeedLayout(getLeft(), left, getTop(), top)) {
          layout(left, top, right, bottom)
          //修改自己的layoutParams的left和top的值，不然下次开始移动的时候又重头开始移动了
          if (layoutParams is ViewGroup.MarginLayoutParams) {
            (layoutParams as ViewGroup.MarginLayoutParams).leftMargin = left
            (layoutParams as ViewGroup.MarginLayoutParams).topMargin = top
            (layoutParams as ViewGroup.MarginLayoutParams).rightMargin = screenWidth - right
            (layoutParams as ViewGroup.MarginLayoutParams).bottomMargin = screenHeight - bottom
          }
          lastX = ev.rawX.toInt()
          lastY = ev.rawY.toInt()
          hasMove = true
        }
      }
      MotionEvent.ACTION_UP -> {
        // Intercepting the release after a drag sends children a cancel instead, so a drag does
        // not end as a child click.
        return hasMove
      }
    }
    return super.onInterceptTouchEvent(ev)
  }

  private fun initScreenParam(context: Context) {
    val dm = DisplayMetrics()
    (context.getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay.getMetrics(dm)
    screenWidth = dm.widthPixels
    screenHeight = dm.heightPixels
    val resourceId = resources.getIdentifier("status_bar_height", "dimen", "android")
    if (resourceId > 0) {
      statusBarHeight = resources.getDimensionPixelSize(resourceId)
    }
    if (context.resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
      screenHeight -= statusBarHeight
    }
  }

  /**
   * Resets the box to the display size; with a parent container it is replaced again on the next
   * press.
   */
  override fun onConfigurationChanged(newConfig: Configuration?) {
    super.onConfigurationChanged(newConfig)
    initScreenParam(context)
  }
}
