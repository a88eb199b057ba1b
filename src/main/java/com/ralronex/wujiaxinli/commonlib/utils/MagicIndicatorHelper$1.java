/*
 * Supplies the title views for setupFixedIndicator: one tab per entry in titles, grey when idle
 * and dark when selected, starting at 16sp bold, with no indicator line. Tapping a tab moves the
 * ViewPager to that index when a pager was given. The titles array is kept as passed, so its
 * length sets getCount.
 */
package com.ralronex.wujiaxinli.commonlib.utils;

import android.content.Context;
import android.graphics.Typeface;

import androidx.viewpager.widget.ViewPager;

import com.ralronex.wujiaxinli.R;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

class MagicIndicatorHelper$1 extends CommonNavigatorAdapter {
    public final String[] titles;
    public final ViewPager viewPager;

    public MagicIndicatorHelper$1(String[] strArr, ViewPager viewPager) {
        this.titles = strArr;
        this.viewPager = viewPager;
    }

    @Override
    public int getCount() {
        return this.titles.length;
    }

    @Override
    public IPagerTitleView getTitleView(Context context, final int i) {
        MagicIndicatorHelper$1$1 titleView = new MagicIndicatorHelper$1$1(context);
        titleView.setNormalColor(context.getResources().getColor(R.color.color_C1C2C6));
        titleView.setSelectedColor(context.getResources().getColor(R.color.color_323C32));
        int dp10 = DisplayUtils.dp2px(context, 10.0f);
        // The last tab gets three times the right padding, for example 10dp left and 30dp right,
        // while every other tab gets 10dp on each side.
        if (i == this.titles.length - 1) {
            titleView.setPadding(dp10, 0, dp10 * 3, 0);
        } else {
            titleView.setPadding(dp10, 0, dp10, 0);
        }
        titleView.setTextSize(16.0f);
        titleView.setTypeface(Typeface.DEFAULT_BOLD);
        titleView.setText(this.titles[i]);
        if (viewPager != null) {
            // The lambda captures i and the pager. With a null pager no click listener is set, so
            // taps do nothing.
            titleView.setOnClickListener(v -> viewPager.setCurrentItem(i));
        }
        return titleView;
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        // Supplies no indicator, so only the title views are drawn.
        return null;
    }
}
