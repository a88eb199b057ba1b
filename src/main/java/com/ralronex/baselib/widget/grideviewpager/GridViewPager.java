package com.ralronex.baselib.widget.grideviewpager;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

/** A pager whose pages are grids of entries (the home page's menu); paged like any ViewPager. */
public class GridViewPager extends ViewPager {
    public GridViewPager(Context context) {
        super(context);
    }

    public GridViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
