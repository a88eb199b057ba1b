/*
 * A ViewPager whose swipe paging can be switched off with canScroll. Both touch hooks skip
 * ViewPager's own handling when scrolling is disabled. Any exception thrown by that handling is
 * logged and the touch is reported as not handled.
 */
package com.baijiayun.liveuibase.viewmodel

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent

import androidx.viewpager.widget.ViewPager

class CustomViewPager : ViewPager {
    /**
     * 设置其是否能滑动换页
     * false 不能换页
     * true 可以换页
     */
    var canScroll = true

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    override fun onInterceptTouchEvent(event: MotionEvent?): Boolean {
        return try {
            // When canScroll is false, super is never called, so the pager never takes touches
            // away from its children.
            canScroll && super.onInterceptTouchEvent(event)
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        return try {
            // Returning false reports the event as not consumed, so swipes cannot change the page
            // while canScroll is false.
            canScroll && super.onTouchEvent(event)
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }

}
