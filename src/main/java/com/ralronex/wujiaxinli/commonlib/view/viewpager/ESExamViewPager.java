/*
 * ViewPager whose constructors both swap in a FixedViewPagerSpeedScroller with a
 * LinearOutSlowInInterpolator and a 300 ms duration, so every page change animates for that fixed
 * time.
 */
package com.ralronex.wujiaxinli.commonlib.view.viewpager;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.interpolator.view.animation.LinearOutSlowInInterpolator;
import androidx.viewpager.widget.ViewPager;

import com.ralronex.wujiaxinli.commonlib.view.scroller.FixedViewPagerSpeedScroller;

import java.lang.reflect.Field;

/**
 * 考试系统, 自定义 ViewPager, 替换原有的滚动动画
 */
public class ESExamViewPager extends ViewPager {
    public ESExamViewPager(@NonNull Context context) {
        super(context);
        initScroller();
    }

    public ESExamViewPager(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initScroller();
    }

    public final void initScroller() {
        try {
            // Reaches ViewPager's private mScroller by reflection. If the field can't be found or
            // set, the stack trace is printed and the stock scroller stays in use.
            Field mScroller = ViewPager.class.getDeclaredField("mScroller");
            FixedViewPagerSpeedScroller scroller = new FixedViewPagerSpeedScroller(getContext(), new LinearOutSlowInInterpolator());
            // Required because the interpolator constructor leaves duration at 0.
            scroller.duration = 300;
            mScroller.setAccessible(true);
            mScroller.set(this, scroller);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
