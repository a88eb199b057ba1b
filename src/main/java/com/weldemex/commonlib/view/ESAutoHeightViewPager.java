/*
 * Extends the swipe-lockable pager so that its height follows one page view chosen by the caller.
 * Callers put page views into pageViews keyed by position and set currentItem. Each measure pass
 * measures that view with unbounded height and then forces the pager to exactly that height. If no
 * view is registered for the current item, the last measured height is reused.
 */
package com.weldemex.commonlib.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.LinkedHashMap;

public class ESAutoHeightViewPager extends ESNoViewPager{

    public int currentHeight = 0;
    public int currentItem;
    public final LinkedHashMap<Integer, View> pageViews = new LinkedHashMap<>();

    public ESAutoHeightViewPager(@NonNull Context context) {
        super(context);
    }

    public ESAutoHeightViewPager(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (pageViews.get(currentItem) != null) {
            View view = pageViews.get(currentItem);
            view.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            currentHeight = view.getMeasuredHeight();
        }
        // currentHeight starts at 0, so until a registered page has been measured the pager is
        // measured zero pixels tall.
        heightMeasureSpec = MeasureSpec.makeMeasureSpec(currentHeight, MeasureSpec.EXACTLY);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

}
