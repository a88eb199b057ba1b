/*
 * Makes swipe paging switchable. While scanScrollEnabled is false, which is the default, the pager
 * neither intercepts nor handles touch events, so only setCurrentItem changes the page.
 */
package com.weldemex.commonlib.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

public class ESNoViewPager extends ViewPager {

    public boolean scanScrollEnabled = false;

    public ESNoViewPager(@NonNull Context context) {
        super(context);
    }

    public ESNoViewPager(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }


    @Override
    public final boolean onInterceptTouchEvent(MotionEvent event) {
        // When paging is disabled, the short-circuit skips the super call entirely, so the pager's
        // drag tracking never sees these events.
        return this.scanScrollEnabled && super.onInterceptTouchEvent(event);
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        return this.scanScrollEnabled && super.onTouchEvent(event);
    }

    public void setScanScroll(boolean enabled) {
        scanScrollEnabled = enabled;
    }

    @Override
    public void setCurrentItem(int item) {

        super.setCurrentItem(item);
    }
}
