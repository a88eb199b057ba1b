/*
 * Colours the dots of a page indicator. updatePoints gives every ImageView child a new oval
 * drawable, one colour for the child whose index equals the pager's current page and another
 * colour for the rest.
 */
package com.ralronex.baselib.widget.point;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

/**
 * Row of page dots under a ViewPager. The owner adds pointCount ImageView children;
 * updatePoints marks the dot of the pager's current page.
 */
public class PointLayout extends LinearLayout {

    public final Context context;
    public int pointCount;
    public int pointMargin;
    public int pointSize;
    public ViewPager viewPager;

    public PointLayout(Context context) {
        this(context, null);
    }

    public PointLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        // Sizes are in pixels: at density 2.0 the margin is 8 px and the dot 16 px, and the casts
        // drop any fraction.
        float density = getResources().getDisplayMetrics().density;
        pointMargin = (int) (4 * density);
        pointSize = (int) (8 * density);
    }

    public void setViewPaper(ViewPager viewPager) {
        this.viewPager = viewPager;
    }

    public void updatePoints() {
        // With no pager, the first child is marked.
        int current = viewPager == null ? 0 : viewPager.getCurrentItem();
        for (int i = 0; i < getChildCount(); i++) {
            // Children of other types are skipped but still take up an index, so the dots must sit
            // in page order with no other view before them.
            if (getChildAt(i) instanceof ImageView) {
                GradientDrawable dot = new GradientDrawable();
                dot.setShape(GradientDrawable.OVAL);
                dot.setSize(pointSize, pointSize);
                dot.setColor(i == current ? Color.parseColor("#0DD280") : Color.parseColor("#CCCCCC"));
                ((ImageView) getChildAt(i)).setImageDrawable(dot);
            }
        }
    }
}
