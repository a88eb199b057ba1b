/*
 * Makes page changes in a pager run with a fixed 300 ms scroll and a decelerating interpolator.
 * Both constructors use reflection to swap the pager's private scroller field for a
 * FixedViewPagerSpeedScroller, which ignores the duration the pager asks for.
 */
package com.weldemex.commonlib.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.interpolator.view.animation.LinearOutSlowInInterpolator;
import androidx.viewpager.widget.ViewPager;

import java.lang.reflect.Field;

public class ESExamViewPager extends ViewPager {


    public ESExamViewPager(@NonNull Context context) {
        super(context);
        replaceScroller();
    }

    public ESExamViewPager(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        replaceScroller();
    }

    public final void replaceScroller(){
        try {
            Class<?> viewpager = ViewPager.class;
            // This depends on the library's private field name. If the field is absent or cannot
            // be set, the exception is printed and the default scroller stays in place.
            Field scroller = viewpager.getDeclaredField("mScroller");
            FixedViewPagerSpeedScroller mScroller = new FixedViewPagerSpeedScroller(getContext(),
                    new LinearOutSlowInInterpolator());
            mScroller.scrollDuration = 300;
            scroller.setAccessible(true);
            scroller.set(this, mScroller);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
